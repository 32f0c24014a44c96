/*
 * Declares no fields or methods, so an instance carries no request values of its own.
 */
package com.solrotro.bonusapp.data.input.pcm.offercardlist;

public class CustomerOfferCardListInput {

}
