package com.solrotro.bonusapp.data.output.generic.addemail;

import java.math.BigDecimal;

/**
 * Holds only the email sequence number, which is null until set. Use compareTo, since equals
 * treats 3 and 3.00 as different.
 */
public class EmailOutput {
    //Mobile Service - add email
    private BigDecimal emailSequenceNum;

    /**
     * @return the emailSequenceNum
     */
    public BigDecimal getEmailSequenceNum() {
        return this.emailSequenceNum;
    }

    /**
     * @param emailSequenceNum the emailSequenceNum to set
     */
    public void setEmailSequenceNum(BigDecimal emailSequenceNum) {
        this.emailSequenceNum = emailSequenceNum;
    }
}
