package com.solrotro.bonusapp.data.output.generic.setpin;

/**
 * Response data of the second PIN setting step.
 */
public class SetPinSecondStepOutput {

    private String serviceToken;

    public String getServiceToken() {
        return serviceToken;
    }
}
