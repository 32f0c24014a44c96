/*
 * Describes one customer account: its identifiers, owning unit, currency, balances and nickname,
 * each a plain field with a getter and setter. It is Serializable without a declared
 * serialVersionUID, so changing the field set changes the computed value and breaks reading of
 * earlier serialized copies.
 */
package com.solrotro.bonusapp.data.output.generic.customerinformation;

import java.io.Serializable;
import java.math.BigDecimal;

public class CustomerAccountItem implements Serializable {

   private String accountType;
   /**
    * As a BigDecimal, the account number keeps no leading zeros, and its scale affects equals().
    */
   private BigDecimal accountNum;
   private String accountIban;
   /**
    * accountOpenDate is a String while lastTransactionDate is a BigDecimal. The two dates cannot
    * be compared directly, and each needs its own conversion.
    */
   private String accountOpenDate;
   private BigDecimal unitNum;
   private String unitName;
   private String currencyCode;
   /**
    * Balances are exact decimals. 10.50 and 10.5 differ under equals() yet give 0 from
    * compareTo(), so compare or test amounts for zero with compareTo() or signum().
    */
   private BigDecimal availableBalanceAmount;
   private BigDecimal totalBalanceAmount;
   private BigDecimal lastTransactionDate;
   private String nickNameText;

   public String getAccountType() {
      return accountType;
   }

   public void setAccountType(String accountType) {
      this.accountType = accountType;
   }

   public BigDecimal getAccountNum() {
      return accountNum;
   }

   public void setAccountNum(BigDecimal accountNum) {
      this.accountNum = accountNum;
   }

   public String getAccountIban() {
      return accountIban;
   }

   public void setAccountIban(String accountIban) {
      this.accountIban = accountIban;
   }

   public String getAccountOpenDate() {
      return accountOpenDate;
   }

   public void setAccountOpenDate(String accountOpenDate) {
      this.accountOpenDate = accountOpenDate;
   }

   public BigDecimal getUnitNum() {
      return unitNum;
   }

   public void setUnitNum(BigDecimal unitNum) {
      this.unitNum = unitNum;
   }

   public String getUnitName() {
      return unitName;
   }

   public void setUnitName(String unitName) {
      this.unitName = unitName;
   }

   public String getCurrencyCode() {
      return currencyCode;
   }

   public void setCurrencyCode(String currencyCode) {
      this.currencyCode = currencyCode;
   }

   public BigDecimal getAvailableBalanceAmount() {
      return availableBalanceAmount;
   }

   public void setAvailableBalanceAmount(BigDecimal availableBalanceAmount) {
      this.availableBalanceAmount = availableBalanceAmount;
   }

   public BigDecimal getTotalBalanceAmount() {
      return totalBalanceAmount;
   }

   public void setTotalBalanceAmount(BigDecimal totalBalanceAmount) {
      this.totalBalanceAmount = totalBalanceAmount;
   }

   public BigDecimal getLastTransactionDate() {
      return lastTransactionDate;
   }

   public void setLastTransactionDate(BigDecimal lastTransactionDate) {
      this.lastTransactionDate = lastTransactionDate;
   }

   public String getNickNameText() {
      return nickNameText;
   }

   public void setNickNameText(String nickNameText) {
      this.nickNameText = nickNameText;
   }
}
