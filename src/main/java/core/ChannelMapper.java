package core;

import com.rensatec.cellscore.web.data.component.Channel;

import o.Connection;
import o.Mapper;

public final class ChannelMapper implements Mapper {
    private Channel.Direction debugLevelType;

    @Override
    public final Object map(Object value) {
        // Unchecked cast: any value that is not a Connection throws ClassCastException.
        return this.toChannel((Connection) value);
    }

    public ChannelMapper(Channel.Direction cellScoreDebugLevelType) {
        super();
        this.debugLevelType = cellScoreDebugLevelType;
    }

    /**
     * Replaces a missing id, name or entry value with an empty string, so none of these reach
     * Channel.create as null. debugLevelType is passed as given.
     */
    public final Channel toChannel(Connection appInfoRequest) {
        String id = appInfoRequest.id != null ? appInfoRequest.id : "";
        String name = "";
        String primaryValue = "";
        String secondaryValue = "";
        ChannelInfo channelInfo = appInfoRequest.channelInfo;
        if (channelInfo != null) {
            name = channelInfo.name != null ? channelInfo.name : "";
            ChannelInfo.Entry entry = channelInfo.primary;
            primaryValue = entry != null && entry.value != null ? entry.value : "";
            entry = channelInfo.secondary;
            if (entry != null && entry.value != null) {
                secondaryValue = entry.value;
            }
        }
        return Channel.create(id, this.debugLevelType, name, primaryValue, secondaryValue);
    }
}
