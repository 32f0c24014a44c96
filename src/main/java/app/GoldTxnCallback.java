package app;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.gold.GoldTxnWithHeaderOutput;

import o.ErrorOutputHolder;

/**
 * The current-term list's gold transactions request: the answer is cached under the card's id,
 * masked number and "0", as the list reads it on its next footer bind, and shown in the footer's
 * gold list; a failure is shown on the current screen.
 */
final class GoldTxnCallback implements ErrorOutputHolder.ResultCallback {
    final CurrentTermSpendingFragment fragment;

    GoldTxnCallback(CurrentTermSpendingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(BaseOutputBean output) {
        CardDetailsMainActivity.getGoldTransactionCache().put(fragment.cardItem.getCardId() + fragment.cardItem.getCardMaskedNumber() + "0", output);
        fragment.goldAdapter = new CurrentTermSpendingFragment.GoldTransactionAdapter(((GoldTxnWithHeaderOutput) output).getResponseData().getGoldTransactions());
        fragment.views.goldList.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.views.goldList.setVisibility(View.VISIBLE);
        fragment.views.goldList.setAdapter(fragment.goldAdapter);
        fragment.trackTransactionPage();
    }

    @Override
    public final void onError(ErrorOutput errorOutput) {
        ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
        ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showError(errorOutput, false);
    }
}
