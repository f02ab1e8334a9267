package listeners;

public class VideoBonusErrorListener extends alerts.SuccessConfirmListener {
    public VideoBonusErrorListener(int id) {
    }
}
