/*
 * Drives the reward and statement section of a card detail fragment from a product item, an
 * account summary model and a view binding held in fields. Two requests, selected by codes 17 and
 * 18, feed applyRewardParameters and applyRewardHeaders. After each one, updateRewardTitle maps
 * the product's secondary or primary reward type to a header string through rewardHeaderResource.
 * showAutomaticPayment either fills in the automatic payment amount and its colours or hides that
 * block, and applyTextColors does nothing unless the fragment is attached. The send-extract button
 * builds an intent for the email receipt screen from the statement period whose date matches the
 * summary's cutoff date.
 */
package app;
import o.ErrorOutputHolder;
import common.CardService;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import androidx.fragment.app.FragmentActivity;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import agent.Callback;
import o.VMMoreMenu;
import common.VisilabsBridge;
import misc.DisplayUtils;

// Handles the reward and account summary section of a card detail screen: reward titles,
// automatic payment text, text colours, view padding and the buttons that open the
// account summary or send the extract.
public class CardAccountSummaryFragment extends BaseFragment {
    /**
     * Shared service instance that both reward loaders use to issue their requests.
     */
    CardService service = CardService.getInstance();
    ResultLaunchers.Launcher summaryLauncher;
    ResultLaunchers.Launcher extractLauncher;
    ResultLaunchers.Launcher paymentLauncher;
    ResultLaunchers.Launcher rewardLauncher;
    ResultLaunchers.Launcher detailLauncher;

    /**
     * Supplies the statement periods and the summary output that the send button and
     * findStatementPeriod read, so it must be set before that button is clicked.
     */
    private VMAccountSummary accountSummary;
    /**
     * May be null, in which case updateRewardTitle leaves the title untouched.
     */
    private ProductListItem productItem;
    /**
     * View binding that every view-touching method dereferences without a null check, so it must
     * be bound before any of them run.
     */
    private AccountSummaryBinding bridgeCall;
    Resources resources;
    private CardItem cardItem;
    private boolean currencyFlag;
    private String headerText;
    private int headerCode;
    private View rootView;
    static int counterSeed = 1;
    static int counter = 0;
    /**
     * False until the first attached call to applyTextColors, which selects the first colour;
     * later calls use the second colour, and no shown code resets it.
     */
    private boolean colorApplied;
    private boolean pendingUpdate;
    private ImageView logoView;
    /**
     * The secondary reward type wins whenever it is non-blank after trimming. For example, a
     * secondary type of "  " and a primary type of "B" fall through to the primary branch and show
     * reward_header_new_B. If both are blank, the title keeps its previous text.
     */
    private void updateRewardTitle() {
        ProductListItem productItem = this.productItem;
        if (productItem != null) {
            String secondaryRewardType = productItem.getSecondaryRewardType();
            if (secondaryRewardType != null && secondaryRewardType.trim().length() > 0) {
                ((GBTextView)this.rootView.findViewById(R.id.text_rewardTitle)).setText(this.resources.getString(rewardHeaderResource(this.productItem.getSecondaryRewardType())));
                return;
            }
            String primaryRewardType = this.productItem.getPrimaryRewardType();
            if (primaryRewardType != null && primaryRewardType.trim().length() > 0) {
                counterSeed = (counter + 121) % 128;
                int i = counterSeed % 2;
                counter = (counterSeed + 119) % 128;
                int i1 = counter % 2;
                ((GBTextView)rootView.findViewById(R.id.text_rewardTitle)).setText(resources.getString(rewardHeaderResource(productItem.getPrimaryRewardType())));
            }
        }
    }

    /**
     * str is the currency label printed after the amount, separated by one space. The amount
     * getter must not return null, because compareTo is called on its result.
     */
    private void showAutomaticPayment(StatementofAccountSummaryOutput statementofAccountSummaryOutput, String str) {
        int i = counterSeed + 65;
        counter = i % 128;
        boolean hasAmount;
        if (i % 2 == 0) {
            // compareTo ignores scale, unlike BigDecimal.equals, so an amount of 0.00 counts as
            // zero here and takes the hiding path.
            hasAmount = statementofAccountSummaryOutput.getAutomaticPaymentAmount().compareTo(BigDecimal.ZERO) != 0;
        } else {
            int compareTo = statementofAccountSummaryOutput.getAutomaticPaymentAmount().compareTo(BigDecimal.ZERO);
            ((CardAccountSummaryFragment) null).superHashCode();
            hasAmount = compareTo != 0;
        }
        if (hasAmount) {
            // For example, an amount of 150 with str "USD" shows the formatted number followed by
            // " USD". The amount text and the label text then share one colour.
            this.bridgeCall.automaticPayment.amountText.setText(VMMoreMenu.formatDecimal(statementofAccountSummaryOutput.getAutomaticPaymentAmount()) + " " + str);
            applyTextColors(this.bridgeCall.automaticPayment.amountText, this.bridgeCall.automaticPayment.labelText);
            return;
        }
        int i2 = counterSeed + 87;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            this.bridgeCall.automaticPayment.container.setVisibility(88);
        } else {
            // GONE removes the whole automatic payment block from the layout, so it takes no space
            // when there is nothing to show.
            this.bridgeCall.automaticPayment.container.setVisibility(View.GONE);
        }
    }

    // Maps a reward type code to its header string resource, or 0 for an unknown code.
    private static int rewardHeaderResource(String str) {
        Object[] decoded = new Object[1];
        decodeString(new int[]{1258776901, 9201714}, (ViewConfiguration.getTouchSlop() >> 8) + 1, decoded);
        int i = 0;
        // The first and last codes are compared against strings built at run time, while B, F, M
        // and O are compared as literals. Because equals is always called on a non-null string, a
        // null code matches nothing and yields 0.
        if (((String) decoded[0]).intern().equals(str)) {
            counter = (counterSeed + 17) % 128;
            int i2 = counter % 2;
            i = R.string.reward_header_new_A;
            counter = (counterSeed + 19) % 128;
            int i3 = counter % 2;
        } else if ("B".equals(str)) {
            i = R.string.reward_header_new_B;
        } else if ("F".equals(str)) {
            counter = (counterSeed + 15) % 128;
            int i2 = counter % 2;
            i = R.string.reward_header_new_F;
        } else if (!"M".equals(str)) {
            if ("O".equals(str)) {
                i = R.string.reward_header_new_O;
            } else {
                Object[] decoded1 = new Object[1];
                decodeString(new int[]{-857101619, -1897362581}, -16777215 - Color.rgb(0, 0, 0), decoded1);
                if (((String) decoded1[0]).intern().equals(str)) {
                    counter = (counterSeed + 51) % 128;
                    int i2 = counter % 2;
                    i = R.string.reward_header_new_R;
                }
            }
        } else {
            i = R.string.reward_header_new_M;
        }
        return i;
    }

    /**
     * Requests the header parameter list with code 18. Data is used only when the response is a
     * ParameterListWithHeaderOutput with non-null response data. Errors are ignored, so the title
     * keeps whatever text it had.
     */
    private void loadRewardHeaders() {
        this.service.call(null, getRequestOwner(), 18, new ErrorOutputHolder.ResultCallback() {
            @Override
            public final void onSuccess(BaseOutputBean baseOutputBean) {
                ParameterListOutput responseData;
                if ((baseOutputBean instanceof ParameterListWithHeaderOutput) && (responseData = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData()) != null) {
                    // The headers are applied before the title refresh, so updateRewardTitle sees
                    // the new data.
                    CardAccountSummaryFragment.this.applyRewardHeaders(responseData.getParameterList());
                    CardAccountSummaryFragment.this.updateRewardTitle();
                }
            }

            @Override
            public final void onError(ErrorOutput errorOutput) {
            }
        });
        counter = (counterSeed + 27) % 128;
        int i = counter % 2;
    }

    private static int measuredHeight = 0;
    // Measures the automatic payment content view and keeps its height.
    final void measureViewHeight() {
        int i = counter + 77;
        counterSeed = i % 128;
        if (i % 2 == 0) {
            this.bridgeCall.automaticPayment.contentView.measure(0, 0);
            measuredHeight = this.bridgeCall.automaticPayment.contentView.getMeasuredHeight() + DisplayUtils.dpToPx(20);
        } else {
            this.bridgeCall.automaticPayment.contentView.measure(0, 0);
            measuredHeight = this.bridgeCall.automaticPayment.contentView.getMeasuredHeight() + DisplayUtils.dpToPx(20);
        }
        GBApplication.refreshState();
        counterSeed = (counter + 31) % 128;
        int i1 = counterSeed % 2;
    }

    /**
     * Same flow as loadRewardHeaders, but with request code 17, and the list goes to
     * applyRewardParameters. Each loader's success callback triggers its own title refresh.
     */
    private void loadRewardParameters() {
        this.service.call(null, getRequestOwner(), 17, new ErrorOutputHolder.ResultCallback() {
            @Override
            public final void onSuccess(BaseOutputBean baseOutputBean) {
                ParameterListOutput responseData;
                if ((baseOutputBean instanceof ParameterListWithHeaderOutput) && (responseData = ((ParameterListWithHeaderOutput) baseOutputBean).getResponseData()) != null) {
                    CardAccountSummaryFragment.this.applyRewardParameters(responseData.getParameterList());
                    CardAccountSummaryFragment.this.updateRewardTitle();
                }
            }

            @Override
            public final void onError(ErrorOutput errorOutput) {
            }
        });
        int i = counterSeed + 55;
        counter = i % 128;
        if (i % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * True only when the fragment has a host activity and isAdded reports it added.
     * applyTextColors relies on this check before it changes any views.
     */
    private boolean isAttached() {
        int i = counterSeed + 21;
        counter = i % 128;
        if (i % 2 != 0) {
            FragmentActivity activity = getActivity();
            ((CardAccountSummaryFragment) null).superHashCode();
            if (activity == null) {
                return false;
            }
        } else if (getActivity() == null) {
            return false;
        }
        if (isAdded()) {
            counter = (counterSeed + 99) % 128;
            int i1 = counter % 2;
            return true;
        }
        return false;
    }

    // Pads the visible bottom panel and the content panel so the content stays clear of it.
    private void updatePadding() {
        try {
            counter = (counterSeed + 77) % 128;
            int i = counter % 2;
            // The condition reduces to "bottom panel visible", because the right-hand test alone
            // covers the left-hand one. When it holds, the lower panel's state is ignored. Padding
            // values are raw pixels, not dp.
            if ((this.bridgeCall.lowerPanel.getVisibility() == View.VISIBLE && this.bridgeCall.bottomPanel.getVisibility() == View.VISIBLE) || this.bridgeCall.bottomPanel.getVisibility() == View.VISIBLE) {
                this.bridgeCall.bottomPanel.setPadding(0, 0, 0, 100);
                this.bridgeCall.contentPanel.setPadding(0, 200, 0, 0);
                return;
            }
            // This branch runs only with the bottom panel hidden. It moves the 100 px bottom inset
            // onto the lower panel instead.
            if (this.bridgeCall.lowerPanel.getVisibility() == View.VISIBLE) {
                this.bridgeCall.lowerPanel.setPadding(0, 0, 0, 100);
                this.bridgeCall.contentPanel.setPadding(0, 200, 0, 0);
                return;
            }
            // With neither panel visible, the content panel takes both insets itself: 200 px at
            // the top and 100 px at the bottom.
            this.bridgeCall.contentPanel.setPadding(0, 200, 0, 100);
            counterSeed = (counter + 59) % 128;
            int i2 = counterSeed % 2;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * The first argument is the amount view and the second is the label view, in the order
     * showAutomaticPayment passes them. Both views always receive the same colour.
     */
    private void applyTextColors(GBTextView gBTextView, GBTextView gBTextView2) {
        int i = counter + 11;
        counterSeed = i % 128;
        if (i % 2 != 0) {
            if (!isAttached()) {
                return;
            }
        } else {
            boolean attached = isAttached();
            int length = ((Object[]) null).length;
            if (!attached) {
                return;
            }
        }
        if (!this.colorApplied) {
            gBTextView2.setTextColor(-9868951);
            gBTextView.setTextColor(-9868951);
            this.colorApplied = true;
            return;
        }
        int i1 = counterSeed + 1;
        counter = i1 % 128;
        if (i1 % 2 == 0) {
            gBTextView2.setTextColor(-14342875);
            gBTextView.setTextColor(-14342875);
            this.colorApplied = true;
        } else {
            gBTextView2.setTextColor(-14342875);
            gBTextView.setTextColor(-14342875);
            this.colorApplied = true;
        }
    }

    /**
     * Sets the button label from resources and attaches a ViewExtractClickListener built with a
     * zero byte.
     */
    private void setupViewExtractButton() {
        this.bridgeCall.viewExtractButton.setText(getResources().getString(R.string.view_extract_account_summary));
        this.bridgeCall.viewExtractButton.setOnClickListener(new ViewExtractClickListener((byte) 0));
        int i = counter + 91;
        counterSeed = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * The click handler sends an analytics event for the button, then opens the email receipt
     * screen with extractControl set. It looks up the card through findStatementPeriod at click
     * time, so the result reflects the current summary.
     */
    private void setupSendExtractButton() {
        this.bridgeCall.sendExtractButton.setText(getResources().getString(R.string.send_extract_account_summary));
        this.bridgeCall.sendExtractButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // This call and the Callback.onClick() in the finally block form a pair. The
                // closing call runs even if building the intent throws.
                Callback.onClick(view);
                try {
                    // Any failure while sending the analytics event is swallowed, so navigation
                    // goes ahead regardless.
                    try {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.ButtonAction", "KartBilgileriEkstreyiMailileGonder");
                        VisilabsBridge.getInstance((BaseBonusActivity) CardAccountSummaryFragment.this.getActivity()).sendEvent("mobile_kart_detay", hashMap);
                    } catch (Exception unused) {
                    }
                    Intent intent = new Intent(CardAccountSummaryFragment.this.getActivity(), PaymentReceiptSendWithEmailActivity.class);
                    intent.putExtra("extractControl", true);
                    StatementAssetsOutput statementAssetsOutput = CardAccountSummaryFragment.this.findStatementPeriod();
                    // If no period matches the cutoff date, both card extras are sent as empty
                    // strings instead of being left out.
                    if (statementAssetsOutput != null) {
                        intent.putExtra("cardMaskedNumber", statementAssetsOutput.getStatementCardMaskedNumber());
                        intent.putExtra("cardId", statementAssetsOutput.getStatementCardId());
                    } else {
                        intent.putExtra("cardMaskedNumber", "");
                        intent.putExtra("cardId", "");
                    }
                    intent.putExtra("periodStartDate", ((StatementofAccountSummaryOutput) CardAccountSummaryFragment.this.accountSummary.getStatementofAccountSummaryOutput().data).getCutoffDate());
                    intent.putExtra("periodEndDate", ((StatementofAccountSummaryOutput) CardAccountSummaryFragment.this.accountSummary.getStatementofAccountSummaryOutput().data).getCutoffDate());
                    // The currency code comes from the text currently shown in currencyText,
                    // converted with the application's resources.
                    intent.putExtra("currencyCode", HceMenuActivity.toCurrencyCode(CardAccountSummaryFragment.this.bridgeCall.currencyText.getText().toString(), GBApplication.getInstance().getResources()));
                    ((StatementofAccountSummaryOutput) CardAccountSummaryFragment.this.accountSummary.getStatementofAccountSummaryOutput().data).getCutoffDate();
                    CardAccountSummaryFragment.this.startActivity(intent);
                } finally {
                    Callback.onClick();
                }
            }
        });
        counter = (counterSeed + 43) % 128;
        int i = counter % 2;
    }

    /**
     * Collects every period whose statement date equals the summary's cutoff date, ignoring case,
     * and returns the first match. For example, with periods dated X, Y, Y and a cutoff of Y, it
     * returns the second period. An empty period list, or one with no match, yields null. A period
     * with a null statement date would throw.
     */
    private StatementAssetsOutput findStatementPeriod() {
        ArrayList arrayList = new ArrayList();
        List<StatementAssetsOutput> creditCardStatementPeriods = this.accountSummary.getCreditCardStatementPeriods();
        for (int i2 = 0; i2 < creditCardStatementPeriods.size(); i2++) {
            if (creditCardStatementPeriods.get(i2).getStatementDate().equalsIgnoreCase(((StatementofAccountSummaryOutput) this.accountSummary.getStatementofAccountSummaryOutput().data).getCutoffDate())) {
                counter = (counterSeed + 73) % 128;
                int i3 = counter % 2;
                arrayList.add(creditCardStatementPeriods.get(i2));
            }
        }
        if (arrayList.size() <= 0) {
            return null;
        }
        counter = (counterSeed + 91) % 128;
        int i8 = counter % 2;
        return (StatementAssetsOutput) arrayList.get(0);
    }

    /**
     * Returns the hash code from the superclass implementation rather than from any override in
     * this class.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
