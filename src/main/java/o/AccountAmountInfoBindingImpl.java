/*
 * Binds a LabelValueItem model to a label TextView and a value TextView. Each of the model's six
 * ObservableField members owns one dirty bit, the model itself owns bit 64, and a full refresh
 * owns bit 128. Field change callbacks and setModel only set bits and request a rebind.
 * executeBindings later takes and clears the bits in one step, re-reads only the fields whose bit
 * group is set, re-registers them for change callbacks, and applies text and typefaces. The label
 * takes its text from three fields and its typeface from a fourth; the value takes its text and
 * typeface from the other two.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ObservableField;

public final class AccountAmountInfoBindingImpl extends SessionTimeBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the image view id to slot 3 of the array that mapBindings fills; slots 0 to 2 hold the
     * root, label and value views, whose tags the constructor clears.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        SparseIntArray sparsearray = new SparseIntArray();
        viewsWithIds = sparsearray;
        sparsearray.put(com.solrotro.bonusapp.R.id.account_amount_info_image, 3);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit set of pending work, guarded by synchronized(this): 1 secondaryValue, 2 primaryFirst, 4
     * primarySecond, 8 primaryFont, 16 primaryThird, 32 secondaryFont, 64 model, 128 everything.
     */
    private long dirtyFlags;

    public AccountAmountInfoBindingImpl(DataBindingComponent component, View view) {
        // 4 is the number of views to collect: root, label, value and image.
        this(component, view, mapBindings(component, view, 4, includedLayouts, viewsWithIds));
    }

    private AccountAmountInfoBindingImpl(DataBindingComponent component, View root, Object[] os) {
        super(component, root, (ImageView) os[3], (TextView) os[1], (TextView) os[2]);
        this.dirtyFlags = -1L;

        this.labelTextView.setTag(null);
        this.valueTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) os[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Bit 128 passes every mask test in executeBindings, so the first pass fills all views
        // once.
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void setModel(LabelValueItem baseurlchoices) {
        this.model = baseurlchoices;
        synchronized (this) {
            // Bit 64 is part of every mask in executeBindings, so a new model refreshes all text
            // and typefaces; 46 is the same id that setVariable accepts.
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object data, int value) {
        // index is the registration slot passed to updateRegistration, and each slot maps to one
        // bit; an unknown slot returns false and marks nothing.
        switch (index) {
            case 0:
                ObservableField security_data = (ObservableField) data;
                return this.onChangeValue(value);
            case 1:
                ObservableField recurrence_pattern = (ObservableField) data;
                return this.onChangeLabelStart(value);
            case 2:
                ObservableField initial_filter_date_range = (ObservableField) data;
                return this.onChangeLabelMiddle(value);
            case 3:
                ObservableField initial_filter_amount_range = (ObservableField) data;
                return this.onChangeLabelFont(value);
            case 4:
                ObservableField end_date_time_zone = (ObservableField) data;
                return this.onChangeLabelEnd(value);
            case 5:
                ObservableField start_date_time = (ObservableField) data;
                return this.onChangeValueFont(value);
        }
        return false;
    }

    /**
     * Each onChange method marks its bit only for a change reported with id 0; any other id
     * returns false and leaves the flags as they were.
     */
    private boolean onChangeValue(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelStart(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelMiddle(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelFont(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabelEnd(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeValueFont(int index) {
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        // Reading and clearing the bits together means a change that lands during this pass sets a
        // fresh bit and is handled by the next pass.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        LabelValueItem baseurlchoices = model;

        String endDateTimeZone = null;
        String startDateOneMonthAgo = null;
        String startDateOneMonthBefore = null;
        String currentDate = null;
        String endDateforLabel = null;
        String firstDayOfMonth = null;
        // Masks select the work per output: 193 = 128|64|1 for value text, 214 = 128|64|16|4|2 for
        // label text, 200 = 128|64|8 for label typeface, 224 = 128|64|32 for value typeface.
        // Example: if only primaryFont changes, j is 8, which passes only the 200 test, so the
        // label typeface is reloaded and its text is left alone.
        if ((j & 255L) != 0L) {
            if ((j & 193L) != 0L) {
                ObservableField recurrence_pattern = null;
                if (baseurlchoices != null) recurrence_pattern = baseurlchoices.secondaryValue;
                // updateRegistration replaces whatever slot 0 watched before, so after a model
                // change or a null model the old field stops reporting here.
                updateRegistration(0, recurrence_pattern);
                if (recurrence_pattern != null) firstDayOfMonth = (String) recurrence_pattern.get();
            }
            if ((j & 214L) != 0L) {
                ObservableField initial_filter_date_range = null, initial_filter_amount_range = null, end_date_time_zone = null;
                if (baseurlchoices != null) {
                    initial_filter_date_range = baseurlchoices.primaryFirst;
                    initial_filter_amount_range = baseurlchoices.primarySecond;
                    end_date_time_zone = baseurlchoices.primaryThird;
                }
                updateRegistration(1, initial_filter_date_range);
                updateRegistration(2, initial_filter_amount_range);
                updateRegistration(4, end_date_time_zone);
                // With a null model all three strings stay null and are passed on as null.
                if (initial_filter_date_range != null) startDateOneMonthAgo = (String) initial_filter_date_range.get();
                if (initial_filter_amount_range != null) startDateOneMonthBefore = (String) initial_filter_amount_range.get();
                if (end_date_time_zone != null) currentDate = (String) end_date_time_zone.get();
            }
            if ((j & 200L) != 0L) {
                ObservableField select_installments_title = null;
                if (baseurlchoices != null) select_installments_title = baseurlchoices.primaryFont;
                updateRegistration(3, select_installments_title);
                if (select_installments_title != null) endDateforLabel = (String) select_installments_title.get();
            }
            if ((j & 224L) != 0L) {
                ObservableField start_date_time = null;
                if (baseurlchoices != null) start_date_time = baseurlchoices.secondaryFont;
                updateRegistration(5, start_date_time);
                if (start_date_time != null) endDateTimeZone = (String) start_date_time.get();
            }
        }
        // View updates run after all reads, each guarded by the same mask as its read, so a view
        // is touched only when one of its inputs changed.
        if ((j & 200L) != 0L) {
            TextView textView = this.labelTextView;
            textView.setTypeface(FontUtils.loadTypeface(textView.getContext(), endDateforLabel));
        }
        if ((j & 214L) != 0L) {
            TextResourceHelper.setResourceText(this.labelTextView, startDateOneMonthAgo, startDateOneMonthBefore, currentDate);
        }
        if ((j & 193L) != 0L) {
            TextViewBindingAdapter.setText(this.valueTextView, firstDayOfMonth);
        }
        if ((j & 224L) != 0L) {
            TextView textView2 = this.valueTextView;
            textView2.setTypeface(FontUtils.loadTypeface(textView2.getContext(), endDateTimeZone));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 46, the id setModel notifies, is accepted; any other id returns false
        // and changes nothing.
        if (46 == variableId) {
            setModel((LabelValueItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
