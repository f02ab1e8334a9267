/*
 * Static ad helpers: loadBanner adds a new AdView to a container and requests an ad, and
 * loadInterstitial loads an interstitial, attaches the callback, then puts it in the caller's
 * one-element array. The array lets the asynchronous load callback hand the ad back; slot[0] keeps
 * its previous ad, or null, until the new one loads, and nothing here changes it if the load
 * fails.
 */
package utils;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.kmdhm.app.R;

public class AdHelper {
    public static void loadBanner(Activity activity, FrameLayout container) {
        AdView adView = new AdView(activity);
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    // Puts the loaded ad into slot[0], with the callback set.
    public static void loadInterstitial(Activity activity, InterstitialAd[] slot, FullScreenContentCallback callback) {
        InterstitialAd.load(activity, activity.getString(R.string.admob_interstitial_ad), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        ad.setFullScreenContentCallback(callback);
                        slot[0] = ad;
                    }
                });
    }
}
