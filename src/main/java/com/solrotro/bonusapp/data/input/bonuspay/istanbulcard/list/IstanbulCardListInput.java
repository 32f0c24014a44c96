/*
 * Empty serializable payload that declares no fields or methods.
 */
package com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.list;

import java.io.Serializable;

public class IstanbulCardListInput implements Serializable {
}
