/*
 * Declares no fields, so instances carry no state of their own.
 */
package com.solrotro.bonusapp.data.output.card.operation;

import java.io.Serializable;

public class CardOperationOutput implements Serializable {
}
