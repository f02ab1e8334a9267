/*
 * Adds nothing to SuccessConfirmListener; confirming only dismisses the dialog.
 */
package listeners;

public class VideoBonusErrorListener extends alerts.SuccessConfirmListener {
}
