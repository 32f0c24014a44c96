package o;

import android.graphics.drawable.Drawable;

/**
 * Written for o.CardDelegate (no file held it): the card view a card delegate works on (cardview's CardViewDelegate,
 * package-private in the served cardview), with the members o.RoundedCardDelegate calls: getBackground tells whether
 * the card keeps its content clear of the rounded corners, getDrawable/setCardBackground read and set the card's
 * background drawable, setMinimumSize and setPadding set its minimum size and the padding the shadow takes.
 */
public interface CardHost {
    boolean getBackground();

    Drawable getDrawable();

    void setCardBackground(Drawable drawable);

    void setMinimumSize(int width, int height);

    void setPadding(int left, int top, int right, int bottom);
}
