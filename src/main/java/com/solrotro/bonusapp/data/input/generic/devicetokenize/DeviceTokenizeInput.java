/*
 * Empty class with no fields, used as DeviceTokenizeWithHeaderInput's payload type.
 */
package com.solrotro.bonusapp.data.input.generic.devicetokenize;

public class DeviceTokenizeInput {
}
