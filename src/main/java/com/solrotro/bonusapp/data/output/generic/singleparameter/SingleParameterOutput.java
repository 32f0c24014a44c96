package com.solrotro.bonusapp.data.output.generic.singleparameter;

/**
 * The value of one parameter.
 */
public class SingleParameterOutput {

    private String parameterValue;

    public String getParameterValue() {
        return parameterValue;
    }
}
