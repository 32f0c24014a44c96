/*
 * Binds an account-summary screen to a VMAccountSummary view model through the androidx
 * data-binding machinery, filling nine included label/value rows and switching them and a few
 * other views between visible and gone. Each observable read from the view model is registered
 * under a numbered slot; a change in slot n comes back through onFieldChange, sets bit 1<<n in
 * mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits, recomputes
 * only the values whose masks overlap them, pushes the results into the views and row bindings,
 * and finally runs the nine row bindings. setViewModel and invalidateAll set high bits that force
 * a broad or full pass.
 */
package o;
import androidx.lifecycle.LifecycleOwner;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary;
import com.solrotro.bonusapp.activity.carddetails.main.VMCardDetailsMain;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.PropertyChangeRegistry;
import androidx.databinding.ObservableField;

/**
 * The rows are nine TextPairBinding children that share this binding's lifecycle owner,
 * invalidation and execution; every public override below forwards to all nine in the same fixed
 * order.
 */
public final class FragmentNewAccountSummaryBindingImpl extends CardDetailsBinding {

    /**
     * Built once in the static block; it tells mapBindings that the view at slot 2 hosts nine
     * included layouts whose bindings go into slots 4 to 12.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views found by resource id rather than by binding tag, mapping each id to a slot from
     * 13 to 21 of the twenty-two-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The view at slot 0; executeBindings shows it only while the view model's ready flag is true
     * and hides it (visibility 8) otherwise.
     */
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView2;
    /**
     * Bits 0 to 27 stand for registration slots 0 to 27, bit 0x10000000 for a new view model and
     * bit 0x40000000 for a full refresh. Every read and write happens inside synchronized (this),
     * because change callbacks and executeBindings can touch it from different call paths.
     */
    private long mDirtyFlags;

    /**
     * The 22 passed to mapBindings must match the size given to IncludedLayouts in the static
     * block, and it covers slots 0 to 21 used by the constructor's casts.
     */
    public FragmentNewAccountSummaryBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the filled bindings array and hands the typed views and row bindings to the
     * superclass by slot, then keeps the two ConstraintLayouts at slots 0 and 2 for itself.
     */
    private FragmentNewAccountSummaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (GBButton) bindings[20], (CardView) bindings[14], (FrameLayout) bindings[16], (View) bindings[3], (RecyclerView) bindings[15], (RelativeLayout) bindings[17], (ConstraintLayout) bindings[13], (TextPairBinding) bindings[4], (TextView) bindings[1], (GBTextView) bindings[18], (TextPairBinding) bindings[10], (TextPairBinding) bindings[8], (TextPairBinding) bindings[9], (TextPairBinding) bindings[12], (TextPairBinding) bindings[7], (TextPairBinding) bindings[5], (TextPairBinding) bindings[6], (TextPairBinding) bindings[11], (View) bindings[19], (View) bindings[21]);
        // Starts with every bit set; invalidateAll at the end of the constructor replaces this
        // with the single full-refresh bit.
        mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate each bound view, so the view's plain tag
        // slot is free once binding is set up.
        tvAccountSummary.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView2 = (ConstraintLayout) bindings[2];
        mboundView2.setTag(null);
        // Registers each included row as a contained binding, so a rebind request from a row is
        // routed up through this binding instead of being scheduled on its own.
        setContainedBinding(includeTransactionTotal);
        textCompanionCardExplanation.setTag(null);
        setContainedBinding(includeMinimumDebtEUR);
        setContainedBinding(includeMinimumDebtTL);
        setContainedBinding(includeMinimumDebtUSD);
        setContainedBinding(includePaymentDueDate);
        setContainedBinding(includeRemainingDebtEUR);
        setContainedBinding(includeRemainingDebtTL);
        setContainedBinding(includeRemainingDebtUSD);
        setContainedBinding(includeCutOffDate);
        // Stores this binding under the data-binding tag id on the root view, which is how the
        // library finds the binding again from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass; with only the full-refresh bit set, every value is computed
        // and the typeface is applied once.
        invalidateAll();
    }

    /**
     * Reports true when this binding has any dirty bit or when any of the nine rows has pending
     * work; the first true answer ends the checks.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's own flags; each row checks its own state under
            // its own rules.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includeTransactionTotal.hasPendingBindings()) {
            return true;
        }
        if (includeRemainingDebtTL.hasPendingBindings()) {
            return true;
        }
        if (includeRemainingDebtUSD.hasPendingBindings()) {
            return true;
        }
        if (includeRemainingDebtEUR.hasPendingBindings()) {
            return true;
        }
        if (includeMinimumDebtTL.hasPendingBindings()) {
            return true;
        }
        if (includeMinimumDebtUSD.hasPendingBindings()) {
            return true;
        }
        if (includeMinimumDebtEUR.hasPendingBindings()) {
            return true;
        }
        if (includeCutOffDate.hasPendingBindings()) {
            return true;
        }
        if (includePaymentDueDate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Works in two halves: first compute each value whose dirty mask is hit, then apply to views
     * only those values whose mask is hit, so unchanged views are not touched. The nine rows are
     * executed last, after their items and visibility have been set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them in one locked step; a change that lands after the clear
        // sets fresh bits and triggers another rebind, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The view model is read once into a local so every branch below uses the same instance
        // even if setViewModel runs meanwhile.
        VMAccountSummary viewModel = mViewModel;
        // Starts as null because the USD remaining-debt branch further down has no else; when its
        // mask is not hit the null stays and is never applied.
        LabelValueItem remainingDebtUsdItem = null;
        LabelValueItem paymentDueDateItem;
        String companionCardExplanation;
        LabelValueItem transactionTotalItem;
        LabelValueItem minimumDebtEurItem;
        LabelValueItem minimumDebtTlItem;
        LabelValueItem minimumDebtUsdItem;
        LabelValueItem remainingDebtTlItem;
        LabelValueItem cutOffDateItem;
        int companionCardExplanationVisibility;
        int debitRowsVisibility;
        int transactionTotalVisibility;
        int usdRowVisibility;
        int eurRowVisibility;
        int tlRowVisibility;
        int usdRemainingVisibility;
        int eurRemainingVisibility;
        boolean viewModelReady;
        LabelValueItem remainingDebtEurItem;
        // This mask is the union of every registered slot bit (0, 1, 2, 5, 7, 8, 9, 10, 11, 12,
        // 14, 16, 17, 19, 21, 22, 24, 25, 27) plus the new-view-model and full-refresh bits. When
        // none is set, the else branch fills defaults, and none of the apply checks below can fire
        // either, because each apply mask is a subset of this one.
        if ((0x5b6b5fa7L & dirtyFlags) != 0L) {
            // Bit 0 is the companion-card text slot; 0x50000000 adds the new-view-model and
            // full-refresh bits, a pattern every mask below repeats.
            if ((dirtyFlags & 0x50000001L) != 0L) {
                ObservableField companionCardExplanationText;
                if (viewModel != null) {
                    companionCardExplanationText = viewModel.getCompanionCardExplanationText();
                } else {
                    companionCardExplanationText = null;
                }
                // Points slot 0 at the current observable, or drops the listener when it is null,
                // so later changes come back through onFieldChange with local id 0.
                updateRegistration(0, companionCardExplanationText);
                if (companionCardExplanationText != null) {
                    // The field is raw, so its value is cast to String; a null view model or field
                    // leaves the text null.
                    companionCardExplanation = (String) companionCardExplanationText.get();
                } else {
                    companionCardExplanation = null;
                }
            } else {
                companionCardExplanation = null;
            }
            // Bits 1 and 7 both feed one row, so a change to either the month name or the
            // statement output rebuilds the whole transaction-total item.
            if ((dirtyFlags & 0x50000082L) != 0L) {
                ObservableField selectedPeriodMonthName;
                ObservableField debitStatementOutput;
                if (viewModel != null) {
                    selectedPeriodMonthName = viewModel.getSelectedPeriodMonthName();
                    debitStatementOutput = viewModel.getDebitStatementOutput();
                } else {
                    selectedPeriodMonthName = null;
                    debitStatementOutput = null;
                }
                updateRegistration(1, selectedPeriodMonthName);
                updateRegistration(7, debitStatementOutput);
                String periodMonthName = selectedPeriodMonthName != null ? (String) selectedPeriodMonthName.get() : null;
                com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput statementOutput;
                if (debitStatementOutput != null) {
                    statementOutput = (com.solrotro.bonusapp.data.output.card.debit.DebitStatementAndCurrentTermInfoOutput) debitStatementOutput.get();
                } else {
                    statementOutput = null;
                }
                // With no statement output, null is passed to VMMoreMenu.formatDecimal, so the row
                // still gets a value string built from whatever that call returns for null.
                String formattedAmount = VMMoreMenu.formatDecimal(statementOutput != null ? statementOutput.getTotalTransactionAmount() : null);
                // Builds the shown amount as formatted value, a space and the literal TL; a
                // formatted value of 1.234,56 gives 1.234,56 TL, with no currency lookup for this
                // row.
                String amountWithSpace = new StringBuilder().append(formattedAmount).append(" ").toString();
                String amountWithCurrency = new StringBuilder().append(amountWithSpace).append("TL").toString();
                // Only this row passes a second argument (the selected month name); every other
                // row passes empty strings in both middle positions.
                transactionTotalItem = new LabelValueItem("card_info_term_total_transaction", periodMonthName, "", amountWithCurrency, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            } else {
                transactionTotalItem = null;
            }
            // Currency codes are ISO 4217 numeric: 978 EUR, 949 TRY, 840 USD.
            if ((dirtyFlags & 0x50000004L) != 0L) {
                ObservableField remainingDebtEUR;
                if (viewModel != null) {
                    remainingDebtEUR = viewModel.getRemainingDebtEUR();
                } else {
                    remainingDebtEUR = null;
                }
                updateRegistration(2, remainingDebtEUR);
                // A null amount is appended by StringBuilder as the four characters null, so the
                // value then reads null followed by a space and the currency name.
                String amount = remainingDebtEUR != null ? (String) remainingDebtEUR.get() : null;
                String amountWithSpace = new StringBuilder().append(amount).append(" ").toString();
                // When GBApplication.getInstance() is null the suffix falls back to the literal
                // TL, whatever currency code would otherwise be looked up; the same fallback
                // appears in every currency row.
                String amountWithCurrency = new StringBuilder().append(amountWithSpace)
                        .append(GBApplication.getInstance() == null ? "TL"
                        : DisplayFormatUtils.currencyName("978", GBApplication.getInstance().getResources()))
                        .toString();
                remainingDebtEurItem = new LabelValueItem("card_info_remaining_debt_from_statement", "", "", amountWithCurrency, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            } else {
                remainingDebtEurItem = null;
            }
            boolean usdCurrencyVisible;
            // Besides slot 5 this mask holds bit 0x4000, the card-type slot, so a card-type change
            // alone still re-reads this flag for the combined USD row visibility.
            if ((dirtyFlags & 0x50004020L) != 0L) {
                androidx.databinding.ObservableBoolean usdCurrencyIsVisible;
                if (viewModel != null) {
                    usdCurrencyIsVisible = viewModel.getUsdCurrencyIsVisible();
                } else {
                    usdCurrencyIsVisible = null;
                }
                updateRegistration(5, usdCurrencyIsVisible);
                if (usdCurrencyIsVisible != null) {
                    usdCurrencyVisible = usdCurrencyIsVisible.get();
                } else {
                    usdCurrencyVisible = false;
                }
            } else {
                // Outside the mask the flag defaults to false, but it is only combined into
                // usdRowVisibility under a mask that implies this one was hit.
                usdCurrencyVisible = false;
            }
            if ((dirtyFlags & 0x50000100L) != 0L) {
                ObservableField paymentDueDate;
                if (viewModel != null) {
                    paymentDueDate = viewModel.getPaymentDueDate();
                } else {
                    paymentDueDate = null;
                }
                updateRegistration(8, paymentDueDate);
                String dueDate = paymentDueDate != null ? (String) paymentDueDate.get() : null;
                // The due-date string is passed as the value unchanged, with no currency suffix.
                paymentDueDateItem = new LabelValueItem("card_info_payment_due_date", "", "", dueDate, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            } else {
                paymentDueDateItem = null;
            }
            if ((dirtyFlags & 0x50000200L) != 0L) {
                ObservableField cutOffDate;
                if (viewModel != null) {
                    cutOffDate = viewModel.getCutOffDate();
                } else {
                    cutOffDate = null;
                }
                updateRegistration(9, cutOffDate);
                String cutOff = cutOffDate != null ? (String) cutOffDate.get() : null;
                cutOffDateItem = new LabelValueItem("card_info_statement_cutoff_date", "", "", cutOff, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            } else {
                cutOffDateItem = null;
            }
            boolean eurCurrencyVisible;
            // Slot 10 plus the card-type bit, mirroring the USD case: the EUR row visibility needs
            // both the flag and the card type.
            if ((dirtyFlags & 0x50004400L) != 0L) {
                androidx.databinding.ObservableBoolean eurCurrencyIsVisible;
                if (viewModel != null) {
                    eurCurrencyIsVisible = viewModel.getEurCurrencyIsVisible();
                } else {
                    eurCurrencyIsVisible = null;
                }
                updateRegistration(10, eurCurrencyIsVisible);
                if (eurCurrencyIsVisible != null) {
                    eurCurrencyVisible = eurCurrencyIsVisible.get();
                } else {
                    eurCurrencyVisible = false;
                }
            } else {
                eurCurrencyVisible = false;
            }
            if ((dirtyFlags & 0x50000800L) != 0L) {
                ObservableField minimumDebtTL;
                if (viewModel != null) {
                    minimumDebtTL = viewModel.getMinimumDebtTL();
                } else {
                    minimumDebtTL = null;
                }
                // A new minimum TL amount only rebuilds this row's item; its visibility is
                // governed separately by the TL flag and card type.
                updateRegistration(11, minimumDebtTL);
                String amount = minimumDebtTL != null ? (String) minimumDebtTL.get() : null;
                String amountWithSpace = new StringBuilder().append(amount).append(" ").toString();
                String amountWithCurrency = new StringBuilder().append(amountWithSpace)
                        .append(GBApplication.getInstance() == null ? "TL"
                        : DisplayFormatUtils.currencyName("949", GBApplication.getInstance().getResources()))
                        .toString();
                minimumDebtTlItem = new LabelValueItem("card_info_min_statement_payment_amount", "", "", amountWithCurrency, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            } else {
                minimumDebtTlItem = null;
            }
            boolean tlCurrencyVisible;
            // Slot 12 plus the card-type bit; this one flag later decides the visibility of both
            // TL rows.
            if ((dirtyFlags & 0x50005000L) != 0L) {
                androidx.databinding.ObservableBoolean tlCurrencyIsVisible;
                if (viewModel != null) {
                    tlCurrencyIsVisible = viewModel.getTlCurrencyIsVisible();
                } else {
                    tlCurrencyIsVisible = null;
                }
                updateRegistration(12, tlCurrencyIsVisible);
                if (tlCurrencyIsVisible != null) {
                    tlCurrencyVisible = tlCurrencyIsVisible.get();
                } else {
                    tlCurrencyVisible = false;
                }
            } else {
                tlCurrencyVisible = false;
            }
            boolean notCardType3;
            // This mask is the union of the six visibility masks used inside (0x50004000,
            // 0x50005000, 0x50004020, 0x50004400, 0x50014000, 0x50084000), so the card type is
            // always re-read whenever any of those visibilities is recomputed.
            if ((dirtyFlags & 0x50095420L) != 0L) {
                androidx.databinding.ObservableInt cardType;
                if (viewModel != null) {
                    cardType = viewModel.getCardType();
                } else {
                    cardType = null;
                }
                updateRegistration(14, cardType);
                int cardTypeValue;
                if (cardType != null) {
                    cardTypeValue = cardType.get();
                } else {
                    // A null view model or field gives card type 0, which is neither 1 nor 3, so
                    // both the debit rows and the transaction-total row end up gone.
                    cardTypeValue = 0;
                }
                long cardTypeFlags = dirtyFlags & 0x50004000L;
                boolean isCardType1;
                // Type-dependent visibilities are derived only when the card-type bit or a forcing
                // bit is set; otherwise the placeholder values below are never applied.
                if (cardTypeFlags != 0L) {
                    int isCardType3;
                    if (cardTypeValue == 3) {
                        isCardType3 = 1;
                    } else {
                        isCardType3 = 0;
                    }
                    isCardType1 = cardTypeValue == 1;
                    if (cardTypeFlags != 0L) {
                        dirtyFlags |= isCardType3 != 0 ? 17592186044416L : 8796093022208L;
                    }
                    // The transaction-total row shows (0) only for card type 3 and is gone (8) for
                    // every other type.
                    if (isCardType3 == 0) {
                        transactionTotalVisibility = 8;
                    } else {
                        transactionTotalVisibility = 0;
                    }
                } else {
                    isCardType1 = false;
                    transactionTotalVisibility = 0;
                }
                // Computed whenever this outer block runs, because the EUR and USD remaining-debt
                // checks after the block also depend on it.
                if (cardTypeValue == 3) {
                    notCardType3 = false;
                } else {
                    notCardType3 = true;
                }
                long debitRowsFlags = dirtyFlags & 0x50004000L;
                if (debitRowsFlags != 0L) {
                    // Since type 1 already means not type 3, this is simply card type 1: type 1
                    // shows the debit rows, types 2 and 3 hide them.
                    boolean showDebitRows = notCardType3 & isCardType1;
                    if (debitRowsFlags != 0L) {
                        dirtyFlags |= showDebitRows ? 68719476736L : 34359738368L;
                    }
                    if (!showDebitRows) {
                        debitRowsVisibility = 8;
                    } else {
                        debitRowsVisibility = 0;
                    }
                } else {
                    debitRowsVisibility = 0;
                }
                long tlRowFlags = dirtyFlags & 0x50005000L;
                if (tlRowFlags != 0L) {
                    // Example: TL flag true with card type 1 gives visible (0); the same flag with
                    // card type 3 gives gone (8).
                    boolean showTlRows = tlCurrencyVisible & notCardType3;
                    if (tlRowFlags != 0L) {
                        dirtyFlags |= showTlRows ? 17179869184L : 8589934592L;
                    }
                    if (!showTlRows) {
                        tlRowVisibility = 8;
                    } else {
                        tlRowVisibility = 0;
                    }
                } else {
                    tlRowVisibility = 0;
                }
                long usdRowFlags = dirtyFlags & 0x50004020L;
                if (usdRowFlags != 0L) {
                    // The USD minimum row shows only when its currency flag is true and the card
                    // type is not 3.
                    boolean showUsdRow = usdCurrencyVisible & notCardType3;
                    if (usdRowFlags != 0L) {
                        dirtyFlags |= showUsdRow ? 4294967296L : 2147483648L;
                    }
                    if (!showUsdRow) {
                        usdRowVisibility = 8;
                    } else {
                        usdRowVisibility = 0;
                    }
                } else {
                    usdRowVisibility = 0;
                }
                long eurRowFlags = dirtyFlags & 0x50004400L;
                if (eurRowFlags != 0L) {
                    // The EUR minimum row follows the same rule with the EUR flag.
                    boolean showEurRow = eurCurrencyVisible & notCardType3;
                    if (eurRowFlags != 0L) {
                        dirtyFlags |= showEurRow ? 1099511627776L : 549755813888L;
                    }
                    if (!showEurRow) {
                        eurRowVisibility = 8;
                    } else {
                        eurRowVisibility = 0;
                    }
                } else {
                    eurRowVisibility = 0;
                }
            } else {
                debitRowsVisibility = 0;
                transactionTotalVisibility = 0;
                usdRowVisibility = 0;
                eurRowVisibility = 0;
                tlRowVisibility = 0;
                // This default is never read by a check that runs: the remaining-debt masks are
                // subsets of the outer mask, so if this else runs their branches skip too.
                notCardType3 = false;
            }
            // The EUR remaining-debt row has its own flag rather than reusing the EUR currency
            // flag, but it is still hidden for card type 3.
            long eurRemainingFlags = dirtyFlags & 0x50014000L;
            if (eurRemainingFlags != 0L) {
                androidx.databinding.ObservableBoolean eurRemainingPaymentIsVisible;
                if (viewModel != null) {
                    eurRemainingPaymentIsVisible = viewModel.getEurRemainingPaymentIsVisible();
                } else {
                    eurRemainingPaymentIsVisible = null;
                }
                updateRegistration(16, eurRemainingPaymentIsVisible);
                // A null flag counts as false, so the row is gone until the view model supplies a
                // true value.
                boolean showEurRemaining = (eurRemainingPaymentIsVisible != null ? eurRemainingPaymentIsVisible.get() : false)
                        & notCardType3;
                if (eurRemainingFlags != 0L) {
                    dirtyFlags |= showEurRemaining ? 274877906944L : 137438953472L;
                }
                if (!showEurRemaining) {
                    eurRemainingVisibility = 8;
                } else {
                    eurRemainingVisibility = 0;
                }
            } else {
                eurRemainingVisibility = 0;
            }
            if ((dirtyFlags & 0x50020000L) != 0L) {
                androidx.databinding.ObservableBoolean isViewModelReady;
                if (viewModel != null) {
                    isViewModelReady = viewModel.getIsViewModelReady();
                } else {
                    isViewModelReady = null;
                }
                // Slot 17 drives only the slot-0 view's visibility.
                updateRegistration(17, isViewModelReady);
                if (isViewModelReady != null) {
                    viewModelReady = isViewModelReady.get();
                } else {
                    viewModelReady = false;
                }
            } else {
                viewModelReady = false;
            }
            // Mirrors the EUR case with the USD remaining-payment flag in slot 19.
            long usdRemainingFlags = dirtyFlags & 0x50084000L;
            if (usdRemainingFlags != 0L) {
                androidx.databinding.ObservableBoolean usdRemainingPaymentIsVisible;
                if (viewModel != null) {
                    usdRemainingPaymentIsVisible = viewModel.getUsdRemainingPaymentIsVisible();
                } else {
                    usdRemainingPaymentIsVisible = null;
                }
                updateRegistration(19, usdRemainingPaymentIsVisible);
                boolean showUsdRemaining = (usdRemainingPaymentIsVisible != null ? usdRemainingPaymentIsVisible.get() : false)
                        & notCardType3;
                if (usdRemainingFlags != 0L) {
                    dirtyFlags |= showUsdRemaining ? 70368744177664L : 35184372088832L;
                }
                if (!showUsdRemaining) {
                    usdRemainingVisibility = 8;
                } else {
                    usdRemainingVisibility = 0;
                }
            } else {
                usdRemainingVisibility = 0;
            }
            if ((dirtyFlags & 0x50200000L) != 0L) {
                ObservableField minimumDebtEUR;
                if (viewModel != null) {
                    minimumDebtEUR = viewModel.getMinimumDebtEUR();
                } else {
                    minimumDebtEUR = null;
                }
                updateRegistration(21, minimumDebtEUR);
                String amount = minimumDebtEUR != null ? (String) minimumDebtEUR.get() : null;
                String amountWithSpace = new StringBuilder().append(amount).append(" ").toString();
                // Same amount-and-suffix build as the other currency rows; the suffix comes from
                // the currency lookup or the TL fallback.
                StringBuilder builder = new StringBuilder().append(amountWithSpace);
                String currency;
                if (GBApplication.getInstance() == null) {
                    currency = "TL";
                } else {
                    currency = DisplayFormatUtils.currencyName("978", GBApplication.getInstance().getResources());
                }
                String amountWithCurrency = builder.append(currency).toString();
                // All three minimum-payment rows share one label key and differ only in their
                // currency suffix; the remaining-debt rows do the same with their own key.
                minimumDebtEurItem = new LabelValueItem("card_info_min_statement_payment_amount", "", "", amountWithCurrency, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            } else {
                minimumDebtEurItem = null;
            }
            if ((dirtyFlags & 0x50400000L) != 0L) {
                ObservableField remainingDebtTL;
                if (viewModel != null) {
                    remainingDebtTL = viewModel.getRemainingDebtTL();
                } else {
                    remainingDebtTL = null;
                }
                updateRegistration(22, remainingDebtTL);
                String amount = remainingDebtTL != null ? (String) remainingDebtTL.get() : null;
                String amountWithSpace = new StringBuilder().append(amount).append(" ").toString();
                StringBuilder builder = new StringBuilder().append(amountWithSpace);
                String currency;
                if (GBApplication.getInstance() == null) {
                    currency = "TL";
                } else {
                    currency = DisplayFormatUtils.currencyName("949", GBApplication.getInstance().getResources());
                }
                String amountWithCurrency = builder.append(currency).toString();
                // Its visibility is not computed here; the TL row visibility applies to both TL
                // rows together.
                remainingDebtTlItem = new LabelValueItem("card_info_remaining_debt_from_statement", "", "", amountWithCurrency, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            } else {
                remainingDebtTlItem = null;
            }
            // Companion-text visibility depends only on its own flag, not on the card type.
            long companionVisibilityFlags = dirtyFlags & 0x51000000L;
            if (companionVisibilityFlags != 0L) {
                androidx.databinding.ObservableBoolean companionCardExplanationIsVisible;
                if (viewModel != null) {
                    companionCardExplanationIsVisible = viewModel.getCompanionCardExplanationIsVisible();
                } else {
                    companionCardExplanationIsVisible = null;
                }
                updateRegistration(24, companionCardExplanationIsVisible);
                boolean showCompanionExplanation;
                if (companionCardExplanationIsVisible != null) {
                    showCompanionExplanation = companionCardExplanationIsVisible.get();
                } else {
                    showCompanionExplanation = false;
                }
                if (companionVisibilityFlags != 0L) {
                    dirtyFlags |= showCompanionExplanation ? 4398046511104L : 2199023255552L;
                }
                if (!showCompanionExplanation) {
                    companionCardExplanationVisibility = 8;
                } else {
                    companionCardExplanationVisibility = 0;
                }
            } else {
                companionCardExplanationVisibility = 0;
            }
            if ((dirtyFlags & 0x52000000L) != 0L) {
                ObservableField minimumDebtUSD;
                if (viewModel != null) {
                    minimumDebtUSD = viewModel.getMinimumDebtUSD();
                } else {
                    minimumDebtUSD = null;
                }
                updateRegistration(25, minimumDebtUSD);
                String amount = minimumDebtUSD != null ? (String) minimumDebtUSD.get() : null;
                String amountWithSpace = new StringBuilder().append(amount).append(" ").toString();
                StringBuilder builder = new StringBuilder().append(amountWithSpace);
                String currency;
                if (GBApplication.getInstance() == null) {
                    currency = "TL";
                } else {
                    currency = DisplayFormatUtils.currencyName("840", GBApplication.getInstance().getResources());
                }
                String amountWithCurrency = builder.append(currency).toString();
                minimumDebtUsdItem = new LabelValueItem("card_info_min_statement_payment_amount", "", "", amountWithCurrency, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            } else {
                minimumDebtUsdItem = null;
            }
            // This branch has no else; when its mask is not hit the null set at the declaration
            // stays, and the apply step below is skipped under the same mask.
            if ((dirtyFlags & 0x58000000L) != 0L) {
                ObservableField remainingDebtUSD;
                if (viewModel != null) {
                    remainingDebtUSD = viewModel.getRemainingDebtUSD();
                } else {
                    remainingDebtUSD = null;
                }
                updateRegistration(27, remainingDebtUSD);
                String amount = remainingDebtUSD != null ? (String) remainingDebtUSD.get() : null;
                String amountWithSpace = new StringBuilder().append(amount).append(" ").toString();
                String amountWithCurrency = new StringBuilder().append(amountWithSpace)
                        .append(GBApplication.getInstance() == null ? "TL"
                        : DisplayFormatUtils.currencyName("840", GBApplication.getInstance().getResources()))
                        .toString();
                remainingDebtUsdItem = new LabelValueItem("card_info_remaining_debt_from_statement", "", "", amountWithCurrency, "Metropolis-Regular.otf", "Metropolis-Bold.otf");
            }
        } else {
            // Defaults for the idle case; with no mask bit set none of these values reaches a
            // view.
            remainingDebtEurItem = null;
            paymentDueDateItem = null;
            companionCardExplanation = null;
            transactionTotalItem = null;
            minimumDebtEurItem = null;
            minimumDebtTlItem = null;
            minimumDebtUsdItem = null;
            remainingDebtTlItem = null;
            remainingDebtUsdItem = null;
            cutOffDateItem = null;
            companionCardExplanationVisibility = 0;
            debitRowsVisibility = 0;
            transactionTotalVisibility = 0;
            usdRowVisibility = 0;
            eurRowVisibility = 0;
            tlRowVisibility = 0;
            usdRemainingVisibility = 0;
            eurRemainingVisibility = 0;
            viewModelReady = false;
        }
        // One visibility value drives the account-summary title, the due-date row and the cut-off
        // row, so all three show or hide together, while the transaction-total row takes the
        // type-3 value.
        if ((dirtyFlags & 0x50004000L) != 0L) {
            tvAccountSummary.setVisibility(debitRowsVisibility);
            includeTransactionTotal.getRoot().setVisibility(transactionTotalVisibility);
            includePaymentDueDate.getRoot().setVisibility(debitRowsVisibility);
            includeCutOffDate.getRoot().setVisibility(debitRowsVisibility);
        }
        if ((dirtyFlags & 0x50020000L) != 0L) {
            // Visible (0) only when the ready flag is true; a null view model leaves it gone (8).
            mboundView0.setVisibility(viewModelReady ? 0 : 8);
        }
        if ((dirtyFlags & 0x50000082L) != 0L) {
            includeTransactionTotal.setItem(transactionTotalItem);
        }
        // Only the full-refresh bit triggers this, so the typeface is loaded once per
        // invalidateAll, not on each data change.
        if ((0x40000000L & dirtyFlags) != 0L) {
            TextView explanationView = this.textCompanionCardExplanation;
            explanationView.setTypeface(FontUtils.loadTypeface(explanationView.getContext(), "Metropolis-Regular.otf"));
        }
        if ((dirtyFlags & 0x50000001L) != 0L) {
            // Hands the raw string to BindingsKt.setTextHtml, which receives null when no text is
            // available.
            BindingsKt.setTextHtml(this.textCompanionCardExplanation, companionCardExplanation);
        }
        if ((dirtyFlags & 0x51000000L) != 0L) {
            this.textCompanionCardExplanation.setVisibility(companionCardExplanationVisibility);
        }
        if ((dirtyFlags & 0x50200000L) != 0L) {
            includeMinimumDebtEUR.setItem(minimumDebtEurItem);
        }
        // The EUR minimum row uses the EUR currency flag, while the EUR remaining-debt row further
        // down uses its own flag.
        if ((dirtyFlags & 0x50004400L) != 0L) {
            includeMinimumDebtEUR.getRoot().setVisibility(eurRowVisibility);
        }
        if ((dirtyFlags & 0x50000800L) != 0L) {
            includeMinimumDebtTL.setItem(minimumDebtTlItem);
        }
        // Both TL rows take the same visibility from the TL flag and card type.
        if ((dirtyFlags & 0x50005000L) != 0L) {
            includeMinimumDebtTL.getRoot().setVisibility(tlRowVisibility);
            includeRemainingDebtTL.getRoot().setVisibility(tlRowVisibility);
        }
        if ((0x52000000L & dirtyFlags) != 0L) {
            includeMinimumDebtUSD.setItem(minimumDebtUsdItem);
        }
        if ((dirtyFlags & 0x50004020L) != 0L) {
            includeMinimumDebtUSD.getRoot().setVisibility(usdRowVisibility);
        }
        if ((dirtyFlags & 0x50000100L) != 0L) {
            includePaymentDueDate.setItem(paymentDueDateItem);
        }
        if ((dirtyFlags & 0x50000004L) != 0L) {
            includeRemainingDebtEUR.setItem(remainingDebtEurItem);
        }
        // Applied under the EUR remaining-debt mask, separate from the EUR minimum row.
        if ((0x50014000L & dirtyFlags) != 0L) {
            includeRemainingDebtEUR.getRoot().setVisibility(eurRemainingVisibility);
        }
        if ((0x50400000L & dirtyFlags) != 0L) {
            includeRemainingDebtTL.setItem(remainingDebtTlItem);
        }
        if ((0x58000000L & dirtyFlags) != 0L) {
            includeRemainingDebtUSD.setItem(remainingDebtUsdItem);
        }
        if ((0x50084000L & dirtyFlags) != 0L) {
            includeRemainingDebtUSD.getRoot().setVisibility(usdRemainingVisibility);
        }
        if ((dirtyFlags & 0x50000200L) != 0L) {
            includeCutOffDate.setItem(cutOffDateItem);
        }
        // Runs each row binding after its item and visibility were set, so a row renders this
        // pass's values; the order matches the rest of the file.
        executeBindingsOn(includeTransactionTotal);
        executeBindingsOn(includeRemainingDebtTL);
        executeBindingsOn(includeRemainingDebtUSD);
        executeBindingsOn(includeRemainingDebtEUR);
        executeBindingsOn(includeMinimumDebtTL);
        executeBindingsOn(includeMinimumDebtUSD);
        executeBindingsOn(includeMinimumDebtEUR);
        executeBindingsOn(includeCutOffDate);
        executeBindingsOn(includePaymentDueDate);
    }

    /**
     * Only fieldId 0 counts as a change for slot 0; it sets bit 0x1 and returns true, which makes
     * the library request a rebind. Any other fieldId returns false and leaves the flags
     * unchanged. Every onChange method follows this pattern with bit 1<<n.
     */
    private boolean onChange0(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 is the selected month name; bit 0x2 lies in mask 0x50000082, so a new month name
     * rebuilds the transaction-total row.
     */
    private boolean onChange1(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 10, bit 0x400 (1<<10): the EUR currency flag, which reaches the EUR minimum row's
     * visibility.
     */
    private boolean onChange10(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1024L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 11, bit 0x800: rebuilds only the minimum TL item.
     */
    private boolean onChange11(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2048L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 12, bit 0x1000: the TL flag, which hides or shows both TL rows.
     */
    private boolean onChange12(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4096L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slots 3, 4, 6, 13, 15, 18, 20, 23 and 26 are the TextPairBinding cases in onFieldChange;
     * their bits, such as 0x2000 here, fall outside the compute mask, so they keep
     * hasPendingBindings true only until the next executeBindings clears them.
     */
    private boolean onChange13(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 14, bit 0x4000: the card type, part of six visibility masks, so one change can
     * re-derive most row visibilities.
     */
    private boolean onChange14(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChange15(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 16, bit 0x10000: the EUR remaining-payment flag.
     */
    private boolean onChange16(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 17, bit 0x20000: the ready flag controlling the slot-0 view.
     */
    private boolean onChange17(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChange18(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 19, bit 0x80000: the USD remaining-payment flag.
     */
    private boolean onChange19(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2, bit 0x4: rebuilds the EUR remaining-debt item.
     */
    private boolean onChange2(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChange20(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 21, bit 0x200000: rebuilds the EUR minimum-payment item.
     */
    private boolean onChange21(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 22, bit 0x400000: rebuilds the TL remaining-debt item.
     */
    private boolean onChange22(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChange23(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 24, bit 0x1000000: the companion-text visibility flag.
     */
    private boolean onChange24(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 25, bit 0x2000000: rebuilds the USD minimum-payment item.
     */
    private boolean onChange25(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChange26(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 27, bit 0x8000000: the highest registration bit; bit 28 and above are reserved for the
     * view-model and full-refresh signals.
     */
    private boolean onChange27(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChange3(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChange4(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5, bit 0x20: the USD currency flag.
     */
    private boolean onChange5(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    private boolean onChange6(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7, bit 0x80: the statement output, feeding the transaction-total amount.
     */
    private boolean onChange7(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8, bit 0x100: rebuilds the due-date row.
     */
    private boolean onChange8(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 9, bit 0x200: rebuilds the cut-off-date row.
     */
    private boolean onChange9(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces any pending bits with the full-refresh bit alone; since that bit is in every mask,
     * no earlier pending change is lost, and it also re-applies the typeface.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40000000L;
        }
        // Each row is invalidated too, so the row bindings redraw fully when executeBindingsOn
        // runs them.
        includeTransactionTotal.invalidateAll();
        includeRemainingDebtTL.invalidateAll();
        includeRemainingDebtUSD.invalidateAll();
        includeRemainingDebtEUR.invalidateAll();
        includeMinimumDebtTL.invalidateAll();
        includeMinimumDebtUSD.invalidateAll();
        includeMinimumDebtEUR.invalidateAll();
        includeCutOffDate.invalidateAll();
        includePaymentDueDate.invalidateAll();
        requestRebind();
    }

    /**
     * Only stores the reference; unlike setViewModel it sets no dirty bit and requests no rebind.
     */
    @Override
    public final void setCardDetailsViewModel(VMCardDetailsMain cardDetailsViewModel) {
        this.mCardDetailsViewModel = cardDetailsViewModel;
    }

    @Override
    public final void setViewModel(VMAccountSummary viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10000000 is in every compute mask except the typeface-only check, so a new
            // view model re-reads and re-registers every observable.
            mDirtyFlags |= 0x10000000L;
        }
        notifyViewModel: {
            // The callbacks are read under the lock but notified outside it, so listener code
            // never runs while this monitor is held.
            // 42 is passed through unchanged as the property id of the view-model property.
            notifyPropertyChanged(42);
        }
        // Schedules the pass that reads the new view model; without it the bit would wait for some
        // other trigger.
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is set on this binding first and then passed to each row, so the rows follow
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTransactionTotal.setLifecycleOwner(lifecycleOwner);
        includeRemainingDebtTL.setLifecycleOwner(lifecycleOwner);
        includeRemainingDebtUSD.setLifecycleOwner(lifecycleOwner);
        includeRemainingDebtEUR.setLifecycleOwner(lifecycleOwner);
        includeMinimumDebtTL.setLifecycleOwner(lifecycleOwner);
        includeMinimumDebtUSD.setLifecycleOwner(lifecycleOwner);
        includeMinimumDebtEUR.setLifecycleOwner(lifecycleOwner);
        includeCutOffDate.setLifecycleOwner(lifecycleOwner);
        includePaymentDueDate.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the library when a registered observable changes; localFieldId is the slot given
     * to updateRegistration, and the result tells whether a rebind is needed.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        // The cast object is not used further; only the slot number and fieldId decide the
        // outcome.
        case 0: {
            ObservableField observable = (ObservableField) object;
            return onChange0(fieldId);
        }
        case 1: {
            ObservableField observable = (ObservableField) object;
            return onChange1(fieldId);
        }
        case 2: {
            ObservableField observable = (ObservableField) object;
            return onChange2(fieldId);
        }
        case 3: {
            TextPairBinding binding = (TextPairBinding) object;
            return onChange3(fieldId);
        }
        case 4: {
            TextPairBinding binding = (TextPairBinding) object;
            return onChange4(fieldId);
        }
        case 5: {
            androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
            return onChange5(fieldId);
        }
        case 6: {
            TextPairBinding binding = (TextPairBinding) object;
            return onChange6(fieldId);
        }
        case 7: {
            ObservableField observable = (ObservableField) object;
            return onChange7(fieldId);
        }
        case 8: {
            ObservableField observable = (ObservableField) object;
            return onChange8(fieldId);
        }
        case 9: {
            ObservableField observable = (ObservableField) object;
            return onChange9(fieldId);
        }
        case 10: {
            androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
            return onChange10(fieldId);
        }
        case 11: {
            ObservableField observable = (ObservableField) object;
            return onChange11(fieldId);
        }
        case 12: {
            androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
            return onChange12(fieldId);
        }
        case 13: {
            TextPairBinding binding = (TextPairBinding) object;
            return onChange13(fieldId);
        }
        // Slot 14 is the only ObservableInt slot, the card type.
        case 14: {
            androidx.databinding.ObservableInt observable = (androidx.databinding.ObservableInt) object;
            return onChange14(fieldId);
        }
        case 15: {
            TextPairBinding binding = (TextPairBinding) object;
            return onChange15(fieldId);
        }
        case 16: {
            androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
            return onChange16(fieldId);
        }
        case 17: {
            androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
            return onChange17(fieldId);
        }
        case 18: {
            TextPairBinding binding = (TextPairBinding) object;
            return onChange18(fieldId);
        }
        case 19: {
            androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
            return onChange19(fieldId);
        }
        case 20: {
            TextPairBinding binding = (TextPairBinding) object;
            return onChange20(fieldId);
        }
        case 21: {
            ObservableField observable = (ObservableField) object;
            return onChange21(fieldId);
        }
        case 22: {
            ObservableField observable = (ObservableField) object;
            return onChange22(fieldId);
        }
        case 23: {
            TextPairBinding binding = (TextPairBinding) object;
            return onChange23(fieldId);
        }
        case 24: {
            androidx.databinding.ObservableBoolean observable = (androidx.databinding.ObservableBoolean) object;
            return onChange24(fieldId);
        }
        case 25: {
            ObservableField observable = (ObservableField) object;
            return onChange25(fieldId);
        }
        case 26: {
            TextPairBinding binding = (TextPairBinding) object;
            return onChange26(fieldId);
        }
        case 27: {
            ObservableField observable = (ObservableField) object;
            return onChange27(fieldId);
        }
        // Unknown slots return false, so no dirty bit is set and no rebind happens.
        default:
            return false;
        }
    }

    static {
        // Sized to 22 to match the bindings array passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The nine label/value rows are included into the view at index 2.
        sIncludes.layouts[2] = new String[] {
                "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value", "layout_card_details_label_value"
        };
        // The nine rows occupy slots 4-12 of the bindings array. The constructor casts exactly
        // these slots to TextPairBinding.
        sIncludes.indexes[2] = new int[] {
                4, 5, 6, 7, 8, 9, 10, 11, 12
        };
        // Must stay the same length as the layout names and slot indexes above, since the three
        // arrays are matched entry by entry.
        sIncludes.layoutIds[2] = new int[] {
                com.solrotro.bonusapp.R.layout.layout_card_details_label_value, com.solrotro.bonusapp.R.layout.layout_card_details_label_value, com.solrotro.bonusapp.R.layout.layout_card_details_label_value, com.solrotro.bonusapp.R.layout.layout_card_details_label_value, com.solrotro.bonusapp.R.layout.layout_card_details_label_value, com.solrotro.bonusapp.R.layout.layout_card_details_label_value, com.solrotro.bonusapp.R.layout.layout_card_details_label_value, com.solrotro.bonusapp.R.layout.layout_card_details_label_value, com.solrotro.bonusapp.R.layout.layout_card_details_label_value
        };
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 21 follow the included rows at 4 to 12, so id-mapped views and includes
        // never share a slot.
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.statement_layout, 13);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.card_view_account_summary, 14);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.recycler_grid_buttons, 15);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.container_tnx_table, 16);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.relLayout_headerViewForStatementCard, 17);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.text_forStatementCard, 18);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.view_border, 19);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.button_accountSummary, 20);
        sViewsWithIds.put(com.solrotro.bonusapp.R.id.view_border2, 21);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 42 is known here; it is cast to VMAccountSummary, so a value of another
        // type throws ClassCastException.
        if (42 == variableId) {
            setViewModel((VMAccountSummary) variable);
        } else {
            // Returning false tells the caller the variable is not handled by this binding.
            return false;
        }
        return true;
    }
}
