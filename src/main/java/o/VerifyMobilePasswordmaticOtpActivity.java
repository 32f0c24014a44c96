/*
 * Binds a four-field card form (card name, card number, expiry date and CVV) to a view model and a
 * fragment, and keeps the EditText contents and the view model's LiveData in step in both
 * directions. Typed text goes through the inverse listeners into the view model's MutableLiveData.
 * LiveData changes arrive through onFieldChange, which sets bits in dirtyFlags, and a later
 * executeBindings pass reads those bits to refresh only the affected texts, backgrounds and
 * warnings. The fragment and the view model are stored by their setters and read again on every
 * pass and every click, so either may be replaced or be null. Clicks come back through
 * onCallbackClick as a small integer index that selects the action.
 */
package o;
import androidx.databinding.InverseBindingListener;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * The view fields and the fragment and viewModel fields live in the base class. This class adds
 * the listener objects, the dirty-bit bookkeeping and the logic that moves values between views
 * and view model.
 */
public final class VerifyMobilePasswordmaticOtpActivity extends AddOtherBankCardBinding implements ClickCallback.Listener {
    /**
     * The layout has no included layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array.
     * Only the guideline is found this way, and it goes into slot 16.
     */
    private static final SparseIntArray viewIds;
    /**
     * Each of the four watchers is attached once, during the full rebind. Each one writes a single
     * field's text back into the view model.
     */
    private InverseBindingListener cardNameWatcher;
    private InverseBindingListener cardNumberWatcher;
    /**
     * Each listener forwards its fixed index to onCallbackClick, and the index alone picks the
     * action. The full-rebind block in executeBindings decides which view gets which listener.
     */
    private final View.OnClickListener cardNameClickListener;
    private final View.OnClickListener cardNoInfoClickListener;
    private final View.OnClickListener continueClickListener;
    private InverseBindingListener cvvWatcher;
    private InverseBindingListener expireDateWatcher;
    // Bits 0x1-0x80: observed LiveData fields, 0x100: fragment, 0x200: view model, 0x400: full rebind
    private long dirtyFlags;
    private final View.OnClickListener cvvInfoClickListener;
    /**
     * The outermost view of the layout, taken from bindings slot 0.
     */
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        viewIds = sparseintarray;
        // Slot 16 is the last of the 17 slots (0 to 16) that mapBindings fills.
        sparseintarray.put(R.id.vertical_guideline, 16);
    }

    public VerifyMobilePasswordmaticOtpActivity(DataBindingComponent dataBindingComponent, View root) {
        // mapBindings walks the view tree under root and returns an array of 17 views indexed by
        // slot, which the private constructor then unpacks.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 17, includedLayouts, viewIds));
    }

    private VerifyMobilePasswordmaticOtpActivity(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot the layout gives that view, or the cast fails at
        // runtime. The super constructor stores these views in the named fields used throughout
        // this class.
        super(dataBindingComponent, root, (GBButton) bindings[15], (ImageView) bindings[4], (EditText) bindings[13], (TextView) bindings[14], (TextView) bindings[12], (EditText) bindings[3], (ConstraintLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[1], (EditText) bindings[10], (TextView) bindings[8], (TextView) bindings[11], (EditText) bindings[7], (TextView) bindings[6], (AppCompatImageView) bindings[9], (Guideline) bindings[16]);
        // Reverse direction of the two-way binding: copies the EditText text into the view model's
        // MutableLiveData. Nothing happens when the view model or its field is null.
        this.cardNameWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String cardNameTextString = VerifyMobilePasswordmaticOtpActivity.this.etCardName.getText().toString();
                com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain bindingViewModel = VerifyMobilePasswordmaticOtpActivity.this.viewModel;
                if (bindingViewModel != null) {
                    MutableLiveData<String> cardName = bindingViewModel.getCardName();
                    if (cardName != null) {
                        cardName.setValue(cardNameTextString);
                    }
                }
            }
        };
        // Same reverse path as the card name watcher, for the card number. Each call copies the
        // whole current text, so an update dropped while the view model is null is made up by the
        // next change.
        this.cardNumberWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String cardNumberTextString = VerifyMobilePasswordmaticOtpActivity.this.etCardNumber.getText().toString();
                com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain bindingViewModel = VerifyMobilePasswordmaticOtpActivity.this.viewModel;
                if (bindingViewModel != null) {
                    MutableLiveData<String> cardNumber = bindingViewModel.getCardNumber();
                    if (cardNumber != null) {
                        cardNumber.setValue(cardNumberTextString);
                    }
                }
            }
        };
        // Reverse path for the CVV field into the view model's CVV MutableLiveData.
        this.cvvWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String cvvTextString = VerifyMobilePasswordmaticOtpActivity.this.etCvv.getText().toString();
                com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain bindingViewModel = VerifyMobilePasswordmaticOtpActivity.this.viewModel;
                if (bindingViewModel != null) {
                    MutableLiveData<String> cvv = bindingViewModel.getCvv();
                    if (cvv != null) {
                        cvv.setValue(cvvTextString);
                    }
                }
            }
        };
        // Reverse path for the expiry date field into the view model's expiry MutableLiveData.
        this.expireDateWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                String expireDateTextString = VerifyMobilePasswordmaticOtpActivity.this.etExpireDate.getText().toString();
                com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain bindingViewModel = VerifyMobilePasswordmaticOtpActivity.this.viewModel;
                if (bindingViewModel != null) {
                    MutableLiveData<String> expireDate = bindingViewModel.getExpireDate();
                    if (expireDate != null) {
                        expireDate.setValue(expireDateTextString);
                    }
                }
            }
        };
        // This value is replaced under the lock a few lines below, before requestRebind runs.
        this.dirtyFlags = -1L;
        // mapBindings located these views through their layout tags. Clearing the tags keeps those
        // lookup markers off the views afterwards.
        this.btnContinue.setTag(null);
        this.ivInfo.setTag(null);
        this.etCardName.setTag(null);
        this.tvCardNameWarning.setTag(null);
        this.tvCardNameTitle.setTag(null);
        this.etCardNumber.setTag(null);
        this.layoutCardNumber.setTag(null);
        this.tvCardNumberWarning.setTag(null);
        this.tvCardNumberTitle.setTag(null);
        this.etCvv.setTag(null);
        this.tvCvvTitle.setTag(null);
        this.tvExpireDateCvvWarning.setTag(null);
        this.etExpireDate.setTag(null);
        this.tvExpireDateTitle.setTag(null);
        this.ivCvvInfo.setTag(null);
        // The root is kept in its own field because the base class receives no slot-0 view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the binding can be retrieved from the view
        // later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each ClickCallback is the index that onCallbackClick switches on: 1
        // continue, 2 card name, 3 CVV info, 4 card-number info.
        this.continueClickListener = new ClickCallback(this, 1);
        this.cardNoInfoClickListener = new ClickCallback(this, 4);
        this.cvvInfoClickListener = new ClickCallback(this, 3);
        this.cardNameClickListener = new ClickCallback(this, 2);
        // Leaves only the full-rebind bit 0x400 set. Every mask in executeBindings includes 0x400,
        // so the first pass sets up every view, listener and text.
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        // Schedules the first executeBindings pass rather than binding here.
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // Replaces every pending bit with 0x400, which still makes every block in executeBindings
        // run.
        synchronized (this) {
            this.dirtyFlags = 1024L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work while any bit is set. That includes the fragment-only bit 0x100,
        // even though no view update reads it.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setFragment(OtherBankCardsMainFragment listener) {
        // Only the click handling uses the fragment. Bit 0x100 lies outside the 0x6ff mask, so a
        // fragment change on its own refreshes no view.
        this.fragment = listener;
        synchronized (this) {
            this.dirtyFlags |= 256L;
        }
        notify: {
            // 11 is the variable id that setVariable routes to setFragment.
            notifyPropertyChanged(11);
        }
        super.requestRebind();
    }

    @Override
    public final void setViewModel(com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain model) {
        // Bit 0x200 is part of every 0x6xx mask. A new view model therefore makes the next pass
        // re-fetch and re-register all eight LiveData fields.
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 512L;
        }
        notify: {
            // 66 is the variable id that setVariable routes to setViewModel.
            notifyPropertyChanged(66);
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int index, final Object object, final int fieldId) {
        final boolean returnFlag;
        switch (index) {
            case 0: {
                MutableLiveData observable = (MutableLiveData) object;
                returnFlag = this.onChangeCvvValid(fieldId);
                break;
            }
            case 1: {
                MutableLiveData observable2 = (MutableLiveData) object;
                returnFlag = this.onChangeExpireDateValid(fieldId);
                break;
            }
            case 2: {
                MutableLiveData observable3 = (MutableLiveData) object;
                returnFlag = this.onChangeCvv(fieldId);
                break;
            }
            case 3: {
                MutableLiveData observable4 = (MutableLiveData) object;
                returnFlag = this.onChangeCardNoValid(fieldId);
                break;
            }
            case 4: {
                MutableLiveData observable5 = (MutableLiveData) object;
                returnFlag = this.onChangeCardNumber(fieldId);
                break;
            }
            case 5: {
                MutableLiveData observable6 = (MutableLiveData) object;
                returnFlag = this.onChangeExpireDate(fieldId);
                break;
            }
            case 6: {
                MutableLiveData observable7 = (MutableLiveData) object;
                returnFlag = this.onChangeCardNameValid(fieldId);
                break;
            }
            case 7: {
                MutableLiveData observable8 = (MutableLiveData) object;
                returnFlag = this.onChangeCardName(fieldId);
                break;
            }
            // An unknown slot marks nothing and reports the change as not handled.
            default: {
                returnFlag = false;
                break;
            }
        }
        return returnFlag;
    }

    /**
     * Only fieldId 0, a change of the whole value, is acted on. Any other id is ignored and
     * returns false.
     */
    private boolean onChangeCvvValid(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each slot handler has the same shape. The bit it sets is 1 shifted left by the slot index,
     * so slot 1 sets 0x2, slot 5 sets 0x20 and slot 7 sets 0x80.
     */
    private boolean onChangeExpireDateValid(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCvv(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardNoValid(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardNumber(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpireDate(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardNameValid(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardName(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        OtherBankCardsMainFragment fragment = this.fragment;
        com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain bindingViewModel = this.viewModel;

        // Used as the hidden state of the shared expiry/CVV warning.
        int hiddenVisibility = View.GONE;

        String cardNameText;
        Drawable cardNumberHasFocusDrawable;
        Drawable cardNameDrawable;
        String cardNumberText;
        int cardNameSizeIsVisibility;
        int cardNumberSizeIsVisibility;
        boolean isCVVValidIsEnabled;
        boolean isExpireDateValidIsEnabled;
        String cvvText;
        String expireDateText;
        Drawable cvvDrawable;
        Drawable expireDateDrawable;
        LiveData isCVVValid;
        Boolean isCVVValidBooleanValue;

        // 0x6ff covers the eight LiveData bits plus the view model and full-rebind bits. Only the
        // fragment bit 0x100 is left out, so a fragment-only change falls through to the defaults.
        if ((dirtyFlags & 0x6ffL) != 0L) {
            // 0x601 is set when the CVV validity slot, the view model or a full rebind is pending.
            long cvvValidDirty = dirtyFlags & 0x601L;
            if (cvvValidDirty != 0L) {
                if (bindingViewModel != null) {
                    isCVVValid = bindingViewModel.isCVVValid();
                } else {
                    isCVVValid = null;
                }
                // Re-registering slot 0 on each such pass keeps the observed object equal to the
                // current view model's LiveData. With no view model, null is registered.
                this.updateLiveDataRegistration(0, isCVVValid);

                if (isCVVValid != null) {
                    Object value = isCVVValid.getValue();
                    isCVVValidBooleanValue = (Boolean) (value);
                } else {
                    isCVVValidBooleanValue = null;
                }
                // Worked values: a stored true gives false (no error), while false or null gives
                // true. A missing value therefore shows the error state, and "IsEnabled" here
                // means in error.
                isCVVValidIsEnabled = !(isCVVValidBooleanValue == null ? false : isCVVValidBooleanValue.booleanValue());

                // Bits above 0x400 only record which branch was taken. They live in the local copy
                // and are never written back to the field.
                if (cvvValidDirty != 0L) {
                    if (isCVVValidIsEnabled) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }

                Context cvvContext = this.etCvv.getContext();
                // Chooses the error background when CVV validity is not true, and the normal
                // background otherwise.
                cvvDrawable = (isCVVValidIsEnabled ? ContextCompat.getDrawable(cvvContext, R.drawable.edit_text_other_bank_cards_error) : ContextCompat.getDrawable(cvvContext, R.drawable.edit_text_other_bank_cards));
            } else {
                // Without a pending CVV-validity bit, these defaults are never applied, because
                // the CVV background step checks the same 0x601 mask.
                isCVVValid = null;
                isCVVValidBooleanValue = null;
                cvvDrawable = null;
                isCVVValidIsEnabled = false;
            }

            // 0x603 also includes the CVV bit, so a CVV-validity change re-reads expiry validity
            // too. The shared warning below needs both values.
            long expireDateValidDirty = dirtyFlags & 0x603L;
            if (expireDateValidDirty != 0L) {
                LiveData isExpireDateValid;
                if (bindingViewModel != null) {
                    isExpireDateValid = bindingViewModel.isExpireDateValid();
                } else {
                    isExpireDateValid = null;
                }
                this.updateLiveDataRegistration(1, isExpireDateValid);

                Boolean isExpireDateValidBooleanValue;
                if (isExpireDateValid != null) {
                    Object value = isExpireDateValid.getValue();
                    isExpireDateValidBooleanValue = (Boolean) (value);
                } else {
                    isExpireDateValidBooleanValue = null;
                }
                isExpireDateValidIsEnabled = !(isExpireDateValidBooleanValue == null ? false : isExpireDateValidBooleanValue.booleanValue());

                if (expireDateValidDirty != 0L) {
                    if (isExpireDateValidIsEnabled) {
                        // 0x20000 marks "expiry date is valid". The warning step after this block
                        // tests it and then re-reads CVV validity to decide the shared warning.
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // 0x602 leaves out the CVV bit. On a CVV-only change, expiry validity is read for
                // the warning, but the expiry background stays null and is not applied.
                if ((dirtyFlags & 0x602L) != 0L) {
                    dirtyFlags |= isExpireDateValidIsEnabled ? 4194304L : 2097152L;
                }

                if ((dirtyFlags & 0x602L) != 0L) {
                    Context expireDateContext = this.etExpireDate.getContext();
                    expireDateDrawable = (isExpireDateValidIsEnabled ? ContextCompat.getDrawable(expireDateContext, R.drawable.edit_text_other_bank_cards_error) : ContextCompat.getDrawable(expireDateContext, R.drawable.edit_text_other_bank_cards));
                } else {
                    expireDateDrawable = null;
                }
            } else {
                expireDateDrawable = null;
                isExpireDateValidIsEnabled = false;
            }

            // 0x604 is set when the CVV text slot, the view model or a full rebind is pending.
            if ((dirtyFlags & 0x604L) != 0L) {
                LiveData cvv;
                if (bindingViewModel != null) {
                    cvv = bindingViewModel.getCvv();
                } else {
                    cvv = null;
                }
                this.updateLiveDataRegistration(2, cvv);

                if (cvv != null) {
                    Object value = cvv.getValue();
                    // The LiveData must hold a String, otherwise this cast throws
                    // ClassCastException.
                    cvvText = (String) (value);
                } else {
                    cvvText = null;
                }
            } else {
                cvvText = null;
            }

            // 0x608 is set when the card number validity slot, the view model or a full rebind is
            // pending.
            long cardNoValidDirty = dirtyFlags & 0x608L;
            if (cardNoValidDirty != 0L) {
                LiveData isCardNoValid;
                if (bindingViewModel != null) {
                    isCardNoValid = bindingViewModel.isCardNoValid();
                } else {
                    isCardNoValid = null;
                }
                this.updateLiveDataRegistration(3, isCardNoValid);

                Boolean isCardNoValidBooleanValue;
                if (isCardNoValid != null) {
                    Object value = isCardNoValid.getValue();
                    isCardNoValidBooleanValue = (Boolean) (value);
                } else {
                    isCardNoValidBooleanValue = null;
                }
                boolean isCardNoValidIsEnabled = !(isCardNoValidBooleanValue == null ? false : isCardNoValidBooleanValue.booleanValue());

                if (cardNoValidDirty != 0L) {
                    if (isCardNoValidIsEnabled) {
                        dirtyFlags = dirtyFlags | 0x1000L | 1048576L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 524288L;
                    }
                }

                // The warning is shown only in error state. For example, a stored false gives true
                // here, so the warning is VISIBLE.
                cardNumberSizeIsVisibility = (isCardNoValidIsEnabled ? View.VISIBLE : View.GONE);
                // This background goes on the wrapping layoutCardNumber, not on the card number
                // EditText.
                cardNumberHasFocusDrawable = (isCardNoValidIsEnabled ? ContextCompat.getDrawable(this.layoutCardNumber.getContext(), R.drawable.edit_text_other_bank_cards_error) : ContextCompat.getDrawable(this.layoutCardNumber.getContext(), R.drawable.edit_text_other_bank_cards));
            } else {
                cardNumberHasFocusDrawable = null;
                // 0 is View.VISIBLE. It is applied only when 0x608 is set, and in that case the
                // branch above has already computed the real value.
                cardNumberSizeIsVisibility = 0;
            }

            // 0x610 is set when the card number text slot, the view model or a full rebind is
            // pending.
            if ((dirtyFlags & 0x610L) != 0L) {
                LiveData cardNumber;
                if (bindingViewModel != null) {
                    cardNumber = bindingViewModel.getCardNumber();
                } else {
                    cardNumber = null;
                }
                this.updateLiveDataRegistration(4, cardNumber);

                if (cardNumber != null) {
                    Object value = cardNumber.getValue();
                    cardNumberText = (String) (value);
                } else {
                    cardNumberText = null;
                }
            } else {
                cardNumberText = null;
            }

            // 0x620 is set when the expiry text slot, the view model or a full rebind is pending.
            if ((dirtyFlags & 0x620L) != 0L) {
                LiveData expireDate;
                if (bindingViewModel != null) {
                    expireDate = bindingViewModel.getExpireDate();
                } else {
                    expireDate = null;
                }
                this.updateLiveDataRegistration(5, expireDate);

                if (expireDate != null) {
                    Object value = expireDate.getValue();
                    expireDateText = (String) (value);
                } else {
                    expireDateText = null;
                }
            } else {
                expireDateText = null;
            }

            // 0x640 is set when the card name validity slot, the view model or a full rebind is
            // pending.
            long cardNameValidDirty = dirtyFlags & 0x640L;
            if (cardNameValidDirty != 0L) {
                LiveData isCardNameValid;
                if (bindingViewModel != null) {
                    isCardNameValid = bindingViewModel.isCardNameValid();
                } else {
                    isCardNameValid = null;
                }
                this.updateLiveDataRegistration(6, isCardNameValid);

                Boolean isCardNameValidBooleanValue;
                if (isCardNameValid != null) {
                    Object value = isCardNameValid.getValue();
                    isCardNameValidBooleanValue = (Boolean) (value);
                } else {
                    isCardNameValidBooleanValue = null;
                }
                boolean isCardNameValidIsEnabled = !(isCardNameValidBooleanValue == null ? false : isCardNameValidBooleanValue.booleanValue());

                if (cardNameValidDirty != 0L) {
                    if (isCardNameValidIsEnabled) {
                        dirtyFlags = dirtyFlags | 0x10000L | 67108864L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 33554432L;
                    }
                }

                // Same rule as the other fields: the error drawable is used unless validity is
                // stored as true.
                cardNameDrawable = ContextCompat.getDrawable(this.etCardName.getContext(), isCardNameValidIsEnabled ? R.drawable.edit_text_other_bank_cards_error : R.drawable.edit_text_other_bank_cards);

                cardNameSizeIsVisibility = (isCardNameValidIsEnabled ? View.VISIBLE : View.GONE);
            } else {
                cardNameDrawable = null;
                cardNameSizeIsVisibility = 0;
            }

            // 0x680 is set when the card name text slot, the view model or a full rebind is
            // pending.
            if ((dirtyFlags & 0x680L) != 0L) {
                LiveData cardName;
                if (bindingViewModel != null) {
                    cardName = bindingViewModel.getCardName();
                } else {
                    cardName = null;
                }
                this.updateLiveDataRegistration(7, cardName);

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
            // Nothing view-related is dirty. These defaults are never applied, because every apply
            // step below tests a mask that was already found clear.
            cardNameText = null;
            cardNumberHasFocusDrawable = null;
            cardNameDrawable = null;
            cvvText = null;
            cardNumberText = null;
            expireDateText = null;
            cvvDrawable = null;
            expireDateDrawable = null;
            isCVVValid = null;
            isCVVValidBooleanValue = null;
            cardNameSizeIsVisibility = 0;
            cardNumberSizeIsVisibility = 0;
            isCVVValidIsEnabled = false;
            isExpireDateValidIsEnabled = false;
        }

        // The shared warning is shown when either the expire date or the CVV is invalid
        boolean showExpireDateCvvWarning;
        int expireDateCvvWarningVisibility;
        // Set only above, when the expiry date is valid. CVV validity is then fetched again and
        // slot 0 re-registered. Trace with dirty 0x1: CVV false makes isCVVValidIsEnabled true,
        // expiry true sets 0x20000, and the shared warning ends up VISIBLE.
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (bindingViewModel != null) {
                isCVVValid = bindingViewModel.isCVVValid();
            }
            this.updateLiveDataRegistration(0, isCVVValid);
            if (isCVVValid != null) {
                Object value = isCVVValid.getValue();
                isCVVValidBooleanValue = (Boolean) (value);
            }
            boolean cvvValid = isCVVValidBooleanValue == null ? false : isCVVValidBooleanValue.booleanValue();
            // Stays true unless the step below overrides it. An invalid expiry date therefore
            // shows the shared warning whatever the CVV state.
            showExpireDateCvvWarning = true;
            isCVVValidIsEnabled = !cvvValid;
            if ((dirtyFlags & 0x601L) != 0L) {
                dirtyFlags |= isCVVValidIsEnabled ? 16777216L : 8388608L;
            }
            // 0 is View.VISIBLE. It is a placeholder that the 0x603 step below overwrites before
            // it is used.
            expireDateCvvWarningVisibility = 0;
        } else {
            expireDateCvvWarningVisibility = 0;
            showExpireDateCvvWarning = true;
        }

        // The shared warning is shown if expiry is in error, and otherwise follows the CVV error
        // state. Example: expiry valid and CVV valid gives false, so GONE.
        long warningDirty = dirtyFlags & 0x603L;
        if (warningDirty != 0L) {
            if (!isExpireDateValidIsEnabled) {
                showExpireDateCvvWarning = isCVVValidIsEnabled;
            }
            if (warningDirty != 0L) {
                dirtyFlags |= showExpireDateCvvWarning ? 16384L : 8192L;
            }
            // 0 is View.VISIBLE.
            expireDateCvvWarningVisibility = showExpireDateCvvWarning ? 0 : hiddenVisibility;
        }

        // Runs on the full rebind only. Click listeners, typefaces, resource-key texts and the
        // four text watchers are set once here and are not touched on later passes.
        if ((dirtyFlags & 0x400L) != 0L) {
            // The continue button's listener carries index 4, which is the validate-and-navigate
            // path in onCallbackClick. ivInfo gets index 1.
            this.btnContinue.setOnClickListener(this.cardNoInfoClickListener);
            String _nullStr = null;
            // Text is looked up by string key through TextResourceHelper. The two nulls fill its
            // remaining arguments.
            TextResourceHelper.setResourceText(this.btnContinue, "otherbankcards_addcard_continue", _nullStr, _nullStr);
            this.ivInfo.setOnClickListener(this.continueClickListener);
            final EditText etCardName1 = this.etCardName;
            etCardName1.setTypeface(FontUtils.loadTypeface(etCardName1.getContext(), "Roboto-Light.ttf"));
            final EditText etCardName2 = this.etCardName;
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = null;
            // Attaches the inverse listener. TextViewBindingAdapter.setText skips text that has
            // not changed, so a value echoed back from the LiveData does not fire this watcher
            // again in a loop.
            TextViewBindingAdapter.setTextWatcher(etCardName2, beforeTextChanged, onTextChanged, afterTextChanged, this.cardNameWatcher);
            final TextView tvCardNameWarning = this.tvCardNameWarning;
            tvCardNameWarning.setTypeface(FontUtils.loadTypeface(tvCardNameWarning.getContext(), "Roboto-Light.ttf"));
            TextResourceHelper.setResourceText(this.tvCardNameWarning, "otherbankcards_cardname_warning", _nullStr, _nullStr);
            final TextView tvCardNameTitle = this.tvCardNameTitle;
            tvCardNameTitle.setTypeface(FontUtils.loadTypeface(tvCardNameTitle.getContext(), "Roboto-Regular.ttf"));
            TextResourceHelper.setResourceText(this.tvCardNameTitle, "otherbankcards_cardname", _nullStr, _nullStr);
            final EditText etCardNumber = this.etCardNumber;
            etCardNumber.setTypeface(FontUtils.loadTypeface(etCardNumber.getContext(), "Roboto-Light.ttf"));
            TextViewBindingAdapter.setTextWatcher(this.etCardNumber, beforeTextChanged, onTextChanged, afterTextChanged, this.cardNumberWatcher);
            final TextView tvCardNumberWarning = this.tvCardNumberWarning;
            tvCardNumberWarning.setTypeface(FontUtils.loadTypeface(tvCardNumberWarning.getContext(), "Roboto-Light.ttf"));
            TextResourceHelper.setResourceText(this.tvCardNumberWarning, "otherbankcards_cardno_warning", _nullStr, _nullStr);
            final TextView tvCardNumberTitle = this.tvCardNumberTitle;
            tvCardNumberTitle.setTypeface(FontUtils.loadTypeface(tvCardNumberTitle.getContext(), "Roboto-Regular.ttf"));
            TextResourceHelper.setResourceText(this.tvCardNumberTitle, "otherbankcards_cardno", _nullStr, _nullStr);
            final EditText etCvv = this.etCvv;
            etCvv.setTypeface(FontUtils.loadTypeface(etCvv.getContext(), "Roboto-Light.ttf"));
            TextViewBindingAdapter.setTextWatcher(this.etCvv, beforeTextChanged, onTextChanged, afterTextChanged, this.cvvWatcher);
            final TextView tvCvvTitle = this.tvCvvTitle;
            // The CVV title gets the listener with index 2, which shows the CVV info dialog.
            tvCvvTitle.setOnClickListener(this.cardNameClickListener);
            tvCvvTitle.setTypeface(FontUtils.loadTypeface(tvCvvTitle.getContext(), "Roboto-Regular.ttf"));
            TextResourceHelper.setResourceText(this.tvCvvTitle, "otherbankcards_cvv", _nullStr, _nullStr);
            final TextView tvExpireDateCvvWarning = this.tvExpireDateCvvWarning;
            tvExpireDateCvvWarning.setTypeface(FontUtils.loadTypeface(tvExpireDateCvvWarning.getContext(), "Roboto-Light.ttf"));
            TextResourceHelper.setResourceText(this.tvExpireDateCvvWarning, "otherbankcards_sktcvv_warning", _nullStr, _nullStr);
            final EditText etExpireDate = this.etExpireDate;
            etExpireDate.setTypeface(FontUtils.loadTypeface(etExpireDate.getContext(), "Roboto-Light.ttf"));
            TextViewBindingAdapter.setTextWatcher(this.etExpireDate, beforeTextChanged, onTextChanged, afterTextChanged, this.expireDateWatcher);
            final TextView tvExpireDateTitle = this.tvExpireDateTitle;
            tvExpireDateTitle.setTypeface(FontUtils.loadTypeface(tvExpireDateTitle.getContext(), "Roboto-Regular.ttf"));
            TextResourceHelper.setResourceText(this.tvExpireDateTitle, "otherbankcards_skt", _nullStr, _nullStr);
            // The CVV info icon gets index 3, which shows the same CVV info dialog.
            this.ivCvvInfo.setOnClickListener(this.cvvInfoClickListener);
        }

        if ((dirtyFlags & 0x640L) != 0L) {
            View cardNameView = this.etCardName;
            // setBackground exists from API 16. Older devices use setBackgroundDrawable instead.
            if (Build.VERSION.SDK_INT >= 16) {
                cardNameView.setBackground(cardNameDrawable);
            } else {
                cardNameView.setBackgroundDrawable(cardNameDrawable);
            }
            this.tvCardNameWarning.setVisibility(cardNameSizeIsVisibility);
        }

        // Pushes the card name LiveData value into the field. An unchanged value leaves the
        // EditText and its cursor alone.
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.etCardName, cardNameText);
        }
        if ((0x610L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.etCardNumber, cardNumberText);
        }
        // Applies the card number error state to the wrapping layout and to its warning.
        if ((dirtyFlags & 0x608L) != 0L) {
            View cardNumberView = this.layoutCardNumber;
            if (Build.VERSION.SDK_INT >= 16) {
                cardNumberView.setBackground(cardNumberHasFocusDrawable);
            } else {
                cardNumberView.setBackgroundDrawable(cardNumberHasFocusDrawable);
            }
            this.tvCardNumberWarning.setVisibility(cardNumberSizeIsVisibility);
        }
        // Applies the CVV background only. The CVV warning is the shared view updated under 0x603.
        if ((dirtyFlags & 0x601L) != 0L) {
            View cvvView = this.etCvv;
            if (Build.VERSION.SDK_INT >= 16) {
                cvvView.setBackground(cvvDrawable);
            } else {
                cvvView.setBackgroundDrawable(cvvDrawable);
            }
        }
        if ((dirtyFlags & 0x604L) != 0L) {
            TextViewBindingAdapter.setText(this.etCvv, cvvText);
        }

        // Shared by expiry and CVV, so it is refreshed whenever either validity bit, the view
        // model or a full rebind is pending.
        if ((dirtyFlags & 0x603L) != 0L) {
            this.tvExpireDateCvvWarning.setVisibility(expireDateCvvWarningVisibility);
        }

        // Expiry background, computed only when 0x602 was set.
        if ((dirtyFlags & 0x602L) != 0L) {
            View expireDateView = this.etExpireDate;
            if (Build.VERSION.SDK_INT >= 16) {
                expireDateView.setBackground(expireDateDrawable);
            } else {
                expireDateView.setBackgroundDrawable(expireDateDrawable);
            }
        }
        // Pushes the expiry LiveData value into the field.
        if ((dirtyFlags & 0x620L) != 0L) {
            TextViewBindingAdapter.setText(this.etExpireDate, expireDateText);
        }
    }

    @Override
    public final void onCallbackClick(final int index) {
        // Routing by index: 1 shows a fixed-text dialog, 2 and 3 show the CVV info dialog, and 4
        // validates the form and navigates. Every path does nothing when no fragment is set.
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index == 4) {
                        final OtherBankCardsMainFragment fragment4 = this.fragment;
                        // The view model used here is the one held by the fragment, not this
                        // binding's viewModel field.
                        if ((fragment4 != null ? true : false)) {
                            // Ignore the click when it follows a cancel confirmation too closely
                            if (SystemClock.elapsedRealtime() - ((com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain) fragment4.viewModel.getValue()).getCancelConfirmClickedTime() >= 500L) {
                                ((com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain) fragment4.viewModel.getValue()).setContinueAddClickedTime(SystemClock.elapsedRealtime());
                                ((com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain) fragment4.viewModel.getValue()).validateCardNo(fragment4.binding.etCardNumber.getText().toString());
                                ((com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain) fragment4.viewModel.getValue()).validateExpireDate(fragment4.binding.etExpireDate.getText().toString());
                                ((com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain) fragment4.viewModel.getValue()).validateCVV(fragment4.binding.etCvv.getText().toString());
                                ((com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain) fragment4.viewModel.getValue()).validateCardName(fragment4.binding.etCardName.getText().toString());
                                // All four validate calls run before this check, so every field's
                                // warning updates even when an earlier field fails. Navigation
                                // happens only when all four pass.
                                if (((com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain) fragment4.viewModel.getValue()).allCardInfoIsValid()) {
                                    ((com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain) fragment4.viewModel.getValue()).clearFocusOut();
                                    // Moves to the confirm screen through the fragment's
                                    // NavController, with no arguments, nav options or extras.
                                    NavHostFragment.findNavController((Fragment) fragment4).navigate(R.id.action_addOtherBankCardFragment_to_confirmOtherBankCardFragment, null, null, null);
                                }
                            }
                            return;
                        }
                    }
                } else {
                    final OtherBankCardsMainFragment fragment5 = this.fragment;
                    if ((fragment5 != null ? true : false)) {
                        // The message comes from the string resource and is shown through the
                        // fragment's error dialog.
                        String showText = fragment5.getString(R.string.otherbankcards_cvv_info);
                        fragment5.showErrorDialog(showText);
                        return;
                    }
                }
            } else {
                final OtherBankCardsMainFragment fragment6 = this.fragment;
                if ((fragment6 != null ? true : false)) {
                    // Same resource and dialog as index 3.
                    String showText2 = fragment6.getString(R.string.otherbankcards_cvv_info);
                    fragment6.showErrorDialog(showText2);
                    return;
                }
            }
        } else {
            final OtherBankCardsMainFragment fragment7 = this.fragment;
            if ((fragment7 != null ? true : false)) {
                // Index 1 shows this fixed literal rather than a resource string.
                String showText3 = "Deneme";
                fragment7.showErrorDialog(showText3);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 11 is the fragment and 66 the view model. Any other id returns false, which
        // reports the variable as not handled.
        if (11 == variableId) {
            setFragment((OtherBankCardsMainFragment) variable);
        } else if (66 == variableId) {
            setViewModel((com.solrotro.bonusapp.activity.payments.otherbanks.VMOtherBankCardsMain) variable);
        } else {
            return false;
        }
        return true;
    }
}
