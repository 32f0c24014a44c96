/*
 * Holds the activity, its context, a Handler and a HostFragmentManager for subclasses that expose
 * a host object through getHost. Most hooks return fixed defaults, such as no views, always ready
 * and no features, which subclasses may override. Activity starts from fragments go through
 * ActivityLauncher with the stored context.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class BaseContext<E> extends HostContainer {

    public final FragmentManager fragmentManager;

    public final Activity activity;

    public final Context activityContext;
    public final Handler handler;
    private final int windowAnimations;

    /**
     * Rejects only a null context; activity and handler are stored as given.
     */
    private BaseContext(Activity activity, Context activityContext, Handler handler) {
        this.fragmentManager = new HostFragmentManager();
        this.activity = activity;
        if (activityContext == null) {
            throw new NullPointerException("context == null");
        } else {
            this.activityContext = (Context) activityContext;
            this.handler = (Handler) handler;
            this.windowAnimations = 0;
        }
    }

    public BaseContext(androidx.fragment.app.FragmentActivity activity) {
        // new Handler() binds to the Looper of the thread running the constructor and throws if
        // that thread has none. This object must therefore be built on a Looper thread, such as
        // the main thread.
        this(activity, (Context) activity, new Handler());
    }

    public abstract E getHost();

    @Override
    public View findViewById(int viewId) {
        return null;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    public void onDetach() {
    }

    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }

    public boolean supportsFeature(String featureName) {
        return false;
    }

    public LayoutInflater getLayoutInflater() {
        // Inflates with the activity's context, so inflated views pick up the activity theme.
        return LayoutInflater.from(activityContext);
    }

    /**
     * Passes only the context, intent and options to ActivityLauncher.
     */
    public final void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        ActivityLauncher.startActivity(activityContext, intent, options);
    }

    public final Activity getActivity() {
        return this.activity;
    }

    public final Context getContext() {
        return this.activityContext;
    }

    public final Handler getHandler() {
        return this.handler;
    }
}
