package listeners;

public class DailyBonusErrorListener extends alerts.SuccessConfirmListener {
    public DailyBonusErrorListener(int id) {
    }
}
