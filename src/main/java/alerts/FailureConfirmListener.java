/*
 * Adds nothing to SuccessConfirmListener, so confirming an error alert just dismisses it.
 */
package alerts;

public class FailureConfirmListener extends SuccessConfirmListener {
}
