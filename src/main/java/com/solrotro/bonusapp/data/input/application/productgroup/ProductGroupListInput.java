package com.solrotro.bonusapp.data.input.application.productgroup;

/**
 * Request data of the product group list; no caller sets a field of it.
 */
public class ProductGroupListInput {
}
