package o;

import com.rensatec.cellscore.web.data.component.Channel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ParametersConverter implements Mapper {
    @Override
    public final Object map(Object input) {
        return convert((ComponentDto) input);
    }

    public static Component convert(ComponentDto dto) {
        // Null id and name become empty strings, so ComponentImpl never receives null for them.
        String id = dto.id == null ? "" : dto.id;
        String name = dto.name != null ? dto.name : "";
        Component.Type type = toType(dto.type);
        ArrayList<Channel> channels = new ArrayList<>();
        ChannelMapper inputMapper = new ChannelMapper(Channel.Direction.IN);
        ChannelMapper outputMapper = new ChannelMapper(Channel.Direction.OUT);
        // Input channels are added before output channels, so the list keeps that order.
        for (ChannelDto channel : dto.getInputs()) {
            channels.add(inputMapper.toChannel(channel));
        }
        for (ChannelDto channel : dto.getOutputs()) {
            channels.add(outputMapper.toChannel(channel));
        }
        Map<String, Object> properties = dto.properties;
        // A null map is replaced by an empty one.
        if (properties == null) {
            properties = new HashMap<>();
        }
        return new ComponentImpl(id, name, type, properties, channels);
    }

    // "DM" and "UI" have their own types; every other code is a cross component.
    private static Component.Type toType(String code) {
        // Dereferences code up front, so a null type code throws NullPointerException.
        code.hashCode();
        if (code.equals("DM")) {
            return Component.Type.DATA_MANAGER;
        }
        if (code.equals("UI")) {
            return Component.Type.UI;
        }
        return Component.Type.CROSS;
    }
}
