/*
 * Abstract runner for a finish callback. create returns the same TimelyCloseAndOpenWithHeaderInput
 * instance on every call, built when the class loads.
 */
package o;

public abstract class FinishNotifier {
    private static final FinishNotifier INSTANCE = new TimelyCloseAndOpenWithHeaderInput();

    public static FinishNotifier create() {
        return INSTANCE;
    }

    public abstract void execute(Callback callback);

    public interface Callback {
        void onFinish();
    }
}
