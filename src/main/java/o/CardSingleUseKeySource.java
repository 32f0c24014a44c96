/*
 * A card source that gives its card id and can turn itself into a SingleUseKey.
 */
package o;

public interface CardSingleUseKeySource {
    String getCardId();

    SingleUseKey toSingleUseKey();
}
