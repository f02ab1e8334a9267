// Stand-in for Google Mobile Ads (stubs/): ads load at once and show nothing.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }
}
