/*
 * Carries the result of a debt payment as three plain fields: the payment serial as text and as a
 * number, plus a document reference id. Getters return exactly what the setters stored, and every
 * field is null until set.
 */
package com.solrotro.bonusapp.data.output.card.mtv;

import java.io.Serializable;
import java.math.BigDecimal;

public class MTVDebtPaymentOutput implements Serializable
{

   private String     paymentSerialText;
   /**
    * Numeric twin of paymentSerialText; neither is derived from the other.
    */
   private BigDecimal paymentSerialNum;
   private String     documentReferenceId;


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


   public String getDocumentReferenceId()
   {
      return documentReferenceId;
   }


   public void setDocumentReferenceId( String documentReferenceId )
   {
      this.documentReferenceId = documentReferenceId;
   }

}
