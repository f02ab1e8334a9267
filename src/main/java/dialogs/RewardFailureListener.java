/*
 * Adds nothing to SuccessConfirmListener; confirming only dismisses the dialog.
 */
package dialogs;

public class RewardFailureListener extends alerts.SuccessConfirmListener {
}
