package com.pellatro.app;

import alerts.FailureConfirmListener;
import alerts.SuccessConfirmListener;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;

import com.pellatro.app.services.BackgroundWorker;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.kmdhm.app.R;

import dialogs.RewardFailureListener;

import java.util.Objects;

import listeners.AddBonusListener;
import listeners.ClaimBonusListener;
import listeners.DailyBonusErrorListener;
import listeners.LogoutConfirmListener;
import listeners.RedeemAgreeListener;
import listeners.RewardEarnedListener;
import listeners.VideoBonusErrorListener;

import org.json.JSONObject;

import utils.AdHelper;
import utils.Preferences;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, BackgroundWorker.ResultListener {
    public CardView exitCard, rateUsCard, telegramCard, tncCard, ppCard, scratchCard, redeemCard, referCard, walletCard, spacialOfferCard, spinCard, watchVideoCard, dailyBonusCard;
    static {
        System.loadLibrary("app");
    }
    public Dialog loadingDialog;
    public final InterstitialAd[] mInterstitialAd = {null};
    public Preferences prefs;
    public static final int initialIndex = 0;
    public int clickIntervalSeconds = 15;
    public boolean awaitingAdReturn = false, clickTrackingActive = false;
    public RewardedAd rewardedAd;
    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        prefs = new Preferences(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int permissionStatus = ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS);
            if (permissionStatus != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                // Permission not granted, request it
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.POST_NOTIFICATIONS}, 101);
            }
        }

        if (prefs.get(getString(R.string.subscribe_fcm)).isEmpty()) {
            FirebaseMessaging.getInstance().subscribeToTopic("com.kmdhm.app").addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful()) prefs.put(getString(R.string.subscribe_fcm), "ok");
                }
            });
        }

        clickIntervalSeconds = Integer.parseInt(prefs.get(getString(R.string.click_interval)));

        loadingDialog = new Dialog(this);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.alert_loading_dialog);
        Objects.requireNonNull(loadingDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        loadingDialog.setCancelable(false);

        new Thread(() -> MobileAds.initialize(this)).start();

        loadRewardedAd();
        loadInterstitialAd();

        FrameLayout bannerAdLayout = this.findViewById(R.id.container_banner_ad_view);
        AdHelper.loadBanner(this, bannerAdLayout);

        exitCard = findViewById(R.id.exit_card);
        rateUsCard = findViewById(R.id.rate_us_card);
        telegramCard = findViewById(R.id.telegram_card);
        tncCard = findViewById(R.id.tnc_card);
        ppCard = findViewById(R.id.pp_card);
        scratchCard = findViewById(R.id.scratch_card);
        redeemCard = findViewById(R.id.redeem_card);
        referCard = findViewById(R.id.refer_card);
        walletCard = findViewById(R.id.wallet_card);
        spacialOfferCard = findViewById(R.id.spacial_offer_card);
        spinCard = findViewById(R.id.spin_card);
        watchVideoCard = findViewById(R.id.watch_video_card);
        dailyBonusCard = findViewById(R.id.daily_bonus_card);

        TextView heading = findViewById(R.id.heading);
        heading.setText("Hi " + prefs.get(getString(R.string.name)).split(" ")[initialIndex] + "!");

        exitCard.setOnClickListener(this);
        rateUsCard.setOnClickListener(this);
        telegramCard.setOnClickListener(this);
        tncCard.setOnClickListener(this);
        ppCard.setOnClickListener(this);
        scratchCard.setOnClickListener(this);
        redeemCard.setOnClickListener(this);
        referCard.setOnClickListener(this);
        walletCard.setOnClickListener(this);
        spacialOfferCard.setOnClickListener(this);
        spinCard.setOnClickListener(this);
        watchVideoCard.setOnClickListener(this);
        dailyBonusCard.setOnClickListener(this);
    }

    @Override
    public final void onResume() {
        if (awaitingAdReturn) {
            awaitingAdReturn = false;
            if (clickTrackingActive) {
                clickTrackingActive = false;
                bonusEarned = false;
                bonusTimer.cancel();
                new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Failed")
                        .setContentText(prefs.get(getString(R.string.click_fail_message)))
                        .setConfirmText("Close")
                        .setConfirmClickListener(new OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        } else if (bonusEarned) {
            bonusEarned = false;
            clickTrackingActive = false;
            new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText("Bonus Coins")
                    .setContentText("You won daily bonus reward. Click Below button to add reward in your wallet.")
                    .setConfirmText("Add Bonus")
                    .setConfirmClickListener(new AddBonusListener(MainActivity.this))
                    .show();
        }
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.exit_card:
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build();
                GoogleSignInClient mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
                mGoogleSignInClient.signOut();
                prefs.preferences.edit().clear().apply();
                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Logout Successful").setConfirmClickListener(new LogoutConfirmListener(this)).show();
                break;
            case R.id.rate_us_card:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                startActivity(i);
                break;

            case R.id.spin_card:
                i = new Intent(this, SpinActivity.class);
                startActivity(i);
                break;

            case R.id.scratch_card:
                i = new Intent(this, ScratchActivity.class);
                startActivity(i);
                break;

            case R.id.spacial_offer_card:
                i = new Intent(this, SpacialOfferActivity.class);
                startActivity(i);
                break;

            case R.id.refer_card:
                i = new Intent(this, ReferActivity.class);
                startActivity(i);
                break;

            case R.id.wallet_card:
                i = new Intent(this, WalletActivity.class);
                startActivity(i);
                break;

            case R.id.watch_video_card:
                if (rewardedAd != null) {
                    rewardedAd.show(this, new RewardEarnedListener(this));
                } else {
                    loadRewardedAd();
                    new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Reward Video")
                            .setContentText("Ops reward videos are not available at this time. Please try after few minutes.")
                            .setConfirmText("Close")
                            .setConfirmClickListener(new OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .show();
                }
                break;

            case R.id.telegram_card:
                i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.telegram_link)));
                startActivity(i);
                break;

            case R.id.tnc_card:
                i = new Intent(this, TNC.class);
                startActivity(i);
                break;

            case R.id.pp_card:
                i = new Intent(this, PP.class);
                startActivity(i);
                break;

            case R.id.redeem_card:
                if (prefs.get("redeem_policy").equals("")) {
                    new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                            .setTitleText("Terms And Privacy")
                            .setContentText("Before move to redeem section agree with our terms and condition and privacy policy.\nAll your communication to server is end to end encrypted.")
                            .setConfirmText("Agree")
                            .showCancelButton(true)
                            .setCancelText("Cancel")
                            .setCancelClickListener(new OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    sDialog.dismissWithAnimation();
                                }
                            })
                            .setConfirmClickListener(new RedeemAgreeListener(this))
                            .show();
                } else {
                    i = new Intent(this, RedeemActivity.class);
                    startActivity(i);
                }
                break;

            case R.id.daily_bonus_card:
                new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Claim Bonus")
                        .setContentText(prefs.get(getString(R.string.install_alert_message)))
                        .setConfirmText("Ok")
                        .setConfirmClickListener(new ClaimBonusListener(initialIndex, this))
                        .show();
                break;
        }
    }

    public final void loadInterstitialAd() {
        mInterstitialAd[0] = null;
        AdHelper.loadInterstitial(this, mInterstitialAd, new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                // Called when a click is recorded for an ad.
                super.onAdClicked();
                if (!awaitingAdReturn) {
                    // Mark that we're waiting for the user to return from the ad click
                    awaitingAdReturn = true;
                    clickTrackingActive = true;
                    // Start the countdown timer with the predefined interval
                    bonusTimer = new CountDownTimer(clickIntervalSeconds * 1000L, 3000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            // This will be called when the timer finishes after the click interval
                            bonusEarned = true;
                            awaitingAdReturn = false;
                            clickTrackingActive = false;
                        }
                    }.start();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Toast.makeText(MainActivity.this, "Click ad, install app, get bonus", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                loadInterstitialAd();
            }
        });
    }

    public final void loadRewardedAd() {
        rewardedAd = null;
        AdRequest adRequest = new AdRequest.Builder().build();
        String adid = prefs.get(getString(R.string.reward_ad));
        if (adid.isEmpty()) {
            adid = getString(R.string.admob_reward_ad);
        }
        RewardedAd.load(this, adid,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error.
                        Log.d("hemus", loadAdError.toString());
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        try {
                            if (!prefs.get(getString(R.string.remaining_video_watching)).isEmpty() && Integer.parseInt(prefs.get(getString(R.string.remaining_video_watching))) > 0) {
                                Toast.makeText(MainActivity.this, "Reward Video Available", Toast.LENGTH_SHORT).show();
                            }
                        } catch (NumberFormatException ex) {
                        }
                        rewardedAd = ad;
                        rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(MainActivity.this));
                    }

                });
    }

    public boolean bonusEarned = false;
    public CountDownTimer bonusTimer;
    @Override
    public final void onBackgroundResult(int result, String res, String task) {
        // Handle the result of background task if needed
        if (task.equals(getString(R.string.add_video_bonus))) {
            try {
                JSONObject jsonObject = new JSONObject(res);
                if(result == 200) {
                    new SweetAlertDialog(MainActivity.this, SweetAlertDialog.SUCCESS_TYPE)
                            .setTitleText("Woo hooo!")
                            .setContentText("Your bonus added in your wallet.")
                            .setConfirmText("Ok")
                            .setConfirmClickListener(new SuccessConfirmListener())
                            .show();
                    String bal = jsonObject.getString(getString(R.string.user_balance));
                    String reim = jsonObject.getString(getString(R.string.remaining_video_watching));
                    prefs.put(getString(R.string.user_balance),bal);
                    prefs.put(getString(R.string.remaining_video_watching),reim);
                }else{
                    String em = jsonObject.getString("message");
                    new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...!")
                            .setContentText(em)
                            .setConfirmText("Ok")
                            .setConfirmClickListener(new FailureConfirmListener())
                            .show();
                    if(jsonObject.has(getString(R.string.remaining_video_watching))) {
                        String reim = jsonObject.getString(getString(R.string.remaining_video_watching));
                        prefs.put(getString(R.string.remaining_video_watching),reim);
                    }
                    if(jsonObject.has(getString(R.string.remaining_joke_reading))) {
                        String rejote = jsonObject.getString(getString(R.string.remaining_joke_reading));
                        prefs.put(getString(R.string.remaining_joke_reading),rejote);
                    }
                    if(jsonObject.has(getString(R.string.spin_remaining))) {
                        String resp = jsonObject.getString(getString(R.string.spin_remaining));
                        prefs.put(getString(R.string.spin_remaining),resp);
                    }
                    if(jsonObject.has(getString(R.string.user_balance))) {
                        String bal = jsonObject.getString(getString(R.string.user_balance));
                        prefs.put(getString(R.string.user_balance),bal);
                    }
                }
            } catch (Exception e) {
                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...!")
                        .setContentText("Something went wrong please try again.")
                        .setConfirmText("Ok")
                        .setConfirmClickListener(new VideoBonusErrorListener())
                        .show();
                e.printStackTrace();
            }
        }
        if(task.equals(getString(R.string.add_daily_bonus_reward))){
            try {
                JSONObject jsonObject = new JSONObject(res);
                if(result == 200){
                    Toast.makeText(this, "Reward Added", Toast.LENGTH_SHORT).show();
                    String ub = jsonObject.getString(getString(R.string.user_balance));
                    prefs.put(getString(R.string.user_balance),ub);
                }else{
                    String em = jsonObject.getString("message");
                    new SweetAlertDialog(MainActivity.this, SweetAlertDialog.ERROR_TYPE)
                            .setTitleText("Oops...!")
                            .setContentText(em)
                            .setConfirmText("Ok")
                            .setConfirmClickListener(new RewardFailureListener())
                            .show();
                    if(jsonObject.has(getString(R.string.user_balance))) {
                        String ub = jsonObject.getString(getString(R.string.user_balance));
                        prefs.put(getString(R.string.user_balance), ub);
                    }
                }
            } catch (Exception e) {
                new SweetAlertDialog(MainActivity.this, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Oops...!")
                        .setContentText("Something went wrong please try again.")
                        .setConfirmText("Ok")
                        .setConfirmClickListener(new DailyBonusErrorListener())
                        .show();
                e.printStackTrace();
            }
        }
    }
}
