package o;

/**
 * Written for o.CardDelegate (no file held it): the card view a card delegate works on (cardview's CardViewDelegate,
 * package-private in the served cardview). CardDelegate calls no member of it.
 */
public interface CardHost {
}
