/*
 * Empty payload type; an instance carries no values, only its presence.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

public class MerchantStationListInputData {
}
