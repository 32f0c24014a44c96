/*
 * Stores references to the views of one card details layout, plus two view model slots, for a
 * concrete data binding subclass to fill and drive. The subclass calls the protected constructor
 * with obj, the root view and 40 more references in a fixed order, and each one is copied into a
 * public final field. Several fields are named differently from their parameters. No field can
 * change after construction, so other code may read them directly. Nothing in this class assigns
 * the two view model fields, so they start as null.
 */
package o;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.activity.carddetails.main.VMCurrentInformation;

/**
 * Holds direct references to the views of the card details layout, plus the two view models bound
 * to it through the abstract setters.
 */
public abstract class FragmentNewCurrentInformationBinding extends ViewDataBinding {
    /**
     * Holds null until a subclass assigns it, since no code here writes it.
     */
    protected VMCardDetailsMain cardDetailsMain;
    protected VMCurrentInformation currentInformation;
    /**
     * Fields typed as other binding classes, like this one, hold nested binding objects rather
     * than plain views, so the views inside them are reached through those objects.
     */
    public final TextPairBinding infoHeader;
    /**
     * Filled from the constructor parameter named balanceLive. The name mismatch does no harm,
     * because wiring follows argument position, not names.
     */
    public final SessionTimeBinding virtualAccountPanel;
    public final TextPairBinding infoSummary;
    public final TextPairBinding infoDetails;
    public final CardView cardTop;
    public final CardView cardBalance;
    public final CardView cardPoints;
    public final CardView cardExpiry;
    public final CardView cardLimit;
    public final CardView cardBottom;
    /**
     * Filled from radioGroup. The three RadioButton fields below are stored separately, and
     * nothing here attaches them to this group.
     */
    public final RadioGroup currencyRadioGroup;
    /**
     * summaryContainer is filled from frameTop, and detailContainer from frameBottom.
     */
    public final FrameLayout summaryContainer;
    public final FrameLayout detailContainer;
    public final TextPairBinding infoFirstRow;
    public final TextPairBinding infoSecondRow;
    public final View dividerTop;
    public final TextPairBinding infoThirdRow;
    public final TextPairBinding infoFourthRow;
    public final View dividerBottom;
    public final ImageView iconLeft;
    /**
     * Filled from the parameter iconRight.
     */
    public final ImageView virtualCardCopyIcon;
    /**
     * leftPanel is filled from sectionFirst and rightPanel from sectionSecond. Both have the same
     * type, so swapping the arguments would silently swap the panels.
     */
    public final CardViewItemFinancialInfoBinding leftPanel;
    public final CardViewItemFinancialInfoBinding rightPanel;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textNote;
    public final LinearLayout layoutDetails;
    /**
     * Filled from radioFirst, and the next two from radioSecond and radioThird.
     */
    public final RadioButton tlRadioButton;
    public final RadioButton secondRadioButton;
    public final RadioButton thirdRadioButton;
    /**
     * Filled from recyclerView, while productButtonsList takes recyclerDetails.
     */
    public final RecyclerView rewardsList;
    public final TextPairBinding infoFooter;
    public final RecyclerView productButtonsList;
    /**
     * This field and the next three are filled from imageLogo, textValue, textLink and textFooter,
     * in that order.
     */
    public final ImageView masterpassButton;
    public final TextView virtualCardNumberView;
    public final TextView debtInfoButton;
    public final AppCompatTextView virtualCardCopyButton;
    public final TextPairBinding infoFifthRow;
    public final TextPairBinding infoSixthRow;
    public final Guideline guideline;

    /**
     * Every view argument is stored unchanged. Many arguments share a type, such as
     * TextPairBinding, CardView, TextView and RadioButton, so passing them in the wrong order
     * still compiles but wires the wrong views. The order must match the subclass's call exactly.
     */
    protected FragmentNewCurrentInformationBinding(Object obj, View view, TextPairBinding infoHeader, SessionTimeBinding balanceLive, TextPairBinding infoSummary, TextPairBinding infoDetails, CardView cardTop, CardView cardBalance, CardView cardPoints, CardView cardExpiry, CardView cardLimit, CardView cardBottom, RadioGroup radioGroup, FrameLayout frameTop, FrameLayout frameBottom, TextPairBinding infoFirstRow, TextPairBinding infoSecondRow, View dividerTop, TextPairBinding infoThirdRow, TextPairBinding infoFourthRow, View dividerBottom, ImageView iconLeft, ImageView iconRight, CardViewItemFinancialInfoBinding sectionFirst, CardViewItemFinancialInfoBinding sectionSecond, TextView textTitle, TextView textSubtitle, TextView textNote, LinearLayout layoutDetails, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RecyclerView recyclerView, TextPairBinding infoFooter, RecyclerView recyclerDetails, ImageView imageLogo, TextView textValue, TextView textLink, AppCompatTextView textFooter, TextPairBinding infoFifthRow, TextPairBinding infoSixthRow, Guideline guideline) {
        // 28 is ViewDataBinding's local field count, which sizes its table of observed fields.
        // Every field id the subclass registers must stay below it.
        super(obj, view, 28);
        // Each assignment copies only a reference, with no null check, so a null argument is
        // stored as null and fails only when a caller uses that field.
        this.infoHeader = infoHeader;
        this.virtualAccountPanel = balanceLive;
        this.infoSummary = infoSummary;
        this.infoDetails = infoDetails;
        this.cardTop = cardTop;
        this.cardBalance = cardBalance;
        this.cardPoints = cardPoints;
        this.cardExpiry = cardExpiry;
        this.cardLimit = cardLimit;
        this.cardBottom = cardBottom;
        this.currencyRadioGroup = radioGroup;
        this.summaryContainer = frameTop;
        this.detailContainer = frameBottom;
        this.infoFirstRow = infoFirstRow;
        this.infoSecondRow = infoSecondRow;
        this.dividerTop = dividerTop;
        this.infoThirdRow = infoThirdRow;
        this.infoFourthRow = infoFourthRow;
        this.dividerBottom = dividerBottom;
        this.iconLeft = iconLeft;
        this.virtualCardCopyIcon = iconRight;
        this.leftPanel = sectionFirst;
        this.rightPanel = sectionSecond;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textNote = textNote;
        this.layoutDetails = layoutDetails;
        this.tlRadioButton = radioFirst;
        this.secondRadioButton = radioSecond;
        this.thirdRadioButton = radioThird;
        this.rewardsList = recyclerView;
        this.infoFooter = infoFooter;
        this.productButtonsList = recyclerDetails;
        this.masterpassButton = imageLogo;
        this.virtualCardNumberView = textValue;
        this.debtInfoButton = textLink;
        this.virtualCardCopyButton = textFooter;
        this.infoFifthRow = infoFifthRow;
        this.infoSixthRow = infoSixthRow;
        // guideline is the last constructor argument. Any new view must be added in the same
        // position in both the parameter list and the subclass's call.
        this.guideline = guideline;
    }

    /**
     * Implemented by the concrete binding subclass. The protected cardDetailsMain field has the
     * same type.
     */
    public abstract void setCardDetailsViewModel(VMCardDetailsMain vMCardDetailsMain);

    /**
     * Implemented by the concrete binding subclass. The protected currentInformation field has the
     * same type.
     */
    public abstract void setCurrentInformationViewModel(VMCurrentInformation vMCurrentInformation);
}
