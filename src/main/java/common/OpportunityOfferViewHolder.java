/*
 * Row holder for one opportunity offer in the list screen, keeping the list activity and the row
 * binding. Its two static click handlers take the holder and the clicked offer and send a tracking
 * event for the offer type. onOfferClick then picks a flow by offer type, while onCardDetailClick
 * stores the card in ParamStore and starts the card details activity. Each handler wraps its work
 * in a paired Callback.onClick call, with the closing call in finally so it runs even when a
 * launch throws.
 */
package common;
import o.ItemOpportunityOfferBinding;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.opportunitylist.OpportunityListActivity;
import com.solrotro.bonusapp.models.VMItemOpportunityOffer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import agent.Callback;
import o.ParamStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.InstallmentPostponeStarter;
import misc.LimitIncrementLauncher;
import o.ActivityStarter;
import o.PcmOfferLauncher;

public final class OpportunityOfferViewHolder extends RecyclerView.ViewHolder {
    private final OpportunityListActivity activity;
    final ItemOpportunityOfferBinding deviceList;

    public OpportunityOfferViewHolder(OpportunityListActivity opportunityListActivity, ItemOpportunityOfferBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(opportunityListActivity, "");
        Intrinsics.checkNotNullParameter(binding, "");
        this.activity = opportunityListActivity;
        this.deviceList = binding;
    }

    /**
     * Sends one event for the offer type, and a null type sends nothing. Locale.ROOT keeps the
     * casing independent of the device language. For the type ppt, the page and the event name
     * become mobile_opportunitylist_ppt and the button action ends in PPT.
     */
    private final void track(String str) {
        if (str != null) {
            HashMap hashMap = new HashMap();
            Map map = hashMap;
            String lowerCase = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "");
            map.put("OM.page", "mobile_opportunitylist_" + lowerCase);
            String upperCase = str.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "");
            hashMap.put("OM.ButtonAction", "AyricalikliTeklifler" + upperCase);
            VisilabsBridge tracker = VisilabsBridge.getInstance((BaseBonusActivity) this.activity);
            String lowerCase2 = str.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "");
            tracker.sendEvent("mobile_opportunitylist_" + lowerCase2, hashMap);
        }
    }

    public static void onOfferClick(OpportunityOfferViewHolder holder, VMItemOpportunityOffer offer, View view) {
        Callback.onClick(view);
        try {
            Intrinsics.checkNotNullParameter(holder, "");
            Intrinsics.checkNotNullParameter(offer, "");
            holder.track(offer.getOfferType());
            // Types are compared ignoring case, and a null type matches none of them, so it falls
            // through to the generic offer launcher.
            boolean isPpa = StringsKt.equals(offer.getOfferType(), "PPA", true);
            boolean isPpt = StringsKt.equals(offer.getOfferType(), "PPT", true);
            boolean isPtt = StringsKt.equals(offer.getOfferType(), "PTT", true);
            boolean isLmt = StringsKt.equals(offer.getOfferType(), "LMT", true);
            if (isPpa || isPpt || isPtt) {
                // The two flags tell the three installment types apart: PPA sets the first, PPT
                // the second, and PTT leaves both false.
                new InstallmentPostponeStarter((BaseBonusActivity) holder.activity).start(offer.getOfferType(), offer.getOfferId(), offer.getCardId(), offer.getCardMaskedNumber(), offer.getCardReferenceNumber(), "", isPpa, isPpt);
            } else if (isLmt) {
                LimitIncrementLauncher.openForBonusCard((BaseBonusActivity) holder.activity, offer.getCardMaskedNumber(), offer.getCardId());
            } else {
                // Every type other than the four named ones ends here.
                PcmOfferLauncher.launch(offer.getOfferType(), offer.getOfferId(), offer.getCardId(), offer.getCardMaskedNumber(), (BaseBonusActivity) holder.activity);
            }
        } finally {
            Callback.onClick();
        }
    }

    public static void onCardDetailClick(OpportunityOfferViewHolder holder, VMItemOpportunityOffer offer, View view) {
        Callback.onClick(view);
        try {
            Intrinsics.checkNotNullParameter(holder, "");
            Intrinsics.checkNotNullParameter(offer, "");
            holder.track(offer.getOfferType());
            // The card is handed over through ParamStore, and these values are written before the
            // start call.
            ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", true);
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", offer.getCardMaskedNumber());
            ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", offer.getCardId());
            // The shared launcher is created on first use.
            if (ActivityStarter.instance == null) {
                ActivityStarter.instance = new ActivityStarter();
            }
            ActivityStarter.extras = null;
            ActivityStarter.instance.start((Activity) holder.activity, 2, CardDetailsMainActivity.class.getName(), 677, null);
        } finally {
            Callback.onClick();
        }
    }
}
