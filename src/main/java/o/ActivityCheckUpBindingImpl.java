/*
 * Binds a check-up screen's view model to its views, updating only the views whose inputs changed
 * since the last pass. Each input has one bit in dirtyFlags. Setters and LiveData observers
 * (through onFieldChange) set bits and request a rebind. executeBindings then takes and clears the
 * bits under the lock, re-reads only the LiveData whose bits are set, and applies the values to
 * the matching views. The root layout is shown only when both the view model's ready flag and the
 * separately supplied contentVisible LiveData hold true.
 */
package o;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.cards.apply.checkup.VMCheckUp;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

public final class ActivityCheckUpBindingImpl extends ActivityCheckUpBinding {
    /**
     * Maps the layout ids of views found by id, not by binding tag, to their slots in the array
     * that mapBindings fills (slots 10 to 19 here). Slots 0 to 9 are found by tag.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 mark the LiveData with local field ids 0 to 6. Bit 128 marks
     * the view model and bit 256 a full rebind. Every access to this field happens under the
     * instance lock.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.header_text, 10);
        sparseIntArray.put(R.id.score_label, 11);
        sparseIntArray.put(R.id.update_date_label, 12);
        sparseIntArray.put(R.id.divider_1, 13);
        sparseIntArray.put(R.id.info_icon, 14);
        sparseIntArray.put(R.id.info_text, 15);
        sparseIntArray.put(R.id.divider_2, 16);
        sparseIntArray.put(R.id.no_card_image, 17);
        sparseIntArray.put(R.id.no_card_header, 18);
        sparseIntArray.put(R.id.no_card_info, 19);
    }

    public ActivityCheckUpBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 20 is the slot count and must exceed the highest slot used, 19.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 20, null, VIEWS_WITH_IDS));
    }

    private ActivityCheckUpBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The slot order in this call must match the base constructor's parameter order. objArr[1]
        // is skipped here and kept below as rootLayout.
        super(bindingComponent, view, (GBTextView) objArr[7], (GBButton) objArr[8], (ConstraintLayout) objArr[2], (RecyclerView) objArr[6], (View) objArr[13], (View) objArr[16], (GBTextView) objArr[10], (AppCompatImageView) objArr[14], (GBTextView) objArr[15], (GBTextView) objArr[18], (AppCompatImageView) objArr[17], (GBTextView) objArr[19], (ConstraintLayout) objArr[9], (AppCompatImageView) objArr[3], (GBTextView) objArr[11], (GBTextView) objArr[4], (NestedScrollView) objArr[0], (GBTextView) objArr[12], (GBTextView) objArr[5]);
        // The binding tags let mapBindings find these views. They are cleared once the views are
        // held in fields.
        this.noCardLayout.setTag(null);
        this.updateDateValue.setTag(null);
        this.checkupList.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[1];
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        this.riskScoreValue.setTag(null);
        this.riskScoreImage.setTag(null);
        this.bottomInfoText.setTag(null);
        this.processButton.setTag(null);
        this.checkupLayout.setTag(null);
        // Lets data binding find this binding again from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 256 lies inside every section mask in executeBindings, so the first pass sets
            // every view.
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Replaces the pending bits with the full-rebind bit. Nothing is lost, because bit 256 alone
     * makes every section run.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings clears the flags, including while only the full-rebind bit
     * is pending.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Bit 128 lies inside every section mask, so a new view model makes all six of its LiveData be
     * read and registered again. 51 is the same id that setVariable accepts.
     */
    @Override // o.CheckUpBinding
    public final void setViewModel(VMCheckUp viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    /**
     * The LiveData is registered under local field 4 before the bit is set, so its later value
     * changes arrive in onFieldChange case 4 and set bit 16 again.
     */
    @Override // o.CheckUpBinding
    public final void setContentVisible(MutableLiveData<Boolean> contentVisible) {
        updateLiveDataRegistration(4, contentVisible);
        this.contentVisible = contentVisible;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    /**
     * i is the local field id given in updateLiveDataRegistration and selects the dirty bit. An
     * unknown id returns false, so no rebind is requested.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                return setDirtyBit0((MutableLiveData) obj, i2);
            case 1:
                return setDirtyBit1((MutableLiveData) obj, i2);
            case 2:
                return setDirtyBit2((MutableLiveData) obj, i2);
            case 3:
                return setDirtyBit3((MutableLiveData) obj, i2);
            case 4:
                return setDirtyBit4((MutableLiveData) obj, i2);
            case 5:
                return setDirtyBit5((MutableLiveData) obj, i2);
            case 6:
                return setDirtyBit6((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    /**
     * Each of the seven helpers sets its bit and returns true only for field id 0, the whole-value
     * change that LiveData updates report. Any other id is ignored and returns false.
     */
    private boolean setDirtyBit0(MutableLiveData<Integer> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean setDirtyBit1(MutableLiveData<String> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean setDirtyBit2(MutableLiveData<Boolean> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean setDirtyBit3(MutableLiveData<Boolean> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean setDirtyBit4(MutableLiveData<Boolean> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    private boolean setDirtyBit5(MutableLiveData<String> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        return true;
    }

    private boolean setDirtyBit6(MutableLiveData<Boolean> data, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        // The bits are taken and cleared in one locked step. A change that arrives during binding
        // therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VMCheckUp viewModel = this.viewModel;
        LiveData contentVisible = this.contentVisible;
        String riskScoreText;
        String lastUpdateDate;
        boolean processButtonShown;
        int riskScoreImageId;
        int bottomAnchorId;
        boolean vmReady;
        boolean checkupActive;
        boolean checkupInactive;
        // 0x1ff covers all nine dirty bits. When none is set, every value keeps its default and no
        // view is touched.
        if ((flags & 0x1ffL) != 0L) {
            // Each section mask is 0x180 (view model or full rebind) plus that LiveData's own bit,
            // e.g. 0x181 for the image id.
            if ((flags & 0x181L) != 0L) {
                LiveData imageIdData = viewModel != null ? viewModel.getRiskScoreImageId() : null;
                // Registering on every pass keeps the observer on whatever LiveData the current
                // view model returns.
                updateLiveDataRegistration(0, imageIdData);
                Integer imageId = null;
                if (imageIdData != null) {
                    Object value = imageIdData.getValue();
                    imageId = (Integer) value;
                }
                // A null view model or a missing value gives 0, which later leaves the image's
                // background unchanged.
                riskScoreImageId = imageId != null ? imageId : 0;
            } else {
                riskScoreImageId = 0;
            }
            if ((flags & 0x182L) != 0L) {
                LiveData scoreTextData = viewModel != null ? viewModel.getRiskScoreText() : null;
                updateLiveDataRegistration(1, scoreTextData);
                riskScoreText = null;
                if (scoreTextData != null) {
                    Object value = scoreTextData.getValue();
                    riskScoreText = (String) value;
                }
            } else {
                riskScoreText = null;
            }
            // 0x194 also includes bit 16, so a change to contentVisible re-reads the ready flag as
            // well, since the root's visibility depends on both.
            long vmReadyFlags = flags & 0x194L;
            if (vmReadyFlags != 0L) {
                LiveData vmReadyData = viewModel != null ? viewModel.isVmReady() : null;
                updateLiveDataRegistration(2, vmReadyData);
                Boolean ready = null;
                if (vmReadyData != null) {
                    Object value = vmReadyData.getValue();
                    ready = (Boolean) value;
                }
                vmReady = ready != null && ready;
                if (vmReadyFlags != 0L) {
                    // Records the branch in local bits: 0x1000 when ready, 0x800 when not. Only
                    // 0x1000 lets contentVisible be read below.
                    flags |= vmReady ? 0x1000L : 0x800L;
                }
            } else {
                vmReady = false;
            }
            if ((flags & 0x188L) != 0L) {
                LiveData checkupActiveData = viewModel != null ? viewModel.isCheckupActive() : null;
                updateLiveDataRegistration(3, checkupActiveData);
                Boolean active = null;
                if (checkupActiveData != null) {
                    Object value = checkupActiveData.getValue();
                    active = (Boolean) value;
                }
                checkupActive = active != null && active;
                // Both values come from one read, so the check-up layout and the no-card layout
                // are never both shown.
                checkupInactive = !checkupActive;
            } else {
                checkupActive = false;
                checkupInactive = false;
            }
            if ((flags & 0x1a0L) != 0L) {
                LiveData updateDateData = viewModel != null ? viewModel.getLastUpdateDate() : null;
                updateLiveDataRegistration(5, updateDateData);
                lastUpdateDate = null;
                if (updateDateData != null) {
                    Object value = updateDateData.getValue();
                    lastUpdateDate = (String) value;
                }
            } else {
                lastUpdateDate = null;
            }
            long buttonFlags = flags & 0x1c0L;
            if (buttonFlags != 0L) {
                LiveData buttonShownData = viewModel != null ? viewModel.isProcessButtonShown() : null;
                updateLiveDataRegistration(6, buttonShownData);
                Boolean shown = null;
                if (buttonShownData != null) {
                    Object value = buttonShownData.getValue();
                    shown = (Boolean) value;
                }
                processButtonShown = shown != null && shown;
                if (buttonFlags != 0L) {
                    flags |= processButtonShown ? 0x4000L : 0x2000L;
                }
                // -1 is ConstraintLayout's unset value and drops the list's bottom constraint when
                // the button is hidden. When the button is shown, the list ends above bottom_info.
                bottomAnchorId = processButtonShown ? R.id.bottom_info : -1;
            } else {
                processButtonShown = false;
                // This 0 is never applied, because the block that sets the constraint runs only
                // when the 0x1c0 bits are set.
                bottomAnchorId = 0;
            }
        } else {
            riskScoreText = null;
            lastUpdateDate = null;
            processButtonShown = false;
            riskScoreImageId = 0;
            bottomAnchorId = 0;
            vmReady = false;
            checkupActive = false;
            checkupInactive = false;
        }
        boolean contentShown;
        // Example: contentVisible changes to true, so flags becomes 16. The 0x194 section reads a
        // ready value of true and sets 0x1000. This block then reads true, and the root becomes
        // visible.
        if ((flags & 0x1000L) != 0L) {
            Boolean visible = null;
            if (contentVisible != null) {
                Object value = contentVisible.getValue();
                visible = (Boolean) value;
            }
            contentShown = visible != null && visible;
        } else {
            contentShown = false;
        }
        // The content is visible only when the view model is ready as well
        long rootFlags = flags & 0x194L;
        int rootVisibility;
        if (rootFlags != 0L) {
            if (!vmReady) {
                contentShown = false;
            }
            if (rootFlags != 0L) {
                flags |= contentShown ? 0x400L : 0x200L;
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, so the hidden root keeps its layout
            // space. Example: ready but contentVisible false gives 4.
            rootVisibility = contentShown ? 0 : 4;
        } else {
            rootVisibility = 0;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. The info text and the button appear and disappear
        // together, and the list's bottom constraint is updated in the same step.
        if ((flags & 0x1c0L) != 0L) {
            this.bottomInfoText.setVisibility(processButtonShown ? 0 : 8);
            this.processButton.setVisibility(processButtonShown ? 0 : 8);
            ((ConstraintLayout.LayoutParams) this.checkupList.getLayoutParams()).bottomToTop = bottomAnchorId;
        }
        if ((flags & 0x188L) != 0L) {
            this.checkupLayout.setVisibility(checkupActive ? 0 : 8);
            this.noCardLayout.setVisibility(checkupInactive ? 0 : 8);
        }
        if ((flags & 0x194L) != 0L) {
            this.rootLayout.setVisibility(rootVisibility);
        }
        if ((flags & 0x181L) != 0L) {
            ImageView riskScoreImage = this.riskScoreImage;
            // Resources are looked up through the application instance, not the view's context.
            if (riskScoreImageId != 0) {
                Resources resources = GBApplication.getInstance().getResources();
                if (resources != null) {
                    riskScoreImage.setBackground(resources.getDrawable(riskScoreImageId));
                }
            }
        }
        if ((flags & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.riskScoreValue, riskScoreText);
        }
        if ((flags & 0x1a0L) != 0L) {
            TextViewBindingAdapter.setText(this.updateDateValue, lastUpdateDate);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the variable ids 51 and 15 are accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (51 == variableId) {
            setViewModel((VMCheckUp) variable);
        } else if (15 == variableId) {
            setContentVisible((MutableLiveData<Boolean>) variable);
        } else {
            return false;
        }
        return true;
    }
}
