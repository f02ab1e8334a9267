/*
 * Reloads the rewarded ad whenever one is closed by calling MainActivity.loadRewardedAd, so the
 * next video click has a fresh ad; AdsTest checks that rewardedAd changes.
 */
package com.pellatro.app;

import com.google.android.gms.ads.FullScreenContentCallback;

public class RewardedAdCallback extends FullScreenContentCallback {
    private final MainActivity activity;

    public RewardedAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        activity.loadRewardedAd();
    }
}
