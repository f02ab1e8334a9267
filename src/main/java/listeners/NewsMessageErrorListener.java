package listeners;

public class NewsMessageErrorListener extends alerts.SuccessConfirmListener {
    public NewsMessageErrorListener(int id) {
    }
}
