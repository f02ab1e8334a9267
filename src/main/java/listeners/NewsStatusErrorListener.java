package listeners;

public class NewsStatusErrorListener extends alerts.SuccessConfirmListener {
    public NewsStatusErrorListener(int id) {
    }
}
