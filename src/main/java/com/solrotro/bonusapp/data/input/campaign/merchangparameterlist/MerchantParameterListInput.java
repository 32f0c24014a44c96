package com.solrotro.bonusapp.data.input.campaign.merchangparameterlist;

/**
 * Request data of the merchant parameter lists: sectors ("01"), shopping malls ("02") or merchants ("03").
 */
public class MerchantParameterListInput {

    private String parameterType;

    public void setParameterType(String parameterType) {
        this.parameterType = parameterType;
    }
}
