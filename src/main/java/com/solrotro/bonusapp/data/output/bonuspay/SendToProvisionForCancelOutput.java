/*
 * Has no fields or methods, so any instance holds no data.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

public class SendToProvisionForCancelOutput {

}
