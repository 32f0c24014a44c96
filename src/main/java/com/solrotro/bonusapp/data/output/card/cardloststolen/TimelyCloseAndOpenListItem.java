package com.solrotro.bonusapp.data.output.card.cardloststolen;

import java.io.Serializable;

/**
 * The result of closing a card for a day, or renewing it, for one card.
 */
public class TimelyCloseAndOpenListItem implements Serializable {

    private String returnCode;
    private String responseMsg;
    private String renewType;

    public String getReturnCode() {
        return returnCode;
    }

    public String getResponseMsg() {
        return responseMsg;
    }

    public String getRenewType() {
        return renewType;
    }
}
