/*
 * Handles the result of a gold-transaction request for CurrentTermSpendingFragment. On success,
 * the response is stored in the gold transaction cache, read back, wrapped in a new adapter and
 * shown in the fragment's gold list, and then the page is tracked. On error, the current
 * activity's loading indicator is hidden and the error is shown.
 */
package app;

import android.view.View;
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

final class GoldTransactionsListener implements ErrorOutputHolder.ResultCallback {
    final CurrentTermSpendingFragment fragment;

    GoldTransactionsListener(CurrentTermSpendingFragment goldTransactionsFragment) {
        fragment = goldTransactionsFragment;
    }

    @Override
    public final void onSuccess(BaseOutputBean baseOutputBean) {
        // The response is cached under card id + masked number + "0" and read back from there.
        CardDetailsMainActivity.getGoldTransactionCache().put(fragment.cardItem.getCardId() + fragment.cardItem.getCardMaskedNumber() + "0", baseOutputBean);
        CurrentTermSpendingFragment goldTransactionsFragment = fragment;
        // The read-back uses the same key as the put above; if the keys ever differ,
        // requireNonNull throws here.
        BaseOutputBean cachedOutput = CardDetailsMainActivity.getGoldTransactionCache().get(fragment.cardItem.getCardId() + fragment.cardItem.getCardMaskedNumber() + "0");
        Objects.requireNonNull(cachedOutput);
        // A successful output is assumed to be a GoldTxnWithHeaderOutput; any other subtype makes
        // this cast throw ClassCastException.
        List<GoldTransaction> goldTransactions = ((GoldTxnWithHeaderOutput) cachedOutput).getResponseData().getGoldTransactions();
        goldTransactionsFragment.goldAdapter = new CurrentTermSpendingFragment.GoldTransactionAdapter(goldTransactions);
        RecyclerView recyclerView = fragment.views.goldList;
        // The list lays out no rows without a layout manager. requireActivity throws if the
        // fragment is no longer attached when the response arrives.
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.requireActivity()));
        fragment.views.goldList.setVisibility(View.VISIBLE);
        fragment.views.goldList.setAdapter(fragment.goldAdapter);
        // Tracking runs only after the list has its adapter and is visible.
        fragment.trackTransactionPage();
    }

    @Override
    public final void onError(ErrorOutput errorOutput) {
        // Both calls below cast the current activity to BaseBonusActivity, so an error that
        // arrives while another kind of activity is in front throws ClassCastException.
        GBApplication.isLogEnabled();
        ((BaseBonusActivity) BonusApplication.getCurrentActivity()).hideLoading();
        ((BaseBonusActivity) BonusApplication.getCurrentActivity()).showError(errorOutput, true);
    }
}
