/*
 * Turns a JSON object whose keys are channel names into a ConnectionList for Gson. Each entry's
 * value is handed back to the Gson context to become a ChannelInfo, paired with its key in a
 * Connection, and collected in the order the object's entry set yields them.
 */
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

import core.ChannelInfo;
import o.ConnectionList;
import o.Connection;

public class ChannelConnectionDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // getAsJsonObject throws if the element is not a JSON object; an empty object yields an
        // empty ConnectionList.
        Set<Map.Entry<String,JsonElement>> entrySet =jsonElement.getAsJsonObject().entrySet();
        List<Connection> channelNamesConnections = new ArrayList<>();
        for(Map.Entry<String,JsonElement> entry: entrySet) {
            String channelName = entry.getKey();
            ChannelInfo connection = jsonDeserializationContext.deserialize(entry.getValue(),ChannelInfo.class);
            Connection channelNameConnection = new Connection(channelName, connection);
            channelNamesConnections.add(channelNameConnection);
        }
        return new ConnectionList(channelNamesConnections);
    }
}
