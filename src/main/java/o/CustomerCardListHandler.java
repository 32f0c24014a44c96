/*
 * Builds a CampaignCardFlow from the campaign card response that CampaignCardListLoader cached in
 * ParamStore, and runs when ParameterCache delivers the customer card list. Campaign cards marked
 * "N" are counted by enrollment type ("01" or "02") and by fee status; all other non-null cards go
 * into the enrolled list. Explanation texts of enrolled cards are collected in first-seen order
 * without repeats, once over all enrolled cards and once over those marked "Y". onLoaded is called
 * with the summary in every case, including when nothing is cached.
 */
package o;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.EnrolledCardOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.Objects;
import common.CampaignCardFlow;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Turns the cached campaign card list into a CampaignCardFlow and delivers it to the loader's
 * callback.
 */
public final class CustomerCardListHandler implements ParameterCache.BeanCallback {
    /**
     * The caller's callback, passed through from CampaignCardListLoader.load.
     */
    public final CampaignCardListLoader.CampaignCardListCallback callback;
    /**
     * Provides the shared Crashlytics instance used for the log lines below.
     */
    public final CampaignCardListLoader loader;

    public CustomerCardListHandler(CampaignCardListLoader loader, CampaignCardListLoader.CampaignCardListCallback campaignCardListCallback) {
        this.loader = loader;
        this.callback = campaignCardListCallback;
    }

    // Sorts the cached campaign cards into the summary and reports it to the callback.
    public final void accept(BaseOutputBean baseOutputBean) {
        CampaignCardListLoader cardListLoader = this.loader;
        CampaignCardListLoader.CampaignCardListCallback campaignCardListCallback = this.callback;
        CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput = (CustomerCardListWithHeaderOutput) baseOutputBean;
        // This reads what CampaignCardListLoader cached. If it or either of its lists is missing,
        // the summary is still delivered without them.
        CampaignCardListWithHeaderOutput campaignCardListWithHeaderOutput = (CampaignCardListWithHeaderOutput) ParamStore.get("CAMPAIGN_CARD_LIST");
        CampaignCardFlow summary = new CampaignCardFlow();
        if (campaignCardListWithHeaderOutput != null && campaignCardListWithHeaderOutput.getResponseData().getCampaignCardList() != null) {
            for (CampaignCardOutput next : campaignCardListWithHeaderOutput.getResponseData().getCampaignCardList()) {
                if (next != null) {
                    // Only an exact "N" counts as unenrolled; any other indicator, including null,
                    // sends the card to enrolledCampaignCards.
                    if ("N".equals(next.getCardEnrollmentInd())) {
                        summary.unenrolledCards.add(next);
                        // A card whose type is neither "01" nor "02", or whose fee indicator is
                        // neither "N" nor "Y", is still listed but is not counted.
                        if ("02".equals(next.getEnrollmentType())) {
                            if ("N".equals(next.getMenuFeeInd())) {
                                summary.type02NoFeeCount++;
                            } else if ("Y".equals(next.getMenuFeeInd())) {
                                // compareTo ignores scale, so a fee of 0.00 counts as zero fee.
                                if (next.getMenuFeeAmount() != null && BigDecimal.ZERO.compareTo(next.getMenuFeeAmount()) == 0) {
                                    summary.type02ZeroFeeCount++;
                                } else {
                                    // A fee indicator of "Y" with a null or nonzero amount is
                                    // counted as paid. For example, 0.00 is counted as zero fee,
                                    // while null and 5 are both counted as paid.
                                    summary.type02PaidCount++;
                                }
                            }
                        } else if ("01".equals(next.getEnrollmentType())) {
                            if ("N".equals(next.getMenuFeeInd())) {
                                summary.type01NoFeeCount++;
                            } else if ("Y".equals(next.getMenuFeeInd())) {
                                if (next.getMenuFeeAmount() != null && BigDecimal.ZERO.compareTo(next.getMenuFeeAmount()) == 0) {
                                    summary.type01ZeroFeeCount++;
                                } else {
                                    summary.type01PaidCount++;
                                }
                            }
                        }
                    } else {
                        summary.enrolledCampaignCards.add(next);
                    }
                    // Every non-null card ends up in allCampaignCards, whether or not it is
                    // enrolled.
                    summary.allCampaignCards.add(next);
                }
                // This log line also runs for null entries, with an empty ID.
                FirebaseCrashlytics tracker = cardListLoader.status;
                StringBuilder sb = new StringBuilder("CAMP CARD ID:");
                sb.append(next == null || next.getCardId() == null ? "" : next.getCardId());
                tracker.log(sb.toString());
            }
        }
        if (campaignCardListWithHeaderOutput != null && campaignCardListWithHeaderOutput.getResponseData().getEnrolledCardList() != null) {
            campaignCardListWithHeaderOutput.getResponseData().getCampaignCardList();
            for (EnrolledCardOutput enrolledCard : campaignCardListWithHeaderOutput.getResponseData().getEnrolledCardList()) {
                // Every enrolled card is added here, whatever its enrollment indicator.
                summary.enrolledCards.add(enrolledCard);
                boolean textSeen = false;
                // A linear search keeps explanationTexts free of repeats. Objects.equals lets a
                // null text match another null, so texts A, B, A, null, null give [A, B, null].
                Iterator<String> iterator = summary.explanationTexts.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    } else if (Objects.equals(iterator.next(), enrolledCard.getExplanationText())) {
                        textSeen = true;
                        break;
                    }
                }
                if (!textSeen) {
                    summary.explanationTexts.add(enrolledCard.getExplanationText());
                }
                // Only cards marked "Y" feed enrolledExplanationTexts, which removes repeats the
                // same way.
                if ("Y".equals(enrolledCard.getCardEnrollmentInd())) {
                    Iterator<String> enrolledIterator = summary.enrolledExplanationTexts.iterator();
                    boolean enrolledTextSeen = false;
                    while (true) {
                        if (!enrolledIterator.hasNext()) {
                            break;
                        } else if (Objects.equals(enrolledIterator.next(), enrolledCard.getExplanationText())) {
                            enrolledTextSeen = true;
                            break;
                        }
                    }
                    if (!enrolledTextSeen) {
                        summary.enrolledExplanationTexts.add(enrolledCard.getExplanationText());
                    }
                    // Logged once for each "Y" card, even when its text was already collected.
                    FirebaseCrashlytics tracker = cardListLoader.status;
                    StringBuilder sb = new StringBuilder("CARD EXP TEXT:");
                    sb.append(enrolledCard.getExplanationText() == null ? "" : enrolledCard.getExplanationText());
                    tracker.log(sb.toString());
                }
            }
        }
        // When no cached response exists, the summary is delivered with nothing added to it.
        campaignCardListCallback.onLoaded(summary);
    }
}
