/*
 * Holds the customer address list body. The setter keeps the list reference it is given, the
 * getter returns that same reference without copying, and it stays null until set.
 */
package com.solrotro.bonusapp.data.output.generic.address;

import java.util.List;

/**
 * Müşteri adres listesi servis yanıtı.
 */
public class AddressOperationOutput {

    private List<AddressOutput> customerAddressList;

    public List<AddressOutput> getCustomerAddressList() {
        return customerAddressList;
    }

    public void setCustomerAddressList(List<AddressOutput> customerAddressList) {
        this.customerAddressList = customerAddressList;
    }
}
