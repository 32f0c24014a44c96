package com.rensatec.cellscore.web.deserializer;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import common.ChannelConnection;
import common.ChannelConnections;
import common.ChannelNameConnection;

public class ChannelConnectionDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        Set<Map.Entry<String,JsonElement>> entrySet =jsonElement.getAsJsonObject().entrySet();
        List<ChannelNameConnection> channelNamesConnections = new ArrayList<>();
        for(Map.Entry<String,JsonElement> entry: entrySet) {
            String channelName = entry.getKey();
            ChannelConnection connection = jsonDeserializationContext.deserialize(entry.getValue(),ChannelConnection.class);
            ChannelNameConnection channelNameConnection = new ChannelNameConnection(channelName, connection);
            channelNamesConnections.add(channelNameConnection);
        }
        return new ChannelConnections(channelNamesConnections);
    }
}
