/*
 * Adds nothing to BaseGsonInput and exists only as a distinct request type.
 */
package com.solrotro.bonusapp.data.input.generic.getlocalizationkeys;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class GetLocalizationKeysWithHeaderInput extends BaseGsonInput {
}
