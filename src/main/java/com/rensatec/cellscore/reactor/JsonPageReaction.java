/*
 * Builds a page's channels from the channel declarations of each component in a CellsPage.
 * defineChannels(), which init() calls, shares one PageChannel per channel name across components
 * and registers routers by direction. OUT channels forward to a native link or a bind key and
 * always send to the web link, while IN channels reply with a PageEventCallback for the web link.
 */
package com.rensatec.cellscore.reactor;

import com.rensatec.cellscore.web.data.component.Channel;

import java.util.HashMap;
import java.util.Map;

import shared.ActionFactory;
import o.ActivityActionCallback;
import o.ChannelBuilder;
import o.ChannelRouter;
import internal.MessageKey;
import shared.PageChannel;
import common.ChannelProvider;
import o.PageEventCallback;
import o.CellsPage;

/**
 * Page reaction built from the provided Json configuration, which includes
 * actions and reactions.
 * <p>
 * See {@link PageReaction}.
 */
public class JsonPageReaction extends PageReaction {
    public ActionFactory actionFactory;

    private CellsPage page;
    /**
     * Maps channel names to their PageChannel, so components that declare the same name share one
     * subject.
     */
    private Map<String, PageChannel> bindings;

    public JsonPageReaction(CellsPage page, ActionFactory actionFactory) {
        this.page = page;
        this.actionFactory = actionFactory;

        this.bindings = new HashMap<>();
    }

    @Override
    protected final void defineChannels() {
        for (final ChannelProvider component : page.components) {
            for (final Channel channel : component.getChannels()) {
                PageChannel subject = bindings.get(channel.name());

                if (subject == null) {
                    subject = new PageChannel(channel.name());
                    // Flags come only from the first declaration of a name; a channel has handlers
                    // when either bind or nativeLink is non-empty, and is passive otherwise.
                    subject.hasHandlers = !(channel.bind().isEmpty() && channel.nativeLink().isEmpty());
                    subject.passive = !subject.hasHandlers;

                    bindings.put(channel.name(), subject);
                }

                final String componentId = component.getId();

                switch (channel.direction()) {
                    case OUT: {
                        // A native link takes precedence, so when both links are set the bind key
                        // is not used.
                        if (!channel.nativeLink().isEmpty()) {
                            final String actions = channel.nativeLink();
                            channelManager.createChannel(subject);

                            new ChannelRouter<>(subject, this)
                                    .named(componentId)
                                    .dispatch(new ActivityActionCallback(this, actions));
                        } else if (!channel.bind().isEmpty()) {
                            final String actions = channel.bind();
                            channelManager.createChannel(subject);

                            new ChannelRouter<>(subject, this)
                                    .send(new MessageKey<>(actions));
                        }

                        // Runs for every OUT declaration, even when neither link is set, so the
                        // web link send is always registered.
                        channelManager.createChannel(subject);

                        new ChannelBuilder<>(subject, this)
                                .named(componentId)
                                .send(new MessageKey<>(channel.webLink()));
                        break;
                    }

                    // Directions other than OUT and IN only register the shared PageChannel.
                    case IN: {
                        final String reactions = channel.webLink();
                        channelManager.createChannel(subject);

                        new ChannelRouter<>(subject, this)
                                .named(componentId)
                                .replyWith(new PageEventCallback(reactions));
                        break;
                    }
                }
            }
        }
    }

    public static void initialize() {}
}
