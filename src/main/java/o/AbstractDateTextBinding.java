/*
 * Holds the views of a data-binding layout with eight text views and declares the two variables a
 * generated subclass must bind: a CountDownStatus and a status colour string. The constructor
 * stores each passed view in its public field, so the subclass reads views through these fields
 * once super-construction is done.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public abstract class AbstractDateTextBinding extends ViewDataBinding {
    public final GBTextView firstText;
    public final GBTextView fifthText;
    public final GBTextView seventhText;
    public final GBTextView eighthText;
    public final GBTextView amountText;
    public final GBTextView dateText;
    public final GBTextView merchantText;
    protected CountDownStatus txnList;
    protected String statusColor;
    public final GBTextView statusText;

    public abstract void setTxnList(CountDownStatus countDownStatus);

    public abstract void setStatusColor(String str);

    /**
     * Parameter order differs from field names: the second view becomes merchantText, the third
     * statusText, the fourth amountText and the sixth dateText; the 0 passed to super means no
     * observable local fields are tracked.
     */
    protected AbstractDateTextBinding(Object obj, View view, GBTextView firstText, GBTextView secondText, GBTextView statusText, GBTextView fourthText, GBTextView fifthText, GBTextView sixthText, GBTextView seventhText, GBTextView eighthText) {
        super(obj, view, 0);
        this.firstText = firstText;
        this.merchantText = secondText;
        this.statusText = statusText;
        this.amountText = fourthText;
        this.fifthText = fifthText;
        this.dateText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }
}
