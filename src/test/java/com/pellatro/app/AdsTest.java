/*
 * Robolectric tests of ad rewards against the in-memory AppServer, whose user starts with 100
 * coins and two videos. watchVideo expects balances of 110 then 120, a fresh rewarded ad, and a
 * third click refused; videoErrors covers a non-JSON reply and a missing ad; dailyBonus covers the
 * 50-coin bonus after an interstitial click and the refusal of a second claim the same day;
 * earlyReturn covers coming back before the click interval ends.
 */
package com.pellatro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.kmdhm.app.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends AppTest {
    @Test
    public void watchVideo() {
        MainActivity activity = openHome();
        RewardedAd first = activity.rewardedAd;
        for (String balance : new String[] {"110", "120"}) {
            activity.findViewById(R.id.watch_video_card).performClick();
            waitFor(() -> activity.prefs.get("user_balance").equals(balance));
            dialog("Woo hooo!");
        }
        // The stub ad fires its dismissal at once, so RewardedAdCallback has already loaded a
        // replacement.
        assertNotSame(first, activity.rewardedAd);
        assertEquals("0", activity.prefs.get("remaining_video_watching"));
        activity.findViewById(R.id.watch_video_card).performClick();
        assertEquals("No videos left today.", dialog("Oops...!").getContentText());
    }

    @Test
    public void videoErrors() {
        MainActivity activity = openHome();
        // A 200 status with a non-JSON body must fall back to the default error text.
        activity.onBackgroundResult(200, "<html>", activity.getString(R.string.add_video_bonus));
        assertEquals("Something went wrong please try again.", dialog("Oops...!").getContentText());
        activity.rewardedAd = null;
        activity.findViewById(R.id.watch_video_card).performClick();
        dialog("Reward Video");
        assertNotNull(activity.rewardedAd);
    }

    @Test
    public void dailyBonus() {
        MainActivity activity = openHome();
        for (String added : new String[] {"150", null}) {
            InterstitialAd ad = clickAd(activity);
            // Sixteen seconds outlasts the server's click_interval of 15, so the bonus is offered
            // on resume.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
            home.resume();
            confirm(dialog("Bonus Coins"));
            if (added != null) {
                waitFor(() -> activity.prefs.get("user_balance").equals(added));
                assertEquals("Reward Added", ShadowToast.getTextOfLatestToast());
                ad.getFullScreenContentCallback().onAdDismissedFullScreenContent();
                // Closing the ad must have led to a new ad in slot 0.
                assertNotSame(ad, activity.mInterstitialAd[0]);
            }
        }
        // On the second pass, added is null, so balance checks are skipped; the server refuses
        // since bonusDay already equals today.
        assertEquals("Bonus already claimed today.", dialog("Oops...!").getContentText());
    }

    @Test
    public void earlyReturn() {
        MainActivity activity = openHome();
        clickAd(activity);
        home.resume();
        assertEquals(activity.prefs.get("click_fail_message"), dialog("Failed").getContentText());
        // Idling past the interval after an early return must not earn the bonus.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertFalse(activity.bonusEarned);
    }

    // Claims the bonus, sees the ad and clicks it, and leaves the app for it.
    private InterstitialAd clickAd(MainActivity activity) {
        activity.findViewById(R.id.daily_bonus_card).performClick();
        InterstitialAd ad = activity.mInterstitialAd[0];
        confirm(dialog("Claim Bonus"));
        assertEquals("Click ad, install app, get bonus", ShadowToast.getTextOfLatestToast());
        ad.getFullScreenContentCallback().onAdClicked();
        home.pause();
        return ad;
    }
}
