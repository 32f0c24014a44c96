/*
 * Second step of the postpone setup: from a successful financial parameter response it derives the
 * allowed postpone range and the card's outstanding balances, then fills and shows the postpone
 * inputs on the fragment reached through listener.presenter. It reads offerDemandDetail and
 * cardDetail, which must already be set on the presenter;
 * CardPostponeFragment$PaymentTypeCheckListener$1 stores the first before sending this request. It
 * always writes financialParameters, and it writes remainingDebt, maxPaymentAmount,
 * maxPostponeAmount and minAmount only when the balances are found.
 */
package o;

import core.ServiceClient;

import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailHeader;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterListOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterOutput;
import com.solrotro.bonusapp.data.output.pcm.financialparameter.FinancialParameterWithHeaderOutput;

import java.math.BigDecimal;
import o.VMMoreMenu;

final class CardPostponeFragment$PaymentTypeCheckListener$5 implements ServiceClient.Listener {

    final SingleCardPaymentFragment.PaymentTypeCheckListener listener;

    CardPostponeFragment$PaymentTypeCheckListener$5(SingleCardPaymentFragment.PaymentTypeCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onStarted() {
        listener.presenter.bonusActivity.showLoading();
    }

    @Override
    public final void onReceived(BaseOutputBean bean) {
        if (bean instanceof FinancialParameterWithHeaderOutput) {
            HeaderOutput headerOutput = bean.getResponseHeader();
            if (headerOutput != null) {
                if ("1".equals(headerOutput.getReturnCode())) {
                    FinancialParameterListOutput financialParameterListOutput = ((FinancialParameterWithHeaderOutput) bean).getResponseData();
                    listener.presenter.financialParameters = financialParameterListOutput.getFinancialParameterList();
                    // minAmount becomes the larger of the offer detail minimum and the first
                    // financial parameter's minimum, and maxBigDecimal the smaller of the two
                    // maxima, so the range is their overlap; later parameters are ignored. For
                    // example, a detail range of 100 to 5000 and a parameter range of 200 to 4000
                    // give 200 to 4000.
                    BigDecimal minAmount = listener.presenter.offerDemandDetail.getMinAmount();
                    if (!listener.presenter.financialParameters.isEmpty() && listener.presenter.financialParameters.get(0).getMinAmount().compareTo(minAmount) > 0) {
                        minAmount = listener.presenter.financialParameters.get(0).getMinAmount();
                    }
                    BigDecimal maxBigDecimal = listener.presenter.offerDemandDetail.getMaxAmount();
                    if (!listener.presenter.financialParameters.isEmpty() && listener.presenter.financialParameters.get(0).getMaxAmount().compareTo(maxBigDecimal) < 0) {
                        maxBigDecimal = listener.presenter.financialParameters.get(0).getMaxAmount();
                    }
                    BigDecimal totalBigDecimal = null;
                    BigDecimal minBigDecimal = null;
                    // Each header with currency code "949" overwrites both balances, so the last
                    // matching header wins. If no header matches, the inputs are left unchanged,
                    // but loading is still hidden below.
                    for (CardDetailHeader cardDetailHeader : listener.presenter.cardDetail.getHeaderList()) {
                        if ("949".equals(cardDetailHeader.getCurrencyCode())) {
                            totalBigDecimal = cardDetailHeader.getOutstandingTotalBalanceAmount();
                            minBigDecimal = cardDetailHeader.getOutstandingMinimumBalanceAmount();
                        }
                    }
                    if (minBigDecimal != null && totalBigDecimal != null) {
                        listener.presenter.remainingDebt = totalBigDecimal;
                        listener.presenter.views.amountLayout.setVisibility(View.GONE);
                        listener.presenter.views.amountInput.setAmount(BigDecimal.ZERO);
                        // The payment field's upper bound is the total balance minus minAmount.
                        // With a total of 6000 and a minAmount of 200 it reads 5800, which is also
                        // kept in maxPaymentAmount.
                        listener.presenter.views.postponePaymentAmountInput.setDetails(listener.presenter.getActivity().getResources().getString(R.string.card_postpone_sub_txt_max).replace("#PARAM1", VMMoreMenu.formatDecimal(totalBigDecimal.subtract(minAmount))));
                        listener.presenter.maxPaymentAmount = totalBigDecimal.subtract(minAmount);
                        listener.presenter.views.postponePaymentAmountInput.setAmount(minBigDecimal);
                        // intValue truncates, so a minimum balance below 1, such as 0.50, also
                        // hides the payment field, as does a negative one.
                        if (minBigDecimal.intValue() <= 0) {
                            listener.presenter.views.postponePaymentAmountInput.setVisibility(View.GONE);
                        }
                        listener.presenter.views.postponeAmountInput.setDetails(listener.presenter.getActivity().getResources().getString(R.string.card_postpone_sub_txt_min_max).replace("#PARAM1", VMMoreMenu.formatDecimal(minAmount)).replace("#PARAM2", VMMoreMenu.formatDecimal(maxBigDecimal)));
                        listener.presenter.maxPostponeAmount = maxBigDecimal;
                        listener.presenter.minAmount = minAmount;
                        // The default postpone amount is whatever remains after the minimum
                        // payment, capped at the top of the range. A total of 6000 and a minimum
                        // of 1200 leave 4800, which is cut to 4000.
                        BigDecimal postponeAmount = totalBigDecimal.subtract(minBigDecimal);
                        if (postponeAmount.compareTo(maxBigDecimal) > 0) {
                            postponeAmount = maxBigDecimal;
                        }
                        listener.presenter.views.postponeAmountInput.setAmount(postponeAmount);
                        listener.presenter.views.postponePaymentAmountInput.setAmount(minBigDecimal);
                        if (minBigDecimal.intValue() <= 0) {
                            listener.presenter.views.postponePaymentAmountInput.setVisibility(View.GONE);
                        }
                        listener.presenter.views.postponeAmountLayout.setVisibility(View.VISIBLE);
                    }
                    // Runs for every successful response, whether or not the balances were found.
                    listener.presenter.bonusActivity.hideLoading();
                }
            }
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        listener.presenter.bonusActivity.showError(errorOutput, true);
        listener.presenter.bonusActivity.hideLoading();
    }

    @Override
    public final void onCanceled() {
        listener.presenter.bonusActivity.hideLoading();
    }
}
