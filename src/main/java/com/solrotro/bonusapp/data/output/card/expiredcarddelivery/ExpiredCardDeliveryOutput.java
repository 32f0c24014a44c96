/*
 * Response body for expired card delivery; it carries no fields at all.
 */
package com.solrotro.bonusapp.data.output.card.expiredcarddelivery;

public class ExpiredCardDeliveryOutput {
}
