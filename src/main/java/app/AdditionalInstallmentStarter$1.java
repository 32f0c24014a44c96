/*
 * Completes the additional-installment launch once the product list has loaded. It looks through
 * the loaded products for one whose product number equals the chosen card's. On a match it adds
 * that card's product number and family parameter code to the prepared intent and starts the
 * activity. If the bean is of another type or no product matches, nothing is started.
 */
package app;

import android.content.Intent;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.util.Iterator;
import o.ParameterCache;

final class AdditionalInstallmentStarter$1 implements ParameterCache.BeanCallback {
    final AdditionalInstallmentStarter decrypt;
    final CardItem cardItem;
    final Intent intent;

    AdditionalInstallmentStarter$1(AdditionalInstallmentStarter decrypt, CardItem cardItem, Intent intent) {
        this.decrypt = decrypt;
        this.cardItem = cardItem;
        this.intent = intent;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean2) {
        if (baseOutputBean2 instanceof ProductRelationWithHeaderOutput) {
            Iterator<ProductListItem> it = ((ProductRelationWithHeaderOutput) baseOutputBean2).getResponseData().getProductList().iterator();
            while (it.hasNext()) {
                ProductListItem next = it.next();
                // Products are matched only by product number; the card's value is the receiver of
                // equals.
                if (this.cardItem.getProductNumber().equals(next.getProductNumber())) {
                    this.intent.putExtra("AdditionalInstallment_cardProductNum", this.cardItem.getProductNumber().toPlainString());
                    this.intent.putExtra("AdditionalInstallment_cardFamilyName", this.cardItem.getFamilyParameterCode());
                    this.decrypt.activity.startActivity(this.intent);
                    // Returning after the first match means the activity starts at most once, even
                    // if several products share the number.
                    return;
                }
            }
        }
    }

}
