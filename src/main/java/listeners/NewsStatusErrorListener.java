/*
 * Adds nothing to SuccessConfirmListener; confirming only dismisses the dialog.
 */
package listeners;

public class NewsStatusErrorListener extends alerts.SuccessConfirmListener {
}
