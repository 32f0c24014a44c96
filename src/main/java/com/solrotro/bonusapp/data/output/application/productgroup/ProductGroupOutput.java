/*
 * Mutable bean for one product group: string identifiers and indicators plus a BigDecimal
 * priority, each with a getter and setter. Its natural ordering ranks only on the integer part of
 * priorityNum, lowest first. ProductGroupListOutput.sortListByPriorityNum relies on that ordering.
 */
package com.solrotro.bonusapp.data.output.application.productgroup;

import java.math.BigDecimal;

public class ProductGroupOutput implements Comparable<ProductGroupOutput> {
    
    private String productFamilyNum;
    private String productGroupNum;
    /**
     * This is the only field compareTo reads. It must be non-null on both objects before sorting,
     * or intValue throws NullPointerException.
     */
    private BigDecimal priorityNum;
    private String mustInd;
    private String productRecomInd;
    private String mainSupplCardCode;
    private String openForApplicationInd;
    private String eligibleForApplicationInd;
 
    public String getProductFamilyNum() {
        return productFamilyNum;
    }
    
    public void setProductFamilyNum( String productFamilyNum ) {
        this.productFamilyNum = productFamilyNum;
    }
    
    public String getProductGroupNum() {
        return productGroupNum;
    }
    
    public void setProductGroupNum( String productGroupNum ) {
        this.productGroupNum = productGroupNum;
    }
    
    public BigDecimal getPriorityNum() {
        return priorityNum;
    }
    
    public void setPriorityNum( BigDecimal priorityNum ) {
        this.priorityNum = priorityNum;
    }
    
    public String getMustInd() {
        return mustInd;
    }
    
    public void setMustInd( String mustInd ) {
        this.mustInd = mustInd;
    }
    
    public String getProductRecomInd() {
        return productRecomInd;
    }

    public void setProductRecomInd( String productRecomInd ) {
        this.productRecomInd = productRecomInd;
    }

    
    public String getMainSupplCardCode() {
        return mainSupplCardCode;
    }

    
    public void setMainSupplCardCode( String mainSupplCardCode ) {
        this.mainSupplCardCode = mainSupplCardCode;
    }
    
    public String getOpenForApplicationInd() {
        return openForApplicationInd;
    }
    
    public void setOpenForApplicationInd( String openForApplicationInd ) {
        this.openForApplicationInd = openForApplicationInd;
    }
    
    public String getEligibleForApplicationInd() {
        return eligibleForApplicationInd;
    }
    
    public void setEligibleForApplicationInd( String eligibleForApplicationInd ) {
        this.eligibleForApplicationInd = eligibleForApplicationInd;
    }

    /**
     * Truncates both priorities with intValue before comparing. For 1.2 against 1.9, both give 1,
     * so it returns 0. For 1.9 against 2.0, it gets 1 < 2 and returns -1. Because Collections.sort
     * is stable, ties keep their existing list order. Groups that differ in other fields can still
     * compare as 0, and equals is not overridden, so this ordering does not match equals.
     */
    @Override
    public int compareTo( ProductGroupOutput o ) {
        if( priorityNum.intValue() < o.priorityNum.intValue() )
            return -1;
        else if( priorityNum.intValue() == o.priorityNum.intValue() )
            return 0;
        else
            return 1;
    }

}
