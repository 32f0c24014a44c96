/*
 * Web message handler that closes every channel held by the ChannelManager given at construction
 * and then empties its subscriptions. It logs the call first with syncWithWeb set to false.
 */
package o;

import android.app.Activity;

import com.rensatec.cellscore.web.data.CellsMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelCleanupListener implements WebMessageHandler {
    private final ChannelManager channelManager;

    ChannelCleanupListener(ChannelManager channelManager) {
        this.channelManager = channelManager;
    }

    @Override // o.WebMessageHandler
    public final void handle(Activity activity, CellsMessage cellsMessage, WebResponseCallback callback) {
        ChannelManager channelManager = this.channelManager;
        Intrinsics.checkNotNullParameter("syncWithWeb", "");
        // The logged syncWithWeb value matches the false passed to each closeChannel call below.
        LogDispatcher.INSTANCE.logCall(LogModule.PubSub, "cleanAllChannels", new LogParam[]{new LogRawParam("syncWithWeb", Boolean.FALSE)});
        for (Channel2 channel2 : channelManager.channels.values()) {
            channelManager.closeChannel(channel2.id, false);
        }
        // Subscriptions are cleared only after the loop has closed all channels.
        channelManager.subscriptions.clear();
    }
}
