/*
 * Robolectric tests of the home screen reached through the normal launch: what MainActivity sets
 * up when opened, logout, the cards that open other screens or links, and the redeem terms that
 * must be accepted once.
 */
package com.pellatro.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.FrameLayout;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.gms.ads.AdView;
import com.kmdhm.app.R;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTest {
    @Test
    public void home() {
        MainActivity activity = openHome();
        // The first started activity must be the permission request made while MainActivity sets
        // up.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // subscribe_fcm reads "ok" because the stubbed subscription completes at once.
        assertEquals("ok", activity.prefs.get("subscribe_fcm"));
        assertTrue(((FrameLayout) activity.findViewById(R.id.container_banner_ad_view)).getChildAt(0) instanceof AdView);
        assertNotNull(activity.rewardedAd);
        // Both ads are present right after setup because the stub loads call back before
        // returning.
        assertNotNull(activity.mInterstitialAd[0]);
    }

    @Test
    public void logout() {
        MainActivity activity = openHome();
        activity.findViewById(R.id.exit_card).performClick();
        // Logout must clear every stored preference before its dialog is even confirmed.
        assertTrue(activity.prefs.preferences.getAll().isEmpty());
        confirm(dialog("Logout Successful"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cards() {
        MainActivity activity = openHome();
        int[] cards = {R.id.spin_card, R.id.scratch_card, R.id.spacial_offer_card, R.id.refer_card, R.id.wallet_card, R.id.tnc_card, R.id.pp_card};
        List<Class<? extends Activity>> screens = List.of(SpinActivity.class, ScratchActivity.class, SpacialOfferActivity.class,
                ReferActivity.class, WalletActivity.class, TNC.class, PP.class);
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), intent.getComponent().getClassName());
            // Each screen is also built from its intent to check it starts without crashing.
            Robolectric.buildActivity(screens.get(i), intent).setup();
        }
        activity.findViewById(R.id.rate_us_card).performClick();
        assertEquals("market://details?id=com.kmdhm.app", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.telegram_card).performClick();
        assertEquals(activity.getString(R.string.telegram_link), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void redeem() {
        MainActivity activity = openHome();
        View card = activity.findViewById(R.id.redeem_card);
        // Clears intents from setup, such as the permission request, so the cancel check below
        // sees none.
        shadowOf(activity).clearNextStartedActivities();
        card.performClick();
        dialog("Terms And Privacy").getButton(SweetAlertDialog.BUTTON_CANCEL).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        card.performClick();
        confirm(dialog("Terms And Privacy"));
        assertFalse(activity.prefs.get("redeem_policy").isEmpty());
        // The first pass checks the start from the accepted dialog; later clicks open
        // RedeemActivity directly because the policy is stored.
        for (int i = 0; i < 2; i++) {
            assertEquals(RedeemActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            card.performClick();
        }
    }
}
