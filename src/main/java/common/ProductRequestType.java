package common;

import java.math.BigDecimal;

/**
 * The product list request's type (application/getProductListOfProductGroup): 4 asks for the
 * products of a campaign, as the campaign card lead screen sends it; the standard list leaves the
 * type unset, no value for it being given anywhere in the tree.
 */
public final class ProductRequestType {
    public static final BigDecimal CAMPAIGN = BigDecimal.valueOf(4);
    public static final BigDecimal STANDARD = null;
}
