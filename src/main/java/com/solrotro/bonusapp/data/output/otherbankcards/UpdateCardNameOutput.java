/*
 * Declares no fields, so an instance carries no data of its own.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

public class UpdateCardNameOutput {

}
