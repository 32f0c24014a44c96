/*
 * Maps a placement DTO to a ComponentDefinition, either through map for the Mapper interface or
 * through convert directly. It fills a missing id, name or properties map with an empty value and
 * resolves the component type from a short code. The DTO's input and output connections become
 * channels tagged IN and OUT.
 */
package o;

import com.rensatec.cellscore.web.data.component.Channel;

import core.ChannelMapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ParametersConverter implements Mapper {
    @Override
    public final Object map(Object input) {
        return convert((AdRevenuePlacement) input);
    }

    public static AbstractComponentDefinition convert(AdRevenuePlacement dto) {
        // Null id and name become empty strings, so ComponentDefinition never receives null for them.
        String id = dto.tagName == null ? "" : dto.tagName;
        String name = dto.zone != null ? dto.zone : "";
        AbstractComponentDefinition.ComponentType type = toType(dto.type);
        ArrayList<Channel> channels = new ArrayList<>();
        ChannelMapper inputMapper = new ChannelMapper(Channel.Direction.IN);
        ChannelMapper outputMapper = new ChannelMapper(Channel.Direction.OUT);
        // Inputs are added before outputs, so every IN channel comes before every OUT channel in
        // the list.
        for (Connection channel : dto.getInputs()) {
            channels.add(inputMapper.toChannel(channel));
        }
        for (Connection channel : dto.getOutputs()) {
            channels.add(outputMapper.toChannel(channel));
        }
        Map<String, Object> properties = dto.properties;
        // A null properties map becomes a new empty HashMap; a non-null map is passed on
        // unchanged.
        if (properties == null) {
            properties = new HashMap<>();
        }
        return new ComponentDefinition(id, name, type, properties, channels);
    }

    // "DM" and "UI" have their own types; every other code is a cross component.
    private static AbstractComponentDefinition.ComponentType toType(String code) {
        // A null code throws NullPointerException here. Matching is case sensitive, so "dm" maps
        // to CROSS.
        code.hashCode();
        if (code.equals("DM")) {
            return AbstractComponentDefinition.ComponentType.DATA_MANAGER;
        }
        if (code.equals("UI")) {
            return AbstractComponentDefinition.ComponentType.UI;
        }
        return AbstractComponentDefinition.ComponentType.CROSS;
    }
}
