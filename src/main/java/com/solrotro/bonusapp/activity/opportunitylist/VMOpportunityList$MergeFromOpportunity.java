/*
 * Writes a new opportunity-list loading flag into the merged LiveData, paired with the
 * app-campaign flag's current value, so the campaign flag stays first and the opportunity flag
 * second.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VMOpportunityList$MergeFromOpportunity extends Lambda implements Function1
{
    final /* synthetic */ MediatorLiveData<Pair<Boolean, Boolean>> result;
    final /* synthetic */ VMOpportunityList owner;
    
    @Override
    public final Object invoke(final Object o) {
        final Boolean b = (Boolean)o;
        final MediatorLiveData<Pair<Boolean, Boolean>> result = this.result;
        // The other flag is read fresh on each change. For example, the opportunity flag turning
        // FALSE while the campaign flag is TRUE publishes Pair(true, false).
        final Boolean value = this.owner.isAppCampaignListServiceCalling().getValue();
        result.setValue(new Pair<Boolean, Boolean>(value, b));
        return Unit.INSTANCE;
    }
    
    VMOpportunityList$MergeFromOpportunity(final MediatorLiveData<Pair<Boolean, Boolean>> result, final VMOpportunityList owner) {
        super(1);
        this.result = result;
        this.owner = owner;
    }
}
