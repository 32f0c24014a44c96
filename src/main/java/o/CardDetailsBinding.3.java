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
public abstract class CardDetailsBinding extends ViewDataBinding {
    protected VMCardDetailsMain cardDetailsMain;
    protected VMCurrentInformation currentInformation;
    public final SentDeviceInfoLive infoHeader;
    public final SessionTimeLive balanceLive;
    public final SentDeviceInfoLive infoSummary;
    public final SentDeviceInfoLive infoDetails;
    public final CardView cardTop;
    public final CardView cardBalance;
    public final CardView cardPoints;
    public final CardView cardExpiry;
    public final CardView cardLimit;
    public final CardView cardBottom;
    public final RadioGroup radioGroup;
    public final FrameLayout frameTop;
    public final FrameLayout frameBottom;
    public final SentDeviceInfoLive infoFirstRow;
    public final SentDeviceInfoLive infoSecondRow;
    public final View dividerTop;
    public final SentDeviceInfoLive infoThirdRow;
    public final SentDeviceInfoLive infoFourthRow;
    public final View dividerBottom;
    public final ImageView iconLeft;
    public final ImageView iconRight;
    public final CardDetailsSection sectionFirst;
    public final CardDetailsSection sectionSecond;
    public final TextView textTitle;
    public final TextView textSubtitle;
    public final TextView textNote;
    public final LinearLayout layoutDetails;
    public final RadioButton radioFirst;
    public final RadioButton radioSecond;
    public final RadioButton radioThird;
    public final RecyclerView recyclerView;
    public final SentDeviceInfoLive infoFooter;
    public final RecyclerView recyclerDetails;
    public final ImageView imageLogo;
    public final TextView textValue;
    public final TextView textLink;
    public final AppCompatTextView textFooter;
    public final SentDeviceInfoLive infoFifthRow;
    public final SentDeviceInfoLive infoSixthRow;
    public final Guideline guideline;

    /**
     * Every view argument is stored unchanged. Many arguments share a type, such as
     * SentDeviceInfoLive, CardView, TextView and RadioButton, so passing them in the wrong order
     * still compiles but wires the wrong views. The order must match the subclass's call exactly.
     */
    protected CardDetailsBinding(Object obj, View view, SentDeviceInfoLive infoHeader, SessionTimeLive balanceLive, SentDeviceInfoLive infoSummary, SentDeviceInfoLive infoDetails, CardView cardTop, CardView cardBalance, CardView cardPoints, CardView cardExpiry, CardView cardLimit, CardView cardBottom, RadioGroup radioGroup, FrameLayout frameTop, FrameLayout frameBottom, SentDeviceInfoLive infoFirstRow, SentDeviceInfoLive infoSecondRow, View dividerTop, SentDeviceInfoLive infoThirdRow, SentDeviceInfoLive infoFourthRow, View dividerBottom, ImageView iconLeft, ImageView iconRight, CardDetailsSection sectionFirst, CardDetailsSection sectionSecond, TextView textTitle, TextView textSubtitle, TextView textNote, LinearLayout layoutDetails, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RecyclerView recyclerView, SentDeviceInfoLive infoFooter, RecyclerView recyclerDetails, ImageView imageLogo, TextView textValue, TextView textLink, AppCompatTextView textFooter, SentDeviceInfoLive infoFifthRow, SentDeviceInfoLive infoSixthRow, Guideline guideline) {
        // 28 is ViewDataBinding's local field count, which sizes its table of observed fields.
        // Every field id the subclass registers must stay below it.
        super(obj, view, 28);
        this.infoHeader = infoHeader;
        this.balanceLive = balanceLive;
        this.infoSummary = infoSummary;
        this.infoDetails = infoDetails;
        this.cardTop = cardTop;
        this.cardBalance = cardBalance;
        this.cardPoints = cardPoints;
        this.cardExpiry = cardExpiry;
        this.cardLimit = cardLimit;
        this.cardBottom = cardBottom;
        this.radioGroup = radioGroup;
        this.frameTop = frameTop;
        this.frameBottom = frameBottom;
        this.infoFirstRow = infoFirstRow;
        this.infoSecondRow = infoSecondRow;
        this.dividerTop = dividerTop;
        this.infoThirdRow = infoThirdRow;
        this.infoFourthRow = infoFourthRow;
        this.dividerBottom = dividerBottom;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.sectionFirst = sectionFirst;
        this.sectionSecond = sectionSecond;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
        this.textNote = textNote;
        this.layoutDetails = layoutDetails;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
        this.recyclerView = recyclerView;
        this.infoFooter = infoFooter;
        this.recyclerDetails = recyclerDetails;
        this.imageLogo = imageLogo;
        this.textValue = textValue;
        this.textLink = textLink;
        this.textFooter = textFooter;
        this.infoFifthRow = infoFifthRow;
        this.infoSixthRow = infoSixthRow;
        this.guideline = guideline;
    }

    /**
     * Implemented by the concrete binding subclass. The protected cardDetailsMain field has the
     * same type.
     */
    public abstract void setCardDetailsMain(VMCardDetailsMain vMCardDetailsMain);

    /**
     * Implemented by the concrete binding subclass. The protected currentInformation field has the
     * same type.
     */
    public abstract void setCurrentInformation(VMCurrentInformation vMCurrentInformation);
}
