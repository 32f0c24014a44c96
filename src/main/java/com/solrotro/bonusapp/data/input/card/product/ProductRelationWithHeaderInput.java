/*
 * Declares no members, so it carries only what BaseGsonInput provides.
 */
package com.solrotro.bonusapp.data.input.card.product;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ProductRelationWithHeaderInput extends BaseGsonInput {

}
