/*
 * Starts a target activity for a host screen, optionally after a service call. A subclass names
 * the target in getTargetClass and the entry point in startTarget. With a ResponseSpec, launch
 * runs a ServiceClient whose default listener drives the host's progress dialog. On success,
 * onResult stores the output in ParamStore under the target's class name and calls launch again
 * without a request, which takes the plain Intent path. The flags, extras, forResult and
 * requestCode fields shape that Intent and can be changed before launching.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import core.ServiceClient;
import responses.ResponseSpec;

public abstract class BaseActivityLauncher {

    private final boolean locked;
    com.solrotro.bonusapp.base.activity.BaseFragmentActivity activity;
    public Bundle extras;
    public boolean forResult;
    private boolean forwardErrors;
    public int flags;
    public int requestCode;
    protected int counter;
    private com.solrotro.bonusapp.base.bean.BaseInputBean inputBean;
    private String key;
    private ServiceClient.Listener listener;
    private ResponseSpec request;
    private ServiceClient pendingActivity;
    public boolean useFlags;

    /**
     * Defaults: Intent flags are applied, the target is not started for a result, and errors are
     * shown on the host rather than forwarded.
     */
    public BaseActivityLauncher() {
        this.requestCode = 1988;
        this.counter = 0;
        this.locked = false;
        this.forwardErrors = false;
        this.flags = 603979776;
        this.useFlags = true;
    }

    /**
     * Remembers the host, request, input and key so the asynchronous callbacks and the follow-up
     * launch from onResult or onError can reuse them.
     */
    protected final void launch(com.solrotro.bonusapp.base.activity.BaseFragmentActivity hostActivity,
                                ResponseSpec request,
                                com.solrotro.bonusapp.base.bean.BaseInputBean input,
                                String key) {
        this.activity = hostActivity;
        this.request = request;
        this.inputBean = input;
        this.key = key;

        // A key equal to the target's class name starts nothing, such as when launch(Context, ...)
        // is called from the target screen itself.
        if (getTargetClass() != null &&
                getTargetClass().getName().equals(key)) {
            return;
        }

        if (this.request != null) {
            this.pendingActivity = new ServiceClient(this.request);
            if (this.listener != null) {
                this.pendingActivity.listener = this.listener;
            } else {
                this.pendingActivity.listener =
                        new ServiceClient.Listener() {
                    @Override
                    public void onStarted() {
                        // isDestroyed is only consulted above API level 16, where it exists;
                        // callbacks for a finishing or destroyed host are dropped.
                        boolean activityReady = activity != null &&
                                !activity.isFinishing() &&
                                (Build.VERSION.SDK_INT <= 16 || !activity.isDestroyed());
                        if (activityReady) {
                            activity.showProgressDialog();
                        }
                    }

                    @Override
                    public void onCanceled() {
                        boolean activityReady = activity != null &&
                                !activity.isFinishing() &&
                                (Build.VERSION.SDK_INT <= 16 || !activity.isDestroyed());
                        if (activityReady) {
                            activity.dismissProgressDialog();
                        }
                    }

                    @Override
                    public void onErrorOccured(com.solrotro.bonusapp.base.output.ErrorOutput error) {
                        boolean activityReady = activity != null &&
                                !activity.isFinishing() &&
                                (Build.VERSION.SDK_INT <= 16 || !activity.isDestroyed());
                        if (activityReady) {
                            activity.dismissProgressDialog();
                            onError(error);
                        }
                    }

                    @Override
                    public void onReceived(com.solrotro.bonusapp.base.bean.BaseOutputBean output) {
                        boolean activityReady = activity != null &&
                                !activity.isFinishing() &&
                                (Build.VERSION.SDK_INT <= 16 || !activity.isDestroyed());
                        // Only a live host gets the result; otherwise the target is never started.
                        if (activityReady) {
                            activity.dismissProgressDialog();
                            onResult(output);
                        }
                    }
                };
            }

            if (this.inputBean != null) {
                // The input is published in ParamStore under the target's class name followed by
                // INCOMING_REQUEST_INPUT before the call runs.
                ParamStore.put(
                        getTargetClass().getName() + "INCOMING_REQUEST_INPUT", this.inputBean);
                this.pendingActivity.execute(this.inputBean);
            } else {
                this.pendingActivity.execute();
            }

        } else {
            // No request: the target is started directly, and the flags are skipped once
            // clearFlags has been called.
            Intent targetIntent = new Intent(this.activity, getTargetClass());
            if (useFlags) {
                targetIntent.setFlags(this.flags);
            }
            if (this.extras != null) {
                targetIntent.putExtras(this.extras);
            }
            // requestCode is used only when forResult is set.
            if (this.forResult) {
                this.activity.startActivityForResult(targetIntent, this.requestCode);
            } else {
                this.activity.startActivity(targetIntent);
            }
        }
    }

    protected final void launch(com.solrotro.bonusapp.base.activity.BaseFragmentActivity activity,
                                String key) {
        launch(activity, null, null, key);
    }

    /**
     * Permanent for this launcher: no later launch applies the flags.
     */
    protected final void clearFlags() {
        useFlags = false;
    }

    public abstract Class getTargetClass();

    public abstract void startTarget(Context context,
                                     com.solrotro.bonusapp.base.bean.BaseInputBean bundle,
                                     String key);

    /**
     * The caller's class name becomes the key; when the target is LoginActivity or a subclass,
     * that name is also saved under startActivityClassAfterLogin before startTarget runs.
     */
    public final void launch(Context context,
                             com.solrotro.bonusapp.base.bean.BaseInputBean bundle) {
        String key = context.getClass().getName();
        if (com.solrotro.bonusapp.activity.login.LoginActivity.class.isAssignableFrom(getTargetClass())) {
            ParamStore.put("startActivityClassAfterLogin", key);
        }
        startTarget(context, bundle, key);
    }

    /**
     * Second step of the request path: the output is left in ParamStore under the target's name,
     * then launch reruns with no request so it opens the target by Intent.
     */
    protected final void onResult(com.solrotro.bonusapp.base.bean.BaseOutputBean output) {
        ParamStore.put(getTargetClass().getName(), output);
        launch(this.activity, null, null, this.key);
    }

    /**
     * Forwarded errors follow the same path as results; otherwise the host, which must be a
     * BaseBonusActivity for the cast to succeed, shows the error and no target starts.
     */
    protected final void onError(com.solrotro.bonusapp.base.output.ErrorOutput error) {
        if (this.forwardErrors) {
            ParamStore.put(getTargetClass().getName(), error);
            launch(this.activity, null, null, this.key);
        } else {
            ((com.solrotro.bonusapp.activity.base.BaseBonusActivity) this.activity).showError(error, true);
        }
    }
}
