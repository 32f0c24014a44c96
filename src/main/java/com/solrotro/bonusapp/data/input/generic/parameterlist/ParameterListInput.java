package com.solrotro.bonusapp.data.input.generic.parameterlist;

/**
 * Asks for one parameter group by name; an empty parameter code asks for every code in the group.
 */
public class ParameterListInput {

    private String groupNameText;
    private String parameterCode;

    public ParameterListInput() {
        //default constructor
    }

    public String getGroupNameText() {
        return groupNameText;
    }

    public void setGroupNameText(String groupNameText) {
        this.groupNameText = groupNameText;
    }

    public String getParameterCode() {
        return parameterCode;
    }

    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }
}
