/*
 * Pairs the BaseGsonOutput members with one MTVDebtInfoOutput held as responseData, which stays
 * null until set and is returned as the same reference.
 */
package com.solrotro.bonusapp.data.output.card.mtv;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class MTVDebtInfoWithHeaderOutput extends BaseGsonOutput implements Serializable
{
   private static final long serialVersionUID = 263067413042325549L;

   private MTVDebtInfoOutput responseData;


   public MTVDebtInfoOutput getResponseData()
   {
      return responseData;
   }


   public void setResponseData( MTVDebtInfoOutput responseData )
   {
      this.responseData = responseData;
   }

}
