/*
 * Collects a page's channel messages and reaction envelopes, then wires them into Rx subscriptions
 * when the page starts. A subclass's defineChannels(), run from init(), fills the message list
 * through dispatch() and the envelope list through enqueue(). init() then creates each message's
 * channel and groups the channels under the channel name joined to the referrer name, which is the
 * key publish() later looks up. onStart() applies component definitions and subscribes each
 * envelope to its channel's subject, and executeReaction() runs an envelope's action for one item.
 * storeId scopes every SessionStore access, and init() must run before onStart().
 */
package com.rensatec.cellscore.reactor;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.collections.ArraysKt;
import o.AutoCleanChannel;
import io.reactivex.Flowable;
import io.reactivex.internal.operators.observable.ObservableObserveOn;
import o.ChannelMessage2;
import o.ChannelDispatcher;
import o.ChannelEnvelope;
import o.ChannelManager;
import o.ChannelRouter;
import o.ChannelRouterSteps;
import io.reactivex.subjects.Subject;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.internal.disposables.EmptyDisposable;
import o.Event;
import shared.EventListener;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import androidx.lifecycle.LifecycleObserver;
import shared.ListenerSet;
import o.LogDispatcher;
import o.LogModule;
import o.LogParam;
import o.LogRawParam;
import io.reactivex.android.schedulers.AndroidSchedulers;
import o.NonLocalMessageFilter;
import io.reactivex.Observable;
import o.AbstractComponentDefinition;
import common.ChannelProvider;
import o.CellsPage;
import shared.PageProvider;
import o.Channel2;
import o.ChannelItem;
import o.ChannelForwarder;
import o.EnvelopeState;
import core.ResultHandler.SessionStore;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.internal.operators.observable.ObservableSkipUntil;
import o.ParamStore;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.internal.functions.ObjectHelper;

/**
 * Base class with the core of the rx engine. Includes
 * both public API and some protected internal helpers used by
 * inherited classes.
 */
@SuppressWarnings("unused")
public abstract class GlobalReaction implements ChannelDispatcher, LifecycleObserver {
    /**
     * Scope key for SessionStore.putScoped and getScoped here, and for clearScope in
     * PageReaction.onDestroy.
     */
    public int storeId;

    public PageProvider pageProvider;
    public ChannelManager channelManager;
    public ListenerSet listeners;

    public Activity activity;
    protected String pageId;

    public boolean started;
    CompositeDisposable disposables;

    /**
     * Filled by dispatch() and read once by init(); duplicate messages are kept.
     */
    private List<ChannelMessage2> messages = new ArrayList<>();
    /**
     * Built by init() and read by publish(); each key is message.channelName followed by
     * message.messageReferrer.name.
     */
    private Map<String, List<Channel2>> channelsByKey = new HashMap<>();
    /**
     * Filled by enqueue(); onStart() subscribes each entry again on every start.
     */
    private List<ChannelEnvelope> envelopes = new ArrayList<>();

    /**
     * Private channels made by createPrivateChannel(); PageReaction.onDestroy removes them from
     * the channel manager by name.
     */
    List<Channel2> channels = new ArrayList<>();

    public final void setPageId(final String pageId) {
        this.pageId = pageId;
    }

    public final void addComponent(String key, Object component) {
        log("addComponent", new LogRawParam("componentId", key));
        SessionStore.putScoped(storeId, key, component);
    }

    @Override
    public final void dispatch(ChannelMessage2 message) {
        String key = message.route;

        // The route only feeds the log entry; a message without one is logged under its referrer's
        // name.
        if (key == null) {
            key = message.messageReferrer.name;
        }

        log("addAction", new LogRawParam("action", key));
        messages.add(message);
    }

    @Override
    public final void enqueue(ChannelEnvelope envelope) {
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
        // Runs first so the messages it dispatches are in the list below; messages dispatched
        // after init() never get channels or keys.
        defineChannels();

        for (final ChannelMessage2 message : messages) {
            channelManager.createChannel(message.channel);

            // For example, channel "clicks" and referrer "button1" give the key "clicksbutton1";
            // publish() must build its key the same way.
            final String key = message.channelName + message.messageReferrer.name;

            if (!channelsByKey.containsKey(key)) {
                channelsByKey.put(key, new ArrayList<>());
            }

            final List<Channel2> targets = channelsByKey.get(key);

            // Auto-clean channels are appended and other channels are inserted at the front, so
            // publish() reaches plain channels first, newest first; registering plain A,
            // auto-clean B, then plain C gives [C, A, B].
            if (message.channel instanceof AutoCleanChannel) {
                targets.add(message.channel);
            } else {
                targets.add(0, message.channel);
            }
        }
    }

    public void onStart() {
        log("onStart");

        // Stops a second start from subscribing twice; PageReaction.onStop resets the flag.
        if (started) {
            return;
        }

        final CellsPage page = pageProvider.load(pageId);

        log("updateComponentsProperties", new LogRawParam("page", page));

        for (final AbstractComponentDefinition component : page.components) {
            String id = component.getId();
            // UI components are looked up through their Android resource id
            if (component.getKind() == ChannelProvider.Kind.UI) {
                // getIdentifier returns the int resource id, or 0 when there is no match, so the
                // lookup key becomes that number as a string.
                id = String.valueOf(activity.getResources().getIdentifier(component.getId(), "id", activity.getPackageName()));
            }

            // The two checks are independent, so apply() runs twice when both ParamStore and the
            // scoped SessionStore hold the id.
            if (ParamStore.get(id) != null) {
                component.apply();
            }

            if (SessionStore.getScoped(storeId, id) != null) {
                component.apply();
            }
        }

        // Set before subscribing, so from here on publish() forwards to every channel under a key,
        // not only auto-clean ones.
        started = true;
        disposables = new CompositeDisposable();

        final PublishSubject<Boolean> unsubscribe = PublishSubject.create();

        for (final ChannelEnvelope reaction : envelopes) {
            final String channelName = reaction.channel.name;
            final ChannelManager allChannels = channelManager;
            // The envelope's createdAt is used as a delay in milliseconds.
            final long delay = reaction.createdAt;

            final ChannelForwarder reactionTemplate = new ChannelForwarder(this, reaction);

            LogDispatcher.INSTANCE.logCall(LogModule.PubSub, "subscribe", new LogParam[]{
                    new LogRawParam("channel", channelName),
                    new LogRawParam("delay", delay)
            });
            final Channel2 pubSubChannel = allChannels.channels.get(channelName);

            final Disposable reactionChannel;

            if (pubSubChannel == null) {
                // An unknown channel still adds one entry per envelope, so clearing the composite
                // stays uniform.
                reactionChannel = EmptyDisposable.INSTANCE;
            } else {
                final Subject source = pubSubChannel.store;
                final NonLocalMessageFilter filter = NonLocalMessageFilter.INSTANCE;
                ObjectHelper.requireNonNull(filter, "predicate is null");
                final ObservableFilter filtered = new ObservableFilter<>(source, filter);

                Observable observable;
                // Each operator goes through RxJavaPlugins.onAssembly only when an assembly hook
                // is installed, as the standard Rx factory methods do.
                final Object filterHook = RxJavaPlugins.getOnObservableAssembly();
                if (filterHook != null) {
                    observable = RxJavaPlugins.onAssembly(filtered);
                } else {
                    observable = filtered;
                }

                // Only a positive delay adds the io-scheduler delay and the hop back to the main
                // thread; otherwise items arrive on the thread that emits into the subject.
                if (delay > 0L) {
                    final TimeUnit unit = TimeUnit.MILLISECONDS;
                    final Scheduler delayScheduler = Schedulers.io();
                    ObjectHelper.requireNonNull(unit, "unit is null");
                    ObjectHelper.requireNonNull(delayScheduler, "scheduler is null");
                    Observable delayed = new ObservableDelay<>(observable, delay, unit, delayScheduler, false);
                    final Object delayHook = RxJavaPlugins.getOnObservableAssembly();
                    if (delayHook != null) {
                        delayed = RxJavaPlugins.onAssembly(delayed);
                    }

                    final Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    final int bufferSize = Flowable.bufferSize();
                    ObjectHelper.requireNonNull(mainScheduler, "scheduler is null");
                    ObjectHelper.verifyPositive(bufferSize, "bufferSize");
                    observable = new ObservableObserveOn<>(delayed, mainScheduler, false, bufferSize);
                    final Object bufferHook = RxJavaPlugins.getOnObservableAssembly();
                    if (bufferHook != null) {
                        observable = RxJavaPlugins.onAssembly(observable);
                    }
                }

                ObjectHelper.requireNonNull(unsubscribe, "other is null");
                // All envelopes share this one trigger: each skips what its channel replays on
                // subscription and takes the messages that come after the emit below.
                Observable limited = new ObservableSkipUntil<>(observable, unsubscribe);
                final Object untilHook = RxJavaPlugins.getOnObservableAssembly();
                if (untilHook != null) {
                    limited = RxJavaPlugins.onAssembly(limited);
                }

                // With ON_ERROR_MISSING, a stream error goes to the RxJavaPlugins error handler
                // rather than to the reaction.
                reactionChannel = limited.subscribe(reactionTemplate, Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer());
            }

            disposables.add(reactionChannel);
        }

        // A PublishSubject does not replay, so this emit reaches only the subscriptions made
        // above; each start creates a fresh trigger.
        unsubscribe.onNext(Boolean.TRUE);
    }

    protected abstract void defineChannels();

    /**
     * Runs the envelope at once; PageReaction overrides this to defer envelopes that have a store
     * owner.
     */
    public void onReaction(final ChannelItem<?> message, final ChannelEnvelope reaction) {
        executeReaction(reaction, message);
    }

    public final void publish(String channelScope, String channelSpec, Object args) {
        final String key = channelScope + channelSpec;
        // An unknown key makes publish a no-op.
        final List<Channel2> targetChannels = channelsByKey.get(key);

        if (targetChannels != null) {
            for (final Channel2 channel : targetChannels) {
                // Before start, only auto-clean channels receive the message.
                if (started || channel instanceof AutoCleanChannel) {
                    final ChannelItem<Object> message = new ChannelItem<>(channel.name, args);
                    channelManager.sendMessage(message, true);
                }
            }
        }
    }

    final void executeReaction(final ChannelEnvelope reaction, final ChannelItem<?> message) {
        log("executeReaction", new LogRawParam("reaction", reaction), new LogRawParam("pubSubMessage", message));

        final Object event = message.getPayload();
        final EnvelopeState guard = reaction.state;

        // A state that disallows the envelope drops the item before any lookup or action.
        if (guard != null && !guard.allows()) {
            return;
        }

        // The context object comes from the scoped session store first and falls back to
        // ParamStore, both keyed by the envelope's channelName.
        final Object store = SessionStore.getScoped(storeId, reaction.channelName);

        final Object eventContext;

        if (store == null) {
            eventContext = ParamStore.get(reaction.channelName);
        } else {
            eventContext = store;
        }

        final ListenerSet stats = listeners;

        // With a provider, its event goes to every listener in the shared ListenerSet before the
        // action runs.
        if (reaction.provider != null) {
            final String action;

            if (reaction.message != null) {
                action = reaction.message.keyName;
            } else {
                action = null;
            }

            final Event statsEvent = reaction.provider.provide();

            for (EventListener statsListener : stats.listeners) {
                statsListener.onEvent(statsEvent);
            }
        }

        // Activity actions also receive the activity, which is null after PageReaction.onDestroy.
        if (reaction.hasActivityAction) {
            reaction.activityAction.run(activity, eventContext, event);
        } else {
            reaction.valueAction.accept(eventContext, event);
        }

        // Auto-clean envelopes clean the item's channel only after their action has run.
        if (reaction.autoClean) {
            channelManager.cleanChannel(message.getChannelId());
        }
    }

    public final ChannelRouterSteps.Send createPrivateChannel(final String id) {
        // The random UUID suffix makes every call produce a new channel, e.g. "save-channel_" plus
        // a UUID, even for a repeated id; the router itself is named with the plain id.
        final AutoCleanChannel<Object> channel
                = new AutoCleanChannel<>(id + "-channel_" + UUID.randomUUID());

        channels.add(channel);

        log("createPrivateChannel", new LogRawParam("channel", channel));

        final ChannelRouter<Object> router = new ChannelRouter<>(channel, this);
        router.setChannelName(id);
        return router;
    }

    protected final void log(String message, LogParam... params) {
        // Prepends the page, class and activity context to the caller's params; activityOwner is
        // null while no activity or base context is attached.
        params = ArraysKt.plus(new LogParam[]{
                new LogRawParam("page", pageId),
                new LogRawParam("class", this.getClass().getSimpleName()),
                new LogRawParam("activityOwner", activity == null || activity.getBaseContext() == null ? null : activity.getLocalClassName())
        }, params);

        LogDispatcher.INSTANCE.logCall(LogModule.Reactor, message, params);
    }
}
