package com.solrotro.bonusapp.data.input.hce;

/**
 * Request data of the card's single-use keys; no caller sets a field of it.
 */
public class GetSUKForCardInputData {
}
