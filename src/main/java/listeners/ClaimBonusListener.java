/*
 * Once the claim dialog is confirmed, shows the interstitial held in MainActivity's
 * mInterstitialAd at index, or, when that slot is empty, starts a new load and tells the user to
 * retry later.
 */
package listeners;

import alerts.FailureConfirmListener;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pellatro.app.MainActivity;

public class ClaimBonusListener implements SweetAlertDialog.OnSweetClickListener {
    private final int index;
    private final MainActivity activity;

    public ClaimBonusListener(int index, MainActivity activity) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        // A null slot means no ad has loaded into it yet; the user has to confirm again after the
        // reload finishes.
        if (activity.mInterstitialAd[index] != null) {
            activity.mInterstitialAd[index].show(activity);
        } else {
            activity.loadInterstitialAd();
            new SweetAlertDialog(activity, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("Daily Bonus")
                    .setContentText("Ops ads are not available at this time. Please try after few minutes.")
                    .setConfirmText("Close")
                    .setConfirmClickListener(new FailureConfirmListener())
                    .show();
        }
    }
}
