/*
 * Holds the four string fields of a notification definition list request: a data key, a definition
 * type, a group code and a token serial id. Each starts null and is stored as set, with no checks,
 * and NotifDefListWithHeaderInput carries it as requestData.
 */
package com.solrotro.bonusapp.data.input.generic.notifDefinitions;

import java.io.Serializable;

public class NotifDefListInput implements Serializable {
    private String dataKey1;
    private String definitionType;
    private String groupCode;
    private String tokenSerialId;

    public String getDataKey1() {
        return dataKey1;
    }

    public void setDataKey1(String dataKey1) {
        this.dataKey1 = dataKey1;
    }

    public String getDefinitionType() {
        return definitionType;
    }

    public void setDefinitionType(String definitionType) {
        this.definitionType = definitionType;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public String getTokenSerialId() {
        return tokenSerialId;
    }

    public void setTokenSerialId(String tokenSerialId) {
        this.tokenSerialId = tokenSerialId;
    }
}
