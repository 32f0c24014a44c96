/*
 * Carries one debt inquiry result as a plain serializable value object: identifying strings and
 * numbers, a total amount, a list of per-item MTVDebtTaxInfo records and a list of numeric
 * campaign values. No method checks or derives anything; each setter stores its argument and each
 * getter returns it unchanged, so every field stays null until set. MTVDebtInfoWithHeaderOutput
 * wraps it as responseData. Both lists are kept by reference, so changes made to a list after it
 * is set show through the getter.
 */
package com.solrotro.bonusapp.data.output.card.mtv;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MTVDebtInfoOutput implements Serializable
{

   /**
    * The payment serial appears twice, as text and as a BigDecimal; nothing here keeps the two in
    * agreement.
    */
   private String           paymentSerialText;
   private BigDecimal       paymentSerialNum;
   private BigDecimal       taxOfficeId;
   private BigDecimal       taxNum;
   private String           plateNo;
   private String           firstName;
   private String           lastName;
   private String           address;
   private String           realizationSerial;
   private BigDecimal       instNum;
   /**
    * The four date fields are BigDecimal rather than a date type, so no parsing or formatting
    * happens here; their encoding is set by whoever fills the object.
    */
   private BigDecimal       penaltyDate;
   private BigDecimal       announcementDate;
   private BigDecimal       periodStartDate;
   private BigDecimal       periodEndDate;
   private String           paymentReferenceId;
   private BigDecimal       inqStanNum;
   /**
    * itemSeqNum, realizationSerial and paymentReferenceId also exist on each MTVDebtTaxInfo, so a
    * value can appear both here and per item, with no link enforced between them.
    */
   private BigDecimal       itemSeqNum;
   private String           nationalId;
   private String           maskInd;
   /**
    * Held as BigDecimal, so scale is kept exactly, but it is not computed from taxInfoList: items
    * with taxTotalAmount 100 and 50 leave this null unless the caller sets it to 150.
    */
   private BigDecimal       totalDebtAmount;
   /**
    * Null until set, not an empty list, so code reading it has to check for null before iterating.
    */
   private List<MTVDebtTaxInfo> taxInfoList;
   /**
    * Elements are bare BigDecimal values with no further structure in this class.
    */
   private List<BigDecimal> campaignInstList;


   public String getPaymentSerialText()
   {
      return paymentSerialText;
   }


   public void setPaymentSerialText( String paymentSerialText )
   {
      this.paymentSerialText = paymentSerialText;
   }


   public BigDecimal getPaymentSerialNum()
   {
      return paymentSerialNum;
   }


   public void setPaymentSerialNum( BigDecimal paymentSerialNum )
   {
      this.paymentSerialNum = paymentSerialNum;
   }


   public BigDecimal getTaxOfficeId()
   {
      return taxOfficeId;
   }


   public void setTaxOfficeId( BigDecimal taxOfficeId )
   {
      this.taxOfficeId = taxOfficeId;
   }


   public BigDecimal getTaxNum()
   {
      return taxNum;
   }


   public void setTaxNum( BigDecimal taxNum )
   {
      this.taxNum = taxNum;
   }


   public String getPlateNo()
   {
      return plateNo;
   }


   public void setPlateNo( String plateNo )
   {
      this.plateNo = plateNo;
   }


   public String getFirstName()
   {
      return firstName;
   }


   public void setFirstName( String firstName )
   {
      this.firstName = firstName;
   }


   public String getLastName()
   {
      return lastName;
   }


   public void setLastName( String lastName )
   {
      this.lastName = lastName;
   }


   public String getAddress()
   {
      return address;
   }


   public void setAddress( String address )
   {
      this.address = address;
   }


   public String getRealizationSerial()
   {
      return realizationSerial;
   }


   public void setRealizationSerial( String realizationSerial )
   {
      this.realizationSerial = realizationSerial;
   }


   public BigDecimal getInstNum()
   {
      return instNum;
   }


   public void setInstNum( BigDecimal instNum )
   {
      this.instNum = instNum;
   }


   public BigDecimal getPenaltyDate()
   {
      return penaltyDate;
   }


   public void setPenaltyDate( BigDecimal penaltyDate )
   {
      this.penaltyDate = penaltyDate;
   }


   public BigDecimal getAnnouncementDate()
   {
      return announcementDate;
   }


   public void setAnnouncementDate( BigDecimal announcementDate )
   {
      this.announcementDate = announcementDate;
   }


   public BigDecimal getPeriodStartDate()
   {
      return periodStartDate;
   }


   public void setPeriodStartDate( BigDecimal periodStartDate )
   {
      this.periodStartDate = periodStartDate;
   }


   public BigDecimal getPeriodEndDate()
   {
      return periodEndDate;
   }


   public void setPeriodEndDate( BigDecimal periodEndDate )
   {
      this.periodEndDate = periodEndDate;
   }


   public String getPaymentReferenceId()
   {
      return paymentReferenceId;
   }


   public void setPaymentReferenceId( String paymentReferenceId )
   {
      this.paymentReferenceId = paymentReferenceId;
   }


   public BigDecimal getInqStanNum()
   {
      return inqStanNum;
   }


   public void setInqStanNum( BigDecimal inqStanNum )
   {
      this.inqStanNum = inqStanNum;
   }


   public BigDecimal getItemSeqNum()
   {
      return itemSeqNum;
   }


   public void setItemSeqNum( BigDecimal itemSeqNum )
   {
      this.itemSeqNum = itemSeqNum;
   }


   public String getNationalId()
   {
      return nationalId;
   }


   public void setNationalId( String nationalId )
   {
      this.nationalId = nationalId;
   }


   public String getMaskInd()
   {
      return maskInd;
   }


   public void setMaskInd( String maskInd )
   {
      this.maskInd = maskInd;
   }


   public BigDecimal getTotalDebtAmount()
   {
      return totalDebtAmount;
   }


   public void setTotalDebtAmount( BigDecimal totalDebtAmount )
   {
      this.totalDebtAmount = totalDebtAmount;
   }

/**
 * Returns the stored list itself, not a copy, so edits made through the result change this object.
 */
public List<MTVDebtTaxInfo> getTaxInfoList() {
	return taxInfoList;
}


public void setTaxInfoList(List<MTVDebtTaxInfo> taxInfoList) {
	this.taxInfoList = taxInfoList;
}


public List<BigDecimal> getCampaignInstList() {
	return campaignInstList;
}


/**
 * Stores the caller's list reference, so later changes the caller makes to that list are visible
 * here.
 */
public void setCampaignInstList(List<BigDecimal> campaignInstList) {
	this.campaignInstList = campaignInstList;
}


}
