/*
 * Ties the reaction engine to an Android lifecycle owner: setOwner() runs init() and registers
 * this object as an observer, so start, resume, pause, stop and destroy events drive subscription,
 * buffering and cleanup. Envelopes with a store owner do not run at once; onReaction() cleans
 * their channel and hands the item to Pages.whenReady with a listener on the shared ChannelBuffer.
 * onResume() releases the buffer's latest snapshot through its pending or queued subject, which
 * onStart() subscribed to.
 */
package com.rensatec.cellscore.reactor;

import o.ChannelDispatcher;
import o.ChannelEnvelope;
import o.ChannelManager;
import o.ChannelSnapshot;
import io.reactivex.internal.functions.Functions;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.LifecycleObserver;
import o.ChannelBuffer;
import o.ChannelBufferListener;
import o.LogDispatcher;
import o.LogModule;
import o.LogParam;
import o.LogRawParam;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import shared.Pages;
import o.Channel2;
import o.ChannelItem;
import core.ResultHandler.SessionStore;
import o.SnapshotConsumer;
import io.reactivex.disposables.Disposable;

/**
 * Orchestrates actions within a page, abstract class which must be inherited;
 * the lifecycle aware methods are driven by the lifecycle of the owner passed
 * to {@link #setOwner}.
 */
@SuppressWarnings("unused")
public abstract class PageReaction extends GlobalReaction implements ChannelDispatcher, LifecycleObserver {
    protected LifecycleOwner owner;
    /**
     * ChannelBuffer whose ready flag follows resume, pause and stop, and whose latest snapshot is
     * held until the next resume.
     */
    private ChannelBuffer logCollector;

    public PageReaction() {
        logCollector = new ChannelBuffer();
    }

    public final void setOwner(LifecycleOwner owner) {
        this.owner = owner;

        // init() runs before addObserver because a lifecycle that has already started delivers
        // ON_START to a newly added observer right away.
        super.init();

        this.owner.getLifecycle().addObserver(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The composite these subscriptions join is the one super.onStart() creates, so onStop()
        // clears them together with the envelope subscriptions.
        super.onStart();

        final Disposable delayedMessages
                = logCollector.pending.subscribe(message -> executeReaction(message.envelope, message.item),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        final Disposable pendingMessages
                = logCollector.queued.subscribe(new SnapshotConsumer(this),
                Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());

        disposables.addAll(delayedMessages, pendingMessages);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        log("onResume");

        final ChannelBuffer logCollector = this.logCollector;
        // Marked ready before the snapshot is released, so getInBackground() is already false
        // while it runs.
        logCollector.ready = true;

        final ChannelSnapshot pendingNotification = logCollector.latest;

        if (pendingNotification != null) {
            // A snapshot with no pending entries takes the pending path, and one with entries is
            // handed to the SnapshotConsumer.
            if (pendingNotification.pending.isEmpty()) {
                //Released delayed notifications
                logCollector.pending.onNext(pendingNotification);
            } else {
                //Handle all pending notifications
                logCollector.queued.onNext(pendingNotification);
            }

            // Cleared so that a later resume does not release the same snapshot twice.
            logCollector.latest = null;
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        log("onPause");
        logCollector.ready = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        log("onStop");

        // Stopping a page that never started is a no-op.
        if (!started) {
            return;
        }

        started = false;

        if (disposables != null) {
            // clear() disposes the subscriptions but keeps the composite usable, although the next
            // onStart() creates a new one.
            disposables.clear();
        }

        logCollector.ready = false;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        log("onDestroy");

        // Only channels from createPrivateChannel() are removed; channels made in init() stay with
        // the manager.
        for (final Channel2 channel : channels) {
            final ChannelManager manager = channelManager;
            final String name = channel.name;

            LogDispatcher.INSTANCE.logCall(LogModule.PubSub, "removeChannel", new LogParam[]{
                    new LogRawParam("channel", name)
            });
            manager.channels.remove(name);
        }

        SessionStore.clearScope(storeId);

        owner.getLifecycle().removeObserver(this);
        // Dropped so the page no longer holds the activity; later log entries report a null
        // activityOwner.
        activity = null;
    }

    /** A started page whose screen is paused: it is neither shown nor stopped. */
    public final boolean getInBackground() {
        return started && !logCollector.ready;
    }

    @Override
    public final void onReaction(final ChannelItem<?> pubSubMessage, final ChannelEnvelope reaction) {
        // Without a store owner the envelope runs at once, as in the base class.
        if (reaction.storeOwner == null) {
            executeReaction(reaction, pubSubMessage);
        } else {
            // The channel is cleaned before the item is deferred, so it is not delivered again
            // while the page waits for the store owner.
            channelManager.cleanChannel(reaction.channel.name);

            final ChannelBuffer logCollector = this.logCollector;

            Pages.whenReady(activity, reaction.storeOwner, new ChannelBufferListener(logCollector,
                    reaction, pubSubMessage));
        }
    }
}
