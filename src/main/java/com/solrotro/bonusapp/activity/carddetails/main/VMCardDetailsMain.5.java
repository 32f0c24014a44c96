package com.solrotro.bonusapp.activity.carddetails.main;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.PlayerBonusListActivity;
import com.solrotro.bonusapp.activity.cards.ExpireRewardListInfoActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.Reward;
import com.solrotro.bonusapp.data.output.card.expirerewardlist.ExpireRewardItem;
import com.solrotro.bonusapp.data.output.card.expirerewardlist.ExpireRewardListOutput;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListOutput;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import common.AnalyticsEvent;
import common.VisilabsBridge;
import common.ChangeCallbackRegistry;
import agent.Callback;
import common.ObservableItemList;
import common.RewardTypes;
import common.StatementDateFormatter;
import common.ViewModelCallbacks;
import o.VMMoreMenu;
import androidx.databinding.ObservableField;

public class VMCardDetailsMain extends BaseViewModel implements ViewModelCallbacks.Listener {
    public static char cipherKey;
    private static int flowCounter = 1;
    public static long cipherSeed;
    public static int cipherIndex;
    private static int flowState;

    private CardDetailOutput cardDetailOutputObject;

    private DebitStatementAndCurrentTermInfoOutput debitStatementOutputObject;

    private PlayerBonusListOutput playerBonusListOutputObject;

    private ObservableBoolean isRewardVisible;

    private ObservableInt cardType;

    private ObservableField<CardItem> cardItem;

    private HashMap<String, String> rewardParameters;

    private ObservableItemList<VMRewardRecyclerItem> totalRewards;

    private ArrayList<ExpireRewardItem> expireRewardItems;

    Resources resources;

    private void fillRewardListForCreditCard() {
        // Decrypted code compared against the card's main/supplementary virtual code
        char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19516);
        char[] prefix = {'\u3ba0'};
        char[] data = {'\u2cc2', '\u8701', '\u1762', '\u11af'};
        int offset = -1464730964 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        char[] mask = {'\uace1', '\ub1fa', '\u3ca8', '\u624c'};
        Object[] result = new Object[1];
        decryptString(key, prefix, data, offset, mask, result);
        boolean isMainSuppCode = TextUtils.equals(((String) result[0]).intern(), this.cardItem.value.getMainSuppVirtualCode());
        // getTotalRewardList must not be null, or the loop throws.
        for (Reward next : this.cardDetailOutputObject.getTotalRewardList()) {
            // The label is null when the reward type has no entry in rewardParameters.
            String str = this.rewardParameters.get(next.getRewardType());
            String rewardValue = next.getRewardValue();
            final VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
            vMRewardRecyclerItem.setLabel(str);
            vMRewardRecyclerItem.setValue(rewardValue);
            // Rewards with an empty type are skipped entirely and never become rows.
            if (!TextUtils.isEmpty(next.getRewardType())) {
                ObservableBoolean observableBoolean = this.isRewardVisible;
                // Sets the value and notifies observers only when it changes
                showReward: {
                    // The callback registry is read under the observable's lock, but
                    // notification runs outside it. When no callbacks are registered, the
                    // value is still updated and nothing is notified.
                    observableBoolean.set(true);
                }
                configureReward: {
                    // Expandable rewards get the info icon and chevron only when the card is not
                    // the main/supplementary code and the type is "Y". For the main/supplementary
                    // code the section is hidden instead.
                    if (!isMainSuppCode && RewardTypes.isExpandableReward(next)) {
                        if (TextUtils.equals(next.getRewardType(), "Y")) {
                            vMRewardRecyclerItem.setValueImage(R.drawable.chevron_down);
                            vMRewardRecyclerItem.setIsValueImageVisible(true);
                            vMRewardRecyclerItem.setLabelImage(R.drawable.info_icon_new);
                            vMRewardRecyclerItem.setIsLabelImageVisible(true);
                            vMRewardRecyclerItem.setLabelImageOnClick(new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    // onClickEnd runs on both the normal and the failing path, and
                                    // any failure is rethrown unchanged.
                                    Callback.onClick(view);
                                    try {
                                        VMCardDetailsMain.this.populateVisilabsButtonEvent("KartBilgilerimKullanilabilirMilInfo");
                                        // The info screen is started from the application's
                                        // current activity, not from the clicked view's context.
                                        Intent intent = new Intent(BonusApplication.getCurrentActivity(),
                                                ExpireRewardListInfoActivity.class);
                                        BonusApplication.getCurrentActivity().startActivity(intent);
                                        Callback.onClick();
                                        return;
                                    } catch (Throwable e) {
                                        Callback.onClick();
                                        throw e;
                                    }
                                }
                            });
                            View.OnClickListener expandListener = new View.OnClickListener() {
                                @Override
                                public final void onClick(View view) {
                                    Callback.onClick(view);
                                    try {
                                        VMCardDetailsMain.this.populateVisilabsButtonEvent("KartBilgilerimKullanilabilirMilDetay");
                                        // An expanded item is marked by its divider being visible,
                                        // so this one flag chooses between collapsing and
                                        // expanding.
                                        if (vMRewardRecyclerItem.isDividerVisible.get()) {
                                            // Removes the expire reward rows added below this item
                                            VMCardDetailsMain.this.totalRewards
                                                    .subList(VMCardDetailsMain.this.totalRewards.size()
                                                    - VMCardDetailsMain.this.expireRewardItems.size(),
                                                    VMCardDetailsMain.this.totalRewards.size())
                                                    .clear();
                                            vMRewardRecyclerItem.setIsDividerVisible(false);
                                            vMRewardRecyclerItem.setValueImage(R.drawable.chevron_down);
                                        } else {
                                            vMRewardRecyclerItem.setValueImage(R.drawable.chevron_up);
                                            // getRewardAmount must not be null. A positive amount
                                            // loads the expire list and a zero amount shows the
                                            // empty message. A negative amount adds no rows and
                                            // leaves the divider hidden, so the next click takes
                                            // the expand path again.
                                            if (next.getRewardAmount().compareTo(BigDecimal.ZERO) > 0) {
                                                VMCardDetailsMain.this.fetchExpireRewardList();
                                                vMRewardRecyclerItem.setIsDividerVisible(true);
                                            } else if (next.getRewardAmount().compareTo(BigDecimal.ZERO) == 0) {
                                                VMCardDetailsMain.this.setExpireRewardListEmpty();
                                                vMRewardRecyclerItem.setIsDividerVisible(true);
                                            } else {
                                                vMRewardRecyclerItem.setIsDividerVisible(false);
                                            }
                                        }
                                        Callback.onClick();
                                        return;
                                    } catch (Throwable e) {
                                        Callback.onClick();
                                        throw e;
                                    }
                                }
                            };
                            // The chevron and the whole row share one listener, so either toggles
                            // the same expand state.
                            vMRewardRecyclerItem.setValueImageOnClick(expandListener);
                            vMRewardRecyclerItem.setLayoutOnClick(expandListener);
                        }
                    } else if (isMainSuppCode && RewardTypes.isExpandableReward(next)) {
                        // A later reward with a non-empty type sets the flag back to true. The
                        // firm bonus row can also set it back to true. The final visibility
                        // therefore depends on the order of the reward list.
                        ObservableBoolean observableBoolean2 = this.isRewardVisible;
                        if (observableBoolean2.get()) {
                            observableBoolean2.mValue = false;
                            ChangeCallbackRegistry callbacks;
                            synchronized (observableBoolean2) {
                                callbacks = observableBoolean2.mCallbacks;
                                if (callbacks == null) {
                                    break configureReward;
                                }
                            }
                            callbacks.notifyCallbacks(observableBoolean2, 0, null);
                        }
                    }
                }
                this.totalRewards.add(vMRewardRecyclerItem);
            }
        }
        // The firm bonus row goes after the reward rows, so expire rows fetched later still end up
        // last.
        putFirmBonusToTotalRewardList();
    }

    /**
     * A debit card shows a single usable reward amount instead of per-type rewards, then the
     * optional firm bonus row.
     */
    private void fillRewardListForDebitCard() {
        VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
        vMRewardRecyclerItem.setLabel(this.resources.getString(R.string.card_info_bonus_amount));
        // The amount is formatted with a "TL" suffix.
        vMRewardRecyclerItem.setValue(VMMoreMenu.formatAmount(this.debitStatementOutputObject.getUsableRewardAmount(), "TL"));
        this.totalRewards.add(vMRewardRecyclerItem);
        putFirmBonusToTotalRewardList();
        int step = flowState + 19;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 54 : 49) != 49) {
            try {
                ((VMCardDetailsMain) null).superHashCode();
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * The row is added only when bonusIsFound is true, and it also makes the reward section
     * visible.
     */
    private void putFirmBonusToTotalRewardList() {
        if (bonusIsFound()) {
            ObservableBoolean observableBoolean = this.isRewardVisible;
            showReward: {
                observableBoolean.set(true);
            }
            VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
            // Card type 3 is labelled as the total player bonus, and every other type as the
            // available player bonus.
            if (this.cardType.get() != 3) {
                vMRewardRecyclerItem.setLabel(this.resources.getString(R.string.card_info_available_player_bonus));
            } else {
                vMRewardRecyclerItem.setLabel(this.resources.getString(R.string.card_info_total_player_bonus));
            }
            vMRewardRecyclerItem.setValueImage(R.drawable.spending_graphic_arrow);
            vMRewardRecyclerItem.setIsValueImageVisible(true);
            // The value is left empty so the row shows only the arrow image.
            vMRewardRecyclerItem.setValue("");
            VMCardDetailsMain main = this;
            View.OnClickListener listener = view -> {
                int step = flowState + 53;
                flowCounter = step % 128;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    try {
                        trackFirmBonusClick(main, view);
                    } catch (Exception e) {
                        throw e;
                    }
                } else {
                    trackFirmBonusClick(main, view);
                    try {
                        int quotient = 82 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            };
            // The arrow and the whole row open the same firm bonus screen.
            vMRewardRecyclerItem.setValueImageOnClick(listener);
            vMRewardRecyclerItem.setLayoutOnClick(listener);
            this.totalRewards.add(vMRewardRecyclerItem);
        }
    }

    /**
     * Two analytics events, a button event and a product event, are sent in one call before the
     * player bonus list opens.
     */
    private void onFirmBonusClick(View view) {
        Intent intent = new Intent(view.getContext(), PlayerBonusListActivity.class);
        Bundle bundle = new Bundle();
        // The card id is passed under "debt_info_card_id".
        bundle.putString("debt_info_card_id", getCardItem().value.getCardId());
        intent.putExtras(bundle);
        List<AnalyticsEvent> events = new ArrayList<>();
        AnalyticsEvent buttonEvent = new AnalyticsEvent();
        HashMap<String, String> buttonParams = new HashMap<>();
        buttonParams.put("OM.ButtonAction", "KartBilgileriKullanilabilirFirmaBonusu");
        buttonEvent.parameters = buttonParams;
        buttonEvent.pageName = "mobile_kart_detay";
        char key = (char) (19516 - (android.os.Process.myPid() >> 22));
        char[] prefix = {'\u3ba0'};
        char[] data = {'\u2cc2', '\u8701', '\u1762', '\u11af'};
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int offset = -1464730964 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        char[] mask = {'\uace1', '\ub1fa', '\u3ca8', '\u624c'};
        Object[] result = new Object[1];
        decryptString(key, prefix, data, offset, mask, result);
        buttonEvent.eventType = ((String) result[0]).intern();
        events.add(buttonEvent);
        AnalyticsEvent productEvent = new AnalyticsEvent();
        HashMap<String, String> productParams = new HashMap<>();
        // The product number gets a "URN_" prefix, so product 12 is sent as "URN_12".
        productParams.put("OM.urun", "URN_" + getCardItem().value.getProductNumber());
        productEvent.parameters = productParams;
        productEvent.pageName = "mobile_kart_detay_firmabonuslari";
        productEvent.eventType = "O";
        events.add(productEvent);
        // The current activity must be a BaseBonusActivity, or this cast throws.
        VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity()).sendAll(events);
        view.getContext().startActivity(intent);
        int step = flowCounter + 63;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * This returns true only when the output and its list are non-null and the list has at least
     * one entry.
     */
    public boolean playerBonusListIsNotEmpty() {
        try {
            PlayerBonusListOutput playerBonusListOutputObject = this.playerBonusListOutputObject;
            boolean found = false;
            if ((playerBonusListOutputObject != null ? 1 : 0) == 1) {
                int counter;
                Exception e;
                try {
                    counter = flowCounter;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int step = counter + 37;
                int state = step % 128;
                try {
                    flowState = state;
                } catch (Exception caught) {
                    e = caught;
                    throw e;
                }
                int parity = step % 2;
                if (playerBonusListOutputObject.getPlayerBonusList() != null) {
                    int emptyFlag;
                    try {
                        emptyFlag = this.playerBonusListOutputObject.getPlayerBonusList().size() > 0 ? 0 : 1;
                    } catch (Exception caught) {
                        e = caught;
                        throw e;
                    }
                    if (emptyFlag == 0) {
                        return true;
                    }
                }
                int nextStep = flowCounter + 115;
                flowState = nextStep % 128;
                int nextParity = nextStep % 2;
                return found;
            }
            int step = flowCounter + 115;
            flowState = step % 128;
            int parity = step % 2;
            return found;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * When card detail output exists, this returns true only if one of its rewards is a firm
     * bonus. Otherwise it returns true whenever debit statement output exists, without checking
     * its contents.
     */
    public boolean bonusIsFound() {
        try {
            Exception e;
            try {
                int step = flowCounter + 75;
                flowState = step % 128;
                int parity = step % 2;
            } catch (Exception caught) {
                e = caught;
                throw e;
            }
            CardDetailOutput cardDetailOutputObject = this.cardDetailOutputObject;
            boolean found = false;
            if ((cardDetailOutputObject != null ? 1 : 0) == 1) {
                int step = flowCounter + 55;
                flowState = step % 128;
                int parity = step % 2;
                // getTotalRewardList must not be null here either.
                for (Reward reward : cardDetailOutputObject.getTotalRewardList()) {
                    if ((RewardTypes.isFirmBonusReward(reward) ? 83 : 91) != 83) {
                        continue;
                    }
                    int nextStep = flowCounter + 57;
                    flowState = nextStep % 128;
                    int nextParity = nextStep % 2;
                    return true;
                }
                return false;
            }
            try {
                return debitStatementOutputObject != null ? true : found;
            } catch (Exception caught) {
                e = caught;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Previously tracked expire items are cleared first, so the list reflects only this response.
     */
    private void addExpireRewardsToTotalRewardList(ExpireRewardListOutput expireRewardListOutput) {
        this.expireRewardItems.clear();
        if (expireRewardListOutput != null) {
            int step = flowState + 67;
            flowCounter = step % 128;
            int parity = step % 2;
            if ((expireRewardListOutput.getCardList() != null ? 1 : 0) != 0 && !expireRewardListOutput.getCardList().isEmpty()) {
                // Items are sorted by parsing their reward code as dd.MM.yyyy, earliest first. A
                // code that fails to parse compares as equal, and the stable sort keeps such items
                // in their original order.
                Collections.sort(expireRewardListOutput.getCardList(), new Comparator() {
                    SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");

                    @Override
                    public final int compare(Object first, Object second) {
                        return compareByDate((ExpireRewardItem) first, (ExpireRewardItem) second);
                    }

                    private int compareByDate(ExpireRewardItem first, ExpireRewardItem second) {
                        try {
                            return this.dateFormat.parse(first.getRewardCode()).compareTo(this.dateFormat.parse(second.getRewardCode()));
                        } catch (ParseException e) {
                            return 0;
                        }
                    }
                });
                for (ExpireRewardItem next : expireRewardListOutput.getCardList()) {
                    VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
                    // Items with an empty code or a total of zero or less are not shown.
                    if ((!TextUtils.isEmpty(next.getRewardCode()) ? 43 : 94) != 43
                            || next.getTotalReward().compareTo(BigDecimal.ZERO) <= 0) {
                        continue;
                    }
                    vMRewardRecyclerItem.setLabel(next.getRewardCode() + " " + this.resources.getString(R.string.card_info_expire_reward_desc));
                    vMRewardRecyclerItem.setValue(next.getTotalReward().toString() + " " + this.resources.getString(R.string.card_info_expire_reward_currency));
                    this.totalRewards.add(vMRewardRecyclerItem);
                    this.expireRewardItems.add(next);
                }
                // If every item was filtered out, the empty message is shown instead so the
                // expanded section is never blank.
                if (this.expireRewardItems.isEmpty()) {
                    setExpireRewardListEmpty();
                    int nextStep = flowState + 121;
                    flowCounter = nextStep % 128;
                    int nextParity = nextStep % 2;
                }
                return;
            }
        }
        setExpireRewardListEmpty();
    }

    /**
     * This adds a description row saying the expire list is empty, replacing any tracked expire
     * items.
     */
    public void setExpireRewardListEmpty() {
        this.expireRewardItems.clear();
        VMRewardRecyclerItem vMRewardRecyclerItem = new VMRewardRecyclerItem();
        vMRewardRecyclerItem.setLabel(this.resources.getString(R.string.card_info_expire_reward_list_empty));
        vMRewardRecyclerItem.setIsDescription(true);
        this.totalRewards.add(vMRewardRecyclerItem);
        // A placeholder item is added so that expireRewardItems.size() also counts the message
        // row. Collapsing then removes exactly that one row.
        this.expireRewardItems.add(new ExpireRewardItem());
        int step = flowState + 91;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 60 : 67) != 67) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * This sends a single button event on the "mobile_kart_detay" page under the "OM.ButtonAction"
     * key.
     */
    public void populateVisilabsButtonEvent(String buttonAction) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("OM.ButtonAction", buttonAction);
        VisilabsBridge.getInstance((BaseBonusActivity) BonusApplication.getCurrentActivity()).sendEvent("mobile_kart_detay", hashMap);
        int step = flowState + 39;
        flowCounter = step % 128;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The formatted statement date is split on single spaces, and the pieces are returned in
     * order.
     */
    public String[] getParsedStatementDate(String statementDate) {
        int parity;
        try {
            int step = flowCounter + 39;
            flowState = step % 128;
            parity = step % 2 != 0 ? 1 : 0;
        } catch (Exception e) {
            throw e;
        }
        String[] split = StatementDateFormatter.format(statementDate).split(" ");
        if (parity == 1) {
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }
        return split;
    }
}
