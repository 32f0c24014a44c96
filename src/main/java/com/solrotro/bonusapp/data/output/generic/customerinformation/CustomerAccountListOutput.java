/*
 * Wraps the customer's account list in a concrete ArrayList, which is serializable as long as its
 * items are.
 */
package com.solrotro.bonusapp.data.output.generic.customerinformation;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Müşteri hesap listesi webservis cevabı.
 */
public class CustomerAccountListOutput implements Serializable {

   private ArrayList<CustomerAccountItem> customerAccountList;

   /**
    * Declaring this constructor removes the implicit no-argument one, so instances are built with
    * a list argument. That list is stored without copying and may be null.
    */
   public CustomerAccountListOutput(ArrayList<CustomerAccountItem> customerAccountList){
      this.customerAccountList = customerAccountList;
   }

   public ArrayList<CustomerAccountItem> getCustomerAccountList() {
      return customerAccountList;
   }

   public void setCustomerAccountList(ArrayList<CustomerAccountItem> customerAccountList) {
      this.customerAccountList = customerAccountList;
   }
}
