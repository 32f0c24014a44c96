/*
 * Adds no members, so every field and method comes from BaseGsonOutput.
 */
package com.solrotro.bonusapp.data.output.card.subscription;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class SubscriptionStatusWithHeaderOutput extends BaseGsonOutput {
}
