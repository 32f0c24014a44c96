package com.solrotro.bonusapp.data.input.bonuspay;

/**
 * Request data of the token payment verification; no caller sets a field of it.
 */
public class VerifyTokenPayInputData {
}
