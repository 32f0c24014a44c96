/*
 * Describes one branch with a name, an address and several numeric codes, each a plain field with
 * a getter and setter. It is Serializable, and all of its fields are of serializable types.
 */
package com.solrotro.bonusapp.data.output.generic.branch;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Şube bilgileri.
 */
public class BranchesListItem implements Serializable {

   private String name;
   private String address;
   private BigDecimal cityCode;
   private BigDecimal regionCode;
   /**
    * As a BigDecimal, a postal code keeps no leading zeros. A value read from 06100 holds 6100, so
    * pad it back when it has to be shown as text. Compare it with compareTo(), since equals() also
    * checks scale.
    */
   private BigDecimal postalCode;
   private BigDecimal referenceNumber;

   public String getName() {
      return name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public String getAddress() {
      return address;
   }

   public void setAddress(String address) {
      this.address = address;
   }

   public BigDecimal getCityCode() { return cityCode; }

   public void setCityCode(BigDecimal cityCode) { this.cityCode = cityCode; }

   public BigDecimal getRegionCode() {
      return regionCode;
   }

   public void setRegionCode(BigDecimal regionCode) {
      this.regionCode = regionCode;
   }

   public BigDecimal getPostalCode() {
      return postalCode;
   }

   public void setPostalCode(BigDecimal postalCode) {
      this.postalCode = postalCode;
   }

   public BigDecimal getReferenceNumber() {
      return referenceNumber;
   }
   public void setReferenceNumber(BigDecimal referenceNumber) {
      this.referenceNumber = referenceNumber;
   }
}
