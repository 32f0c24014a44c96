/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

public class QRPayProvisionOutput {

}
