/*
 * Adds no members, so it carries only what BaseGsonOutput defines.
 */
package com.solrotro.bonusapp.data.output.card.moto;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class MotoEcommerceSettingsWithHeaderOutput extends BaseGsonOutput{
}
