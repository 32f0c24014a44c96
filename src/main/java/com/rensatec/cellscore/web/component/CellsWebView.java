package com.rensatec.cellscore.web.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rensatec.cellscore.R;

import java.util.concurrent.TimeUnit;

import internal.Condition;
import internal.ControllerWebView;
import internal.EventStream;
import internal.FilterStream;
import internal.HideLoaderAction;
import internal.LifecycleListener;
import internal.LifecycleTracker;
import internal.LoaderFilter;
import internal.MainThreadScheduler;
import internal.Mapper;
import internal.ObserveOnStream;
import internal.OnLifecycle;
import internal.PairCombiner;
import o.SessionStore;
import internal.StateSubject;
import internal.StreamBuffers;
import internal.StreamFunctions;
import internal.StreamHooks;
import internal.StreamSource;
import internal.Subscription;
import internal.SubscriptionSet;
import internal.TaskScheduler;
import internal.TimerStream;
import internal.WebViewController;
import internal.WorkerSchedulers;
import internal.ZipStream;
import io.reactivex.internal.functions.ObjectHelper;
import androidx.lifecycle.LifecycleOwner;

/**
 * CellsWebView handle lifecycle process for the wrapped WebView
 */
public class CellsWebView extends FrameLayout implements LifecycleListener, View.OnTouchListener {

    public View loaderView;
    private int hideDelay;
    private boolean webEnabled;
    private SubscriptionSet subscriptions;

    /**
     * Every constructor casts the context to LifecycleHost, so this view can only be created
     * inside such a host, such as WebViewActivity; any other context throws ClassCastException.
     */
    public CellsWebView(Context context) {
        super(context);
        this.webEnabled = true;
        this.subscriptions = new SubscriptionSet();
        readAttributes(context, null, 0);
        ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }

    public CellsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.webEnabled = true;
        this.subscriptions = new SubscriptionSet();
        readAttributes(context, attrs, 0);
        ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }

    public CellsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.webEnabled = true;
        this.subscriptions = new SubscriptionSet();
        readAttributes(context, attrs, defStyleAttr);
        ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }

    /**
     * Missing attributes give a hide delay of 0 and leave the web view enabled; compatibility mode
     * turns it off only on Android N (API 24) and later.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CellsWebView, defStyleAttr, 0);
        try {
            this.hideDelay = typedArray.getInteger(R.styleable.CellsWebView_cells_loader_hide_delay, 0);
            if (typedArray.getBoolean(R.styleable.CellsWebView_activeCompatibilityMode, false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    webEnabled = false;
            }
        } catch (Exception e) {
            // unreadable attributes keep their defaults
        } finally {
            typedArray.recycle();
        }
    }

    @OnLifecycle(event = LifecycleTracker.Event.ON_START)
    public void onStart() {
        if (webEnabled) {
            // One web view is shared through the session store and moved into whichever
            // CellsWebView starts.
            final ControllerWebView currentWebView = ((WebViewController) SessionStore.get("component-id-cells-web-controller")).webView;
            final ViewGroup parent = (ViewGroup) currentWebView.getParent();
            if (parent != null) {
                // Already attached here means the loader and touch setup ran on an earlier start,
                // so none of it is repeated.
                if (parent == this) return;
                // A view can have only one parent, so addView would throw IllegalStateException if
                // it were not detached first.
                parent.removeView(currentWebView);
            }
            currentWebView.setBackgroundColor(Color.WHITE);
            this.addView(currentWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (webEnabled) {
                final Context context = this.getContext();
                final int loader = currentWebView.loaderLayout;
                // A loaderLayout of 0 means no loader, and the whole loader chain below is
                // skipped.
                this.loaderView = loader != 0 ? ControllerWebView.inflate(context, loader, null) : null;
                if (this.loaderView != null) {
                    this.addView(this.loaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    // the loader is hidden once the delay has passed and the page reports it is loaded
                    final long delay = this.hideDelay;
                    final TimeUnit unit = TimeUnit.MILLISECONDS;
                    final TaskScheduler timerScheduler = WorkerSchedulers.background();
                    ObjectHelper.requireNonNull(unit, "unit is null");
                    ObjectHelper.requireNonNull(timerScheduler, "scheduler is null");
                    // Negative delays clamp to 0, so with a hide delay of 500 the timer fires
                    // after 500 ms on a background scheduler.
                    EventStream loaderDisposable = new TimerStream(Math.max(delay, 0L), unit, timerScheduler);
                    // Each stream built below goes through the assembly hook, if one is set.
                    final Mapper timerHook = StreamHooks.onAssembly;
                    if (timerHook != null) {
                        loaderDisposable = (EventStream) StreamHooks.apply(timerHook, loaderDisposable);
                    }
                    final StateSubject loadState = currentWebView.loadState;
                    final Condition<Boolean> isLoaded = CellsWebView::identity;
                    ObjectHelper.requireNonNull(isLoaded, "predicate is null");
                    // Only load states that are true pass, so the loader waits for a finished
                    // page.
                    EventStream webDisposable = new FilterStream<>(loadState, isLoaded);
                    final Mapper filterHook = StreamHooks.onAssembly;
                    if (filterHook != null) {
                        webDisposable = (EventStream) StreamHooks.apply(filterHook, webDisposable);
                    }
                    final PairCombiner combiner = PairCombiner.INSTANCE;
                    ObjectHelper.requireNonNull(loaderDisposable, "source1 is null");
                    ObjectHelper.requireNonNull(webDisposable, "source2 is null");
                    final Mapper zipper = StreamFunctions.toMapper(combiner);
                    final int zipBufferSize = StreamBuffers.bufferSize();
                    final StreamSource[] sources = {loaderDisposable, webDisposable};
                    ObjectHelper.requireNonNull(zipper, "zipper is null");
                    ObjectHelper.verifyPositive(zipBufferSize, "bufferSize");
                    // Zip emits only after both sources have emitted, so whichever of the timer
                    // and the page load comes later decides when the pair arrives.
                    EventStream combineDisposable = new ZipStream<>(sources, null, zipper, zipBufferSize);
                    final Mapper zipHook = StreamHooks.onAssembly;
                    if (zipHook != null) {
                        combineDisposable = (EventStream) StreamHooks.apply(zipHook, combineDisposable);
                    }
                    final LoaderFilter mappedDisposable = new LoaderFilter(this);
                    ObjectHelper.requireNonNull(mappedDisposable, "predicate is null");
                    EventStream loaderVisibilityDisposable = new FilterStream<>(combineDisposable, mappedDisposable);
                    final Mapper loaderHook = StreamHooks.onAssembly;
                    if (loaderHook != null) {
                        loaderVisibilityDisposable = (EventStream) StreamHooks.apply(loaderHook, loaderVisibilityDisposable);
                    }
                    final TaskScheduler mainScheduler = MainThreadScheduler.get();
                    final int observeBufferSize = StreamBuffers.bufferSize();
                    ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                    ObjectHelper.verifyPositive(observeBufferSize, "bufferSize");
                    // Results are delivered on the main thread because the loader view may only be
                    // changed there.
                    EventStream mainThreadDisposable = new ObserveOnStream<>(loaderVisibilityDisposable, mainScheduler,
                            observeBufferSize);
                    final Mapper observeHook = StreamHooks.onAssembly;
                    if (observeHook != null) {
                        mainThreadDisposable = (EventStream) StreamHooks.apply(observeHook, mainThreadDisposable);
                    }
                    final Subscription disposable = mainThreadDisposable.subscribe(
                            new HideLoaderAction(this),
                            StreamFunctions.missingErrorHandler,
                            StreamFunctions.emptyAction,
                            StreamFunctions.emptyConsumer());
                    // This is kept so that onDestroy can clear it together with the view's other
                    // subscriptions.
                    this.subscriptions.add(disposable);
                }
            }
            // Touches go to onTouch, which blocks them while this view is disabled.
            currentWebView.setOnTouchListener(this);
        }
    }

    @OnLifecycle(event = LifecycleTracker.Event.ON_DESTROY)
    public void onDestroy() {
        final View currentWebView = ((WebViewController) SessionStore.get("component-id-cells-web-controller")).webView;
        if (currentWebView != null && currentWebView.getParent() != null) {
            // The web view is detached only if this view still owns it, because another
            // CellsWebView may already have taken the shared web view in its onStart.
            if (currentWebView.getParent() == this) {
                ((ViewGroup) currentWebView.getParent()).removeView(currentWebView);
                currentWebView.setOnTouchListener(null);
            }
        }
        ((LifecycleOwner) this.getContext()).getLifecycle().removeObserver(this);
        this.subscriptions.clear();
    }

    @OnLifecycle(event = LifecycleTracker.Event.ON_STOP)
    public void onStop() { // nothing to do when stopped
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch, so a disabled CellsWebView keeps input from reaching
        // the web view.
        return !this.isEnabled();
    }

    /**
     * This is the load-state predicate, and the Boolean passes through unchanged.
     */
    public static Boolean identity(Boolean bo) throws Exception {
        return bo;
    }
}
