/*
 * Turns a ChannelRequest into a ChannelPayload made of the action, the channel name and the mapped
 * items. A null action becomes "push" and a null name becomes the empty string.
 */
package o;

import java.util.ArrayList;

public final class PartnerParametersTransformer implements MessageTransformer {
    @Override
    public final Object apply(Object obj) {
        return convert((ChannelRequest) obj);
    }

    public static ChannelPayload convert(ChannelRequest channelRequest) {
        String str = channelRequest.action == null ? "push" : channelRequest.action;
        // The channel itself is not null-checked, so a request without one throws
        // NullPointerException on the next line.
        ChannelData channelData = channelRequest.channel;
        String str2 = channelData.name == null ? "" : channelData.name;
        ChannelItem[] channelItems = channelData.items;
        ArrayList arrayList = new ArrayList();
        // A null item array yields an empty list rather than null.
        if (channelItems != null) {
            new ChannelItemMapper();
            int length = channelItems.length;
            for (int i = 0; i < length; i++) {
                arrayList.add(ChannelItemMapper.map(channelItems[i]));
            }
        }
        return new ChannelPayload(str, str2, arrayList);
    }
}
