/*
 * Pairs the inherited BaseGsonOutput state with a DebtPaymentOutput body held in responseData.
 */
package com.solrotro.bonusapp.data.output.card.payment;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class DebtPaymentOutputHeaderOutput extends BaseGsonOutput implements Serializable {

    /**
     * Inherited fields join Java serialization only if BaseGsonOutput is itself Serializable.
     */
    private static final long serialVersionUID = 263067413042325549L;

    private DebtPaymentOutput responseData;

    public DebtPaymentOutput getResponseData() {
        return responseData;
    }

    public void setResponseData(DebtPaymentOutput responseData) {
        this.responseData = responseData;
    }
}
