/*
 * Holds a notification definition operation request: five indicator and identifier strings plus a
 * list of DefinitionInputItem entries. Accessors store and return values as given, with no
 * validation, and NotifDefOperationWithHeaderInput carries the whole object as requestData.
 */
package com.solrotro.bonusapp.data.input.generic.notifDefinitions;

import java.io.Serializable;
import java.util.ArrayList;

public class NotifDefOperationInput implements Serializable {
    private String cardBasedInd;
    /**
     * Typed as ArrayList rather than List, so callers must supply that concrete class; the field
     * is null until set, and an empty list is stored just like a full one.
     */
    private ArrayList<DefinitionInputItem> definitionList;
    private String definitionType;
    private String disableInd;
    private String groupCode;
    private String tokenSerialId;


    public String getCardBasedInd() {
        return cardBasedInd;
    }

    public void setCardBasedInd(String cardBasedInd) {
        this.cardBasedInd = cardBasedInd;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this request.
     */
    public ArrayList<DefinitionInputItem> getDefinitionList() {
        return definitionList;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list also
     * show up in this request.
     */
    public void setDefinitionList(ArrayList<DefinitionInputItem> definitionList) {
        this.definitionList = definitionList;
    }

    public String getDefinitionType() {
        return definitionType;
    }

    public void setDefinitionType(String definitionType) {
        this.definitionType = definitionType;
    }

    public String getDisableInd() {
        return disableInd;
    }

    public void setDisableInd(String disableInd) {
        this.disableInd = disableInd;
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
