package com.rensatec.cellscore.reactor;

import o.ChannelDispatcher;
import o.ChannelEnvelope;
import o.ChannelManager;
import o.ChannelSnapshot;
import shared.DefaultCallbacks;
import shared.LifecycleHook;
import shared.LifecycleListener;
import o.LogCollector;
import shared.LogCollectorCallback;
import o.LogDispatcher;
import o.LogModule;
import o.LogParam;
import o.LogRawParam;
import shared.PageLifecycle;
import shared.PageOwner;
import shared.Pages;
import shared.PubSubChannel;
import shared.PubSubMessage;
import o.SessionStore;
import o.SnapshotConsumer;
import shared.Subscription;

/**
 * Orchestrates actions within a page, abstract class which must be inherited;
 * the lifecycle aware methods are driven by the lifecycle of the owner passed
 * to {@link #setOwner}.
 */
@SuppressWarnings("unused")
public abstract class PageReaction extends GlobalReaction implements ChannelDispatcher, LifecycleListener {
    protected PageOwner owner;
    private LogCollector logCollector;

    public PageReaction() {
        logCollector = new LogCollector();
    }

    /**
     * init runs before lifecycle registration, so channels and actions exist before the first
     * lifecycle callback arrives.
     */
    public final void setOwner(PageOwner owner) {
        this.owner = owner;

        super.init();

        this.owner.getLifecycle().register(this);
    }

    @Override
    @LifecycleHook(event = PageLifecycle.Phase.ON_START)
    public void onStart() {
        super.onStart();

        final Subscription delayedMessages
                = logCollector.immediate.subscribe(message -> executeReaction(message.envelope, message.message),
                DefaultCallbacks.ON_ERROR, DefaultCallbacks.ON_COMPLETE, DefaultCallbacks.emptyConsumer());

        final Subscription pendingMessages
                = logCollector.deferred.subscribe(new SnapshotConsumer(this),
                DefaultCallbacks.ON_ERROR, DefaultCallbacks.ON_COMPLETE, DefaultCallbacks.emptyConsumer());

        // Kept in disposables so onStop releases them together with the channel subscriptions.
        disposables.addAll(delayedMessages, pendingMessages);
    }

    @LifecycleHook(event = PageLifecycle.Phase.ON_RESUME)
    public void onResume() {
        log("onResume");

        final LogCollector logCollector = this.logCollector;
        logCollector.resumed = true;

        final ChannelSnapshot pendingNotification = logCollector.pending;

        if (pendingNotification != null) {
            // A snapshot with an empty queue runs its reaction directly; otherwise
            // SnapshotConsumer handles the queued notifications.
            if (pendingNotification.queue.isEmpty()) {
                //Released delayed notifications
                logCollector.immediate.emit(pendingNotification);
            } else {
                //Handle all pending notifications
                logCollector.deferred.emit(pendingNotification);
            }

            // Cleared so the same snapshot is not replayed on the next resume.
            logCollector.pending = null;
        }
    }

    @LifecycleHook(event = PageLifecycle.Phase.ON_PAUSE)
    public void onPause() {
        log("onPause");
        logCollector.resumed = false;
    }

    @LifecycleHook(event = PageLifecycle.Phase.ON_STOP)
    public void onStop() {
        log("onStop");

        if (!started) {
            return;
        }

        // From here publish() reaches only private channels until the next start.
        started = false;

        if (disposables != null) {
            disposables.clear();
        }

        logCollector.resumed = false;
    }

    @LifecycleHook(event = PageLifecycle.Phase.ON_DESTROY)
    public void onDestroy() {
        log("onDestroy");

        // Only private channels are removed here; channels registered by init stay with the
        // manager.
        for (final PubSubChannel channel : channels) {
            final ChannelManager manager = channelManager;
            final String name = channel.name;

            LogDispatcher.INSTANCE.logCall(LogModule.PubSub, "removeChannel", new LogParam[]{
                    new LogRawParam("channel", name)
            });
            manager.channels.remove(name);
        }

        // Drops every component stored under this page's storeId.
        SessionStore.clear(storeId);

        owner.getLifecycle().unregister(this);
        activity = null;
    }

    @Override
    public final void onReaction(final PubSubMessage<?> pubSubMessage, final ChannelEnvelope reaction) {
        // Reactions without an ownerKey run at once. With an ownerKey, the channel is removed from
        // the manager first, and the reaction runs only when Pages reports the owner ready.
        if (reaction.ownerKey == null) {
            executeReaction(reaction, pubSubMessage);
        } else {
            channelManager.remove(reaction.channel.name);

            final LogCollector logCollector = this.logCollector;

            Pages.whenReady(activity, reaction.ownerKey, new LogCollectorCallback(logCollector,
                    reaction, pubSubMessage));
        }
    }
}
