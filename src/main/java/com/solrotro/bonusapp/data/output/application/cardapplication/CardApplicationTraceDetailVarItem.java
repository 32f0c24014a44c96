package com.solrotro.bonusapp.data.output.application.cardapplication;

/**
 * A name and value shown under a card application step.
 */
public class CardApplicationTraceDetailVarItem {

    private String variableName;
    private String variableValue;

    public String getVariableName() {
        return variableName;
    }

    public String getVariableValue() {
        return variableValue;
    }
}
