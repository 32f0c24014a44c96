package o;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TimelyCloseAndOpenWithHeaderInput extends FinishNotifier {
    private static final List<FinishNotifier.Callback> receivers = new CopyOnWriteArrayList();

    public static void notifyFinished() {
        Iterator<FinishNotifier.Callback> it = receivers.iterator();
        while (it.hasNext()) {
            it.next().onFinish();
        }
    }

    @Override // o.FinishNotifier
    public final void execute(FinishNotifier.Callback callback) {
        receivers.add(callback);
    }
}
