package listeners;

public class NewsLoadErrorListener extends alerts.SuccessConfirmListener {
    public NewsLoadErrorListener(int id) {
    }
}
