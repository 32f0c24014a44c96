/*
 * Wrapper for one string value; GetSUKForCardOutput keeps a list of these.
 */
package com.solrotro.bonusapp.data.output.hce;

public class SUKData {

    private String sukData;

    public String getSukData() {
        return sukData;
    }

    public void setSukData(String sukData) {
        this.sukData = sukData;
    }
}
