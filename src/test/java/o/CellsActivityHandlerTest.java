/*
 * Builds CellsActivityHandler through its Builder with a WebViewBuilder, an empty PageRouter and a
 * shared ReactionRegistry. It takes the web controller that build leaves in ParamStore. A JSON
 * channels message is then posted through the controller's message source. The first test
 * subscribes to a created channel and reads the Bundle payload. The second tags WebViewActivity in
 * the package manager, registers a PageReaction and starts the activity, then checks the reaction
 * receives that activity and the value. After each test the handler is removed from the event bus.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.rensatec.cellscore.reactor.PageReaction;
import com.rensatec.cellscore.web.activity.WebViewActivity;

import common.PageRouter;
import common.ReactionRegistry;
import core.ResultHandler;
import internal.CellsWebController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.RobolectricTestRunner;

/** The web runtime as the application builds it: what the page posts reaches the native side. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CellsActivityHandlerTest {
    /**
     * The same registry is handed to the handler, so reactions registered after build are still
     * visible to it.
     */
    private final ReactionRegistry reactions = new ReactionRegistry();
    private CellsActivityHandler handler;

    private CellsWebController start() {
        WebViewBuilder web = new WebViewBuilder();
        web.index = "https://appassets.androidplatform.net/assets/www/index.html";
        handler = new CellsActivityHandler.Builder()
                .withApplication(RuntimeEnvironment.getApplication())
                .withDefaultWebViewClient(web)
                .withUrlPaths(new PageRouter(new HashMap<>()))
                .withReactions(reactions)
                .build();
        // start depends on build having stored the controller under this key; otherwise the cast
        // gets null.
        return (CellsWebController) ParamStore.get("component-id-cells-web-controller");
    }

    private static void post(CellsWebController controller, String channel) {
        // The second entry names a channel that does not exist. Each test still expects exactly
        // one delivery, so the unknown channel is skipped without failing the post.
        controller.webViewConfigurator.messageSource.postMessage("{\"action\":\"channels\",\"channels\":"
                + "[{\"name\":\"" + channel + "\",\"value\":{\"messageToNative\":\"back-button-clicked\"}},"
                + "{\"name\":\"no-such-channel\",\"value\":1}]}");
    }

    @After
    public void stop() {
        // Removes the handler from the shared bus so no handler from this test stays registered
        // into the next.
        ResultHandler.EventBus.unregister(handler);
    }

    @Test
    public void channelValuesThatThePagePostsReachTheirChannel() {
        CellsWebController controller = start();
        // The channel must exist before it is subscribed to and posted on, and it is looked up by
        // name in channels.
        controller.channelManager.createChannel(new ChannelName<Bundle>("web-to-native-communication"));
        List<Object> received = new ArrayList<>();
        controller.channelManager.channels.get("web-to-native-communication").store
                .subscribe(item -> received.add(((ChannelItem<?>) item).getPayload()));

        post(controller, "web-to-native-communication");

        assertEquals(1, received.size());
        assertTrue(received.get(0) instanceof Bundle);
        // The JSON object value arrives as a Bundle holding its string field.
        assertEquals("back-button-clicked", ((Bundle) received.get(0)).getString("messageToNative"));
    }

    @Test
    public void aTaggedScreenGetsItsPageReactionWithTheScreenAndThePagesValue() {
        ComponentName screen = new ComponentName(RuntimeEnvironment.getApplication(), WebViewActivity.class);
        // The tag is placed in the activity's meta-data through the shadow package manager.
        // addOrUpdateActivity writes the changed info back before the handler starts.
        ActivityInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(screen);
        info.metaData = new Bundle();
        info.metaData.putString("cells-tag", "test-page");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateActivity(info);
        CellsWebController controller = start();
        List<Object[]> seen = new ArrayList<>();
        // The registry is keyed by the same "test-page" tag the activity carries.
        reactions.register("test-page", () -> new PageReaction() {
            @Override
            protected void defineChannels() {
                ChannelName<Bundle> channel = new ChannelName<>("page-channel");
                channelManager.createChannel(channel);
                // The router listens on page-channel under the name test-page and replies with an
                // action that takes the activity and the Bundle.
                new ChannelRouter<Bundle>(channel, this).finish().named("test-page")
                        .replyWith((ChannelEnvelope.ValueAction<Activity, Bundle>) (activity, value) -> seen.add(new Object[]{activity, value}));
            }
        });

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class).setup().get();
        post(controller, "page-channel");

        assertEquals(1, seen.size());
        // assertSame proves it is the running screen instance, not a copy.
        assertSame(activity, seen.get(0)[0]);
        assertEquals("back-button-clicked", ((Bundle) seen.get(0)[1]).getString("messageToNative"));
    }
}
