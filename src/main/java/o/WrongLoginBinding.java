/*
 * Binds a reward row item to label, value, description and divider views and two images, keeping
 * them in step with the item's observable fields. setItem and invalidateAll set dirty bits and
 * request a rebind, and observable changes arrive through onFieldChange, which sets the matching
 * bit. executeBindings snapshots and clears the bits, re-reads only what is marked, re-registers
 * the observables it read and pushes the values to the views. Bits 0 to 7 belong to the eight
 * observables, bit 8 to the item itself and bit 9 to a full rebind that also applies fonts.
 */
package o;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.activity.carddetails.main.VMRewardRecyclerItem;
import com.solrotro.bonusapp.base.application.GBApplication;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ObservableField;

public final class WrongLoginBinding extends NotificationStatusBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits: 1 divider visibility, 2 value text, 4 label image visibility, 8 value image, 16 label
     * text, 32 value image visibility, 64 label image, 128 description flag, 256 item, 512 full
     * rebind; the constructor overwrites this starting value.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout mboundView0;

    public WrongLoginBinding(DataBindingComponent bindingComponent, View view) {
        // Eight views are collected; with neither include data nor an id table, every slot comes
        // from the layout's binding tags, with the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private WrongLoginBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[6], (View) bindings[7], (TextView) bindings[2], (ImageView) bindings[3], (ConstraintLayout) bindings[1], (AppCompatTextView) bindings[4], (ImageView) bindings[5]);
        this.descriptionTextView.setTag(null);
        this.dividerView.setTag(null);
        this.labelTextView.setTag(null);
        this.labelImageView.setTag(null);
        this.labelLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueTextView.setTag(null);
        this.valueImageView.setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding from
        // the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Only the full-rebind bit is set, but every mask in executeBindings includes it, so
            // the first pass reads all fields and sets fonts.
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from an item change, an observable change or a full rebind,
            // means work is pending.
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void setItem(VMRewardRecyclerItem item) {
        // Bit 256 alone covers every item-derived value, since each mask in executeBindings
        // includes it; property 67 is the same id that setVariable accepts.
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slot numbers passed to updateRegistration in executeBindings, so
        // each case casts to the observable type registered there and sets that field's bit.
        switch (localFieldId) {
            case 0:
                return onChangeIsDividerVisible((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeValue((ObservableField) object, fieldId);
            case 2:
                return onChangeIsLabelImageVisible((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeValueImage((ObservableInt) object, fieldId);
            case 4:
                return onChangeLabel((ObservableField) object, fieldId);
            case 5:
                return onChangeIsValueImageVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeLabelImage((ObservableInt) object, fieldId);
            case 7:
                return onChangeIsDescription((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIsDividerVisible(ObservableBoolean observableBoolean, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; every handler below follows the same
        // rule.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValue(ObservableField observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLabelImageVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValueImage(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField observableValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsValueImageVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelImage(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsDescription(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a change that arrives while the views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        VMRewardRecyclerItem item = this.item;
        View.OnClickListener labelImageOnClick;
        View.OnClickListener valueImageOnClick;
        String valueText;
        String labelText;
        View.OnClickListener layoutOnClick;
        boolean isDescription;
        int labelImage;
        boolean isNotDescription;
        boolean isDividerVisible;
        boolean isLabelImageVisible;
        int valueImage;
        boolean isValueImageVisible;
        // 1023 covers all ten bits; when none is set, every value keeps its default and no guarded
        // update below runs.
        if ((dirtyFlags & 1023) != 0) {
            // 768 is item bit 256 plus full bit 512; the click listeners come straight from the
            // item, so a null item yields null listeners.
            if ((dirtyFlags & 768) != 0 && item != null) {
                labelImageOnClick = item.getLabelImageOnClick();
                valueImageOnClick = item.getValueImageOnClick();
                layoutOnClick = item.getLayoutOnClick();
            } else {
                labelImageOnClick = null;
                valueImageOnClick = null;
                layoutOnClick = null;
            }
            // Each later mask is 768 plus one field bit, e.g. 769 = 768 + 1, so the divider flag
            // is re-read when the item is replaced, on a full rebind, or when its own observable
            // fires.
            if ((dirtyFlags & 769) != 0) {
                ObservableBoolean dividerVisible = item != null ? item.getIsDividerVisible() : null;
                // Registration moves the listener to the current observable under slot 0; passing
                // null drops it, so a null item leaves no observers from an earlier item.
                updateRegistration(0, dividerVisible);
                if (dividerVisible != null) {
                    isDividerVisible = dividerVisible.get();
                } else {
                    isDividerVisible = false;
                }
            } else {
                isDividerVisible = false;
            }
            if ((dirtyFlags & 770) != 0) {
                ObservableField value = item != null ? item.getValue() : null;
                updateRegistration(1, value);
                if (value != null) {
                    valueText = (String) value.get();
                } else {
                    valueText = null;
                }
            } else {
                valueText = null;
            }
            if ((dirtyFlags & 772) != 0) {
                ObservableBoolean labelImageVisible = item != null ? item.getIsLabelImageVisible() : null;
                updateRegistration(2, labelImageVisible);
                if (labelImageVisible != null) {
                    isLabelImageVisible = labelImageVisible.get();
                } else {
                    isLabelImageVisible = false;
                }
            } else {
                isLabelImageVisible = false;
            }
            if ((dirtyFlags & 776) != 0) {
                ObservableInt valueImageRes = item != null ? item.getValueImage() : null;
                updateRegistration(3, valueImageRes);
                if (valueImageRes != null) {
                    // An unset image resource stays 0, which the drawable step below skips.
                    valueImage = valueImageRes.get();
                } else {
                    valueImage = 0;
                }
            } else {
                valueImage = 0;
            }
            if ((dirtyFlags & 784) != 0) {
                ObservableField label = item != null ? item.getLabel() : null;
                updateRegistration(4, label);
                if (label != null) {
                    labelText = (String) label.get();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            if ((dirtyFlags & 800) != 0) {
                ObservableBoolean valueImageVisible = item != null ? item.getIsValueImageVisible() : null;
                updateRegistration(5, valueImageVisible);
                if (valueImageVisible != null) {
                    isValueImageVisible = valueImageVisible.get();
                } else {
                    isValueImageVisible = false;
                }
            } else {
                isValueImageVisible = false;
            }
            if ((dirtyFlags & 832) != 0) {
                ObservableInt labelImageRes = item != null ? item.getLabelImage() : null;
                updateRegistration(6, labelImageRes);
                if (labelImageRes != null) {
                    labelImage = labelImageRes.get();
                } else {
                    labelImage = 0;
                }
            } else {
                labelImage = 0;
            }
            if ((dirtyFlags & 896) != 0) {
                ObservableBoolean description = item != null ? item.getIsDescription() : null;
                updateRegistration(7, description);
                if (description != null) {
                    isDescription = description.get();
                } else {
                    isDescription = false;
                }
                // The negation is set only inside this branch; elsewhere both flags stay false,
                // but the visibility step that reads them uses the same 896 mask.
                isNotDescription = !isDescription;
            } else {
                isDescription = false;
                isNotDescription = false;
            }
        } else {
            labelImageOnClick = null;
            valueImageOnClick = null;
            valueText = null;
            labelText = null;
            layoutOnClick = null;
            isDescription = false;
            labelImage = 0;
            isNotDescription = false;
            isDividerVisible = false;
            isValueImageVisible = false;
            isLabelImageVisible = false;
            valueImage = 0;
        }
        if ((dirtyFlags & 784) != 0) {
            // The label text feeds both text views; the description flag decides which of them is
            // visible.
            TextViewBindingAdapter.setText(this.descriptionTextView, labelText);
            TextViewBindingAdapter.setText(this.labelTextView, labelText);
        }
        if ((dirtyFlags & 512) != 0) {
            // Fonts do not depend on the item, so they are applied only on a full rebind, from the
            // constructor or from invalidateAll.
            this.descriptionTextView.setTypeface(FontUtils.loadTypeface(this.descriptionTextView.getContext(), "Metropolis-Regular.otf"));
            this.labelTextView.setTypeface(FontUtils.loadTypeface(this.labelTextView.getContext(), "Metropolis-Regular.otf"));
            this.valueTextView.setTypeface(FontUtils.loadTypeface(this.valueTextView.getContext(), "Metropolis-Regular.otf"));
        }
        if ((dirtyFlags & 896) != 0) {
            // 0 is View.VISIBLE and 8 is View.GONE: a description item shows descriptionTextView
            // and hides labelLayout, and any other item shows the label layout instead.
            this.descriptionTextView.setVisibility(isDescription ? 0 : 8);
            this.labelLayout.setVisibility(isNotDescription ? 0 : 8);
        }
        if ((dirtyFlags & 769) != 0) {
            this.dividerView.setVisibility(isDividerVisible ? 0 : 8);
        }
        if ((dirtyFlags & 832) != 0) {
            // Only a non-zero drawable resource replaces the background
            if (labelImage != 0) {
                // Drawables are resolved from the application's resources; if those are null, the
                // background is left as it was.
                Resources resources = GBApplication.getInstance().getResources();
                if (resources != null) {
                    this.labelImageView.setBackground(resources.getDrawable(labelImage));
                }
            }
        }
        if ((dirtyFlags & 768) != 0) {
            // Listeners, including null ones, are replaced on every item change or full rebind;
            // the root view gets the layout listener.
            this.labelImageView.setOnClickListener(labelImageOnClick);
            this.mboundView0.setOnClickListener(layoutOnClick);
            this.valueImageView.setOnClickListener(valueImageOnClick);
        }
        if ((dirtyFlags & 772) != 0) {
            this.labelImageView.setVisibility(isLabelImageVisible ? 0 : 8);
        }
        if ((dirtyFlags & 770) != 0) {
            TextViewBindingAdapter.setText(this.valueTextView, valueText);
        }
        if ((dirtyFlags & 776) != 0) {
            // A zero resource leaves the value image's background as it already was, as with the
            // label image.
            if (valueImage != 0) {
                Resources resources = GBApplication.getInstance().getResources();
                if (resources != null) {
                    this.valueImageView.setBackground(resources.getDrawable(valueImage));
                }
            }
        }
        if ((dirtyFlags & 800) != 0) {
            this.valueImageView.setVisibility(isValueImageVisible ? 0 : 8);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 67 is accepted and cast to the item type; any other id returns false, so the
        // caller can tell this layout lacks that variable.
        if (67 == variableId) {
            setItem((VMRewardRecyclerItem) variable);
            return true;
        }
        return false;
    }
}
