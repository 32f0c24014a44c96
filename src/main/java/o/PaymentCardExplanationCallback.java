/*
 * Once the product list bean arrives, shows on the soft-login screen the explanation text of the
 * product that matches a card's product number.
 */
package o;

import com.solrotro.bonusapp.activity.login.LoginFromSoftActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

public final class PaymentCardExplanationCallback
        implements ParameterCache.BeanCallback {
    public final LoginFromSoftActivity loginActivity;
    public final CardItem card;

    public PaymentCardExplanationCallback(LoginFromSoftActivity activity, CardItem cardItem) {
        this.loginActivity = activity;
        this.card = cardItem;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        // The bean must be a ProductRelationWithHeaderOutput, or the cast throws. When no item
        // matches, the field is set to an empty string.
        ProductListItem item = ParameterCache.findProductListItem(this.card.getProductNumber(), (ProductRelationWithHeaderOutput) bean);
        String explanation = item != null ? item.getExplanationText() : "";
        this.loginActivity.transactionViews.cardValue.setText(explanation);
    }
}
