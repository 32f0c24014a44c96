/*
 * Empty type with no fields or methods, used as the response payload of
 * CustomerSettingsOperationWithHeaderOutput.
 */
package com.solrotro.bonusapp.data.output.generic.customersettings;

public class CustomerSettingsOperationOutput {
}
