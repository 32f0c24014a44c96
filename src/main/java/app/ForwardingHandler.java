package app;

public final class ForwardingHandler implements Dispatcher.Handler {
    public static final ForwardingHandler INSTANCE = new ForwardingHandler();

    private ForwardingHandler() {
    }

    @Override
    public final void handle(String value, Dispatcher.Target target, DisclaimerActivity.Source source) {
        Dispatcher.forward(value, target);
    }
}
