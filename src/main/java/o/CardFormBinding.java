/*
 * Data binding for a card entry form. It copies the view model's card name, number, expiry and CVV
 * LiveData into four EditTexts, and uses two validity LiveData to show or hide warnings and swap
 * error backgrounds. Four inverse listeners push typed text back. Setters and LiveData changes set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits,
 * re-registers the LiveData it reads, and updates only the views whose bits are set. The first
 * pass, keyed by bit 512, sets fonts, resource texts and text watchers, so two-way editing works
 * only after that pass has run.
 */
package o;
import androidx.databinding.InverseBindingListener;
import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class CardFormBinding extends FragmentUpdateOtherBankCardBinding {
    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    // Bits 0-5: view model live data, bit 7: viewModel, bit 8: hideInfo, bit 9: one-time view setup
    private long mDirtyFlags;
    private final ConstraintLayout rootLayout;
    private InverseBindingListener expireDateListener;
    private InverseBindingListener cardNumberListener;
    private InverseBindingListener cvvListener;
    private InverseBindingListener cardNameListener;

    static {
        // These views have ids but no binding expressions. Each value is the slot in the array
        // from mapBindings, and the constructor casts slots 13 and 14 to the ConstraintLayout and
        // the Guideline.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_no_edit_text_layout, 13);
        sViewsWithIds.put(R.id.vertical_guideline, 14);
    }

    public CardFormBinding(DataBindingComponent bindingComponent, View view) {
        // The array has 15 slots, indices 0 through 14. Slot 0 is the root layout; the others
        // follow the order the private constructor passes to the superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private CardFormBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {

        // Each index must match the view type cast here, or construction fails with a
        // ClassCastException.
        super(bindingComponent, view, (GBButton) objArr[12], (GBTextView) objArr[11], (EditText) objArr[9], (TextView) objArr[10], (TextView) objArr[8], (EditText) objArr[2], (ConstraintLayout) objArr[13], (TextView) objArr[1], (EditText) objArr[6], (TextView) objArr[5], (TextView) objArr[7], (EditText) objArr[4], (TextView) objArr[3], (Guideline) objArr[14]);

        // Two-way bindings: push edited text back into the view model
        this.expireDateListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // The text is copied as typed, with no trimming. Nothing happens while the view
                // model or its LiveData is null.
                String trim = CardFormBinding.this.expireDateEditText.getText().toString();
                final VMOtherBankCardsMain vMOtherBankCardsMain = CardFormBinding.this.viewModel;
                if (vMOtherBankCardsMain != null) {
                    MutableLiveData<String> expireDate = vMOtherBankCardsMain.getExpireDate();
                    if (expireDate != null) {
                        // The new value reaches onFieldChange as local field 3, which sets dirty
                        // bit 8. The rebind writes it back, and TextViewBindingAdapter.setText
                        // skips text equal to what is shown, so the edit does not loop.
                        expireDate.setValue(trim);
                    }
                }
            }
        };
        this.cardNumberListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same path as the expiry listener, for the card number: local field 2, dirty bit
                // 4.
                String trim = CardFormBinding.this.cardNumberEditText.getText().toString();
                final VMOtherBankCardsMain vMOtherBankCardsMain = CardFormBinding.this.viewModel;
                if (vMOtherBankCardsMain != null) {
                    MutableLiveData<String> cardNumber = vMOtherBankCardsMain.getCardNumber();
                    if (cardNumber != null) {
                        cardNumber.setValue(trim);
                    }
                }
            }
        };
        this.cvvListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same path for the CVV: local field 1, dirty bit 2.
                String trim = CardFormBinding.this.cvvEditText.getText().toString();
                final VMOtherBankCardsMain vMOtherBankCardsMain = CardFormBinding.this.viewModel;
                if (vMOtherBankCardsMain != null) {
                    MutableLiveData<String> cvv = vMOtherBankCardsMain.getCvv();
                    if (cvv != null) {
                        cvv.setValue(trim);
                    }
                }
            }
        };
        this.cardNameListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Same path for the card name: local field 5, dirty bit 32.
                String trim = CardFormBinding.this.cardNameEditText.getText().toString();
                final VMOtherBankCardsMain vMOtherBankCardsMain = CardFormBinding.this.viewModel;
                if (vMOtherBankCardsMain != null) {
                    MutableLiveData<String> cardName = vMOtherBankCardsMain.getCardName();
                    if (cardName != null) {
                        cardName.setValue(trim);
                    }
                }
            }
        };
        // invalidateAll below replaces this at once with 512, so the first executeBindings runs
        // every block.
        this.mDirtyFlags = -1;
        // Clears the tags mapBindings used to find these views, so they do not stay on the views.
        this.continueButton.setTag(null);
        this.infoText.setTag(null);
        this.cardNameEditText.setTag(null);
        this.cardNameWarningText.setTag(null);
        this.cardNameLabel.setTag(null);
        this.cardNumberEditText.setTag(null);
        this.cardNumberLabel.setTag(null);
        this.cvvEditText.setTag(null);
        this.cvvLabel.setTag(null);
        this.expireDateWarningText.setTag(null);
        this.expireDateEditText.setTag(null);
        this.expireDateLabel.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 512 is set, but that is enough: every mask tested in executeBindings (703,
            // 641 to 672, 768 and 1536) includes 512.
            this.mDirtyFlags = 512;
        }
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings clears the flags, and again
            // whenever a setter or LiveData change adds a bit.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setViewModel(VMOtherBankCardsMain viewModel) {
        // The field is stored before the bit is set, so the next pass reads the new view model.
        // Bit 128 is part of all six LiveData masks, so every LiveData is re-read and
        // re-registered against the new model.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        // 66 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public final void setHideInfo(Boolean hideInfo) {
        // Bit 256 affects only the info text, through mask 768.
        this.hideInfo = hideInfo;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public final void setListener(View.OnFocusChangeListener listener) {
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.listener = listener;
    }

    @Override
    public final void setSubmitEnabled(Boolean submitEnabled) {
        // Bit 1024 is tested by mask 1536, which sets the continue button's enabled state. No
        // property change is notified, and setVariable has no id that reaches this setter.
        this.submitEnabled = submitEnabled;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id passed to updateLiveDataRegistration in executeBindings, so 0 to
        // 5 match the six LiveData read there. Each case sets bit 1 << i, from 1 for case 0 up to
        // 32 for case 5.
        switch (i) {
            case 0:
                MutableLiveData isExpireDateValid = (MutableLiveData) obj;
                return onChangeViewModelIsExpireDateValid(i2);
            case 1:
                MutableLiveData cvv = (MutableLiveData) obj;
                return onChangeViewModelCvv(i2);
            case 2:
                MutableLiveData cardNumber = (MutableLiveData) obj;
                return onChangeViewModelCardNumber(i2);
            case 3:
                MutableLiveData expireDate = (MutableLiveData) obj;
                return onChangeViewModelExpireDate(i2);
            case 4:
                MutableLiveData isCardNameValid = (MutableLiveData) obj;
                return onChangeViewModelIsCardNameValid(i2);
            case 5:
                MutableLiveData cardName = (MutableLiveData) obj;
                return onChangeViewModelCardName(i2);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsExpireDateValid(int i) {
        // Only field id 0 marks the LiveData dirty. Any other id returns false, so no rebind
        // follows. The five handlers below follow the same rule.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelCvv(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCardNumber(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelExpireDate(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelIsCardNameValid(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeViewModelCardName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each field is read once here, so a setter called while this method runs affects only the
        // next pass.
        VMOtherBankCardsMain vMOtherBankCardsMain = this.viewModel;
        Boolean hideInfoValue = this.hideInfo;
        Boolean submitEnabledValue = this.submitEnabled;
        String cvvText;
        String cardNumberText;
        String expireDateText;
        String cardNameText;
        Drawable cardNameBackground;
        Drawable expireDateBackground;
        int expireDateWarningVisibility;
        int cardNameWarningVisibility;
        int infoVisibility;
        // 703 = 512 + 128 + 63: the first pass, a new view model, or any of the six LiveData bits
        // 1 to 32.
        if ((703 & dirtyFlags) != 0) {
            // 641 = 512 + 128 + 1: expiry validity is re-read on the first pass, for a new view
            // model, or when it changes itself.
            if ((dirtyFlags & 641) != 0) {
                LiveData<Boolean> isExpireDateValid = vMOtherBankCardsMain != null ? vMOtherBankCardsMain.isExpireDateValid() : null;
                // Registers this LiveData as local field 0, so its changes reach onFieldChange
                // case 0. Passing null when there is no view model drops the earlier observation.
                updateLiveDataRegistration(0, isExpireDateValid);
                Boolean expireDateValid;
                if (isExpireDateValid != null) {
                    // Unset LiveData reads as null
                    Object value = isExpireDateValid.getValue();
                    expireDateValid = (Boolean) (value);
                } else {
                    expireDateValid = null;
                }
                // Null and false both count as invalid. With no view model the value is null, so
                // expireDateInvalid is true, giving visibility 0 (VISIBLE) and the error drawable.
                // Only TRUE gives 8 (GONE) and the normal drawable.
                boolean expireDateInvalid = !(expireDateValid == null ? false : expireDateValid.booleanValue());
                if ((dirtyFlags & 641) != 0) {
                    dirtyFlags = expireDateInvalid ? dirtyFlags | 2048 | 131072 : dirtyFlags | 1024 | 65536;
                }
                expireDateWarningVisibility = expireDateInvalid ? 0 : 8;
                expireDateBackground = expireDateInvalid ? ContextCompat.getDrawable(this.expireDateEditText.getContext(), R.drawable.edit_text_other_bank_cards_error) : ContextCompat.getDrawable(this.expireDateEditText.getContext(), R.drawable.edit_text_other_bank_cards);
            } else {
                // These defaults are never applied, because the view update below tests the same
                // mask 641 that skipped this block.
                expireDateBackground = null;
                expireDateWarningVisibility = 0;
            }
            // 642, 644, 648 and 672 follow the same pattern for the CVV, card number, expiry and
            // card name text, at local fields 1, 2, 3 and 5. A null value leaves the text null.
            if ((dirtyFlags & 642) != 0) {
                MutableLiveData<String> cvv = vMOtherBankCardsMain != null ? vMOtherBankCardsMain.getCvv() : null;
                updateLiveDataRegistration(1, cvv);
                if (cvv != null) {
                    Object value = cvv.getValue();
                    cvvText = (String) (value);
                } else {
                    cvvText = null;
                }
            } else {
                cvvText = null;
            }
            if ((dirtyFlags & 644) != 0) {
                MutableLiveData<String> cardNumber = vMOtherBankCardsMain != null ? vMOtherBankCardsMain.getCardNumber() : null;
                updateLiveDataRegistration(2, cardNumber);
                if (cardNumber != null) {
                    Object value = cardNumber.getValue();
                    cardNumberText = (String) (value);
                } else {
                    cardNumberText = null;
                }
            } else {
                cardNumberText = null;
            }
            if ((dirtyFlags & 648) != 0) {
                MutableLiveData<String> expireDate = vMOtherBankCardsMain != null ? vMOtherBankCardsMain.getExpireDate() : null;
                updateLiveDataRegistration(3, expireDate);
                if (expireDate != null) {
                    Object value = expireDate.getValue();
                    expireDateText = (String) (value);
                } else {
                    expireDateText = null;
                }
            } else {
                expireDateText = null;
            }
            // 656 = 640 + 16, the card-name validity at local field 4. It mirrors the expiry
            // validity block, and null again counts as invalid.
            if ((dirtyFlags & 656) != 0) {
                LiveData<Boolean> isCardNameValid = vMOtherBankCardsMain != null ? vMOtherBankCardsMain.isCardNameValid() : null;
                updateLiveDataRegistration(4, isCardNameValid);
                Boolean cardNameValid;
                if (isCardNameValid != null) {
                    Object value = isCardNameValid.getValue();
                    cardNameValid = (Boolean) (value);
                } else {
                    cardNameValid = null;
                }
                boolean cardNameInvalid = !(cardNameValid == null ? false : cardNameValid.booleanValue());
                if ((dirtyFlags & 656) != 0) {
                    dirtyFlags = cardNameInvalid ? dirtyFlags | 8192 | 524288 : dirtyFlags | 4096 | 262144;
                }
                cardNameBackground = ContextCompat.getDrawable(this.cardNameEditText.getContext(), cardNameInvalid ? R.drawable.edit_text_other_bank_cards_error : R.drawable.edit_text_other_bank_cards);
                cardNameWarningVisibility = cardNameInvalid ? 0 : 8;
            } else {
                cardNameBackground = null;
                cardNameWarningVisibility = 0;
            }
            if ((dirtyFlags & 672) != 0) {
                MutableLiveData<String> cardName = vMOtherBankCardsMain != null ? vMOtherBankCardsMain.getCardName() : null;
                updateLiveDataRegistration(5, cardName);
                if (cardName != null) {
                    Object value = cardName.getValue();
                    cardNameText = (String) (value);
                } else {
                    cardNameText = null;
                }
            } else {
                cardNameText = null;
            }
        } else {
            // None of the bits in 703 is set, so these placeholders are unused: every update below
            // that reads them tests a mask contained in 703.
            cardNameText = null;
            expireDateText = null;
            expireDateBackground = null;
            cvvText = null;
            cardNumberText = null;
            cardNameBackground = null;
            cardNameWarningVisibility = 0;
            expireDateWarningVisibility = 0;
        }
        if ((dirtyFlags & 768) != 0) {
            // A null hideInfo shows the info text. Null becomes false, so showInfo is true and
            // visibility is 0.
            boolean showInfo = !(hideInfoValue == null ? false : hideInfoValue.booleanValue());
            if ((dirtyFlags & 768) != 0) {
                dirtyFlags = showInfo ? dirtyFlags | 32768 : dirtyFlags | 16384;
            }
            if (showInfo) {
                infoVisibility = 0;
            } else {
                infoVisibility = 8;
            }
        } else {
            infoVisibility = 0;
        }
        // Only invalidateAll sets bit 512, so fonts, resource texts and text watchers are applied
        // on the first pass and after any later invalidateAll, not on ordinary changes.
        if ((dirtyFlags & 512) != 0) {
            TextResourceHelper.setResourceText(this.continueButton, "otherbankcards_addcard_continue", null, null);
            this.infoText.setTypeface(FontUtils.loadTypeface(this.infoText.getContext(), "Roboto-Light.ttf"));
            this.cardNameEditText.setTypeface(FontUtils.loadTypeface(this.cardNameEditText.getContext(), "Roboto-Light.ttf"));
            // Typed text reaches the view model only after this line has attached the inverse
            // listener.
            TextViewBindingAdapter.setTextWatcher(this.cardNameEditText, null, null, null, this.cardNameListener);
            this.cardNameWarningText.setTypeface(FontUtils.loadTypeface(this.cardNameWarningText.getContext(), "Roboto-Light.ttf"));
            TextResourceHelper.setResourceText(this.cardNameWarningText, "otherbankcards_cardname_warning", null, null);
            this.cardNameLabel.setTypeface(FontUtils.loadTypeface(this.cardNameLabel.getContext(), "Roboto-Regular.ttf"));
            TextResourceHelper.setResourceText(this.cardNameLabel, "otherbankcards_cardname", null, null);
            this.cardNumberEditText.setTypeface(FontUtils.loadTypeface(this.cardNumberEditText.getContext(), "Roboto-Light.ttf"));
            TextViewBindingAdapter.setTextWatcher(this.cardNumberEditText, null, null, null, this.cardNumberListener);
            this.cardNumberLabel.setTypeface(FontUtils.loadTypeface(this.cardNumberLabel.getContext(), "Roboto-Regular.ttf"));
            TextResourceHelper.setResourceText(this.cardNumberLabel, "otherbankcards_cardno", null, null);
            this.cvvEditText.setTypeface(FontUtils.loadTypeface(this.cvvEditText.getContext(), "Roboto-Light.ttf"));
            TextViewBindingAdapter.setTextWatcher(this.cvvEditText, null, null, null, this.cvvListener);
            this.cvvLabel.setTypeface(FontUtils.loadTypeface(this.cvvLabel.getContext(), "Roboto-Regular.ttf"));
            TextResourceHelper.setResourceText(this.cvvLabel, "otherbankcards_cvv", null, null);
            this.expireDateWarningText.setTypeface(FontUtils.loadTypeface(this.expireDateWarningText.getContext(), "Roboto-Light.ttf"));
            TextResourceHelper.setResourceText(this.expireDateWarningText, "otherbankcards_skt_warning", null, null);
            this.expireDateEditText.setTypeface(FontUtils.loadTypeface(this.expireDateEditText.getContext(), "Roboto-Light.ttf"));
            TextViewBindingAdapter.setTextWatcher(this.expireDateEditText, null, null, null, this.expireDateListener);
            this.expireDateLabel.setTypeface(FontUtils.loadTypeface(this.expireDateLabel.getContext(), "Roboto-Regular.ttf"));
            TextResourceHelper.setResourceText(this.expireDateLabel, "otherbankcards_skt", null, null);
        }
        // 1536 = 512 + 1024: the first pass or a new submitEnabled value; null counts as not enabled.
        if ((dirtyFlags & 1536) != 0) {
            this.continueButton.setEnabled(Boolean.TRUE.equals(submitEnabledValue));
        }
        if ((dirtyFlags & 768) != 0) {
            this.infoText.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 656) != 0) {
            View view = this.cardNameEditText;
            // setBackground exists from API 16; older devices fall back to setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= 16) {
                view.setBackground(cardNameBackground);
            } else {
                view.setBackgroundDrawable(cardNameBackground);
            }
            this.cardNameWarningText.setVisibility(cardNameWarningVisibility);
        }
        if ((dirtyFlags & 672) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text already matches,
            // so a value echoed back from the inverse listener does not rewrite it.
            TextViewBindingAdapter.setText(this.cardNameEditText, cardNameText);
        }
        if ((dirtyFlags & 644) != 0) {
            TextViewBindingAdapter.setText(this.cardNumberEditText, cardNumberText);
        }
        if ((dirtyFlags & 642) != 0) {
            TextViewBindingAdapter.setText(this.cvvEditText, cvvText);
        }
        if ((dirtyFlags & 641) != 0) {
            // The warning and background come from the same expireDateInvalid result, so they
            // always change together.
            this.expireDateWarningText.setVisibility(expireDateWarningVisibility);
            View view2 = this.expireDateEditText;
            if (Build.VERSION.SDK_INT >= 16) {
                view2.setBackground(expireDateBackground);
            } else {
                view2.setBackgroundDrawable(expireDateBackground);
            }
        }
        if ((dirtyFlags & 648) != 0) {
            TextViewBindingAdapter.setText(this.expireDateEditText, expireDateText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 66 (view model) and 19 (hideInfo) are handled; any other id returns false.
        if (66 == variableId) {
            setViewModel((VMOtherBankCardsMain) variable);
        } else if (19 == variableId) {
            setHideInfo((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
