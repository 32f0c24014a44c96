/*
 * Serializable holder for a single BigDecimal popUpCode, which is null until setPopUpCode is
 * called.
 */
package com.solrotro.bonusapp.data.input.generic.securitypopupstatusupdate;

import java.io.Serializable;
import java.math.BigDecimal;

public class SecurityPopUpStatusUpdateInput implements Serializable {

    private BigDecimal popUpCode;

    public SecurityPopUpStatusUpdateInput() {
        //default constructor
    }

    public BigDecimal getPopUpCode() {
        return popUpCode;
    }

    public void setPopUpCode(BigDecimal popUpCode) {
        this.popUpCode = popUpCode;
    }
}
