/*
 * Writes a new app-campaign loading flag into the merged LiveData, paired with the opportunity
 * flag's current value, so the campaign flag is the first element and the opportunity flag the
 * second.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VMOpportunityList$MergeFromAppCampaign extends Lambda implements Function1
{
    final /* synthetic */ MediatorLiveData<Pair<Boolean, Boolean>> result;
    final /* synthetic */ VMOpportunityList owner;
    
    @Override
    public final Object invoke(final Object o) {
        final Boolean b = (Boolean)o;
        final MediatorLiveData<Pair<Boolean, Boolean>> result = this.result;
        // The other flag is read fresh on each change. For example, the campaign flag turning TRUE
        // while the opportunity flag still holds null publishes Pair(true, null).
        final Boolean value = this.owner.isOpportunityListServiceCalling().getValue();
        result.setValue(new Pair<Boolean, Boolean>(b, value));
        return Unit.INSTANCE;
    }
    
    VMOpportunityList$MergeFromAppCampaign(final MediatorLiveData<Pair<Boolean, Boolean>> result, final VMOpportunityList owner) {
        super(1);
        this.result = result;
        this.owner = owner;
    }
}
