/*
 * Callback that, when a product relation response arrives, looks up the product matching the
 * fragment's productNumber and loads its CMS image into the stored ImageView, using the same
 * carousel drawable as both placeholder and error image.
 */
package o;

import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.math.BigDecimal;

public final class SessionResponseData implements ParameterCache.BeanCallback {
    public final CardSummaryFragment fragment;
    public final ImageView imageView;

    @Override
    public final void accept(final BaseOutputBean baseOutputBean) {
        final CardSummaryFragment fragment = this.fragment;
        final ImageView imageView = this.imageView;
        // Any other bean type is ignored and the view is left unchanged.
        if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
            // The fragment's productNumber is turned into a BigDecimal for the lookup.
            final ProductListItem product = ParameterCache.findProductListItem(new BigDecimal(fragment.productNumber), (ProductRelationWithHeaderOutput) baseOutputBean);
            String s;
            // With no matching product the image id is an empty string, which is still passed to
            // buildFileName and loaded.
            if (product == null) {
                s = "";
            } else {
                s = new StringBuilder().append(product.getCmsImageId()).toString();
            }
            GBApplication.getImageLoader().load(ImagePathBuilder.buildFileName(s, "", "", fragment.getActivity().getApplicationContext(), false)).placeholder(fragment.getResources().getDrawable(R.drawable.carousel_yan)).error(fragment.getResources().getDrawable(R.drawable.carousel_yan)).into(imageView, null);
        }
    }

    public SessionResponseData(final CardSummaryFragment fragment, final ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }
}
