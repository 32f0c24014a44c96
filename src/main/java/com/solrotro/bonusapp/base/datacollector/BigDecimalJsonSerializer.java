/*
 * Serializes BigDecimal values for Gson by delegating to ServiceClient.toJsonElement. The class
 * holds no state and its constructor is private, so one shared INSTANCE serves every use.
 */
package com.solrotro.bonusapp.base.datacollector;

import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.math.BigDecimal;

import core.ServiceClient;

public final class BigDecimalJsonSerializer implements JsonSerializer<BigDecimal> {
    /**
     * This is the only instance that can exist, so register it with a Gson builder.
     */
    public static final BigDecimalJsonSerializer INSTANCE = new BigDecimalJsonSerializer();

    private BigDecimalJsonSerializer() {
    }

    @Override
    public JsonElement serialize(BigDecimal src, Type typeOfSrc, JsonSerializationContext context) {
        // The JSON shape of every BigDecimal comes entirely from ServiceClient.toJsonElement.
        return ServiceClient.toJsonElement(src);
    }
}
