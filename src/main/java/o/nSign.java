package o;

public interface nSign {
    void ResultReceiver(boolean focused);
}
