package o;

public final class LeadIdOperation extends ResultCallback {
    @Override
    public final void onResult(Object result) {
        // The result is ignored and the same fixed text is sent every time.
        MessageSink.getInstance().accept("null");
    }
}
