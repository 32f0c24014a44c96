/*
 * Wires the web screen's message routing and sends events toward the page. defineChannels links
 * the activity's resume and back keys to ResumeHandler and BackHandler on the web controller, and
 * links the controller's WEB_MESSAGE key to a MessageHandler bound to this reaction. The static
 * helpers log their call, build a WebEvent and push it through the controller's broadcaster under
 * a fixed name. dispatchMessage forwards a CellsMessage along its route and hands the result back
 * together with the activity.
 */
package com.rensatec.cellscore.web.activity;

import android.app.Activity;

import com.rensatec.cellscore.reactor.PageReaction;
import com.rensatec.cellscore.web.data.CellsMessage;

import internal.BackEvent;
import internal.BackHandler;
import internal.CellsWebController;
import internal.ChannelBroadcaster;
import o.LogDispatcher;
import o.LogModule;
import o.LogParam;
import internal.MessageHandler;
import internal.ResumeEvent;
import internal.ResumeHandler;
import internal.WebEvent;
import shared.ActionFactory;

public class WebViewReaction extends PageReaction {
    /** The web activity raises its resume and back events under this component id. */
    private static final String activityComponentId = "component-id-cells-web-activity";

    @Override
    protected void defineChannels() {
        // Each chain reads as source component id, message key, then the target component name and
        // the handler that receives it.
        createPrivateChannel(activityComponentId)
                .send(WebViewActivity.resumeReferrer)
                .finish()
                .named("component-id-cells-web-controller")
                .dispatch(ResumeHandler.INSTANCE);
        createPrivateChannel(activityComponentId)
                .send(WebViewActivity.backReferrer)
                .finish()
                .named("component-id-cells-web-controller")
                .dispatch(BackHandler.INSTANCE);
        createPrivateChannel("component-id-cells-web-controller")
                .send(CellsWebController.WEB_MESSAGE)
                .finish()
                .named("component-id-cells-dispatcher")
                .dispatch(new MessageHandler(this));
    }

    /**
     * Takes the controller as the parameter named logSdk and uses only its broadcaster.
     */
    public static void sendOnResume(CellsWebController logSdk) {
        LogDispatcher.INSTANCE.logCall(LogModule.WebController, "sendOnResume", new LogParam[0]);
        ChannelBroadcaster<CellsMessage> bridge = logSdk.broadcaster;
        WebEvent event = new ResumeEvent((byte) 0);
        // The name passed to validate is the same one sent on the next line, so the check and the
        // delivery stay paired.
        ChannelBroadcaster.validate("resume", event);
        bridge.sender.send("resume", event);
    }

    public static void sendOnBack(CellsWebController sdk) {
        LogDispatcher.INSTANCE.logCall(LogModule.WebController, "sendOnBack", new LogParam[0]);
        ChannelBroadcaster<CellsMessage> bridge = sdk.broadcaster;
        // Same sequence as sendOnResume, using the name "back" and a BackEvent.
        WebEvent event = new BackEvent(null);
        ChannelBroadcaster.validate("back", event);
        bridge.sender.send("back", event);
    }

    public static void dispatchMessage(Activity activity, ActionFactory request, CellsMessage message) {
        // message.route() picks the target on the bridge, and onResult receives the activity, the
        // message and the extras that the request derives from that same message.
        request.bridge.send(message.route()).onResult(activity, message, request.extras(message));
    }

}
