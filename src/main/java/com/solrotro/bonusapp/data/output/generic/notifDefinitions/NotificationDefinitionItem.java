/*
 * Groups a list of DefinitionItem entries under one definitionType string. NotifDefListOutput
 * holds a list of these, giving two levels: each type, then its entries. Both fields are plain
 * properties with no checks.
 */
package com.solrotro.bonusapp.data.output.generic.notifDefinitions;

import java.io.Serializable;
import java.util.ArrayList;

public class NotificationDefinitionItem implements Serializable {

    private String definitionType;

    private ArrayList<DefinitionItem> definitionList;

    public ArrayList<DefinitionItem> getDefinitionList() {
        return definitionList;
    }

    public void setDefinitionList(ArrayList<DefinitionItem> definitionList) {
        this.definitionList = definitionList;
    }

    public String getDefinitionType() {
        return definitionType;
    }

    public void setDefinitionType(String definitionType) {
        this.definitionType = definitionType;
    }
}
