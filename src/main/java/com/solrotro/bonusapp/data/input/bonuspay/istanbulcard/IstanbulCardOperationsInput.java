/*
 * Carries a card number, card name and request type as serializable strings, and each stays null
 * until it is set. The header wrapper in this package exposes it as requestData.
 */
package com.solrotro.bonusapp.data.input.bonuspay.istanbulcard;

import java.io.Serializable;

public class IstanbulCardOperationsInput implements Serializable {
    private String istCardName;
    private String istCardNum;
    /**
     * Nothing here limits requestType to particular values; any string, or null, is accepted.
     */
    private String requestType;

    public String getIstCardNum() {
        return this.istCardNum;
    }

    public void setIstCardNum(String istCardNum) {
        this.istCardNum = istCardNum;
    }

    public String getIstCardName() {
        return this.istCardName;
    }

    public void setIstCardName(String istCardName) {
        this.istCardName = istCardName;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
