package com.solrotro.bonusapp.data.input.pcm.offeraccountlist;

/**
 * Request data of the offer account list; no caller sets a field of it.
 */
public class OfferAccountListInput {
}
