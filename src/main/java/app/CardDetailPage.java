/*
 * Builds the reward part of a card's account summary by inflating row layouts and appending them,
 * in order, to bridge.container. addRewardViews adds a title row and the reward rows, then, for
 * products whose family code is "MS" or "MSB", a collapsible miles row. Tapping that row's title
 * goes through onMilesTitleClick. toggleMilesValue either collapses the row or expands it, and it
 * requests available miles through cardService only while the cached text field is blank.
 * currentView is shared scratch state: each helper reassigns it to the row it just inflated before
 * adding that row.
 */
package app;
import o.ErrorOutputHolder;
import common.CardService;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.thy.ThyQueryInput;
import com.solrotro.bonusapp.data.input.card.thy.ThyQueryWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.statement.StatementReward;
import com.solrotro.bonusapp.data.output.card.statement.StatementofAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.card.thy.ThyQueryWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import o.VMMoreMenu;
import common.VisilabsBridge;

public class CardDetailPage extends BasePage {
    static int branchCounter = 1;
    static int branchCounterSeed;
    private PageBinding bridge;
    /**
     * Cached available-miles string; null or blank means miles have not been loaded yet, and it is
     * set only by a successful miles response.
     */
    private String text;
    /**
     * Most recently inflated row, overwritten by every helper that adds a row, so it does not hold
     * a lasting reference to any one row.
     */
    private View currentView;
    PageReaders.Reader firstReader;
    PageReaders.Reader secondReader;
    PageReaders.Reader thirdReader;
    CardService cardService = CardService.getInstance();
    Resources resources;
    /**
     * When null, the reward rows are still added, but the miles row is never built.
     */
    private ProductListItem product;
    private BaseBonusActivity activity;

    /**
     * Order matters: the title row is added first, then the reward list rows, then the optional
     * miles row, so the container shows them top to bottom in that sequence.
     */
    private void addRewardViews(StatementofAccountSummaryOutput statementOfAccountOutput, CardDetailOutput cardDetailOutput,
                                CardItem cardItem) {
        currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_reward_title, null);
        this.prepareTitleView();
        this.bridge.container.addView(currentView);
        this.addRewardList(statementOfAccountOutput, cardItem);
        // Returning here keeps the reward rows already added and skips only the miles section.
        if (product == null) {
            return;
        }
        // The comparison is exact and case-sensitive: "MS" and "MSB" get a miles row, while "ms"
        // or "MSX" do not.
        if (product.getFamilyParameterCode().equals("MS") || product.getFamilyParameterCode().equals("MSB")) {
            currentView = activity.getLayoutInflater().inflate(R.layout.item_account_summary_reward_miles,
                    null);
            RelativeLayout layout_mileRewardTitle = (RelativeLayout) currentView
                    .findViewById(R.id.layout_mileRewardTitle);
            final ImageView image_mileRewardArrrow = (ImageView) currentView
                    .findViewById(R.id.image_mileRewardArrrow);
            final LinearLayout layout_milesRewardValue = (LinearLayout) currentView
                    .findViewById(R.id.layout_milesRewardValue);
            final GBTextView text_mileRewardValue = (GBTextView) currentView
                    .findViewById(R.id.text_mileRewardValue);
            // The listener captures this row's own views and the card objects, so each tap toggles
            // the same row and reuses the same card data.
            layout_mileRewardTitle.setOnClickListener(view1 -> {
                onMilesTitleClick(this, layout_milesRewardValue,
                        image_mileRewardArrrow, cardDetailOutput, text_mileRewardValue, cardItem,
                        view1);
            });
            this.bridge.container.addView(currentView);
            refreshContent();
        }
    }

    /**
     * Expands or collapses the miles value; an expand shows the cached text at once, or defers
     * showing it until loadAvailableMiles succeeds.
     */
    private void toggleMilesValue(LinearLayout layout_milesRewardValue, ImageView image_mileRewardArrrow, CardDetailOutput cardDetailOutput,
                              GBTextView text_mileRewardValue, CardItem cardItem) {
        if (layout_milesRewardValue.getVisibility() == View.VISIBLE) {
            layout_milesRewardValue.setVisibility(View.GONE);
            image_mileRewardArrrow.setImageResource(R.drawable.drop_down_ikon_ters);
        } else {
            // Trimming means whitespace-only text such as "  " also counts as not loaded and
            // triggers a new request.
            if (this.text == null || this.text.trim().length() <= 0) {
                // Miles are not known yet, so they are requested first.
                loadAvailableMiles(cardDetailOutput, text_mileRewardValue, layout_milesRewardValue,
                        image_mileRewardArrrow, cardItem);
            } else {
                text_mileRewardValue.setText(this.text);
                layout_milesRewardValue.setVisibility(View.VISIBLE);
                image_mileRewardArrrow.setImageResource(R.drawable.drop_down_ikon);
            }
        }
        // Runs in every branch, including the request branch, where the row is still hidden
        // because the response has not arrived yet.
        refreshContent();
    }

    /**
     * Wraps a query carrying the card detail's tkNo in a header input; on success it fills and
     * expands the row, and on error it leaves text unset so the next expand tries again.
     */
    private void loadAvailableMiles(CardDetailOutput cardDetailOutput, final GBTextView text_mileRewardValue,
                                      final LinearLayout layout_milesRewardValue, final ImageView image_mileRewardArrrow, CardItem cardItem) {
        ThyQueryWithHeaderInput input = new ThyQueryWithHeaderInput();
        ThyQueryInput requestThyCardDetail = new ThyQueryInput();
        requestThyCardDetail.setTkNo(cardDetailOutput.getTkNo());
        input.setRequestData(requestThyCardDetail);
        this.cardService
                .call(input, getRequestOwner(), 15, new ErrorOutputHolder.ResultCallback() {
                    @Override
                    public final void onSuccess(BaseOutputBean baseOutputBean) {
                        // The response is cast to ThyQueryWithHeaderOutput, and the miles value is
                        // cached before the views are updated, so later expands skip the request.
                        CardDetailPage.this.text = ((ThyQueryWithHeaderOutput) baseOutputBean).getResponseData().getAvailableMiles().toString();
                        text_mileRewardValue.setText(CardDetailPage.this.text);
                        GBApplication.hideLoading();
                        layout_milesRewardValue.setVisibility(View.VISIBLE);
                        image_mileRewardArrrow.setImageResource(R.drawable.drop_down_ikon);
                        // Called only after the row is visible, so whatever runs there sees the
                        // expanded state.
                        CardDetailPage.this.onMilesLoaded();
                        // The tracking event's product value is the card's product number prefixed
                        // with "URN_"; for product number 123 it is "URN_123".
                        try {
                            HashMap<String, String> fieldsToSet = new HashMap<>();
                            fieldsToSet.put("OM.urun", "URN_" + cardItem.getProductNumber().toString());
                            fieldsToSet.put("OM.urun_action", "MilInceleme");
                            VisilabsBridge.getInstance(CardDetailPage.this.activity).sendEvent("mobile_kart_detay",
                                    fieldsToSet);
                        } catch (Exception e) {
                            // Tracking failures do not affect the screen.
                        }
                    }

                    @Override
                    public final void onError(ErrorOutput errorOutput) {
                        // Loading is hidden in both outcomes, even when the error display is
                        // skipped below.
                        GBApplication.hideLoading();
                        // While pendingRequest is set, the error is not shown and the activity's
                        // loading state is left as is.
                        if (CardDetailPage.this.pendingRequest != null) {
                            return;
                        }
                        // Guards against a missing activity so that an error arriving without one
                        // does not throw.
                        if (CardDetailPage.this.activity != null) {
                            CardDetailPage.this.activity.stopLoading();
                            CardDetailPage.this.activity.showError(errorOutput, true);
                        }
                    }
                });
    }

    /**
     * Picks the layout of the reward rows: a non-blank related card number splits rewards into two
     * blocks, and otherwise a single flat list is shown.
     */
    private void addRewardList(StatementofAccountSummaryOutput statementOfAccountOutput, CardItem cardItem) {
        String relatedCardNumberMasked = statementOfAccountOutput.getRelatedCardNumberMasked();
        if (relatedCardNumberMasked != null && relatedCardNumberMasked.trim().length() > 0) {
            // Rewards coded "N" belong to this card; other non-empty codes to the related card.
            List<StatementReward> nonLoyaltyRewards = new ArrayList<>();
            List<StatementReward> loyaltyRewards = new ArrayList<>();
            Iterator<StatementReward> iterator = statementOfAccountOutput.getRewardList().iterator();
            while (iterator.hasNext()) {
                StatementReward reward = iterator.next();
                // Rewards with an empty code fall through both checks and are not shown in this
                // branch.
                if (reward.getCompanionMainCode().equals("N")) {
                    nonLoyaltyRewards.add(reward);
                } else if (!reward.getCompanionMainCode().isEmpty()) {
                    loyaltyRewards.add(reward);
                }
            }
            // The block for this card, headed by its own masked number, always comes before the
            // related-card block.
            addCardRewards(nonLoyaltyRewards, cardItem);
            this.addRelatedCardRewards(loyaltyRewards, statementOfAccountOutput);
            return;
        }

        this.addCompanionRewards(statementOfAccountOutput);
    }

    /**
     * Adds one title/value row per reward in list order, without a bonus-info header, skipping
     * rewards whose code is empty.
     */
    private void addCompanionRewards(StatementofAccountSummaryOutput statementOfAccountOutput) {
        Iterator<StatementReward> iterator = statementOfAccountOutput.getRewardList().iterator();

        while (iterator.hasNext()) {
            StatementReward reward = iterator.next();
            if (reward.getCompanionMainCode().isEmpty()) {
                continue;
            }

            this.currentView = this.activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header, null);
            ((GBTextView) this.currentView.findViewById(R.id.text_title)).setText(reward.getRewardText());
            ((GBTextView) this.currentView.findViewById(R.id.text_value)).setText(reward.getRewardValue());
            this.bridge.container.addView(this.currentView);
        }
    }

    /**
     * Adds a bonus-info row whose string placeholders are filled with the masked related card
     * number, then one row per reward in the given list; an empty list yields only the info row.
     */
    private void addRelatedCardRewards(List<StatementReward> nonLoyaltyRewards, StatementofAccountSummaryOutput statementOfAccountOutput) {
        this.currentView = this.activity.getLayoutInflater().inflate(R.layout.item_account_summary_mile_bonus_info,
                null);
        ((GBTextView) this.currentView.findViewById(R.id.text_bonusRewardInfo))
                .setText(VMMoreMenu.fillPlaceholders(this.resources.getString(R.string.account_summary_reward_bonus_info),
                        VMMoreMenu.maskCard(statementOfAccountOutput.getRelatedCardNumberMasked())));
        this.bridge.container.addView(this.currentView);
        Iterator<StatementReward> iterator = nonLoyaltyRewards.iterator();

        while (iterator.hasNext()) {
            StatementReward reward = iterator.next();
            this.currentView = this.activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header,
                    null);
            ((GBTextView) this.currentView.findViewById(R.id.text_title)).setText(reward.getRewardText());
            ((GBTextView) this.currentView.findViewById(R.id.text_value)).setText(reward.getRewardValue());
            this.bridge.container.addView(this.currentView);
        }
    }

    /**
     * Same shape as addRelatedCardRewards, but the info text uses the card item's own masked
     * number, and it receives the rewards coded "N".
     */
    private void addCardRewards(List<StatementReward> nonLoyaltyRewards, CardItem cardItem) {
        this.currentView = this.activity.getLayoutInflater().inflate(R.layout.item_account_summary_mile_bonus_info,
                null);
        ((GBTextView) this.currentView.findViewById(R.id.text_bonusRewardInfo)).setText(VMMoreMenu.fillPlaceholders(
                this.resources.getString(R.string.account_summary_reward_bonus_info), VMMoreMenu.maskCard(cardItem.getCardMaskedNumber())));
        this.bridge.container.addView(this.currentView);
        Iterator<StatementReward> iterator = nonLoyaltyRewards.iterator();

        while (iterator.hasNext()) {
            StatementReward reward = iterator.next();
            this.currentView = this.activity.getLayoutInflater().inflate(R.layout.item_account_summary_rewards_header,
                    null);
            ((GBTextView) this.currentView.findViewById(R.id.text_title)).setText(reward.getRewardText());
            ((GBTextView) this.currentView.findViewById(R.id.text_value)).setText(reward.getRewardValue());
            this.bridge.container.addView(this.currentView);
        }
    }
}
