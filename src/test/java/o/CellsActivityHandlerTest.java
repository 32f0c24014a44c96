package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.robolectric.RuntimeEnvironment;

import common.PageRouter;
import common.ReactionRegistry;
import internal.CellsWebController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The web runtime as the application builds it: what the page posts reaches the native side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CellsActivityHandlerTest {

    @Test
    public void channelValuesThatThePagePostsReachTheirChannel() {
        WebViewBuilder web = new WebViewBuilder();
        web.index = "https://appassets.androidplatform.net/assets/www/index.html";
        BaseConfig builder = new CellsActivityHandler.Builder()
                .withApplication(RuntimeEnvironment.getApplication())
                .withDefaultWebViewClient(web)
                .withUrlPaths(new PageRouter(new HashMap<>()))
                .withReactions(new ReactionRegistry());
        builder.build();

        CellsWebController controller = (CellsWebController) ParamStore.get("component-id-cells-web-controller");
        ChannelName<Bundle> channel = new ChannelName<>("web-to-native-communication");
        controller.channelManager.createChannel(channel);
        List<Object> received = new ArrayList<>();
        controller.channelManager.channels.get("web-to-native-communication").store
                .subscribe(item -> received.add(((ChannelItem<?>) item).getPayload()));

        controller.webViewConfigurator.messageSource.postMessage("{\"action\":\"channels\",\"channels\":"
                + "[{\"name\":\"web-to-native-communication\",\"value\":{\"messageToNative\":\"back-button-clicked\"}},"
                + "{\"name\":\"no-such-channel\",\"value\":1}]}");

        assertEquals(1, received.size());
        assertTrue(received.get(0) instanceof Bundle);
        assertEquals("back-button-clicked", ((Bundle) received.get(0)).getString("messageToNative"));
    }
}
