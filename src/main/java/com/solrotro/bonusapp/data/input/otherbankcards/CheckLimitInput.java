/*
 * Declares no fields or methods, so an instance carries no request data.
 */
package com.solrotro.bonusapp.data.input.otherbankcards;

public class CheckLimitInput
{
}
