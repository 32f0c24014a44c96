package o;

/**
 * Gives a card id and converts itself into a SingleUseKey.
 */
public interface GetSUKForCardInput {
    String getCardId();

    SingleUseKey toSingleUseKey();
}
