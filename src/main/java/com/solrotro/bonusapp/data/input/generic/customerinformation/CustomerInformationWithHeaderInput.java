/*
 * Adds nothing to BaseGsonInput and exists only as a distinct request type.
 */
package com.solrotro.bonusapp.data.input.generic.customerinformation;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CustomerInformationWithHeaderInput extends BaseGsonInput {
}
