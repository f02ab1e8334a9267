package alerts;

import cn.pedant.SweetAlert.SweetAlertDialog;

// Closes the dialog it confirms; the other dialog closers extend it.
public class SuccessConfirmListener implements SweetAlertDialog.OnSweetClickListener {
    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
    }
}
