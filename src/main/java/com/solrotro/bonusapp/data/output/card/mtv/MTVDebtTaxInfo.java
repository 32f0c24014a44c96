/*
 * Describes one item in MTVDebtInfoOutput's taxInfoList as a serializable value object of strings
 * and BigDecimals. Each setter stores its argument and each getter returns it; nothing is
 * validated, defaulted or derived, so fields are null until set.
 */
package com.solrotro.bonusapp.data.output.card.mtv;

import java.io.Serializable;
import java.math.BigDecimal;

public class MTVDebtTaxInfo implements Serializable
{

   /**
    * Both identifiers are strings, so leading zeros or non-digit characters are kept as given,
    * unlike the BigDecimal taxNum on MTVDebtInfoOutput.
    */
   private String   debtNationalId;
   private String   debtTaxNumber;
   private BigDecimal taxInstNum;
   /**
    * taxType, opLineOid and tableType form one group, and the three delay fields below repeat the
    * same shape; no code ties the values within a group together.
    */
   private BigDecimal taxType;
   private String   opLineOid;
   private String   tableType;
   private BigDecimal delayTaxType;
   private String   delayOpLineOid;
   private String   delayTableType;
   /**
    * The three amounts are stored independently: setting taxInstAmount 100 and taxPenaltyAmount 5
    * leaves taxTotalAmount null until it is set, and nothing checks that it equals 105.
    */
   private BigDecimal   taxInstAmount;
   private BigDecimal   taxPenaltyAmount;
   private BigDecimal   taxTotalAmount;
   /**
    * Free text with no length or format rule in this class.
    */
   private String   labelText;
   /**
    * itemSeqNum, realizationSerial and paymentReferenceId share names with fields of
    * MTVDebtInfoOutput; each item keeps its own value, which nothing forces to match the top-level
    * one.
    */
   private BigDecimal   itemSeqNum;
   private String   realizationSerial;
   private String   paymentReferenceId;

   public String getDebtNationalId()
   {
      return debtNationalId;
   }


   public void setDebtNationalId( String debtNationalId )
   {
      this.debtNationalId = debtNationalId;
   }


   public String getDebtTaxNumber()
   {
      return debtTaxNumber;
   }


   public void setDebtTaxNumber( String debtTaxNumber )
   {
      this.debtTaxNumber = debtTaxNumber;
   }


   public BigDecimal getTaxInstNum()
   {
      return taxInstNum;
   }


   public void setTaxInstNum( BigDecimal taxInstNum )
   {
      this.taxInstNum = taxInstNum;
   }


   public BigDecimal getTaxType()
   {
      return taxType;
   }


   public void setTaxType( BigDecimal taxType )
   {
      this.taxType = taxType;
   }


   public String getOpLineOid()
   {
      return opLineOid;
   }


   public void setOpLineOid( String opLineOid )
   {
      this.opLineOid = opLineOid;
   }


   public String getTableType()
   {
      return tableType;
   }


   public void setTableType( String tableType )
   {
      this.tableType = tableType;
   }


   public BigDecimal getDelayTaxType()
   {
      return delayTaxType;
   }


   public void setDelayTaxType( BigDecimal delayTaxType )
   {
      this.delayTaxType = delayTaxType;
   }


   public String getDelayOpLineOid()
   {
      return delayOpLineOid;
   }


   public void setDelayOpLineOid( String delayOpLineOid )
   {
      this.delayOpLineOid = delayOpLineOid;
   }


   public String getDelayTableType()
   {
      return delayTableType;
   }


   public void setDelayTableType( String delayTableType )
   {
      this.delayTableType = delayTableType;
   }


   public BigDecimal getTaxInstAmount()
   {
      return taxInstAmount;
   }


   public void setTaxInstAmount( BigDecimal taxInstAmount )
   {
      this.taxInstAmount = taxInstAmount;
   }


   public BigDecimal getTaxPenaltyAmount()
   {
      return taxPenaltyAmount;
   }


   public void setTaxPenaltyAmount( BigDecimal taxPenaltyAmount )
   {
      this.taxPenaltyAmount = taxPenaltyAmount;
   }


   public BigDecimal getTaxTotalAmount()
   {
      return taxTotalAmount;
   }


   public void setTaxTotalAmount( BigDecimal taxTotalAmount )
   {
      this.taxTotalAmount = taxTotalAmount;
   }


   public String getLabelText()
   {
      return labelText;
   }


   public void setLabelText( String labelText )
   {
      this.labelText = labelText;
   }


   public BigDecimal getItemSeqNum()
   {
      return itemSeqNum;
   }


   public void setItemSeqNum( BigDecimal itemSeqNum )
   {
      this.itemSeqNum = itemSeqNum;
   }


   public String getPaymentReferenceId()
   {
      return paymentReferenceId;
   }


   public void setPaymentReferenceId( String paymentReferenceId )
   {
      this.paymentReferenceId = paymentReferenceId;
   }

/**
 * Declared after the other accessors but behaves the same way: it returns the stored value, which
 * is null until set.
 */
public String getRealizationSerial() {
	return realizationSerial;
}


public void setRealizationSerial(String realizationSerial) {
	this.realizationSerial = realizationSerial;
}

}
