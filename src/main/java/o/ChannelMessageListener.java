/*
 * Handles an incoming cells message by walking its channel entries. For each entry it logs the
 * channel name and value, then acts on the shared ChannelManager given at construction. If no
 * channel of that name exists, the value is parked in the manager's pending map. Otherwise a value
 * message is pushed to the existing channel. The activity and response callback are not used.
 */
package o;

import android.app.Activity;

import com.rensatec.cellscore.web.data.CellsMessage;
import com.rensatec.cellscore.web.data.component.ChannelMessage;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

final class ChannelMessageListener implements CellsMessageHandler
{
    private final ChannelManager channelManager;
    
    ChannelMessageListener(final ChannelManager channelManager) {
        super();
        this.channelManager = channelManager;
    }
    
    @Override
    public final void handle(final Activity activity, final CellsMessage cellsMessage, final ResponseCallback responseCallback) {
        for (final ChannelMessage channelMessage : cellsMessage.IconCompatParcelizer()) {
            final ChannelManager channelManager = this.channelManager;
            final String channelName = channelMessage.write();
            Object value = channelMessage.IconCompatParcelizer();
            final LogParam[] params = new LogParam[2];
            Intrinsics.checkNotNullParameter("channel", "");
            params[0] = new LogRawParam("channel", channelName);
            Intrinsics.checkNotNullParameter("value", "");
            params[1] = new LogRawParam("value", value);
            LogDispatcher.INSTANCE.logCall(LogModule.PubSub, "createChannelIfNeeded", params);
            // Lookup is by the exact channel name, and a miss stores the value instead of dropping
            // it.
            final PubSubChannel channel = channelManager.channels.get(channelName);
            if (channel == null) {
                // no channel registered under this name: only the value is stored
                ((Map) channelManager.pendingValues).put(channelName, value);
                continue;
            }
            final PubSubChannel.CachedValue cachedValue = channel.read;
            Object cached;
            if (cachedValue == null) {
                cached = null;
            }
            else {
                cached = cachedValue.write();
            }
            // A value already cached on the channel takes precedence over the incoming one; e.g.
            // cached "a" and incoming "b" sends "a". The incoming value goes through only when
            // there is no cache or the cached content is null.
            if (cached != null) {
                value = cached;
            }
            channelManager.read(new ChannelValueMessage(channelName, value), false);
        }
    }
}
