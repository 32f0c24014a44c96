/*
 * Drives the statement-period and currency pickers on a card's account summary screen and starts
 * the matching statement fetches. loadStatementPeriods chooses a path from the card type. Debit
 * cards take a ready label array and a fixed currency. Credit cards go through
 * populateStatementPeriods, which groups statement entries by date into parallel lists. Both paths
 * end in setupPickers, whose listeners read the shared labels and lists when clicked and call the
 * account summary to fetch data; with no credit periods, showEmptyPeriodState sets up a
 * placeholder instead.
 */
package shared;

import android.app.AlertDialog;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.data.output.card.statement.StatementAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAssetsOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import responses.ResponseSpecRegistry;
import agent.Callback;
import misc.DisplayUtils;
import core.ServiceClient;

public class StatementPeriodController extends BaseController {
    // Counters that drive the branch selection in the methods below
    static int sequenceIndex = 1;
    private static int pendingSequence;
    static int sequenceRemainder;
    public static int[] keyTable = {1483362306, -1495306679, 739787885, 2070685306, 1263066826, -147227174,
            69017828, -1434064490, -1476583089, 1081183325, -1667155891, -619511180, -1129980623, 262580557,
            -1507968724, 2008847564, 1430300198, -872941903};
    /**
     * cardDetails supplies the card type for the currency check in setupPickers; accountSummary
     * supplies the card type everywhere else, the statement data and the selected period and
     * currency, and it receives the fetch calls.
     */
    private VMCardDetailsMain cardDetails;
    private com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary accountSummary;
    private com.solrotro.bonusapp.activity.base.BaseBonusActivity activity;
    private StatementBinding binding;
    /**
     * Supplies the card holder name for digital slip requests.
     */
    private com.solrotro.bonusapp.data.output.card.customer.CardItem cardItem;
    UpdateService updateService;
    Resources resources;

    /**
     * Parallel lists filled by populateStatementPeriods: entry i of statementPeriods,
     * statementCardMaskedNumbers and statementCardIds belongs to the statement whose date produced
     * periodLabels[i], so the pickers use one index for all four.
     */
    private List<BigDecimal> statementPeriods;
    private List<String> statementCardMaskedNumbers;
    private List<String> statementCardIds;
    private List<ParameterOutput> parameters;
    private boolean isLoaded;
    private boolean isBusy;
    private int selectedIndex;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * dialog is one slot shared by the period picker, the empty-state notice and the credit
     * currency picker opened from setupPickers; the item listeners dismiss whichever of these was
     * stored last. currencyDialog is used only by the empty-state currency picker.
     */
    private AlertDialog dialog;
    private AlertDialog currencyDialog;

    /**
     * Labels shown in the period picker: on the debit path they come straight from the account
     * summary, and on the credit path they are formatted statement dates.
     */
    private String[] periodLabels;

    SummaryViews.Row firstRow;
    SummaryViews.Row secondRow;
    SummaryViews.Row thirdRow;
    SummaryViews.Row fourthRow;

    /**
     * Fills the period and currency controls for the current card, using the card item held by
     * accountSummary; the selected period position stored there must index into whichever label
     * array ends up in use.
     */
    private void loadStatementPeriods() {
        int branch;
        try {
            int next = sequenceIndex + 1;
            sequenceRemainder = next % 128;
            branch = next % 2 != 0 ? 97 : 9;
        } catch (Exception e) {
            throw e;
        }
        if (branch != 9) {
            boolean isDebitCard = CardTypes.isDebitCard((com.solrotro.bonusapp.data.output.card.customer.CardItem) accountSummary.getCardItem().value);
            try {
                int trap = 89 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (!isDebitCard) {
                binding.currencyButton.setClickable(true);
                populateStatementPeriods();
                return;
            }
        } else if ((!CardTypes.isDebitCard((com.solrotro.bonusapp.data.output.card.customer.CardItem) accountSummary.getCardItem().value)
                ? 50 : 84) == 50) {
            // Non-debit cards keep the currency button clickable and build their labels from the
            // credit statement list.
            binding.currencyButton.setClickable(true);
            populateStatementPeriods();
            return;
        }
        // Debit path: the labels come ready-made, the currency is fixed to TL, and the currency
        // button is disabled with its icon hidden, so only the period picker stays active.
        periodLabels = accountSummary.getDebitCardStatementPeriodArray();
        binding.periodText.setText(periodLabels[accountSummary.getSelectedPeriodPosition()]);
        binding.currencyText.setText("TL");
        binding.currencyButton.setClickable(false);
        binding.currencyIcon.setVisibility(View.GONE);
        setupPickers();
        int next = sequenceIndex + 73;
        sequenceRemainder = next % 128;
        int parity = next % 2;
    }

    /**
     * Credit path: rebuilds the period labels and the parallel lists from accountSummary's credit
     * statement list. The counters move by 29 first; for example, a sequenceRemainder of 2 gives
     * 31, which is odd and selects the branch that checks for an empty list.
     */
    private void populateStatementPeriods() {
        int next = sequenceRemainder + 29;
        sequenceIndex = next % 128;
        ItemList<StatementAssetsOutput> creditCardStatementPeriods;
        if ((next % 2 == 0 ? 37 : 11) != 37) {
            creditCardStatementPeriods = accountSummary.getCreditCardStatementPeriods();
            // An empty list hands over to the placeholder state and leaves the existing labels and
            // lists untouched.
            if (creditCardStatementPeriods.size() == 0) {
                showEmptyPeriodState();
                return;
            }
        } else {
            creditCardStatementPeriods = accountSummary.getCreditCardStatementPeriods();
            int size = creditCardStatementPeriods.size();
            int isEmpty;
            try {
                int length = ((Object[]) null).length;
                isEmpty = size == 0 ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (isEmpty != 0) {
                showEmptyPeriodState();
                return;
            }
        }
        // dates holds the raw statement dates seen so far; it is the key for grouping and the
        // source of the labels.
        List dates = new ArrayList<>();
        ArrayList<BigDecimal> periods = new ArrayList<>();
        Iterator<StatementAssetsOutput> iterator;
        try {
            // statementPeriods becomes the same list object as periods, and the other two lists
            // are replaced, so each rebuild drops their earlier contents.
            statementPeriods = periods;
            statementCardMaskedNumbers = new ArrayList<>();
            statementCardIds = new ArrayList<>();
            iterator = creditCardStatementPeriods.iterator();
        } catch (Exception e) {
            throw e;
        }
        // Keeps only the first entry for each statement date: for dates [D1, D1, D2] the loop
        // keeps entries 0 and 2, giving two labels and two values in each parallel list.
        while (iterator.hasNext()) {
            int step = sequenceIndex + 55;
            sequenceRemainder = step % 128;
            StatementAssetsOutput statementAssetsOutput;
            if (step % 2 != 0) {
                boolean contains;
                try {
                    statementAssetsOutput = iterator.next();
                    contains = dates.contains(statementAssetsOutput.getStatementDate());
                } catch (Exception e) {
                    throw e;
                }
                int marker;
                try {
                    ((StatementPeriodController) null).superHashCode();
                    marker = !contains ? 12 : 98;
                } catch (Throwable e) {
                    throw e;
                }
                if (marker == 98) {
                    continue;
                }
            } else {
                statementAssetsOutput = iterator.next();
                // Skips the entry when its date is already in dates.
                if ((!dates.contains(statementAssetsOutput.getStatementDate()) ? 1 : 0) != 1) {
                    continue;
                }
            }
            // All four lists grow together here, which keeps their indices aligned.
            dates.add(statementAssetsOutput.getStatementDate());
            statementPeriods.add(statementAssetsOutput.getStatementPeriod());
            statementCardMaskedNumbers.add(statementAssetsOutput.getStatementCardMaskedNumber());
            statementCardIds.add(statementAssetsOutput.getStatementCardId());
        }
        // Formats each kept date, in first-seen order, into the label at the same index.
        periodLabels = new String[dates.size()];
        int index = 0;
        while (index < dates.size()) {
            int step = sequenceIndex + 75;
            sequenceRemainder = step % 128;
            int parity = step % 2;
            periodLabels[index] = DateFormats.formatStatementDate((String) dates.get(index));
            index++;
            int nextStep = sequenceRemainder + 29;
            sequenceIndex = nextStep % 128;
            int nextParity = nextStep % 2;
        }
        // The stored selected position must be below the label count, or this array lookup throws.
        binding.periodText.setText(periodLabels[accountSummary.getSelectedPeriodPosition()]);
        // The currency label comes from accountSummary, so a currency chosen earlier in the
        // currency picker is shown again after a rebuild.
        binding.currencyText.setText(accountSummary.getSelectedCurrency());
        binding.currencyIcon.setVisibility(View.VISIBLE);
        setupPickers();
    }

    /**
     * Placeholder state used when there are no credit statement periods: the period shows "-", and
     * its button opens a dialog that holds only the no-term header, with no list to pick from.
     */
    private void showEmptyPeriodState() {
        binding.periodIcon.setVisibility(View.VISIBLE);
        binding.periodText.setText("-");
        binding.periodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    View inflate = LayoutInflater.from(com.solrotro.bonusapp.application.BonusApplication.currentContext())
                            .inflate(com.solrotro.bonusapp.R.layout.picker_statement_period, null);
                    ((GBTextView) inflate.findViewById(com.solrotro.bonusapp.R.id.text_pickerStatementPeridoHeader))
                            .setText(StatementPeriodController.this.resources.getString(com.solrotro.bonusapp.R.string.no_term_found));
                    AlertDialog.Builder builder = new AlertDialog.Builder(com.solrotro.bonusapp.application.BonusApplication.currentContext());
                    builder.setCustomTitle(inflate);
                    builder.setCancelable(true);
                    // The notice goes into the shared dialog slot before it is shown, so a later
                    // period or currency picker replaces it there.
                    StatementPeriodController.setDialog(StatementPeriodController.this, builder.create());
                    StatementPeriodController.dialogOf(StatementPeriodController.this).show();
                    Callback.onClick();
                    return;
                } catch (Throwable e) {
                    Callback.onClick();
                    throw e;
                }
            }
        });
        // The three currency labels come from string resources; index 0 becomes the default shown.
        String[] currencies = {resources.getString(com.solrotro.bonusapp.R.string.currency_949),
                resources.getString(com.solrotro.bonusapp.R.string.currency_840),
                resources.getString(com.solrotro.bonusapp.R.string.currency_978)};
        binding.currencyText.setText(currencies[0]);
        binding.currencyIcon.setVisibility(View.VISIBLE);
        // Only card type "C" gets a currency listener here; for other types this method sets none.
        if (((com.solrotro.bonusapp.data.output.card.customer.CardItem) accountSummary.getCardItem().value)
                .getCardType().equals("C")) {
            binding.currencyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Callback.onClick(view);
                    try {
                        View inflate = LayoutInflater.from(com.solrotro.bonusapp.application.BonusApplication.currentContext())
                                .inflate(com.solrotro.bonusapp.R.layout.picker_currency_code, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(com.solrotro.bonusapp.application.BonusApplication.currentContext());
                        builder.setCustomTitle(inflate);
                        builder.setCancelable(true);
                        // This picker uses currencyDialog, so it leaves the dialog slot that holds
                        // the period notice alone.
                        StatementPeriodController.setCurrencyDialog(StatementPeriodController.this, builder.create());
                        ListView listView = (ListView) inflate.findViewById(com.solrotro.bonusapp.R.id.listview_pickerCurrencyCode);
                        listView.setAdapter(new StringListAdapter(com.solrotro.bonusapp.application.BonusApplication.currentContext(),
                                currencies));
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                                Callback.onItemClick(itemView);
                                try {
                                    StatementPeriodController.currencyDialogOf(StatementPeriodController.this).dismiss();
                                    // Choosing a different currency only updates the label; no
                                    // fetch starts, because this state has no statement period to
                                    // pair it with.
                                    if (!StatementPeriodController.bindingOf(StatementPeriodController.this).currencyText
                                            .getText().toString().equals(currencies[position])) {
                                        StatementPeriodController.bindingOf(StatementPeriodController.this).currencyText
                                                .setText(currencies[position]);
                                    }
                                    Callback.onItemClick();
                                    return;
                                } catch (Throwable e) {
                                    Callback.onItemClick();
                                    throw e;
                                }
                            }
                        });
                        StatementPeriodController.currencyDialogOf(StatementPeriodController.this).show();
                        Callback.onClick();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick();
                        throw e;
                    }
                }
            });
            int next = sequenceRemainder + 49;
            sequenceIndex = next % 128;
            int parity = next % 2;
        }
    }

    /**
     * Sets up the period button and, for type "C" cards, the currency button. Both listeners read
     * the labels and lists through the accessors when clicked, so they see whatever the latest
     * load stored.
     */
    private void setupPickers() {
        View periodIcon = binding.periodIcon;
        int i = 0;
        periodIcon.setVisibility(View.VISIBLE);
        binding.periodButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Callback.onClick(view);
                try {
                    View inflate = LayoutInflater.from(com.solrotro.bonusapp.application.BonusApplication.currentContext())
                            .inflate(com.solrotro.bonusapp.R.layout.picker_statement_period, null);
                    AlertDialog.Builder builder = new AlertDialog.Builder(com.solrotro.bonusapp.application.BonusApplication.currentContext());
                    builder.setCustomTitle(inflate);
                    builder.setCancelable(true);
                    // The adapter is built from periodLabels on every click rather than once, so a
                    // rebuilt label array shows up the next time the picker opens.
                    ListView listView = (ListView) inflate.findViewById(com.solrotro.bonusapp.R.id.listview_pickerStatementPeriod);
                    listView.setAdapter(new StringListAdapter(com.solrotro.bonusapp.application.BonusApplication.currentContext()
                            .getApplicationContext(), StatementPeriodController.periodLabelsOf(StatementPeriodController.this)));
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                            Callback.onItemClick(itemView);
                            try {
                                StatementPeriodController.dialogOf(StatementPeriodController.this).dismiss();
                                // Picking the label that is already shown only dismisses the
                                // dialog.
                                if (!StatementPeriodController.bindingOf(StatementPeriodController.this).periodText.getText().toString()
                                        .equals(StatementPeriodController.periodLabelsOf(StatementPeriodController.this)[position])) {
                                    // Debit cards fetch by the label text itself. Other cards
                                    // fetch by the period, masked number and card id stored at the
                                    // label's index, together with the code for the currency now
                                    // shown.
                                    if (CardTypes.isDebitCard((com.solrotro.bonusapp.data.output.card.customer.CardItem) StatementPeriodController.accountSummaryOf(StatementPeriodController.this)
                                            .getCardItem().value)) {
                                        StatementPeriodController.bindingOf(StatementPeriodController.this).periodText
                                                .setText(StatementPeriodController.periodLabelsOf(StatementPeriodController.this)[position]);
                                        // The position is stored before the fetch, so the view
                                        // model's selection matches the label now shown.
                                        StatementPeriodController.accountSummaryOf(StatementPeriodController.this).setSelectedPeriodPosition(position);
                                        StatementPeriodController.accountSummaryOf(StatementPeriodController.this)
                                                .fetchDebitStatementAndCurrentTermInfo(StatementPeriodController.periodLabelsOf(StatementPeriodController.this)[position]);
                                    } else {
                                        StatementPeriodController.bindingOf(StatementPeriodController.this).periodText
                                                .setText(StatementPeriodController.periodLabelsOf(StatementPeriodController.this)[position]);
                                        StatementPeriodController.accountSummaryOf(StatementPeriodController.this).setSelectedPeriodPosition(position);
                                        // indexOf returns the first label equal to the new text;
                                        // with distinct labels this equals position, and the
                                        // result indexes all three parallel lists.
                                        int indexOf = Arrays.asList(StatementPeriodController.periodLabelsOf(StatementPeriodController.this))
                                                .indexOf(StatementPeriodController.bindingOf(StatementPeriodController.this).periodText
                                                .getText().toString());
                                        StatementPeriodController.accountSummaryOf(StatementPeriodController.this)
                                                .fetchStatementAccountOfSummary((BigDecimal) StatementPeriodController.statementPeriodsOf(StatementPeriodController.this)
                                                .get(indexOf),
                                                (String) StatementPeriodController.maskedNumbersOf(StatementPeriodController.this).get(indexOf),
                                                (String) StatementPeriodController.cardIdsOf(StatementPeriodController.this).get(indexOf),
                                                CurrencyCodes.toCode(StatementPeriodController.bindingOf(StatementPeriodController.this).currencyText
                                                .getText().toString(),
                                                com.solrotro.bonusapp.base.application.GBApplication.getInstance()
                                                .getResources()));
                                    }
                                }
                                Callback.onItemClick();
                                return;
                            } catch (Throwable e) {
                                Callback.onItemClick();
                                throw e;
                            }
                        }
                    });
                    StatementPeriodController.setDialog(StatementPeriodController.this, builder.create());
                    StatementPeriodController.dialogOf(StatementPeriodController.this).show();
                    Callback.onClick();
                    return;
                } catch (Throwable e) {
                    Callback.onClick();
                    throw e;
                }
            }
        });
        String[] currencies = {resources.getString(com.solrotro.bonusapp.R.string.currency_949),
                resources.getString(com.solrotro.bonusapp.R.string.currency_840),
                resources.getString(com.solrotro.bonusapp.R.string.currency_978)};
        // This currency check reads the card item from cardDetails rather than from
        // accountSummary.
        if (((com.solrotro.bonusapp.data.output.card.customer.CardItem) cardDetails.getCardItem().value)
                .getCardType().equals("C")) {
            binding.currencyButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Callback.onClick(view);
                    try {
                        View inflate = LayoutInflater.from(com.solrotro.bonusapp.application.BonusApplication.currentContext())
                                .inflate(com.solrotro.bonusapp.R.layout.picker_currency_code, null);
                        AlertDialog.Builder builder = new AlertDialog.Builder(com.solrotro.bonusapp.application.BonusApplication.currentContext());
                        builder.setCustomTitle(inflate);
                        builder.setCancelable(true);
                        ListView listView = (ListView) inflate.findViewById(com.solrotro.bonusapp.R.id.listview_pickerCurrencyCode);
                        listView.setAdapter(new StringListAdapter(com.solrotro.bonusapp.application.BonusApplication.currentContext()
                                .getApplicationContext(), currencies));
                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
                                Callback.onItemClick(itemView);
                                try {
                                    // This picker is stored in the shared dialog slot further
                                    // down, so dismissing that slot closes it.
                                    StatementPeriodController.dialogOf(StatementPeriodController.this).dismiss();
                                    if (!StatementPeriodController.bindingOf(StatementPeriodController.this).currencyText
                                            .getText().toString().equals(currencies[position])) {
                                        // The summary content is hidden before the new fetch. The
                                        // fetch needs the current period text to match a label: a
                                        // miss gives index -1, and the list lookups then throw.
                                        StatementPeriodController.bindingOf(StatementPeriodController.this).summaryContent
                                                .setVisibility(View.GONE);
                                        StatementPeriodController.bindingOf(StatementPeriodController.this).currencyText
                                                .setText(currencies[position]);
                                        // The chosen currency is saved on accountSummary, where
                                        // populateStatementPeriods reads it back, and its code
                                        // goes to the fetch for the period now shown.
                                        StatementPeriodController.accountSummaryOf(StatementPeriodController.this).setSelectedCurrency(currencies[position]);
                                        int indexOf = Arrays.asList(StatementPeriodController.periodLabelsOf(StatementPeriodController.this))
                                                .indexOf(StatementPeriodController.bindingOf(StatementPeriodController.this).periodText
                                                .getText().toString());
                                        StatementPeriodController.accountSummaryOf(StatementPeriodController.this)
                                                .fetchStatementAccountOfSummary((BigDecimal) StatementPeriodController.statementPeriodsOf(StatementPeriodController.this)
                                                .get(indexOf),
                                                (String) StatementPeriodController.maskedNumbersOf(StatementPeriodController.this).get(indexOf),
                                                (String) StatementPeriodController.cardIdsOf(StatementPeriodController.this).get(indexOf),
                                                CurrencyCodes.toCode(currencies[position],
                                                com.solrotro.bonusapp.base.application.GBApplication.getInstance()
                                                .getResources()));
                                    }
                                    Callback.onItemClick();
                                    return;
                                } catch (Throwable e) {
                                    Callback.onItemClick();
                                    throw e;
                                }
                            }
                        });
                        StatementPeriodController.setDialog(StatementPeriodController.this, builder.create());
                        StatementPeriodController.dialogOf(StatementPeriodController.this).show();
                        Callback.onClick();
                        return;
                    } catch (Throwable e) {
                        Callback.onClick();
                        throw e;
                    }
                }
            });
        }
        int next = sequenceIndex + 33;
        sequenceRemainder = next % 128;
        if ((next % 2 == 0 ? 1 : i) != 1) {
            try {
                int length = ((Object[]) null).length;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Requests the digital slip for one statement transaction. The detail input takes the
     * reference number, card id, merchant number and authorisation date from the summary row, the
     * holder name from cardItem and a density letter for the current screen; it is then wrapped in
     * the header input and sent.
     */
    private void openDigitalSlip(StatementAccountSummaryOutput statementAccountSummaryOutput) {
        // The request spec comes from the registry by its numeric key, with the host activity
        // passed alongside.
        ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(351),
                hostActivity());
        com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailWithHeaderInput digitalSlipDetailWithHeaderInput = new com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailWithHeaderInput();
        com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailInput digitalSlipDetailInput = new com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailInput();
        digitalSlipDetailInput.setRetRefNum(statementAccountSummaryOutput.getRetRefNumber());
        digitalSlipDetailInput.setCardID(statementAccountSummaryOutput.getCardId());
        digitalSlipDetailInput.setCardHolderName(cardItem.getCardHolderName());
        digitalSlipDetailInput.setDensity(DisplayUtils.getDensityLetter(com.solrotro.bonusapp.application.BonusApplication.currentContext()));
        digitalSlipDetailInput.setMerchantId(statementAccountSummaryOutput.getMerchantNo());
        digitalSlipDetailInput.setAuthDate(statementAccountSummaryOutput.getAuthDate());
        digitalSlipDetailWithHeaderInput.setRequestData(digitalSlipDetailInput);
        // The listener is attached before execute, so the response handler is in place when the
        // call starts.
        request.listener = new StatementPeriodController.DigitalSlipCallback((byte) 0);
        request.execute(digitalSlipDetailWithHeaderInput);
        try {
            int next = sequenceIndex + 7;
            sequenceRemainder = next % 128;
            int parity = next % 2;
            return;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Static accessors through which the anonymous listeners read and replace the controller's
     * dialogs, binding, labels, view model and parallel lists.
     */
    private static void setDialog(StatementPeriodController controller, AlertDialog value) {
        controller.dialog = value;
    }

    private static AlertDialog dialogOf(StatementPeriodController controller) {
        return controller.dialog;
    }

    private static void setCurrencyDialog(StatementPeriodController controller, AlertDialog value) {
        controller.currencyDialog = value;
    }

    private static AlertDialog currencyDialogOf(StatementPeriodController controller) {
        return controller.currencyDialog;
    }

    private static StatementBinding bindingOf(StatementPeriodController controller) {
        return controller.binding;
    }

    private static String[] periodLabelsOf(StatementPeriodController controller) {
        return controller.periodLabels;
    }

    private static com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary accountSummaryOf(StatementPeriodController controller) {
        return controller.accountSummary;
    }

    private static List<BigDecimal> statementPeriodsOf(StatementPeriodController controller) {
        return controller.statementPeriods;
    }

    private static List<String> maskedNumbersOf(StatementPeriodController controller) {
        return controller.statementCardMaskedNumbers;
    }

    private static List<String> cardIdsOf(StatementPeriodController controller) {
        return controller.statementCardIds;
    }
}
