/*
 * On confirm, closes the dialog and posts the add_daily_bonus_reward task with a loading dialog;
 * the reply goes to MainActivity.onBackgroundResult, which serves as both context and listener.
 */
package listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.kmdhm.app.R;
import com.pellatro.app.MainActivity;
import com.pellatro.app.services.BackgroundWorker;

public class AddBonusListener implements SweetAlertDialog.OnSweetClickListener {
    private final MainActivity activity;

    public AddBonusListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        new BackgroundWorker(activity, activity, activity.getString(R.string.add_daily_bonus_reward), true).execute();
    }
}
