/*
 * Shows the bonus amounts of one card, one row per firm. onCreate reads the card id from the
 * intent and binds the list and empty-state views. onContentReady sends one request for that id,
 * and onReceived rebuilds the list from the answer. The progress indicator shown before the
 * request is hidden by whichever callback ends it: the answer, an error or a cancel.
 */
package com.solrotro.bonusapp.activity.carddetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.player.PlayerBonusListInput;
import com.solrotro.bonusapp.data.input.card.player.PlayerBonusListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListItem;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListOutput;
import com.solrotro.bonusapp.data.output.card.player.PlayerBonusListWithHeaderOutput;

import core.ServiceClient;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

/**
 * The card's firm bonuses (screen PBL1), opened from the card details' firm bonus row with the
 * card's id under "debt_info_card_id": card/getPlayerBonusList, one row per firm with its bonus
 * amount.
 */
public class PlayerBonusListActivity extends BaseBonusActivity implements ServiceClient.Listener {
    /**
     * Stays null when the intent has no extras, and the request then carries a null card id.
     */
    String cardId;
    LinearLayout listLayout;
    TextView emptyText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is already in place while the base class's
        // onCreate runs.
        requiredLoginLevel = 2;
        super.onCreate(savedInstanceState);
        View parentView = LayoutInflater.from(this).inflate(R.layout.activity_player_bonus_list, null);
        setContentLayout(parentView);
        setHeaderTitle(getString(R.string.card_info_total_player_bonus));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cardId = extras.getString("debt_info_card_id");
        }
        listLayout = findViewById(R.id.player_bonus_list);
        emptyText = findViewById(R.id.player_bonus_empty);
    }

    @Override
    public void onContentReady() {
        loadOnResume = false;
        PlayerBonusListInput input = new PlayerBonusListInput();
        input.setCardId(cardId);
        PlayerBonusListWithHeaderInput request = new PlayerBonusListWithHeaderInput();
        request.setRequestData(input);
        ServiceClient client = new ServiceClient(ResponseSpecRegistry.getSpec(80), getScreenCode());
        // The activity is its own listener, so the answer comes back to onReceived, onErrorOccured
        // or onCanceled below.
        client.listener = this;
        showProgress();
        client.execute(request);
    }

    @Override
    public String getScreenCode() {
        return "PBL1";
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onReceived(BaseOutputBean output) {
        hideProgress();
        PlayerBonusListOutput list = ((PlayerBonusListWithHeaderOutput) output).getResponseData();
        // Cleared on every answer so that a second load replaces the rows instead of appending to
        // them.
        listLayout.removeAllViews();
        // A missing response body, a missing list and a list with zero items all count as empty;
        // each shows the empty text and adds no rows.
        boolean empty = list == null || list.getPlayerBonusList() == null || list.getPlayerBonusList().isEmpty();
        emptyText.setVisibility(empty ? View.VISIBLE : View.GONE);
        if (empty) {
            return;
        }
        for (PlayerBonusListItem item : list.getPlayerBonusList()) {
            // Inflated against listLayout to get its layout params but not attached, because
            // addView below attaches it; every amount is formatted with the TL suffix.
            View row = LayoutInflater.from(this).inflate(R.layout.item_player_bonus, listLayout, false);
            ((TextView) row.findViewById(R.id.player_bonus_firm)).setText(item.getFirmName());
            ((TextView) row.findViewById(R.id.player_bonus_amount)).setText(VMMoreMenu.formatAmount(item.getBonusAmount(), "TL"));
            listLayout.addView(row);
        }
    }

    @Override
    public void onErrorOccured(ErrorOutput errorOutput) {
        hideProgress();
        showError(errorOutput, true);
    }

    @Override
    public void onCanceled() {
        hideProgress();
    }
}
