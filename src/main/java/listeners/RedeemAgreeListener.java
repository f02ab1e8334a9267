/*
 * Stores redeem_policy as "agreed" before opening RedeemActivity; HomeTest shows later redeem_card
 * clicks then open RedeemActivity without the terms dialog.
 */
package listeners;

import android.content.Intent;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pellatro.app.MainActivity;
import com.pellatro.app.RedeemActivity;

public class RedeemAgreeListener implements SweetAlertDialog.OnSweetClickListener {
    private final MainActivity activity;

    public RedeemAgreeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        activity.prefs.put("redeem_policy", "agreed");
        dialog.dismissWithAnimation();
        activity.startActivity(new Intent(activity, RedeemActivity.class));
    }
}
