package shared;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.rensatec.cellscore.web.data.CellsMessage;

import java.util.HashMap;
import java.util.Map;

import common.PageEntry;
import common.PageRouter;
import com.rensatec.cellscore.web.data.component.ChannelMessage;
import o.ChannelItem;
import o.ChannelManager;

/**
 * Stand-in for the Cells web runtime's dispatcher of the page's messages (the runtime is not
 * served here). pages holds the actions that page definitions name (a message type and its
 * route); bridge runs a message: "channels" hands each channel value to its channel, "pop" closes
 * the screen that shows the page, a route of the router opens its native screen with the
 * message's parameters, any other route does nothing.
 */
public class ActionFactory {
    public final ActionTable pages = new ActionTable();
    public final Bridge bridge;

    public ActionFactory(ChannelManager channels, PageRouter router) {
        this.bridge = new Bridge(channels, router);
    }

    /** The parameters that go with a message to the screen it opens. */
    public Bundle extras(CellsMessage message) {
        return message.params();
    }

    public static final class Action {
        public static final Action NONE = new Action("", "");
        public final String type;
        public final String content;

        public Action(String type, String content) {
            this.type = type;
            this.content = content;
        }
    }

    public static final class ActionTable {
        public final Map<String, Action> actions = new HashMap<>();

        public Action lookup(String id) {
            Action action = actions.get(id);
            return action == null ? Action.NONE : action;
        }
    }

    public interface Handler {
        void onResult(Activity activity, CellsMessage message, Bundle extras);
    }

    public static final class Bridge {
        private final ChannelManager channels;
        private final PageRouter router;

        Bridge(ChannelManager channels, PageRouter router) {
            this.channels = channels;
            this.router = router;
        }

        public Handler send(String route) {
            return (activity, message, extras) -> {
                if ("channels".equals(message.operation())) {
                    for (ChannelMessage value : message.channelMessages()) {
                        channels.sendMessage(new ChannelItem<>(value.channelName(), value.values()), false);
                    }
                    return;
                }
                if ("pop".equals(message.operation())) {
                    activity.finish();
                    return;
                }
                PageEntry entry = router == null ? null : router.pages.get(route);
                if (entry != null) {
                    Intent intent = new Intent(activity, entry.activityClass);
                    if (extras != null) {
                        intent.putExtras(extras);
                    }
                    activity.startActivity(intent);
                    if (entry.enterAnim != 0 || entry.exitAnim != 0) {
                        activity.overridePendingTransition(entry.enterAnim, entry.exitAnim);
                    }
                }
            };
        }
    }
}
