/*
 * Pairs the BaseGsonOutput members with one MTVDebtPaymentOutput held as responseData; the wrapper
 * adds no logic, so a null responseData is passed through unchanged.
 */
package com.solrotro.bonusapp.data.output.card.mtv;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class MTVDebtPaymentWithHeaderOutput extends BaseGsonOutput implements Serializable
{
   private static final long serialVersionUID = 263067413042325549L;

   private MTVDebtPaymentOutput responseData;


   public MTVDebtPaymentOutput getResponseData()
   {
      return responseData;
   }


   public void setResponseData( MTVDebtPaymentOutput responseData )
   {
      this.responseData = responseData;
   }

}
