/*
 * Holds a post code as a BigDecimal, with its place text and type. As a number, the code cannot
 * carry leading zeros.
 */
package com.solrotro.bonusapp.data.output.generic.address;

import java.math.BigDecimal;

/**
 * One post code, its place name and type.
 */
public class PostCodeOutput {

    private BigDecimal postCode;
    private String textData;
    private String type;

    public BigDecimal getPostCode() {
        return postCode;
    }

    public String getTextData() {
        return textData;
    }

    public String getType() {
        return type;
    }
}
