package com.rensatec.cellscore.web.activity;

import android.app.Activity;
import android.os.Bundle;

import com.rensatec.cellscore.R;

import o.EventBus;
import internal.EventType;
import internal.LifecycleTracker;
import internal.OwnerLifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Main activity to show the web page
 */
public class WebViewActivity extends Activity implements LifecycleOwner {

    public static final EventType<Void> resumeReferrer = new EventType<>("on-resume");
    public static final EventType<Void> backReferrer = new EventType<>("on-back");
    private OwnerLifecycle lifecycleRegistry;

    /**
     * The registry is built here, not in onCreate, because CellsWebView views inflated by
     * setContentView call getLifecycle() from their own constructors.
     */
    public WebViewActivity() {
        lifecycleRegistry = new OwnerLifecycle(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }

    /**
     * Subclasses can override this to give onCreate another layout.
     */
    protected int getLayoutResId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void onResume() {
        EventBus.Sender sender = EventBus.from("component-id-cells-web-activity");
        EventType referrer = resumeReferrer;
        EventBus.Event event = new EventBus.Event<>(sender.componentId, referrer);
        EventBus.post(event.source, event.type.name, event.payload);
        super.onResume();
    }

    /**
     * Back is only posted to the bus for the web controller; the default handling that would
     * finish the activity is not invoked.
     */
    @Override
    public void onBackPressed() {
        EventBus.Sender sender = EventBus.from("component-id-cells-web-activity");
        EventType referrer = backReferrer;
        EventBus.Event event = new EventBus.Event<>(sender.componentId, referrer);
        EventBus.post(event.source, event.type.name, event.payload);
    }

    @Override
    public LifecycleTracker getLifecycle() {
        return lifecycleRegistry;
    }
}
