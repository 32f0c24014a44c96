/*
 * Frame container that, when its lifecycle owner starts, moves the single ControllerWebView owned
 * by the CellsWebController found in ParamStore into itself. It can lay a loader view over the
 * page and hide it only after both a hideDelay timer and a true load state have arrived. Each
 * constructor registers the view as an observer on the context's lifecycle, so the context must be
 * a LifecycleOwner, or the cast throws ClassCastException. Loader subscriptions are kept in a
 * CompositeDisposable. On destroy that composite is cleared and the web view is detached, but only
 * if this view still holds it.
 */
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

import io.reactivex.functions.Predicate;
import internal.ControllerWebView;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;
import o.CellsWebViewFadeOut;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle;
import app.CellsWebViewVisibilityPredicate;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import androidx.lifecycle.OnLifecycleEvent;
import internal.PairCombiner;
import o.ParamStore;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.Flowable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Scheduler;
import io.reactivex.internal.operators.observable.ObservableTimer;
import internal.CellsWebController;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.observable.ObservableZip;
import io.reactivex.internal.functions.ObjectHelper;
import androidx.lifecycle.LifecycleOwner;

/**
 * CellsWebView handle lifecycle process for the wrapped WebView
 */
public class CellsWebView extends FrameLayout implements LifecycleObserver, View.OnTouchListener {

    /**
     * Set in onStart, and null when the web view has no loader layout.
     */
    public View loaderView;
    /**
     * Milliseconds the loader stays up at least, read from cells_loader_hide_delay, default 0.
     */
    private int hideDelay;
    /**
     * Becomes false only when activeCompatibilityMode is true on API 24 (N) or newer. In that case
     * onStart does nothing at all.
     */
    private boolean webEnabled;
    private CompositeDisposable subscriptions;

    public CellsWebView(Context context) {
        super(context);
        this.webEnabled = true;
        this.subscriptions = new CompositeDisposable();
        // With a null AttributeSet, only theme and default values are read.
        readAttributes(context, null, 0);
        ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }

    public CellsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.webEnabled = true;
        this.subscriptions = new CompositeDisposable();
        readAttributes(context, attrs, 0);
        ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }

    public CellsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.webEnabled = true;
        this.subscriptions = new CompositeDisposable();
        readAttributes(context, attrs, defStyleAttr);
        ((LifecycleOwner) context).getLifecycle().addObserver(this);
    }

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
            // Recycled in finally so the TypedArray is returned even if reading threw.
            typedArray.recycle();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (webEnabled) {
            // The stored value must be a CellsWebController, or the cast fails.
            final ControllerWebView currentWebView = ((CellsWebController) ParamStore.get("component-id-cells-web-controller")).webView;
            final ViewGroup parent = (ViewGroup) currentWebView.getParent();
            if (parent != null) {
                // If the web view is already here, the method returns early, so no second loader
                // or subscription is added on a repeated start.
                if (parent == this) return;
                // A view can have only one parent, and addView would throw IllegalStateException
                // if the old parent still held it.
                parent.removeView(currentWebView);
            }
            currentWebView.setBackgroundColor(Color.WHITE);
            this.addView(currentWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (webEnabled) {
                final Context context = this.getContext();
                final int loader = currentWebView.loaderLayout;
                // A loaderLayout of 0 means no loader; otherwise the layout is inflated with no
                // root and added below.
                this.loaderView = loader != 0 ? ControllerWebView.inflate(context, loader, null) : null;
                if (this.loaderView != null) {
                    // Added after the web view, so the FrameLayout draws it on top of the page.
                    this.addView(this.loaderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    // the loader is hidden once the delay has passed and the page reports it is loaded
                    final long delay = this.hideDelay;
                    final TimeUnit unit = TimeUnit.MILLISECONDS;
                    final Scheduler timerScheduler = Schedulers.computation();
                    ObjectHelper.requireNonNull(unit, "unit is null");
                    ObjectHelper.requireNonNull(timerScheduler, "scheduler is null");
                    // One-shot timer on the computation scheduler. A negative delay is clamped to
                    // 0, so a hideDelay of -200 fires at once.
                    Observable loaderDisposable = new ObservableTimer(Math.max(delay, 0L), unit, timerScheduler);
                    // Same assembly-hook check the Observable factory methods do, letting a global
                    // RxJavaPlugins hook wrap each stage.
                    final Object timerHook = RxJavaPlugins.getOnObservableAssembly();
                    if (timerHook != null) {
                        loaderDisposable = RxJavaPlugins.onAssembly(loaderDisposable);
                    }
                    final BehaviorSubject<Boolean> loadState = currentWebView.loadState;
                    // Only true values pass, so false load states are dropped. Because loadState
                    // is a BehaviorSubject, an already-true state passes as soon as it is
                    // subscribed.
                    final Predicate<Boolean> isLoaded = CellsWebView::identity;
                    ObjectHelper.requireNonNull(isLoaded, "predicate is null");
                    Observable webDisposable = new ObservableFilter<>(loadState, isLoaded);
                    final Object filterHook = RxJavaPlugins.getOnObservableAssembly();
                    if (filterHook != null) {
                        webDisposable = RxJavaPlugins.onAssembly(webDisposable);
                    }
                    final PairCombiner combiner = PairCombiner.INSTANCE;
                    ObjectHelper.requireNonNull(loaderDisposable, "source1 is null");
                    ObjectHelper.requireNonNull(webDisposable, "source2 is null");
                    final Function zipper = Functions.toFunction(combiner);
                    final int zipBufferSize = Flowable.bufferSize();
                    final ObservableSource[] sources = {loaderDisposable, webDisposable};
                    ObjectHelper.requireNonNull(zipper, "zipper is null");
                    ObjectHelper.verifyPositive(zipBufferSize, "bufferSize");
                    // Zip pairs the single timer tick with the first true load state, so it emits
                    // at most once, when the later of the two arrives. Example: with a 500 ms
                    // delay, a page loaded at 200 ms gives an emission at 500 ms, and one loaded
                    // at 800 ms gives an emission at 800 ms.
                    Observable combineDisposable = new ObservableZip<>(sources, null, zipper, zipBufferSize, false);
                    final Object zipHook = RxJavaPlugins.getOnObservableAssembly();
                    if (zipHook != null) {
                        combineDisposable = RxJavaPlugins.onAssembly(combineDisposable);
                    }
                    final CellsWebViewVisibilityPredicate mappedDisposable = new CellsWebViewVisibilityPredicate(this);
                    ObjectHelper.requireNonNull(mappedDisposable, "predicate is null");
                    // The pair is then tested by CellsWebViewVisibilityPredicate, which is given
                    // this view.
                    Observable loaderVisibilityDisposable = new ObservableFilter<>(combineDisposable, mappedDisposable);
                    final Object loaderHook = RxJavaPlugins.getOnObservableAssembly();
                    if (loaderHook != null) {
                        loaderVisibilityDisposable = RxJavaPlugins.onAssembly(loaderVisibilityDisposable);
                    }
                    final Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    final int observeBufferSize = Flowable.bufferSize();
                    ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                    ObjectHelper.verifyPositive(observeBufferSize, "bufferSize");
                    // The timer emits on a computation thread, so results are moved to the main
                    // thread before anything touches views.
                    Observable mainThreadDisposable = new ObservableObserveOn<>(loaderVisibilityDisposable, mainScheduler, false,
                            observeBufferSize);
                    final Object observeHook = RxJavaPlugins.getOnObservableAssembly();
                    if (observeHook != null) {
                        mainThreadDisposable = RxJavaPlugins.onAssembly(mainThreadDisposable);
                    }
                    // CellsWebViewFadeOut handles the value. Errors go to RxJavaPlugins.onError
                    // because ON_ERROR_MISSING is used, and completion and subscription need no
                    // handling.
                    final Disposable disposable = mainThreadDisposable.subscribe(
                            new CellsWebViewFadeOut(this),
                            Functions.ON_ERROR_MISSING,
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer());
                    // Kept so that onDestroy can dispose a timer or filter that is still pending.
                    this.subscriptions.add(disposable);
                }
            }
            // Touches on the web view are routed to onTouch, which can swallow them.
            currentWebView.setOnTouchListener(this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        final View currentWebView = ((CellsWebController) ParamStore.get("component-id-cells-web-controller")).webView;
        if (currentWebView != null && currentWebView.getParent() != null) {
            // Detaches only if the web view is still our child, so another CellsWebView that has
            // since taken it keeps it.
            if (currentWebView.getParent() == this) {
                ((ViewGroup) currentWebView.getParent()).removeView(currentWebView);
                currentWebView.setOnTouchListener(null);
            }
        }
        ((LifecycleOwner) this.getContext()).getLifecycle().removeObserver(this);
        // clear disposes every subscription but leaves the composite usable.
        this.subscriptions.clear();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() { // nothing to do when stopped
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes the touch, so the web view receives nothing while this layout is
        // disabled.
        return !this.isEnabled();
    }

    /**
     * Used as the load-state filter predicate. A null emission would fail on unboxing inside the
     * filter.
     */
    public static Boolean identity(Boolean bo) throws Exception {
        return bo;
    }
}
