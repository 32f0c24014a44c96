/*
 * Base for outer response beans whose toJson yields null and whose create does nothing.
 */
package com.solrotro.bonusapp.base.bean;

import org.json.JSONObject;

public abstract class BaseGsonOuterOutput extends BaseOuterOutputBean {
    public JSONObject toJson() {
        return null;
    }

    public void create(Object obj) {
    }
}
