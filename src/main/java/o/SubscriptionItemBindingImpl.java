/*
 * Binds one subscription item card to a view model whose values live in LiveData fields, and feeds
 * the toggle's checked state back into that model. Setting the view model, or a change in any
 * observed LiveData, sets bits in a dirty mask under the object's lock and requests a rebind.
 * executeBindings then takes and clears the mask, reads only the LiveData the set bits touch,
 * re-registers observers, and writes text and visibility into the views. Bits above 0x1000 are
 * added during that pass to carry which branch a derived value took on to the later view-writing
 * steps.
 */
package o;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.InverseBindingListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class SubscriptionItemBindingImpl extends SubscriptionItemBinding {
    /**
     * No included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slot in the array mapBindings fills,
     * so the base class can still receive those views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built in the constructor, but attached to the toggle only when executeBindings runs with the
     * full-rebind bit 0x1000 set.
     */
    private InverseBindingListener subscriptionToggleCheckedListener;
    // Bits 0x1-0x400 mark changed live data fields, 0x800 the view model and 0x1000 a full rebind.
    private long mDirtyFlags;
    /**
     * Root card, a text view and a layout that take binding expressions but have no field in the
     * base class; they come from slots 0, 11 and 9.
     */
    private final androidx.cardview.widget.CardView mboundView0;
    private final GBTextView mboundView11;
    private final RelativeLayout mboundView9;

    static {
        // Slot 13 is cast to ImageView and slot 14 to the ConstraintLayout passed first to the
        // super constructor.
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.subscription_item_info_icon, 13);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.subscription_item_card_info_wrapper, 14);
    }

    @Override
    public final void setViewModel(com.solrotro.bonusapp.activity.cards.subscription.VMSubscriptionItem vMSubscriptionItem) {
        // Stored without the lock; the 0x800 bit that follows is part of every section's mask, so
        // the next pass re-reads every LiveData from the new model.
        this.mViewModel = vMSubscriptionItem;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        // Notifies registered property callbacks that the view model changed.
        notifying: {
            // 34 is the same variable id that setVariable accepts.
            notifyPropertyChanged(34);
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // i is the local field id used with updateLiveDataRegistration, and each handler sets bit
        // 1 << i, from field 0 → 0x1 to field 10 → 0x400. Returning true tells the base class to
        // schedule a rebind; an unknown id returns false.
        switch (i) {
            case 0:
                return onChangeSubscriptionCardNoText(i2);
            case 1:
                return onChangeSubscriptionInformationRequired(i2);
            case 2:
                return onChangeSubscriptionItemNameText(i2);
            case 3:
                return onChangeChecked(i2);
            case 4:
                return onChangeTokenSuspendersText(i2);
            case 5:
                return onChangeDeleted(i2);
            case 6:
                return onChangeNormalButtonText(i2);
            case 7:
                return onChangeHasTokenSuspendersI(i2);
            case 8:
                return onChangeRecurring(i2);
            case 9:
                return onChangeInformationRequiredVisibility(i2);
            case 10:
                return onChangeSubscriptionCardNameText(i2);
            default:
                return false;
        }
    }

    public SubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated tree and collects 15 views into an array indexed by the
        // slots the layout assigned.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private SubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // The cast order must match the base class constructor's parameters; a mismatched slot
        // would fail with a ClassCastException or bind the wrong view.
        super(bindingComponent, view, (androidx.constraintlayout.widget.ConstraintLayout) objs[14], (GBTextView) objs[5], (GBTextView) objs[6], (GBTextView) objs[8], (GBTextView) objs[7], (ImageView) objs[2], (ImageView) objs[13], (GBTextView) objs[4], (androidx.constraintlayout.widget.ConstraintLayout) objs[3], (GBTextView) objs[1], (ToggleButton) objs[12], (LinearLayout) objs[10]);
        // Runs when the toggle's checked state changes and writes the new state into
        // vM.isChecked(). Nothing is written when there is no view model or that LiveData is null.
        this.subscriptionToggleCheckedListener = new InverseBindingListener() {
            @Override
            public final void onChange() {
                boolean automatic = SubscriptionItemBindingImpl.this.subscriptionToggle.isChecked();
                com.solrotro.bonusapp.activity.cards.subscription.VMSubscriptionItem vM = SubscriptionItemBindingImpl.this.mViewModel;
                if (vM != null) {
                    MutableLiveData obj = vM.isChecked();
                    if (obj != null) {
                        obj.setValue(automatic);
                    }
                }
            }
        };
        // All bits stay set while the views are prepared; the value is replaced further down by
        // the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.cardview.widget.CardView)objs[0];
        // Clears the tag each view was matched by during mapBindings, leaving the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView11 = (GBTextView)objs[11];
        this.mboundView11.setTag(null);
        this.mboundView9 = (RelativeLayout)objs[9];
        this.mboundView9.setTag(null);
        this.cardNameLabel.setTag(null);
        this.cardNameValue.setTag(null);
        this.cardNoValue.setTag(null);
        this.cardNoLabel.setTag(null);
        this.activeOnlyView.setTag(null);
        this.tokenSuspendersView.setTag(null);
        this.informationRequiredView.setTag(null);
        this.itemNameView.setTag(null);
        this.subscriptionToggle.setTag(null);
        this.suspendedInfoView.setTag(null);
        // Attaches this binding to the root view under the data binding tag id, so the library can
        // return it for that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 0x1000 appears in every section mask, so the first pass computes and writes every
            // view and installs the toggle listener.
            this.mDirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        // The full-rebind bit replaces, rather than adds to, pending bits, because it already
        // covers every section.
        synchronized (this) {
            this.mDirtyFlags = 4096L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit, including a derived bit above 0x1000, counts as pending; the lock matches
        // the one writers use.
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    private boolean onChangeSubscriptionCardNoText(int i) {
        // Only property id 0, a change of the whole LiveData value, marks the field dirty.
        // Example: onFieldChange(3, data, 0) sets 0x8, and the next pass re-reads isChecked and
        // updates the toggle.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSubscriptionInformationRequired(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeSubscriptionItemNameText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeChecked(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeTokenSuspendersText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeDeleted(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeNormalButtonText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    private boolean onChangeHasTokenSuspendersI(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        return true;
    }

    private boolean onChangeRecurring(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        return true;
    }

    private boolean onChangeInformationRequiredVisibility(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        return true;
    }

    private boolean onChangeSubscriptionCardNameText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen together under the lock, so a change that arrives mid-pass
            // sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        com.solrotro.bonusapp.activity.cards.subscription.VMSubscriptionItem vM = this.mViewModel;
        long recurringExtraFlag;
        String cardNameText;
        int informationRequiredVisibility;
        String cardNoText;
        int tokenSuspendersVisibility;
        int cardWrapperVisibility;
        String tokenSuspendersText;
        boolean deleted;
        String normalButtonText;
        String cardNameKey;
        String cardNoKey;
        Boolean recurringValue;
        boolean recurring;
        String itemNameText;
        boolean checked;
        LiveData recurringData;
        // 0x1fff covers the eleven field bits, the view-model bit and the full-rebind bit; with
        // none set, every value takes the defaults in the else branch.
        if ((0x1fffL & dirtyFlags) != 0L) {
            // 0x1801 is field 0 plus 0x800 and 0x1000: the value is re-read when it changed, when
            // the model changed, or on a full rebind.
            if ((dirtyFlags & 0x1801L) != 0L) {
                LiveData cardNoData = vM != null ? vM.getSubscriptionCardNoText() : null;
                // Moves the field-0 observer onto the current LiveData, or drops it when that is
                // null, so later changes arrive through onFieldChange(0, …).
                this.updateLiveDataRegistration(0, cardNoData);
                if (cardNoData != null) {
                    Object value = cardNoData.getValue();
                    cardNoText = (String) (value);
                } else {
                    cardNoText = null;
                }
            } else {
                cardNoText = null;
            }
            long requiredFlags = dirtyFlags & 0x1802L;
            if (requiredFlags != 0L) {
                // The same isSubscriptionInformationRequired LiveData is also registered further
                // down under field id 9, which drives informationRequiredView; here it is field 1,
                // which drives tokenSuspendersView.
                LiveData requiredData = vM != null ? vM.isSubscriptionInformationRequired() : null;
                this.updateLiveDataRegistration(1, requiredData);
                Boolean requiredValue;
                if (requiredData != null) {
                    Object value = requiredData.getValue();
                    requiredValue = (Boolean) (value);
                } else {
                    requiredValue = null;
                }
                boolean required;
                // A missing LiveData or a null value counts as not required.
                if (requiredValue == null) {
                    required = false;
                } else {
                    required = requiredValue;
                }
                if (requiredFlags != 0L) {
                    dirtyFlags |= required ? 17179869184L : 8589934592L;
                }
                // 8 is View.GONE and 0 is View.VISIBLE. Example: required true → 0, so the token
                // suspenders text is shown.
                if (!required) {
                    tokenSuspendersVisibility = 8;
                } else {
                    tokenSuspendersVisibility = 0;
                }
            } else {
                tokenSuspendersVisibility = 0;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData itemNameData = vM != null ? vM.getSubscriptionItemNameText() : null;
                this.updateLiveDataRegistration(2, itemNameData);
                if (itemNameData != null) {
                    Object value = itemNameData.getValue();
                    itemNameText = (String) (value);
                } else {
                    itemNameText = null;
                }
            } else {
                itemNameText = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                // This is the LiveData the inverse listener writes, so a user tap comes back here
                // as a field-3 change.
                LiveData checkedData = vM != null ? vM.isChecked() : null;
                this.updateLiveDataRegistration(3, checkedData);
                Boolean checkedValue;
                if (checkedData != null) {
                    Object value = checkedData.getValue();
                    checkedValue = (Boolean) (value);
                } else {
                    checkedValue = null;
                }
                if (checkedValue != null) {
                    checked = checkedValue;
                } else {
                    checked = false;
                }
            } else {
                checked = false;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData tokenSuspendersData = vM != null ? vM.getTokenSuspendersText() : null;
                this.updateLiveDataRegistration(4, tokenSuspendersData);
                if (tokenSuspendersData != null) {
                    Object value = tokenSuspendersData.getValue();
                    tokenSuspendersText = (String) (value);
                } else {
                    tokenSuspendersText = null;
                }
            } else {
                tokenSuspendersText = null;
            }
            // 0x19a0 covers fields 5, 7 and 8. Deleted is re-read when hasTokenSuspendersI or
            // recurring changes too, because the toggle and activeOnlyView visibilities depend on
            // it as well.
            if ((dirtyFlags & 0x19a0L) != 0L) {
                LiveData deletedData = vM != null ? vM.isDeleted() : null;
                this.updateLiveDataRegistration(5, deletedData);
                Boolean deletedValue;
                if (deletedData != null) {
                    Object value = deletedData.getValue();
                    deletedValue = (Boolean) (value);
                } else {
                    deletedValue = null;
                }
                if (deletedValue == null) {
                    deleted = false;
                } else {
                    deleted = deletedValue;
                }
                // 0x18a0 is the toggle section (fields 5 and 7); a not-deleted item sets 0x200000,
                // which later enables the token-suspenders list check.
                if ((dirtyFlags & 0x18a0L) != 0L) {
                    if (deleted) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                // 0x1920 is the activeOnlyView section (fields 5 and 8); a not-deleted item sets
                // 0x80000000, which later triggers a re-read of recurring.
                if ((dirtyFlags & 0x1920L) != 0L) {
                    if (deleted) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                deleted = false;
            }
            if ((dirtyFlags & 0x1840L) != 0L) {
                LiveData normalButtonData = vM != null ? vM.getNormalButtonText() : null;
                this.updateLiveDataRegistration(6, normalButtonData);
                if (normalButtonData != null) {
                    Object value = normalButtonData.getValue();
                    normalButtonText = (String) (value);
                } else {
                    normalButtonText = null;
                }
            } else {
                normalButtonText = null;
            }
            // 0x1900 covers field 8, isRecurring, which decides the card wrapper visibility and
            // the label keys.
            long recurringFlags = dirtyFlags & 0x1900L;
            if (recurringFlags != 0L) {
                recurringData = vM != null ? vM.isRecurring() : null;
                this.updateLiveDataRegistration(8, recurringData);
                if (recurringData != null) {
                    Object value = recurringData.getValue();
                    recurringValue = (Boolean) (value);
                } else {
                    recurringValue = null;
                }
                if (recurringValue == null) {
                    recurring = false;
                } else {
                    recurring = recurringValue;
                }
                if (recurringFlags != 0L) {
                    if (recurring) {
                        recurringExtraFlag = 67108864L;
                        dirtyFlags = dirtyFlags | 0x1000000L | 0x4000000L;
                    } else {
                        recurringExtraFlag = 67108864L;
                        dirtyFlags = dirtyFlags | 0x800000L | 0x2000000L;
                    }
                } else {
                    recurringExtraFlag = 67108864L;
                }
                boolean notRecurring = !recurring;
                // Example: recurring true → labels use "m4m_cof_cardname" and "m4m_cof_cardno";
                // false → "m4m_cardname_text" and "m4m_cardnumber_text".
                cardNameKey = recurring ? "m4m_cof_cardname" : "m4m_cardname_text";
                cardNoKey = recurring ? "m4m_cof_cardno" : "m4m_cardnumber_text";
                if ((dirtyFlags & 0x1900L) != 0L) {
                    dirtyFlags |= notRecurring ? 262144L : 131072L;
                }
                // The card wrapper shows only for a non-recurring item: recurring true → 8,
                // hidden.
                cardWrapperVisibility = notRecurring ? 0 : 8;
            } else {
                // When recurring is not dirty, the keys stay null and the label write below is
                // skipped by the same mask.
                recurringExtraFlag = 67108864L;
                recurringValue = null;
                recurring = false;
                cardWrapperVisibility = 0;
                cardNameKey = null;
                recurringData = null;
                cardNoKey = null;
            }
            // 0x1a00 covers field 9, so only a change under that id, the model or a full rebind
            // re-reads the required flag for informationRequiredView.
            long visibilityFlags = dirtyFlags & 0x1a00L;
            if (visibilityFlags != 0L) {
                LiveData requiredData = vM != null ? vM.isSubscriptionInformationRequired() : null;
                this.updateLiveDataRegistration(9, requiredData);
                Boolean requiredValue;
                if (requiredData != null) {
                    Object value = requiredData.getValue();
                    requiredValue = (Boolean) (value);
                } else {
                    requiredValue = null;
                }
                boolean required;
                if (requiredValue == null) {
                    required = false;
                } else {
                    required = requiredValue;
                }
                if (visibilityFlags != 0L) {
                    dirtyFlags |= required ? 1048576L : 524288L;
                }
                if (!required) {
                    informationRequiredVisibility = 8;
                } else {
                    informationRequiredVisibility = 0;
                }
            } else {
                informationRequiredVisibility = 0;
            }
            if ((dirtyFlags & 0x1c00L) != 0L) {
                LiveData cardNameData = vM != null ? vM.getSubscriptionCardNameText() : null;
                this.updateLiveDataRegistration(10, cardNameData);
                if (cardNameData != null) {
                    Object value = cardNameData.getValue();
                    cardNameText = (String) (value);
                } else {
                    cardNameText = null;
                }
            } else {
                cardNameText = null;
            }
        } else {
            // Nothing relevant is dirty: the defaults are set only so the variables are assigned,
            // and every write below is skipped by its mask.
            recurringExtraFlag = 67108864L;
            cardNameText = null;
            informationRequiredVisibility = 0;
            cardNoText = null;
            tokenSuspendersVisibility = 0;
            checked = false;
            cardWrapperVisibility = 0;
            tokenSuspendersText = null;
            deleted = false;
            normalButtonText = null;
            cardNameKey = null;
            itemNameText = null;
            cardNoKey = null;
            recurringData = null;
            recurringValue = null;
            recurring = false;
        }
        boolean hasTokenSuspenders;
        // Entered when either the toggle or the activeOnlyView section found the item not deleted.
        if ((dirtyFlags & 0x80200000L) != 0L) {
            long notDeletedFlags = dirtyFlags & 0x200000L;
            if (notDeletedFlags != 0L) {
                List<String> tokenSuspenders = vM != null ? vM.getTokenSuspenders() : null;
                // Only an empty list gives false: a null list yields isEmpty false, so
                // hasTokenSuspenders is true, the same as a non-empty list.
                hasTokenSuspenders = !(tokenSuspenders != null ? tokenSuspenders.isEmpty() : false);
                if (notDeletedFlags != 0L) {
                    if (hasTokenSuspenders) {
                        // 0x10000000 is what enables reading getHasTokenSuspendersI further down.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            } else {
                hasTokenSuspenders = false;
            }
            // For a not-deleted item the recurring value is fetched again under field 8; when vM
            // is null, recurringData keeps whatever the recurring section left in it.
            if ((dirtyFlags & 0x80000000L) != 0L) {
                if (vM != null) {
                    recurringData = vM.isRecurring();
                }
                this.updateLiveDataRegistration(8, recurringData);
                if (recurringData != null) {
                    Object value = recurringData.getValue();
                    recurringValue = (Boolean) (value);
                }
                if (recurringValue == null) {
                    recurring = false;
                } else {
                    recurring = recurringValue;
                }
                // Only records which recurring branch was taken; no view write reads these bits.
                if ((dirtyFlags & 0x1900L) != 0L) {
                    long flags;
                    if (recurring) {
                        flags = dirtyFlags | 0x1000000L;
                    } else {
                        flags = dirtyFlags | 0x800000L;
                        recurringExtraFlag = 33554432L;
                    }
                    dirtyFlags = flags | recurringExtraFlag;
                }
            }
        } else {
            hasTokenSuspenders = false;
        }
        // activeOnlyView is written only under 0x1920, so the value is computed only then.
        long hiddenFlags = dirtyFlags & 0x1920L;
        int activeOnlyVisibility;
        if (hiddenFlags != 0L) {
            // A deleted item is hidden the same way as a recurring one.
            if (deleted) {
                // Reusing recurring means deleted true with recurring false still gives GONE for
                // activeOnlyView.
                recurring = true;
            }
            if (hiddenFlags != 0L) {
                dirtyFlags |= recurring ? 16384L : 8192L;
            }
            if (recurring) {
                activeOnlyVisibility = 8;
            } else {
                activeOnlyVisibility = 0;
            }
        } else {
            activeOnlyVisibility = 0;
        }
        boolean showSuspendedInfo;
        // Reached only for a not-deleted item with a null or non-empty suspenders list.
        // showSuspendedInfo is the negation of getHasTokenSuspendersI, so a null value gives true.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            LiveData hasTokenSuspendersData = vM != null ? vM.getHasTokenSuspendersI() : null;
            this.updateLiveDataRegistration(7, hasTokenSuspendersData);
            Boolean hasTokenSuspendersValue;
            if (hasTokenSuspendersData != null) {
                Object value = hasTokenSuspendersData.getValue();
                hasTokenSuspendersValue = (Boolean) (value);
            } else {
                hasTokenSuspendersValue = null;
            }
            showSuspendedInfo = !(hasTokenSuspendersValue == null ? false : hasTokenSuspendersValue.booleanValue());
        } else {
            showSuspendedInfo = false;
        }
        // Whatever was read, suspended info stays off unless the item is not deleted and
        // hasTokenSuspenders holds.
        if ((dirtyFlags & 0x200000L) == 0L || !hasTokenSuspenders) {
            showSuspendedInfo = false;
        }
        long toggleFlags = dirtyFlags & 0x18a0L;
        int toggleVisibility;
        int suspendedInfoVisibility;
        if (toggleFlags != 0L) {
            // A deleted item always shows the suspended info view and hides the toggle.
            if (deleted) {
                showSuspendedInfo = true;
            }
            if (toggleFlags != 0L) {
                long flags;
                long extraFlag;
                if (showSuspendedInfo) {
                    flags = dirtyFlags | 0x10000L;
                    extraFlag = 1073741824L;
                } else {
                    flags = dirtyFlags | 0x8000L;
                    extraFlag = 536870912L;
                }
                dirtyFlags = flags | extraFlag;
            }
            // The two views are always opposite. Example: not deleted, non-empty list,
            // hasTokenSuspendersI false → showSuspendedInfo true → suspended info 0, toggle 8.
            suspendedInfoVisibility = showSuspendedInfo ? 0 : 8;
            toggleVisibility = showSuspendedInfo ? 8 : 0;
        } else {
            toggleVisibility = 0;
            suspendedInfoVisibility = 0;
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            // Every write is guarded by the same mask as its read, so views whose inputs did not
            // change are not touched.
            TextViewBindingAdapter.setText(this.mboundView11, normalButtonText);
        }
        if ((dirtyFlags & 0x1900L) != 0L) {
            this.mboundView9.setVisibility(cardWrapperVisibility);
            GBTextView view = this.cardNameLabel;
            String noText = (String) null;
            // Passes the chosen key and two null arguments to TextResourceHelper for each label;
            // the keys are null only when this block is skipped.
            TextResourceHelper.setResourceText(view, cardNameKey, noText, noText);
            TextResourceHelper.setResourceText(this.cardNoLabel, cardNoKey, noText, noText);
        }
        if ((0x1c00L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.cardNameValue, cardNameText);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextViewBindingAdapter.setText(this.cardNoValue, cardNoText);
        }
        if ((dirtyFlags & 0x1920L) != 0L) {
            this.activeOnlyView.setVisibility(activeOnlyVisibility);
        }
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViewBindingAdapter.setText(this.tokenSuspendersView, tokenSuspendersText);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            this.tokenSuspendersView.setVisibility(tokenSuspendersVisibility);
        }
        if ((0x1a00L & dirtyFlags) != 0L) {
            this.informationRequiredView.setVisibility(informationRequiredVisibility);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewBindingAdapter.setText(this.itemNameView, itemNameText);
        }
        if ((dirtyFlags & 0x1808L) != 0L) {
            CompoundButton compoundButton = this.subscriptionToggle;
            // Comparing first avoids setChecked firing the checked listener, which would write the
            // same value back through the inverse listener and mark field 3 dirty again.
            if (compoundButton.isChecked() != checked) {
                compoundButton.setChecked(checked);
            }
        }
        if ((dirtyFlags & 0x18a0L) != 0L) {
            // Both visibilities come from the same showSuspendedInfo computation, so they are
            // written together.
            this.subscriptionToggle.setVisibility(toggleVisibility);
            this.suspendedInfoView.setVisibility(suspendedInfoVisibility);
        }
        // The listener is attached only on a full rebind, from the constructor or invalidateAll;
        // changing the view model keeps the existing listener.
        if ((dirtyFlags & 0x1000L) != 0L) {
            CompoundButton compoundButton = this.subscriptionToggle;
            CompoundButton.OnCheckedChangeListener listener = (CompoundButton.OnCheckedChangeListener) null;
            InverseBindingListener checkedListener = this.subscriptionToggleCheckedListener;
            if (checkedListener == null) {
                compoundButton.setOnCheckedChangeListener(listener);
                return;
            }
            // The null first argument means no extra OnCheckedChangeListener is chained;
            // checkedListener.onChange runs on each checked change.
            CompoundButtonBindingAdapter.setListeners(compoundButton, listener, checkedListener);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 34 is handled; it routes through setViewModel so the dirty bit and
        // property notification stay in one place, and any other id returns false.
        if (34 == variableId) {
            setViewModel((com.solrotro.bonusapp.activity.cards.subscription.VMSubscriptionItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
