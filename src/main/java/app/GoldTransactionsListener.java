package app;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.gold.GoldTransaction;
import com.solrotro.bonusapp.data.output.card.gold.GoldTxnWithHeaderOutput;

import java.util.List;
import java.util.Objects;
import o.ErrorOutputHolder;

/**
 * Result listener for the gold transactions request. On success it fills the fragment's list; on
 * failure it reports through the current activity.
 */
final class GoldTransactionsListener implements ErrorOutputHolder.ResultCallback {
    final GoldTransactionsFragment fragment;

    GoldTransactionsListener(GoldTransactionsFragment goldTransactionsFragment) {
        fragment = goldTransactionsFragment;
    }

    @Override
    public final void onSuccess(BaseOutputBean baseOutputBean) {
        // The response is cached under card id + masked number + "0" and read back from there.
        CardDetailsMainActivity.getOutputCache().put(fragment.card.getCardId() + fragment.card.getCardMaskedNumber() + "0", baseOutputBean);
        GoldTransactionsFragment goldTransactionsFragment = fragment;
        // Reads back the entry just stored, so the adapter is built from the cached value.
        // requireNonNull fails fast if the entry is missing, and the cast assumes the response is
        // a GoldTxnWithHeaderOutput.
        BaseOutputBean cachedOutput = (BaseOutputBean) CardDetailsMainActivity.getOutputCache().get(fragment.card.getCardId() + fragment.card.getCardMaskedNumber() + "0");
        Objects.requireNonNull(cachedOutput);
        List<GoldTransaction> goldTransactions = ((GoldTxnWithHeaderOutput) cachedOutput).getResponseData().getGoldTransactions();
        goldTransactionsFragment.adapter = new GoldTransactionsFragment.GoldTransactionAdapter(goldTransactions);
        RecyclerView recyclerView = fragment.binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        // 0 is View.VISIBLE. The list is shown only after its adapter data exists.
        fragment.binding.recyclerView.setVisibility(0);
        fragment.binding.recyclerView.setAdapter(fragment.adapter);
        fragment.refreshViews();
    }

    @Override
    public final void onError(ErrorOutput errorOutput) {
        // Assumes the current activity is a BaseBonusActivity; both the loading hide and the error
        // display go through it.
        GBApplication.isLogEnabled();
        ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
        ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showError(errorOutput, true);
    }
}
