/*
 * Holds an installment list, text indicators, a bonus amount and a payment type, and converts
 * itself to and from JSON with Gson. Its fields are public as well as having accessors. toJson and
 * fromJson each build a fresh Gson, so no converter state is shared between calls, and text
 * written by toJson reads back through fromJson with the same field values.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;

public class TransactionOptionsOutput{
    public ArrayList<TransactionOptionsInstallmentOutput> instInfoList;
    public String productClassInd;
    public String productBonusUsageInd;
    public String productFirmBasedBonusUsageInd;
    public BigDecimal firmBasedBonusAmount;
    public String paymentType;

    public ArrayList<TransactionOptionsInstallmentOutput> getInstInfoList() {
        return instInfoList;
    }

    public void setInstInfoList(ArrayList<TransactionOptionsInstallmentOutput> instInfoList) {
        this.instInfoList = instInfoList;
    }

    public String getProductClassInd() {
        return productClassInd;
    }

    public void setProductClassInd(String productClassInd) {
        this.productClassInd = productClassInd;
    }

    public String getProductBonusUsageInd() {
        return productBonusUsageInd;
    }

    public void setProductBonusUsageInd(String productBonusUsageInd) {
        this.productBonusUsageInd = productBonusUsageInd;
    }

    public String getProductFirmBasedBonusUsageInd() {
        return productFirmBasedBonusUsageInd;
    }

    public void setProductFirmBasedBonusUsageInd(String productFirmBasedBonusUsageInd) {
        this.productFirmBasedBonusUsageInd = productFirmBasedBonusUsageInd;
    }

    public BigDecimal getFirmBasedBonusAmount() {
        return firmBasedBonusAmount;
    }

    public void setFirmBasedBonusAmount(BigDecimal firmBasedBonusAmount) {
        this.firmBasedBonusAmount = firmBasedBonusAmount;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }
    /**
     * Gson reads the public fields by reflection, including each item in instInfoList, and by
     * default leaves out any field that is null.
     */
    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Returns null when jsonString is null, and Gson throws JsonSyntaxException when the text is
     * not valid JSON for this shape.
     */
    public static TransactionOptionsOutput fromJson(String jsonString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, TransactionOptionsOutput.class);
    }

}
