/*
 * Shows a mixed list of campaign and offer entries in a RecyclerView. getItemViewType picks a row
 * kind from the class of each entry in items. onCreateViewHolder inflates the matching data-bound
 * layout. onBindViewHolder pushes the entry into that binding and, for offers, wires both buttons
 * to static handlers on OpportunityOfferViewHolder. The adapter only reads items and has no method
 * that changes it, so whoever fills it must also notify the adapter.
 */
package com.solrotro.bonusapp.activity.opportunitylist;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.data.output.campaign.appcampaignlist.AppCampaignOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.data.output.pcm.list.PCMOutput;
import com.solrotro.bonusapp.models.VMItemOpportunity;
import com.solrotro.bonusapp.models.VMItemOpportunityCampaign;
import com.solrotro.bonusapp.models.VMItemOpportunityOffer;

import java.util.ArrayList;
import java.util.List;

import common.OpportunityOfferViewHolder;
import o.ItemOpportunityOfferBinding;
import o.OpportunityCampaignItemBinding;

/**
 * The offers list's rows as VMOpportunityList.initAdapter fills them: the portfolio campaigns
 * (item_opportunity_campaign), then the personal offers (item_opportunity_offer), whose buttons
 * open the offer (OpportunityOfferViewHolder.onOfferClick) and the card's details (onCardDetailClick).
 * campaigns, pcms and buttons are the answers the rows were built from.
 */
public final class OpportunitiesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the view type codes; any entry that is not a VMItemOpportunityCampaign counts as
     * OFFER.
     */
    private static final int CAMPAIGN = 0;
    private static final int OFFER = 1;

    public final List<VMItemOpportunity> items = new ArrayList<>();
    public List<AppCampaignOutput> campaigns;
    public List<PCMOutput> pcms;
    public List<ParameterOutput> buttons;
    /**
     * This is handed to every offer holder; campaign rows never receive it.
     */
    private final OpportunityListActivity activity;

    public OpportunitiesListAdapter(OpportunityListActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, items [campaign, offer, offer] yields view types 0, 1, 1.
        return items.get(position) instanceof VMItemOpportunityCampaign ? CAMPAIGN : OFFER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == CAMPAIGN) {
            OpportunityCampaignItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_opportunity_campaign, parent, false);
            return new CampaignRow(binding);
        }
        // Any view type other than CAMPAIGN falls through to an offer row.
        ItemOpportunityOfferBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_opportunity_offer, parent, false);
        return new OpportunityOfferViewHolder(activity, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VMItemOpportunity item = items.get(position);
        // This dispatches on holder class, and the casts below hold only while the entry at this
        // position keeps the class it had when its view type was chosen.
        if (holder instanceof CampaignRow) {
            ((CampaignRow) holder).binding.setItem((VMItemOpportunityCampaign) item);
            ((CampaignRow) holder).binding.executePendingBindings();
            return;
        }
        OpportunityOfferViewHolder offerHolder = (OpportunityOfferViewHolder) holder;
        VMItemOpportunityOffer offer = (VMItemOpportunityOffer) item;
        // The binding is fetched from itemView, which works because onCreateViewHolder inflated it
        // through DataBindingUtil.
        ItemOpportunityOfferBinding binding = DataBindingUtil.getBinding(holder.itemView);
        binding.setOffer(offer);
        binding.executePendingBindings();
        // Listeners are reset on every bind, so a recycled row never keeps the previous offer
        // captured in its lambdas.
        binding.actionButton.setOnClickListener(view -> OpportunityOfferViewHolder.onOfferClick(offerHolder, offer, view));
        binding.secondaryButton.setOnClickListener(view -> OpportunityOfferViewHolder.onCardDetailClick(offerHolder, offer, view));
    }

    /**
     * A campaign row: the first commit's campaign row holder (common.OpportunityCampaignViewHolder)
     * lacks the step that hands it its campaign, so the row shows the campaign and takes no taps.
     */
    static final class CampaignRow extends RecyclerView.ViewHolder {
        final OpportunityCampaignItemBinding binding;

        CampaignRow(OpportunityCampaignItemBinding binding) {
            // The inflated root becomes this row's itemView.
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
