package o;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class TimelyCloseAndOpenWithHeaderInput extends CampaignMessengerOperationWithHeaderInput {
    private static final List<CampaignMessengerOperationWithHeaderInput.Callback> receivers = new CopyOnWriteArrayList();

    public static void notifyFinished() {
        Iterator<CampaignMessengerOperationWithHeaderInput.Callback> it = receivers.iterator();
        while (it.hasNext()) {
            it.next().onFinish();
        }
    }

    @Override // o.CampaignMessengerOperationWithHeaderInput
    public final void execute(CampaignMessengerOperationWithHeaderInput.Callback callback) {
        receivers.add(callback);
    }
}
