package com.solrotro.bonusapp.activity.carddetails.main;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.expirerewardlist.ExpireRewardItem;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.trx.CurrentAndFuturePeriodTrxOutput;
import java.util.ArrayList;
import java.util.HashMap;
import core.ServiceClient;
import common.ItemList;
import common.ObservableField;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.MutableLiveData;

/**
 * View model for the card details main screen. Scalar and object state is held in observable
 * holders for data binding; lists and the reward map are plain fields that never notify.
 */
public class VMCardDetailsMain extends BaseViewModel implements ServiceClient.Listener {

    // Counters stepped on every access; their parity selects the guarded branches below.
    private static int guardCounter = 1;
    public static long seed;
    private static int guardState;

    private ObservableBoolean isRewardVisible;

    private ObservableInt selectedPeriodPosition;
    private ObservableField<String> futurePaymentValueWithCurrency;
    private ObservableField<String> futurePaymentStatementDate;
    private ObservableField<String> selectedCurrencyForFuturePayment;
    private ObservableField<ProductListItem> selectedCardItemOnProduct;
    private ObservableField<MerchantParameterListWithHeaderOutput> merchantParameterList;
    private ObservableField<ProductRelationWithHeaderOutput> productRelationOutput;
    private ObservableField<CurrentAndFuturePeriodTrxOutput> currentAndFuturePeriodTrx;
    private ObservableField<PlayerBonusListOutput> playerBonusListOutput;
    private HashMap<String, String> rewardParameters;
    private ItemList<VMRewardRecyclerItem> totalRewards;
    private ArrayList<ExpireRewardItem> expireRewardItems;
    private ItemList<StatementAssetsOutput> statementPeriods;
    private MutableLiveData<ErrorOutput> errorOutputLiveData;

    public void setRewardParameters(HashMap<String, String> rewardParameters) {
        try {
            int i;
            Exception e;
            try {
                i = guardState;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            // Each step adds a constant and keeps the remainder mod 128. For example, guardState
            // 100 plus 45 gives 145, and 145 % 128 leaves 17. Counters therefore stay in 0..127,
            // and a sum with any of the constants used (at most 123) never overflows an int.
            int i1 = i + 45;
            int i2 = i1 % 128;
            Exception e1;
            try {
                guardCounter = i2;
                int i3 = i1 % 2;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            try {
                // The map is stored by reference with no copy, so later edits by the caller are
                // visible here. No observer is notified.
                this.rewardParameters = rewardParameters;
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            try {
                int i3 = guardState + 19;
                guardCounter = i3 % 128;
                // Odd sum: return right after storing the map.
                if ((i3 % 2 == 0 ? 61 : 29) == 29) {
                    return;
                }
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            try {
                ((VMCardDetailsMain) null).superHashCode();
                return;
            } catch (Throwable e2) {
                throw e2;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Getters hand out the holder, not its value. Bindings subscribe to the holder, so the setters
     * below reach them only while the holder instance stays the same.
     */
    public ObservableField<PlayerBonusListOutput> getPlayerBonusListOutput() {
        int i = guardState + 113;
        guardCounter = i % 128;
        int i1 = i % 2;
        ObservableField<PlayerBonusListOutput> playerBonusListOutput;
        try {
            playerBonusListOutput = this.playerBonusListOutput;
        } catch (Exception e) {
            throw e;
        }
        int i2;
        try {
            int i3 = guardState + 47;
            guardCounter = i3 % 128;
            i2 = i3 % 2 == 0 ? 88 : 37;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 37) {
            try {
                ((VMCardDetailsMain) null).superHashCode();
                return playerBonusListOutput;
            } catch (Throwable e) {
                throw e;
            }
        }
        return playerBonusListOutput;
    }

    public void setPlayerBonusListOutput(PlayerBonusListOutput value) {
        ObservableField<PlayerBonusListOutput> observable = this.playerBonusListOutput;
        // Reference comparison: a new String or object equal in content to the stored one still
        // counts as a change and notifies, while passing the same instance again does nothing.
        // The callback registry is read while holding the observable's monitor, and
        // notification runs after the lock is released, so a callback may add or remove
        // listeners without this lock being held.
        // With no registered callbacks the new value is still kept; only the
        // notification is skipped.
        // Field id 0 reports the whole observable as changed, so every binding on it re-reads
        // the value.
        observable.set(value);
    }

    public ItemList<VMRewardRecyclerItem> getTotalRewards() {
        // Reads guardCounter and writes guardState, the reverse of most setters.
        int i = guardCounter + 65;
        guardState = i % 128;
        int i2 = i % 2;
        ItemList<VMRewardRecyclerItem> rewards;
        try {
            rewards = this.totalRewards;
        } catch (Exception e) {
            throw e;
        }
        int i3 = guardCounter + 9;
        guardState = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return rewards;
        }
        try {
            int i4 = 31 / 0;
            return rewards;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setTotalRewards(ItemList<VMRewardRecyclerItem> rewards) {
        int i = guardState + 39;
        guardCounter = i % 128;
        int i1 = i % 2;
        // The list is kept by reference and no change callback fires; a view showing the old list
        // is not told about the new one.
        this.totalRewards = rewards;
        int i2;
        try {
            int i3 = guardCounter + 83;
            guardState = i3 % 128;
            i2 = i3 % 2 != 0 ? 0 : 1;
        } catch (Exception e) {
            throw e;
        }
        if (i2 != 1) {
            try {
                int i4 = 78 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public ArrayList<ExpireRewardItem> getExpireRewardItems() {
        int i = guardState + 89;
        guardCounter = i % 128;
        ArrayList<ExpireRewardItem> arrayList;
        if (i % 2 != 0) {
            try {
                arrayList = this.expireRewardItems;
            } catch (Exception e) {
                throw e;
            }
        } else {
            try {
                arrayList = this.expireRewardItems;
            } catch (Exception e) {
                throw e;
            }
            try {
                int i1 = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int i2 = guardCounter + 123;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return arrayList;
    }

    public void setExpireRewardItems(ArrayList<ExpireRewardItem> arrayList) {
        int i = guardState + 53;
        guardCounter = i % 128;
        int i2 = i % 2;
        // Stored by reference with no notification, like the other list setters.
        this.expireRewardItems = arrayList;
        int i3 = guardState + 37;
        guardCounter = i3 % 128;
        if (!(i3 % 2 == 0)) {
            return;
        }
        try {
            int i4 = 26 / 0;
        } catch (Throwable e) {
            throw e;
        }
    }

    public MutableLiveData<ErrorOutput> getErrorOutputLiveData() {
        // This method reads guardState and writes guardCounter. Others, such as getTotalRewards,
        // read guardCounter and write guardState, so the two counters advance each other in turn.
        int i = guardState + 79;
        guardCounter = i % 128;
        int i2 = i % 2;
        MutableLiveData<ErrorOutput> errorLiveData = this.errorOutputLiveData;
        int i3 = guardState + 55;
        guardCounter = i3 % 128;
        if (i3 % 2 != 0) {
            return errorLiveData;
        }
        try {
            int length = ((Object[]) null).length;
            return errorLiveData;
        } catch (Throwable e) {
            throw e;
        }
    }

    public ObservableField<ProductRelationWithHeaderOutput> getProductRelationOutput() {
        ObservableField<ProductRelationWithHeaderOutput> observable;
        int i2 = guardState + 59;
        guardCounter = i2 % 128;
        if (i2 % 2 != 0) {
            observable = this.productRelationOutput;
        } else {
            try {
                observable = this.productRelationOutput;
            } catch (Exception e) {
                throw e;
            }
            try {
                ((VMCardDetailsMain) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return observable;
    }

    public void setProductRelationOutput(ProductRelationWithHeaderOutput productRelationWithHeaderOutput) {
        ObservableField<ProductRelationWithHeaderOutput> observable = this.productRelationOutput;
        // The relation output is stored as given; the holder keeps the caller's instance rather
        // than a copy.
        observable.set(productRelationWithHeaderOutput);
    }

    public ItemList<StatementAssetsOutput> getStatementPeriods() {
        int i = guardState + 85;
        guardCounter = i % 128;
        int i2 = i % 2;
        ItemList<StatementAssetsOutput> periods = this.statementPeriods;
        int i3 = guardCounter + 89;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return periods;
    }

    public void setStatementPeriods(ItemList<StatementAssetsOutput> periods) {
        try {
            int i = guardState + 89;
            guardCounter = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            throw e;
        }
        // Stored by reference with no notification; views reading statement periods see the new
        // list only when they fetch it again.
        this.statementPeriods = periods;
        int i3 = guardCounter + 57;
        guardState = i3 % 128;
        int i4 = i3 % 2;
    }

    public ObservableField<String> getFuturePaymentValueWithCurrency() {
        ObservableField<String> observable;
        int i = guardCounter + 35;
        guardState = i % 128;
        if (!(i % 2 != 0)) {
            observable = this.futurePaymentValueWithCurrency;
        } else {
            observable = this.futurePaymentValueWithCurrency;
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
        return observable;
    }

    public void setFuturePaymentValueWithCurrency(String value) {
        ObservableField<String> observable = this.futurePaymentValueWithCurrency;
        // The formatted value is compared by reference, so reformatting the same amount into a new
        // String notifies bound views again.
        observable.set(value);
    }

    public ObservableField<CurrentAndFuturePeriodTrxOutput> getCurrentAndFuturePeriodTrx() {
        int i = guardState + 49;
        guardCounter = i % 128;
        int i1 = i % 2;
        ObservableField<CurrentAndFuturePeriodTrxOutput> observable = this.currentAndFuturePeriodTrx;
        int i2 = guardState + 41;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    /**
     * This replaces the holder itself and sends no notification. Views bound to the previous
     * ObservableField keep observing that old instance, unlike the setters that write mValue into
     * the existing holder.
     */
    public void setCurrentAndFuturePeriodTrx(ObservableField<CurrentAndFuturePeriodTrxOutput> observable) {
        int i = guardState + 59;
        guardCounter = i % 128;
        int i1 = i % 2;
        this.currentAndFuturePeriodTrx = observable;
        int i2 = guardState + 7;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
    }

    public ObservableField<String> getFuturePaymentStatementDate() {
        int i = guardCounter + 79;
        guardState = i % 128;
        int i2 = i % 2;
        ObservableField<String> observable = this.futurePaymentStatementDate;
        int i3 = guardCounter + 91;
        guardState = i3 % 128;
        if (!(i3 % 2 != 0)) {
            return observable;
        }
        try {
            int i4 = 87 / 0;
            return observable;
        } catch (Throwable e) {
            throw e;
        }
    }

    public void setFuturePaymentStatementDate(String value) {
        ObservableField<String> observable = this.futurePaymentStatementDate;
        // A null date over a non-null one, or the reverse, is a change and notifies.
        observable.set(value);
    }

    public ObservableField<String> getSelectedCurrencyForFuturePayment() {
        ObservableField<String> observable;
        int i = guardCounter + 27;
        guardState = i % 128;
        if (!(i % 2 == 0)) {
            observable = this.selectedCurrencyForFuturePayment;
            try {
                int i2 = 24 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            observable = this.selectedCurrencyForFuturePayment;
        }
        return observable;
    }

    public void setSelectedCurrencyForFuturePayment(String value) {
        ObservableField<String> observable = this.selectedCurrencyForFuturePayment;
        // A currency string rebuilt from parts is a new instance and notifies even when its
        // text is unchanged.
        observable.set(value);
    }

    public ObservableField<ProductListItem> getSelectedCardItemOnProduct() {
        try {
            Exception e;
            try {
                int i = guardState + 37;
                guardCounter = i % 128;
                int i1 = i % 2;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            ObservableField<ProductListItem> observable = this.selectedCardItemOnProduct;
            try {
                int i2 = guardState + 21;
                guardCounter = i2 % 128;
                int i3 = i2 % 2;
                return observable;
            } catch (Exception e1) {
                e = e1;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void setSelectedCardItemOnProduct(ProductListItem value) {
        ObservableField<ProductListItem> observable = this.selectedCardItemOnProduct;
        // The selected product item is compared by reference, so a freshly parsed item for the
        // same card still triggers a notification.
        observable.set(value);
    }

    public ObservableField<MerchantParameterListWithHeaderOutput> getMerchantParameterList() {
        ObservableField<MerchantParameterListWithHeaderOutput> observable;
        int i = guardCounter + 13;
        guardState = i % 128;
        if (!(i % 2 != 0)) {
            try {
                observable = this.merchantParameterList;
            } catch (Exception e) {
                throw e;
            }
        } else {
            observable = this.merchantParameterList;
            try {
                int i1 = 1 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i2 = guardState + 123;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return observable;
    }

    public void setMerchantParameterList(MerchantParameterListWithHeaderOutput value) {
        ObservableField<MerchantParameterListWithHeaderOutput> observable = this.merchantParameterList;
        // Compared by reference; passing null over a stored value counts as a change and notifies.
        observable.set(value);
    }

    public ObservableInt getSelectedPeriodPosition() {
        ObservableInt observableInt;
        int i = guardCounter + 95;
        guardState = i % 128;
        if (i % 2 != 0) {
            observableInt = this.selectedPeriodPosition;
            try {
                int i1 = 6 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            try {
                observableInt = this.selectedPeriodPosition;
            } catch (Exception e) {
                throw e;
            }
        }
        int i2 = guardCounter + 67;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return observableInt;
    }

    public void setSelectedPeriodPosition(int position) {
        ObservableInt observableInt = this.selectedPeriodPosition;
        // Primitive comparison: setting the current position again, for example 2 over 2, fires no
        // callback.
        observableInt.set(position);
    }

    public ObservableBoolean getIsRewardVisible() {
        ObservableBoolean observableBoolean;
        int i = guardState + 87;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            observableBoolean = this.isRewardVisible;
            try {
                ((VMCardDetailsMain) null).superHashCode();
            } catch (Throwable th) {
                throw th;
            }
        } else {
            observableBoolean = this.isRewardVisible;
        }
        int i2 = guardState + 69;
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        return observableBoolean;
    }

    public void setIsRewardVisible(boolean visible) {
        ObservableBoolean observableBoolean = this.isRewardVisible;
        // Primitive comparison: repeating the current visibility fires no callback; only a
        // true/false flip notifies.
        observableBoolean.set(visible);
    }
}
