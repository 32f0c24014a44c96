package com.rensatec.cellscore.web.activity;

import android.app.Activity;

import com.rensatec.cellscore.reactor.PageReaction;
import com.rensatec.cellscore.web.data.CellsMessage;

import internal.BackEvent;
import internal.BackHandler;
import o.LogDispatcher;
import o.LogModule;
import o.LogParam;
import internal.MessageContext;
import internal.MessageHandler;
import internal.ResumeEvent;
import internal.ResumeHandler;
import internal.WebBridge;
import internal.WebEvent;
import internal.WebViewController;

public class WebViewReaction extends PageReaction {

    /**
     * Activity resume and back events go to the web controller's handlers, and messages that the
     * controller raises go on to the dispatcher.
     */
    @Override
    public void configure() {
        from(activityComponentId)
                .on(WebViewActivity.resumeReferrer)
                .then()
                .to("component-id-cells-web-controller")
                .run(ResumeHandler.INSTANCE);
        from(activityComponentId)
                .on(WebViewActivity.backReferrer)
                .then()
                .to("component-id-cells-web-controller")
                .run(BackHandler.INSTANCE);
        from("component-id-cells-web-controller")
                .on(WebViewController.messageReferrer)
                .then()
                .to("component-id-cells-dispatcher")
                .handle(new MessageHandler(this));
    }

    public static void sendOnResume(WebViewController logSdk) {
        LogDispatcher.INSTANCE.logCall(LogModule.WebController, "sendOnResume", new LogParam[0]);
        WebBridge bridge = logSdk.bridge;
        WebEvent event = new ResumeEvent((byte) 0);
        // The event is checked under the same channel name it is then sent on.
        WebBridge.checkEvent("back", event);
        bridge.channel.send("back", event);
    }

    public static void sendOnBack(WebViewController sdk) {
        LogDispatcher.INSTANCE.logCall(LogModule.WebController, "sendOnBack", new LogParam[0]);
        WebBridge bridge = sdk.bridge;
        WebEvent event = new BackEvent(null);
        WebBridge.checkEvent("back", event);
        bridge.channel.send("back", event);
    }

    /**
     * The handler is chosen by the message name, and it gets the payload that the request context
     * holds for that message.
     */
    public static void dispatchMessage(Activity activity, MessageContext request, CellsMessage message) {
        request.handlers.lookup(message.getName()).handle(activity, message, request.payloadFor(message));
    }

}
