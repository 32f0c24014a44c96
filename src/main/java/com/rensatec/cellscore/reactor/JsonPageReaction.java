package com.rensatec.cellscore.reactor;

import com.rensatec.cellscore.web.data.component.Channel;

import java.util.HashMap;
import java.util.Map;

import shared.ActionFactory;
import o.ActivityActionCallback;
import o.ChannelBuilder;
import o.ChannelRouter;
import shared.ConstantCallback;
import shared.PageChannel;
import shared.PageComponent;
import o.PageEventCallback;
import shared.PageModel;

/**
 * Page reaction built from the provided Json configuration, which includes
 * actions and reactions.
 * <p>
 * See {@link PageReaction}.
 */
public class JsonPageReaction extends PageReaction {
    public ActionFactory actionFactory;

    private PageModel page;
    /**
     * One PageChannel per channel name, shared by every component that declares that name.
     */
    private Map<String, PageChannel> bindings;

    public JsonPageReaction(PageModel page, ActionFactory actionFactory) {
        this.page = page;
        this.actionFactory = actionFactory;

        this.bindings = new HashMap<>();
    }

    @Override
    protected final void defineChannels() {
        for (final PageComponent component : page.components) {
            for (final Channel channel : component.channels()) {
                PageChannel subject = bindings.get(channel.name());

                // The first declaration of a name fixes hasHandlers and passive; later components
                // with the same name leave them unchanged.
                if (subject == null) {
                    subject = new PageChannel(channel.name());
                    // hasHandlers is true when either payload or actions is non-empty; passive is
                    // always its inverse.
                    subject.hasHandlers = !(channel.payload().isEmpty() && channel.actions().isEmpty());
                    subject.passive = !subject.hasHandlers;

                    bindings.put(channel.name(), subject);
                }

                final String componentId = component.id();

                switch (channel.direction()) {
                    case OUT: {
                        // Actions take precedence: the payload is sent only when actions is empty.
                        if (!channel.actions().isEmpty()) {
                            final String actions = channel.actions();
                            channelManager.register(subject);

                            new ChannelRouter<>(subject, this)
                                    .build().filter(componentId)
                                    .observe(new ActivityActionCallback(this, actions));
                        } else if (!channel.payload().isEmpty()) {
                            final String actions = channel.payload();
                            channelManager.register(subject);

                            new ChannelRouter<>(subject, this)
                                    .build()
                                    .send(actions);
                        }

                        // Every OUT channel also binds its constant value under the component id,
                        // whether or not it has actions or a payload.
                        channelManager.register(subject);

                        new ChannelBuilder<>(subject, this)
                                .key(componentId)
                                .observe(new ConstantCallback<>(channel.value()));
                        break;
                    }

                    // IN reactions come from channel.value() and see only messages filtered to
                    // this component. Other directions add nothing.
                    case IN: {
                        final String reactions = channel.value();
                        channelManager.register(subject);

                        new ChannelRouter<>(subject, this).build()
                                .filter(componentId)
                                .subscribe(new PageEventCallback(reactions));
                        break;
                    }
                }
            }
        }
    }

    public static void initialize() {}
}
