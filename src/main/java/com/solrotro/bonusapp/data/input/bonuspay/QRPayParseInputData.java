package com.solrotro.bonusapp.data.input.bonuspay;

/**
 * Request data of the QR payment parse call; no caller sets a field of it.
 */
public class QRPayParseInputData {
}
