/*
 * An abstract binding that holds nineteen views and two bound variables.
 * ActivityCheckUpBindingImpl passes the views in from its mapBindings array, registers seven
 * LiveData slots and toggles the layouts from them.
 */
package o;

import android.view.View;
import androidx.lifecycle.MutableLiveData;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solrotro.bonusapp.activity.cards.apply.checkup.VMCheckUp;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Binding of the activity_check_up layout: the views and variables that ActivityCheckUpBindingImpl binds.
 */
public abstract class ActivityCheckUpBinding extends ViewDataBinding {
    public final GBTextView bottomInfoText;
    public final GBButton processButton;
    public final ConstraintLayout checkupLayout;
    /**
     * Its bottomToTop is set to bottom_info while the process button shows, and to -1 otherwise.
     */
    public final RecyclerView checkupList;
    public final View divider1;
    public final View divider2;
    public final GBTextView headerText;
    public final AppCompatImageView infoIcon;
    public final GBTextView infoText;
    public final GBTextView noCardHeader;
    public final AppCompatImageView noCardImage;
    public final GBTextView noCardInfo;
    /**
     * It is shown exactly when checkupLayout is hidden, since both follow isCheckupActive.
     */
    public final ConstraintLayout noCardLayout;
    /**
     * Its background comes from the view model's image id; an id of 0 keeps the previous one.
     */
    public final AppCompatImageView riskScoreImage;
    public final GBTextView scoreLabel;
    public final GBTextView riskScoreValue;
    public final NestedScrollView scrollView;
    public final GBTextView updateDateLabel;
    public final GBTextView updateDateValue;
    protected VMCheckUp viewModel;
    /**
     * The impl reads this only while the view model is ready; a null or unset value hides the
     * root.
     */
    protected MutableLiveData<Boolean> contentVisible;

    /**
     * Arguments are positional: the impl passes objArr[7] as bottomInfoText and objArr[0] as
     * scrollView, so any reordering must change both classes.
     */
    protected ActivityCheckUpBinding(Object bindingComponent, View root, GBTextView bottomInfoText, GBButton processButton, ConstraintLayout checkupLayout, RecyclerView checkupList, View divider1, View divider2, GBTextView headerText, AppCompatImageView infoIcon, GBTextView infoText, GBTextView noCardHeader, AppCompatImageView noCardImage, GBTextView noCardInfo, ConstraintLayout noCardLayout, AppCompatImageView riskScoreImage, GBTextView scoreLabel, GBTextView riskScoreValue, NestedScrollView scrollView, GBTextView updateDateLabel, GBTextView updateDateValue) {
        // 7 covers LiveData slots 0 to 6, which the impl registers and onFieldChange dispatches.
        super(bindingComponent, root, 7);
        this.bottomInfoText = bottomInfoText;
        this.processButton = processButton;
        this.checkupLayout = checkupLayout;
        this.checkupList = checkupList;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.headerText = headerText;
        this.infoIcon = infoIcon;
        this.infoText = infoText;
        this.noCardHeader = noCardHeader;
        this.noCardImage = noCardImage;
        this.noCardInfo = noCardInfo;
        this.noCardLayout = noCardLayout;
        this.riskScoreImage = riskScoreImage;
        this.scoreLabel = scoreLabel;
        this.riskScoreValue = riskScoreValue;
        this.scrollView = scrollView;
        this.updateDateLabel = updateDateLabel;
        this.updateDateValue = updateDateValue;
    }

    /**
     * The impl sets dirty bit 0x80, which is part of every section mask, so every view is re-read.
     */
    public abstract void setViewModel(VMCheckUp viewModel);

    public abstract void setContentVisible(MutableLiveData<Boolean> contentVisible);
}
