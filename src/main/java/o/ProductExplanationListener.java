/*
 * Receives a response bean and, when it is a ProductRelationWithHeaderOutput, shows one product's
 * explanation text in the given TextView. The product used is the first one whose number, as a
 * string, equals the card summary's productNumber. Texts longer than twelve characters are split
 * over lines before display, and shorter ones are shown unchanged. Any other bean type, or a list
 * with no matching product, leaves the view untouched.
 */
package o;

import android.widget.TextView;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.util.Iterator;

public final class ProductExplanationListener implements ParameterCache.BeanCallback
{
    public final CardSummaryFragment cardSummary;
    public final TextView textView;
    
    public ProductExplanationListener(final CardSummaryFragment cardSummary, final TextView textView) {
        this.cardSummary = cardSummary;
        this.textView = textView;
    }
    
    @Override
    public final void accept(final BaseOutputBean baseOutputBean) {
        final CardSummaryFragment cardSummary = this.cardSummary;
        final TextView textView = this.textView;
        if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
            final Iterator<ProductListItem> iterator = ((ProductRelationWithHeaderOutput)baseOutputBean).getResponseData().getProductList().iterator();
            while (iterator.hasNext()) {
                final ProductListItem productListItem = iterator.next();
                if (productListItem.getProductNumber().toString().equals(cardSummary.productNumber)) {
                    String replace;
                    final String s = replace = productListItem.getExplanationText();
                    // Long texts are broken over two lines
                    if (s.length() > 12) {
                        final String[] split = s.split(" ");
                        final StringBuilder sb = new StringBuilder();
                        // With three or more words, exactly one newline is inserted. It goes after
                        // the first word if that word has at least 12 characters, otherwise after
                        // the second. Every other word is followed by a space, including the last.
                        // For example, "aa bb cc dd" gives "aa bb\ncc dd ".
                        if (split.length > 2) {
                            int n = 0;
                            String append = null;
                            boolean b = false;
                            for (final String s2 : split) {
                                ++n;
                                sb.append(s2);
                                if (n == 1 && s2.length() >= 12) {
                                    sb.append("\n");
                                    b = true;
                                }
                                else if (n == 2 && !b) {
                                    sb.append("\n");
                                }
                                else {
                                    sb.append(" ");
                                }
                                // append is refreshed on every pass, so after the loop it holds
                                // the full built text.
                                append = sb.toString();
                            }
                            replace = append;
                        }
                        else {
                            // With one or two words, every space becomes a newline, so "abcdefg
                            // hijklmn" shows one word per line.
                            replace = s.replace(" ", "\n");
                        }
                    }
                    textView.setText(replace);
                    return;
                }
            }
        }
    }
}
