/*
 * Wraps a single productFamilyNum string as the body of a notification list request; it stays null
 * until set.
 */
package com.solrotro.bonusapp.data.input.notification.list;

public class NotificationListInput {
    private String productFamilyNum;

    public String getProductFamilyNum() {
        return productFamilyNum;
    }

    public void setProductFamilyNum(String productFamilyNum) {
        this.productFamilyNum = productFamilyNum;
    }
}
