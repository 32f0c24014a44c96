package com.rensatec.cellscore.reactor;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import shared.ArrayOps;
import o.AutoCleanChannel;
import shared.BufferSizes;
import shared.BufferedObservable;
import shared.ChannelAction;
import o.ChannelDispatcher;
import o.ChannelEnvelope;
import o.ChannelManager;
import o.ChannelRouter;
import shared.ChannelRouting;
import shared.ChannelSubject;
import shared.DefaultCallbacks;
import shared.DelayedObservable;
import shared.EmptySubscription;
import shared.Event;
import shared.EventListener;
import shared.FilterObservable;
import shared.HookFunction;
import shared.Hooks;
import shared.IoSchedulers;
import shared.LifecycleListener;
import shared.ListenerSet;
import o.LogDispatcher;
import o.LogModule;
import o.LogParam;
import o.LogRawParam;
import shared.MainSchedulers;
import o.NonLocalMessageFilter;
import shared.ObservableStep;
import shared.PageComponent;
import shared.PageModel;
import shared.PageProvider;
import shared.PubSubChannel;
import shared.PubSubMessage;
import shared.ReactionConsumer;
import shared.ReactionGuard;
import o.SessionStore;
import shared.Subscription;
import shared.SubscriptionSet;
import shared.TakeUntil;
import shared.ThreadScheduler;
import shared.Trigger;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Base class with the core of the rx engine. Includes
 * both public API and some protected internal helpers used by
 * inherited classes.
 */
@SuppressWarnings("unused")
public abstract class GlobalReaction implements ChannelDispatcher, LifecycleListener {
    /**
     * Scopes this page's SessionStore entries; reactions fall back to the global SessionStore.find
     * only when the scoped entry is null.
     */
    public int storeId;

    public PageProvider pageProvider;
    public ChannelManager channelManager;
    public ListenerSet listeners;

    public Activity activity;
    protected String pageId;

    public boolean started;
    SubscriptionSet disposables;

    /**
     * Actions queued by addAction; only those present when init() runs are registered and indexed
     * by key.
     */
    private List<ChannelAction> messages = new ArrayList<>();
    /**
     * Keyed by scope followed directly by spec name, with no separator; publish() must build the
     * key the same way.
     */
    private Map<String, List<PubSubChannel>> channelsByKey = new HashMap<>();
    private List<ChannelEnvelope> envelopes = new ArrayList<>();

    /**
     * Private channels made by createPrivateChannel, which PageReaction removes from the channel
     * manager on destroy.
     */
    List<PubSubChannel> channels = new ArrayList<>();

    public final void setPageId(final String pageId) {
        this.pageId = pageId;
    }

    public final void addComponent(String key, Object component) {
        log("addComponent", new LogRawParam("componentId", key));
        SessionStore.put(storeId, key, component);
    }

    @Override
    public final void addAction(ChannelAction message) {
        String key = message.action;

        // This fallback name is used only for the log entry.
        if (key == null) {
            key = message.spec.name;
        }

        log("addAction", new LogRawParam("action", key));
        messages.add(message);
    }

    @Override
    public final void addReaction(ChannelEnvelope envelope) {
        log("addReaction", new LogRawParam("reaction", envelope.toString()));
        envelopes.add(envelope);
    }

    /**
     * Define the channels which will be used by the child class during its
     * lifecycle and register the declared actions. Such channels may be defined
     * within Java code or via Json configuration, see {@link JsonPageReaction}.
     */
    public final void init() {
        log("create");
        defineChannels();

        for (final ChannelAction message : messages) {
            channelManager.register(message.target);

            final String key = message.scope + message.spec.name;

            if (!channelsByKey.containsKey(key)) {
                channelsByKey.put(key, new ArrayList<>());
            }

            final List<PubSubChannel> targets = channelsByKey.get(key);

            if ((Object) targets instanceof AutoCleanChannel) {
                targets.add(message.target);
            } else {
                targets.add(0, message.target);
            }
        }
    }

    public void onStart() {
        log("onStart");

        // Without this guard, a second start with no onStop in between would subscribe every
        // envelope again.
        if (started) {
            return;
        }

        final PageModel page = pageProvider.load(pageId);

        log("updateComponentsProperties", new LogRawParam("page", page));

        for (final PageComponent component : page.components) {
            String id = component.id();
            // UI components are looked up through their Android resource id
            if (component.kind() == PageComponent.Kind.UI) {
                // getIdentifier returns 0 for an unknown name, so such a component is looked up
                // under the key "0".
                id = String.valueOf(activity.getResources().getIdentifier(component.id(), "id", activity.getPackageName()));
            }

            if (SessionStore.find(id) != null) {
                component.apply();
            }

            if (SessionStore.get(storeId, id) != null) {
                component.apply();
            }
        }

        // Set before subscribing, so publish() delivers to non-private channels from here on.
        started = true;
        // A fresh set on every start; onStop clears the previous one.
        disposables = new SubscriptionSet();

        final Trigger unsubscribe = Trigger.create();

        // Only envelopes added before this start are subscribed; later ones wait for the next
        // start.
        for (final ChannelEnvelope reaction : envelopes) {
            final String channelName = reaction.channel.name;
            final ChannelManager allChannels = channelManager;
            final long delay = reaction.delay;

            final ReactionConsumer reactionTemplate = new ReactionConsumer(this, reaction);

            LogDispatcher.INSTANCE.logCall(LogModule.PubSub, "subscribe", new LogParam[]{
                    new LogRawParam("channel", channelName),
                    new LogRawParam("delay", delay)
            });
            final PubSubChannel pubSubChannel = allChannels.channels.get(channelName);

            final Subscription reactionChannel;

            // A missing channel still adds an entry, so each envelope has exactly one subscription
            // in disposables.
            if (pubSubChannel == null) {
                reactionChannel = EmptySubscription.INSTANCE;
            } else {
                final ChannelSubject source = pubSubChannel.observable;
                final NonLocalMessageFilter filter = NonLocalMessageFilter.INSTANCE;
                ObjectHelper.requireNonNull(filter, "predicate is null");
                final FilterObservable filtered = new FilterObservable<>(source, filter);

                ObservableStep observable;
                // Each assembled step passes through Hooks.assemblyHook when one is set, and the
                // hook is read again for each step.
                final HookFunction filterHook = Hooks.assemblyHook;
                if (filterHook != null) {
                    observable = (ObservableStep) Hooks.apply(filterHook, filtered);
                } else {
                    observable = filtered;
                }

                // Only a positive delay adds the IO-scheduler delay and the hop back to the main
                // scheduler, so a delay of 300 waits 300 ms. With zero or a negative delay the
                // reaction runs on whichever thread the channel emits on.
                if (delay > 0L) {
                    final TimeUnit unit = TimeUnit.MILLISECONDS;
                    final ThreadScheduler delayScheduler = IoSchedulers.get();
                    ObjectHelper.requireNonNull(unit, "unit is null");
                    ObjectHelper.requireNonNull(delayScheduler, "scheduler is null");
                    ObservableStep delayed = new DelayedObservable<>(observable, delay, unit, delayScheduler);
                    final HookFunction delayHook = Hooks.assemblyHook;
                    if (delayHook != null) {
                        delayed = (ObservableStep) Hooks.apply(delayHook, delayed);
                    }

                    final ThreadScheduler mainScheduler = MainSchedulers.get();
                    final int bufferSize = BufferSizes.get();
                    ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                    // The buffer size must be positive or verifyPositive rejects it.
                    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                    observable = new BufferedObservable<>(delayed, mainScheduler, bufferSize);
                    final HookFunction bufferHook = Hooks.assemblyHook;
                    if (bufferHook != null) {
                        observable = (ObservableStep) Hooks.apply(bufferHook, observable);
                    }
                }

                ObjectHelper.requireNonNull(unsubscribe, "other is null");
                // All envelopes share this one trigger, so a single emit ends every subscription
                // built in this call.
                ObservableStep limited = new TakeUntil<>(observable, unsubscribe);
                final HookFunction untilHook = Hooks.assemblyHook;
                if (untilHook != null) {
                    limited = (ObservableStep) Hooks.apply(untilHook, limited);
                }

                // Errors and completion go to the shared default callbacks; nothing here rethrows
                // them.
                reactionChannel = limited.subscribe(reactionTemplate, DefaultCallbacks.ON_ERROR,
                        DefaultCallbacks.ON_COMPLETE, DefaultCallbacks.emptyConsumer());
            }

            disposables.add(reactionChannel);
        }

        unsubscribe.emit(Boolean.TRUE);
    }

    protected abstract void defineChannels();

    public void onReaction(final PubSubMessage<?> message, final ChannelEnvelope reaction) {
        executeReaction(reaction, message);
    }

    /**
     * Delivers to every channel indexed under scope plus spec. Before onStart or after onStop,
     * only AutoCleanChannel targets receive anything. An unknown key does nothing. Each target
     * gets its own message carrying that channel's name, so one publish can produce several
     * messages.
     */
    public final void publish(String channelScope, String channelSpec, Object args) {
        final String key = channelScope + channelSpec;
        final List<PubSubChannel> targetChannels = channelsByKey.get(key);

        if (targetChannels != null) {
            for (final PubSubChannel channel : targetChannels) {
                if (started || channel instanceof AutoCleanChannel) {
                    final PubSubMessage<Object> message = new PubSubMessage<>(channel.name, args);
                    channelManager.deliver(message, true);
                }
            }
        }
    }

    final void executeReaction(final ChannelEnvelope reaction, final PubSubMessage<?> message) {
        log("executeReaction", new LogRawParam("reaction", reaction), new LogRawParam("pubSubMessage", message));

        final Object event = message.payload;
        final ReactionGuard guard = reaction.guard;

        // The guard can veto the reaction before any lookup, listener or handler runs.
        if (guard != null && !guard.allows()) {
            return;
        }

        // The page-scoped entry wins; the global lookup is used only when it is null.
        final Object store = SessionStore.get(storeId, reaction.storeKey);

        final Object eventContext;

        if (store == null) {
            eventContext = SessionStore.find(reaction.storeKey);
        } else {
            eventContext = store;
        }

        final ListenerSet stats = listeners;

        // Listeners are notified only when the envelope has an eventSource, and always before the
        // handler runs.
        if (reaction.eventSource != null) {
            final String action;

            if (reaction.message != null) {
                action = reaction.message.label;
            } else {
                action = null;
            }

            final Event statsEvent = reaction.eventSource.createEvent();

            for (EventListener statsListener : stats.listeners) {
                statsListener.onEvent(statsEvent);
            }
        }

        // Dispatch through the manager receives the activity, which is null after onDestroy.
        if (reaction.viaManager) {
            reaction.manager.dispatch(activity, eventContext, event);
        } else {
            reaction.callback.handle(eventContext, event);
        }

        // The message is removed only after the handler returns; if the handler throws, the
        // removal is skipped.
        if (reaction.oneShot) {
            channelManager.remove(message.id);
        }
    }

    public final ChannelRouting.ChannelRouterApi createPrivateChannel(final String id) {
        // The name is the id, then "-channel_", then a random UUID, so repeated calls with the
        // same id give distinct channels.
        final AutoCleanChannel<Object> channel
                = new AutoCleanChannel<>(id + "-channel_" + UUID.randomUUID());

        channels.add(channel);

        log("createPrivateChannel", new LogRawParam("channel", channel));

        final ChannelRouter<Object> router = new ChannelRouter<>(channel, this);
        router.id = id;
        return router;
    }

    protected final void log(String message, LogParam... params) {
        // Page, class and owner come first in every entry. The owner is null once the activity is
        // cleared or has no base context.
        params = ArrayOps.plus(new LogParam[]{
                new LogRawParam("page", pageId),
                new LogRawParam("class", this.getClass().getSimpleName()),
                new LogRawParam("activityOwner", activity == null || activity.getBaseContext() == null ? null : activity.getLocalClassName())
        }, params);

        LogDispatcher.INSTANCE.logCall(LogModule.Reactor, message, params);
    }
}
