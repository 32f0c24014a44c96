package o;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TimelyCloseAndOpenWithHeaderInput extends FinishNotifier {
    private static final List<FinishNotifier.Callback> receivers = new CopyOnWriteArrayList();

    public static void notifyFinished() {
        Iterator<FinishNotifier.Callback> it = receivers.iterator();
        // The iterator is a snapshot: each callback waiting now is told once, and one added
        // while telling waits for the next finish.
        receivers.clear();
        while (it.hasNext()) {
            it.next().onFinish();
        }
    }

    @Override // o.FinishNotifier
    public final void execute(FinishNotifier.Callback callback) {
        receivers.add(callback);
    }
}
