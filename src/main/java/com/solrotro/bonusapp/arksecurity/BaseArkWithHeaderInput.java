/*
 * A gson request input that holds one JsonObject of request data. The no-argument constructor
 * starts it with an empty object, so the field is null only if setRequestData is given null.
 */
package com.solrotro.bonusapp.arksecurity;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;
import com.google.gson.JsonObject;

public final class BaseArkWithHeaderInput extends BaseGsonInput {
    private JsonObject requestData;

    public BaseArkWithHeaderInput(JsonObject requestData) {
        super();
        this.requestData = requestData;
    }

    public final JsonObject getRequestData() {
        return this.requestData;
    }

    public final void setRequestData(JsonObject jsonObject) {
        this.requestData = jsonObject;
    }

    public BaseArkWithHeaderInput() {
        this(new JsonObject());
    }
}
