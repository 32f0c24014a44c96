/*
 * Hosts the web screen and turns its resume and back-button moments into EventBus events sent from
 * the component id "component-id-cells-web-activity" with the matching message key. It also acts
 * as its own LifecycleOwner through a LifecycleRegistry, so lifecycle observers such as
 * CellsWebView can attach to it.
 */
package com.rensatec.cellscore.web.activity;

import android.app.Activity;
import android.os.Bundle;

import com.rensatec.cellscore.R;

import core.ResultHandler.EventBus;
import internal.MessageKey;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ReportFragment;
import androidx.lifecycle.LifecycleOwner;

/**
 * Main activity to show the web page
 */
public class WebViewActivity extends Activity implements LifecycleOwner {

    /**
     * Same key objects that WebViewReaction routes on, so a channel matches only these exact
     * instances.
     */
    public static final MessageKey<Void> resumeReferrer = new MessageKey<>("on-resume");
    public static final MessageKey<Void> backReferrer = new MessageKey<>("on-back");
    private LifecycleRegistry lifecycleRegistry;

    public WebViewActivity() {
        // Created in the constructor so getLifecycle never returns null, even when an observer
        // registers during layout inflation inside onCreate.
        lifecycleRegistry = new LifecycleRegistry(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lifecycle registry hears this screen's start, resume, pause, stop and destroy.
        ReportFragment.injectIfNeededIn(this);
        setContentView(getLayoutResId());
    }

    /**
     * Subclasses can override this to inflate a different layout.
     */
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onResume() {
        // This literal has to equal WebViewReaction.activityComponentId, or the private channels
        // defined there will not receive the event.
        EventBus.Channel sender = EventBus.channel("component-id-cells-web-activity");
        MessageKey referrer = resumeReferrer;
        EventBus.Event event = new EventBus.Event<>(sender.componentId, referrer);
        EventBus.dispatch(event.sourceId, event.key.name, event.payload);
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        EventBus.Channel sender = EventBus.channel("component-id-cells-web-activity");
        MessageKey referrer = backReferrer;
        EventBus.Event event = new EventBus.Event<>(sender.componentId, referrer);
        // super.onBackPressed is not called, so the platform's default finish-on-back does not run
        // here.
        EventBus.dispatch(event.sourceId, event.key.name, event.payload);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
