/*
 * On confirm, dismisses the dialog and calls finishAffinity, finishing MainActivity and the
 * activities below it with the same affinity in its task.
 */
package listeners;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.pellatro.app.MainActivity;

public class LogoutConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    private final MainActivity activity;

    public LogoutConfirmListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        activity.finishAffinity();
    }
}
