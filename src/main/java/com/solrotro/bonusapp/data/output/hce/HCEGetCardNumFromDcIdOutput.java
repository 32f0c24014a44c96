/*
 * Holds a single card number string with a plain getter and setter; it is null until set.
 */
package com.solrotro.bonusapp.data.output.hce;

public class HCEGetCardNumFromDcIdOutput {

    private String mobileCardNumber;

    public String getMobileCardNumber() {
        return mobileCardNumber;
    }

    public void setMobileCardNumber(String mobileCardNumber) {
        this.mobileCardNumber = mobileCardNumber;
    }

}
