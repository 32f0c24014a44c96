/*
 * Parses page JSON with Gson into WebMessage and converts it to a CellsMessage, as the bridge
 * does. A channels action yields one ChannelMessage per entry. A missing name becomes "", and a
 * non-object value is stored under the key "value". When an event is present it supplies the route
 * and params and the channels are dropped. A pop keeps no channels, and a message without an
 * action gets operation "" and no channels.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.rensatec.cellscore.web.data.CellsMessage;
import com.rensatec.cellscore.web.data.component.ChannelMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The page's JSON messages as the web bridge hands them on to the native side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CellsMessageTransformerTest {
    private static CellsMessage fromPage(String json) {
        // Gson fills WebMessage from the raw JSON before convert maps it to a CellsMessage.
        return CellsMessageTransformer.convert(new Gson().fromJson(json, WebMessage.class));
    }

    @Test
    public void channelValuesReachTheirChannelsAsBundles() {
        CellsMessage message = fromPage("{\"action\":\"channels\",\"channels\":[{\"name\":\"web-to-native-communication\","
                + "\"value\":{\"messageToNative\":\"back-button-clicked\"}},{\"value\":5}]}");
        assertEquals("channels", message.operation());
        ChannelMessage first = message.channelMessages().get(0);
        assertEquals("web-to-native-communication", first.channelName());
        assertEquals("back-button-clicked", first.values().getString("messageToNative"));
        ChannelMessage second = message.channelMessages().get(1);
        // The second entry has no name, so its channel name is the empty string.
        assertEquals("", second.channelName());
        // The bare number 5 is read back as the double 5.0 under "value"; delta 0 demands an exact
        // match.
        assertEquals(5.0, second.values().getDouble("value"), 0);
    }

    @Test
    public void anEventWinsOverChannelsAndKeepsItsValue() {
        CellsMessage message = fromPage("{\"action\":\"push\",\"event\":{\"name\":\"masterpassAddCardWebViewActivity\","
                + "\"value\":\"x\"},\"channels\":[{\"name\":\"c\"}]}");
        assertEquals("push", message.operation());
        assertEquals("masterpassAddCardWebViewActivity", message.route());
        assertEquals("x", message.params().getString("value"));
        // The channels given alongside the event are discarded.
        assertTrue(message.channelMessages().isEmpty());
    }

    @Test
    public void popDropsTheRestAndAnythingElseIsEmpty() {
        CellsMessage pop = fromPage("{\"action\":\"pop\",\"event\":{\"name\":\"e\"}}");
        assertEquals("pop", pop.operation());
        assertTrue(pop.channelMessages().isEmpty());
        // Without an action the operation is "" and even a named channel is ignored.
        CellsMessage other = fromPage("{\"channels\":[{\"name\":\"c\"}]}");
        assertEquals("", other.operation());
        assertTrue(other.channelMessages().isEmpty());
    }
}
