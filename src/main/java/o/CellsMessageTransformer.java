/*
 * Converts a WebMessage into a CellsMessage according to its action, which is read as "push" when
 * null. "pop" gives a message with an empty channel list. A message with an event becomes its name
 * plus a bundle. Without an event, only the "channels" action builds a channel list, with each
 * channel's value turned into a Bundle. Any other action gives an empty message.
 */
package o;

import android.os.Bundle;

import com.rensatec.cellscore.web.data.CellsMessage;
import com.rensatec.cellscore.web.data.component.ChannelMessage;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CellsMessageTransformer implements MessageTransformer {
    @Override
    public final Object apply(Object obj) {
        return convert((WebMessage) obj);
    }

    public static CellsMessage convert(WebMessage webMessage) {
        // Because a null action becomes "push", a message with no action and no event reaches
        // buildChannels and comes back as CellsMessage.empty().
        String str = webMessage.action == null ? "push" : webMessage.action;
        // This check runs before the event is examined, so a "pop" message drops any event or
        // channels it carries.
        if ("pop".equals(str)) {
            return CellsMessage.withChannels("pop", new ArrayList<ChannelMessage>());
        }
        WebEvent webEvent = webMessage.event;
        if (webEvent == null) {
            return buildChannels(webMessage, str);
        }
        String name = webEvent.name == null ? "" : webEvent.name;
        // The event value is always stored under a single "value" key
        Bundle bundle = new Bundle();
        BundleUtilsKt.putValue(bundle, "value", webMessage.event.value);
        return CellsMessage.create(str, name, bundle);
    }

    private static CellsMessage buildChannels(WebMessage webMessage, String str) {
        if (!"channels".equals(str)) {
            return CellsMessage.empty();
        }
        WebChannel[] webChannels = webMessage.channels;
        ArrayList arrayList = new ArrayList();
        // A null channel array still gives a "channels" message, with an empty list.
        if (webChannels != null) {
            for (WebChannel webChannel : webChannels) {
                arrayList.add(ChannelMessage.create(webChannel.name == null ? "" : webChannel.name, toBundle(webChannel.value)));
            }
        }
        return CellsMessage.withChannels(str, arrayList);
    }

    // Map entries become separate bundle keys; any other non-null value goes under "value"
    private static Bundle toBundle(Object obj) {
        Bundle bundle = new Bundle();
        if (obj instanceof Map) {
            // Each key is cast to String, so a map with a non-String key throws
            // ClassCastException.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
                BundleUtilsKt.putValue(bundle, (String) entry.getKey(), entry.getValue());
            }
        } else if (obj != null) {
            BundleUtilsKt.putValue(bundle, "value", obj);
        }
        return bundle;
    }
}
