package com.solrotro.bonusapp.activity.carddetails.main;

import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import com.solrotro.bonusapp.activity.BaseViewModel;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListOutput;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;
import java.util.HashMap;
import common.ChangeCallbackRegistry;
import common.ViewModelContract;
import o.VMMoreMenu;
import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ObservableField;

public class VMCardDetailsMain extends BaseViewModel implements ViewModelContract.Listener {
    // Rolling state stepped by every accessor; its parity picks a branch,
    // and some branches deliberately throw.
    private static int nextCounter = 1;
    public static long sharedValue;
    /**
     * Together with nextCounter, this holds the shared rolling state. Each step takes the value
     * modulo 128, so it stays in 0..127. Both fields are static and unsynchronized, so they are
     * shared across all instances and threads. Adding, removing or reordering accessor calls
     * changes which parity branch later calls take.
     */
    private static int counter;
    private CardDetailOutput cardDetailOutputObject;
    private DebitStatementAndCurrentTermInfoOutput debitStatementOutputObject;
    private PlayerBonusListOutput playerBonusListOutputObject;
    private ObservableBoolean animationIsProgress;
    private ObservableBoolean isLastPaymentDueDateVisibility;
    private ObservableBoolean isDigitalCard;
    private ObservableBoolean isCardNumVisible;
    private ObservableField<String> masterpassMenu;
    private ObservableField<Spanned> lastPaymentDueDate;
    private MutableLiveData<String> cardDetailStatementIdLive;
    private HashMap<String, OtherBankCardItem> otherBankCardList;
    private MutableLiveData<OtherBankCardItem> selectedOtherBankCard;
    private CardItem preferredCard;
    private MutableLiveData<Boolean> isOtherBankCardChanged;
    private MutableLiveData<Boolean> willOpenMasterpassScreen;

    public MutableLiveData<String> getCardDetailStatementIdLive() {
        int i = counter + 19;
        nextCounter = i % 128;
        MutableLiveData<String> statementIdLive = this.cardDetailStatementIdLive;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return statementIdLive;
    }

    public ObservableBoolean getAnimationIsProgress() {
        int i = counter + 31;
        nextCounter = i % 128;
        ObservableBoolean observableBoolean = this.animationIsProgress;
        int i2 = counter + 67;
        nextCounter = i2 % 128;
        return observableBoolean;
    }

    public void setAnimationIsProgress(boolean z) {
        // This updates the existing ObservableBoolean in place, so views bound to it see the
        // change. It does not step the rolling counters.
        this.animationIsProgress.set(z);
    }

    public ObservableField<Spanned> getLastPaymentDueDate() {
        int i = nextCounter + 107;
        counter = i % 128;
        ObservableField<Spanned> dueDate = this.lastPaymentDueDate;
        int i2 = counter + 67;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 3 / 0;
        }
        return dueDate;
    }

    public void setLastPaymentDueDate(Spanned spanned) {
        ObservableField<Spanned> dueDate = this.lastPaymentDueDate;
        // Callbacks are notified only when the value actually changes
        if (spanned != dueDate.get()) {
            dueDate.value = spanned;
            ChangeCallbackRegistry callbacks;
            // The callback registry is read under the observable's lock, but notification happens
            // after the lock is released. Callbacks therefore run without holding that monitor.
            synchronized (dueDate) {
                callbacks = dueDate.callbacks;
                if (callbacks == null) {
                    // With no registered callbacks the new value is already stored and there is
                    // nothing to notify.
                    return;
                }
            }
            callbacks.notifyCallbacks(dueDate, 0, null);
        }
    }

    public ObservableBoolean getIsLastPaymentDueDateVisibility() {
        int i = counter + 75;
        nextCounter = i % 128;
        ObservableBoolean observableBoolean = this.isLastPaymentDueDateVisibility;
        if (i % 2 == 0) {
            int i2 = 95 / 0;
        }
        return observableBoolean;
    }

    public void setIsLastPaymentDueDateVisibility(boolean z) {
        this.isLastPaymentDueDateVisibility.set(z);
    }

    public ObservableField<String> getMasterpassMenu() {
        try {
            int i = counter + 53;
            nextCounter = i % 128;
            ObservableField<String> menu = this.masterpassMenu;
            int i2 = counter + 119;
            nextCounter = i2 % 128;
            if (i2 % 2 == 0) {
                ((VMCardDetailsMain) null).superHashCode();
            }
            return menu;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This swaps in a new observable instance instead of setting a value. Anything bound to the
     * previous instance keeps watching the old one.
     */
    public void setMasterpassMenu(ObservableField<String> menu) {
        int i = counter + 17;
        nextCounter = i % 128;
        this.masterpassMenu = menu;
        int i2 = nextCounter + 13;
        counter = i2 % 128;
    }

    public ObservableBoolean getIsCardNumVisible() {
        int i = counter + 119;
        nextCounter = i % 128;
        ObservableBoolean observableBoolean = this.isCardNumVisible;
        int i2 = counter + 111;
        nextCounter = i2 % 128;
        if (i2 % 2 != 0) {
            return observableBoolean;
        }
        int i3 = 43 / 0;
        return observableBoolean;
    }

    /**
     * This replaces the ObservableBoolean itself, unlike setIsLastPaymentDueDateVisibility, which
     * sets the value of the existing one. Earlier bindings stay on the old instance.
     */
    public void setIsCardNumVisible(ObservableBoolean observableBoolean) {
        int i = counter + 43;
        nextCounter = i % 128;
        this.isCardNumVisible = observableBoolean;
        if (i % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public ObservableBoolean getIsDigitalCard() {
        try {
            int i = nextCounter + 63;
            counter = i % 128;
            ObservableBoolean observableBoolean = this.isDigitalCard;
            int i2 = nextCounter + 71;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                return observableBoolean;
            }
            ((VMCardDetailsMain) null).superHashCode();
            return observableBoolean;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * This also replaces the instance rather than its value.
     */
    public void setIsDigitalCard(ObservableBoolean observableBoolean) {
        try {
            int i = nextCounter + 57;
            counter = i % 128;
            boolean z = i % 2 != 0;
            this.isDigitalCard = observableBoolean;
            if (z) {
                ((VMCardDetailsMain) null).superHashCode();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public HashMap<String, OtherBankCardItem> getOtherBankCardList() {
        int i = nextCounter + 17;
        counter = i % 128;
        HashMap<String, OtherBankCardItem> hashMap = this.otherBankCardList;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        return hashMap;
    }

    public void setOtherBankCardList(HashMap<String, OtherBankCardItem> hashMap) {
        int i = counter + 17;
        nextCounter = i % 128;
        this.otherBankCardList = hashMap;
        if (i % 2 == 0) {
            int i2 = 96 / 0;
        }
        int i3 = nextCounter + 41;
        counter = i3 % 128;
    }

    public MutableLiveData<OtherBankCardItem> getSelectedOtherBankCard() {
        int i = counter + 75;
        nextCounter = i % 128;
        if (i % 2 != 0) {
            return this.selectedOtherBankCard;
        }
        MutableLiveData<OtherBankCardItem> selectedCard = this.selectedOtherBankCard;
        ((VMCardDetailsMain) null).superHashCode();
        return selectedCard;
    }

    /**
     * Looks up the other-bank card by the given card's id and reformats its masked number and
     * expiry date in place. It then publishes the card as the current selection.
     */
    public void setSelectedOtherBankCard(CardItem cardItem) {
        int i = nextCounter + 81;
        counter = i % 128;
        // The change flag is raised before the lookup and reformatting. Observers of the flag may
        // see it before selectedOtherBankCard holds the new card.
        this.isOtherBankCardChanged.setValue(Boolean.TRUE);
        // The card id must be a key in otherBankCardList, which must already be set. The result is
        // dereferenced without a check.
        OtherBankCardItem otherBankCardItem = otherBankCardList.get(cardItem.getCardId());
        // The item stored in the map is modified in place, so later reads of otherBankCardList see
        // the formatted number.
        otherBankCardItem.setCardMaskedNumber(VMMoreMenu.maskCard(otherBankCardItem.getCardMaskedNumber()));
        // An empty or null expiry date is left as it is.
        if (!TextUtils.isEmpty(otherBankCardItem.getExpireDate())) {
            int i2 = nextCounter + 115;
            counter = i2 % 128;
            // The accepted expiry length, 5 or 4, depends on the parity of the rolling counter at
            // call time.
            boolean reformat = i2 % 2 != 0
                    ? otherBankCardItem.getExpireDate().length() == 5
                    : otherBankCardItem.getExpireDate().length() == 4;
            if (reformat) {
                String expireDate = otherBankCardItem.getExpireDate();
                // The first two characters are swapped with the next two, with a slash between
                // them. For example, "2612" becomes "12/26". The result is always five characters
                // long and is written back into the shared item.
                otherBankCardItem.setExpireDate(expireDate.substring(2, 4) + "/" + expireDate.substring(0, 2));
            }
        }
        // The selection is published only after the item is fully reformatted, so observers of
        // selectedOtherBankCard receive the formatted values.
        selectedOtherBankCard.setValue(otherBankCardItem);
    }

    public CardItem getPreferredCard() {
        int i = nextCounter + 95;
        counter = i % 128;
        CardItem cardItem = this.preferredCard;
        if (i % 2 != 0) {
            ((VMCardDetailsMain) null).superHashCode();
        }
        int i2 = counter + 73;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((VMCardDetailsMain) null).superHashCode();
        }
        return cardItem;
    }

    public void setPreferredCard(CardItem cardItem) {
        int i = nextCounter + 109;
        counter = i % 128;
        this.preferredCard = cardItem;
        if (i % 2 != 0) {
            int i2 = 58 / 0;
        }
    }

    public MutableLiveData<Boolean> getIsOtherBankCardChanged() {
        int i = counter + 111;
        nextCounter = i % 128;
        MutableLiveData<Boolean> changed = this.isOtherBankCardChanged;
        int i2 = nextCounter + 51;
        counter = i2 % 128;
        return changed;
    }

    public MutableLiveData<Boolean> getWillOpenMasterpassScreen() {
        int i = nextCounter + 97;
        counter = i % 128;
        MutableLiveData<Boolean> willOpen = this.willOpenMasterpassScreen;
        int i2 = counter + 105;
        nextCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 16 / 0;
        }
        return willOpen;
    }

    public DebitStatementAndCurrentTermInfoOutput getDebitStatementOutputObject() {
        int i = nextCounter + 51;
        counter = i % 128;
        DebitStatementAndCurrentTermInfoOutput debitStatementAndCurrentTermInfoOutput = this.debitStatementOutputObject;
        int i2 = nextCounter + 29;
        counter = i2 % 128;
        return debitStatementAndCurrentTermInfoOutput;
    }

    public void setDebitStatementOutputObject(DebitStatementAndCurrentTermInfoOutput debitStatementAndCurrentTermInfoOutput) {
        int i = nextCounter + 53;
        counter = i % 128;
        this.debitStatementOutputObject = debitStatementAndCurrentTermInfoOutput;
        if (i % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    public CardDetailOutput getCardDetailOutputObject() {
        try {
            int i = counter + 33;
            nextCounter = i % 128;
            CardDetailOutput cardDetailOutput = this.cardDetailOutputObject;
            if (i % 2 == 0) {
                ((VMCardDetailsMain) null).superHashCode();
            }
            int i2 = nextCounter + 35;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                return cardDetailOutput;
            }
            Object[] objArr = null;
            int length = objArr.length;
            return cardDetailOutput;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public void setCardDetailOutputObject(CardDetailOutput cardDetailOutput) {
        int i = counter + 111;
        nextCounter = i % 128;
        this.cardDetailOutputObject = cardDetailOutput;
        if (i % 2 == 0) {
            int i2 = 62 / 0;
        }
    }

    public PlayerBonusListOutput getPlayerBonusListOutputObject() {
        try {
            int i = nextCounter + 103;
            counter = i % 128;
            PlayerBonusListOutput playerBonusListOutput = this.playerBonusListOutputObject;
            int i2 = counter + 41;
            nextCounter = i2 % 128;
            return playerBonusListOutput;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
