/*
 * Declares no fields, so it carries no request values of its own.
 */
package com.solrotro.bonusapp.data.input.application.checkup;

public class CheckupListInput {
}
