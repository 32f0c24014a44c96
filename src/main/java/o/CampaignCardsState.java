/*
 * Collects campaign cards, enrolled cards, fee cards and per-kind counters, then turns them into a
 * Result made of boolean screen flags. Callers fill the lists and counters first and then call
 * computeResult, which replaces the stored result on every call. A fixed priority chain decides
 * the flags, and the first branch that matches wins. The list-based checks on cards, carousel
 * cards and enrolled cards come before the counter checks, so the counters matter only when none
 * of those list cases match.
 */
package o;

import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.data.output.campaign.cardlist.EnrolledCardOutput;

import java.io.Serializable;
import java.util.ArrayList;

public final class CampaignCardsState implements Serializable {

    public final ArrayList<CampaignCardOutput> cards          = new ArrayList<CampaignCardOutput>();

    /**
     * The sum cardCount + carouselCount + cardTextCount decides in most counter branches whether
     * resultCardCarouselCardBased or resultTrace is set.
     */
    public int cardCount         = 0, carouselCount      = 0, cardTextCount      = 0;
    int enrolledCount     = 0, confirmCount  = 0, traceCount = 0;
    final ArrayList<CampaignCardOutput> carouselCards       = new ArrayList<CampaignCardOutput>();
    final ArrayList<String>             cardIds             = new ArrayList<String>();
    public final ArrayList<String> enrolledIds = new ArrayList<String>();
    private final ArrayList<String>     selectedIds         = new ArrayList<String>();
    final ArrayList<EnrolledCardOutput> enrolledCards       = new ArrayList<EnrolledCardOutput>();
    final ArrayList<CampaignCardOutput> cardsWithFee        = new ArrayList<CampaignCardOutput>();
    public Result                       result;

    // Derives which screen states to show from the collected cards and counters
    public final Result computeResult() {

        // A fresh Result is built on each call, so flags from an earlier call never carry over
        // even though the field is overwritten in place.
        result = new Result();
        // Example: no cards, two carousel cards and one enrolled card set only
        // resultEnrolledCardBased. With no enrolled card the chain falls through, and the third
        // check then gives resultAllEnrolled.
        if (cards.size() == 0 && carouselCards.size() > 0 && enrolledCards.size() > 0) {
            result.resultEnrolledCardBased = true;
        } else if (cardsWithFee.size() == 0 && enrolledCards.size() > 0) {
            result.resultEnrolledOnly = true;
        } else if (cards.size() == 0 && carouselCards.size() > 0) {
            result.resultAllEnrolled = true;
        } else if (enrolledCount > 0) {
            result.resultTrace = true;
            if (cardCount + carouselCount + cardTextCount > 0) {
                result.resultCardCarouselCardBased = true;
            } else {
                result.resultTrace = true;
            }
        } else if (confirmCount > 0) {
            result.confirm = true;
            if (cardCount + carouselCount + cardTextCount > 0) {
                result.resultCardCarouselCardBased = true;
            } else {
                result.resultTrace = true;
            }
        } else if (traceCount > 0) {
            result.confirmWithFee = true;
            if (cardCount + carouselCount + cardTextCount > 0) {
                result.resultCardCarouselCardBased = true;
            } else {
                result.resultTrace = true;
            }
        } else if (cardCount == 1 &&
            enrolledCount + (cardTextCount + carouselCount) + (cardCount + (cardTextCount + carouselCount)) == 1) {

            result.resultTrace = true;
        } else if (cardCount > 1) {
            result.cardCarousel = true;
            if (cardCount + carouselCount + cardTextCount > 1) {
                result.resultCardCarouselCardBased = true;
            } else {
                result.resultTrace = true;
            }
        } else if (carouselCount > 0) {
            result.cardCarousel = true;
            result.confirm = true;
            if (cardCount + carouselCount + cardTextCount > 1) {
                result.resultCardCarouselCardBased = true;
            } else {
                result.resultTrace = true;
            }
        } else if (cardTextCount > 0) {
            result.cardCarouselText = true;
            result.confirmWithFee = true;
            if (cardCount + carouselCount + cardTextCount > 0) {
                result.resultCardCarouselCardBased = true;
            }
        }

        // When no branch matches, for example with all lists empty and all counters at zero, every
        // flag stays false.
        return result;
    }

    /**
     * The flags are written only by computeResult. Getters expose six of the nine, and toString
     * prints seven.
     */
    public final class Result implements Serializable {
        protected boolean cardCarousel                 = false;
        protected boolean cardCarouselText             = false;
        protected boolean confirm                      = false;
        protected boolean confirmWithFee               = false;
        protected boolean resultTrace                  = false;
        protected boolean resultCardCarouselCardBased  = false;
        protected boolean resultAllEnrolled            = false;
        protected boolean resultEnrolledCardBased      = false;
        protected boolean resultEnrolledOnly           = false;

        @Override
        public final String toString() {
            // Prints one line per flag, with each label padded to a common width and the lines
            // joined by newlines.
            return new StringBuilder().append("cardCarousel               : ").append(cardCarousel)
                    .append("\ncardCarouselText           : ").append(cardCarouselText)
                    .append("\nconfirm                    : ").append(confirm)
                    .append("\nconfirmWithFee             : ").append(confirmWithFee)
                    .append("\nresultTrace                : ").append(resultTrace)
                    .append("\nresultCardCarouselCardBased: ").append(resultCardCarouselCardBased)
                    .append("\nresultAllEnrolled          : ").append(resultAllEnrolled).toString();
        }

        public final boolean cardCarouselText() {
            return cardCarouselText;
        }

        public final boolean confirm() {
            return confirm;
        }

        public final boolean confirmWithFee() {
            return confirmWithFee;
        }

        public final boolean resultTrace() {
            return resultTrace;
        }

        public final boolean resultCardCarouselCardBased() {
            return resultCardCarouselCardBased;
        }

        public final boolean resultAllEnrolled() {
            return resultAllEnrolled;
        }
    }
}
