/*
 * Builds the list rows that show a customer's cards: each getView call binds one CardItem into a
 * recycled or newly inflated row through a ViewHolder. The product name and the card image come
 * from two callbacks passed to ParameterCache.load, and each matches the card's product number
 * against a product list. The card number, holder name and the limit or balance line are set
 * directly. The limit line is chosen by BaseBonusActivity.getLoginLevel() and
 * BonusApplication.isSoftLoginExtraInfoShow(). The holder and cardItem fields carry the current
 * row between getView and those callbacks, and the context is cast to CampaignsActivity
 * throughout.
 */
package common;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import o.VMMoreMenu;
import o.ImagePathBuilder;
import o.ParameterCache;

/**
 * Backed by ArrayAdapter's list of CardItem; the layout resource passed to super is 0 because
 * getView inflates its own layout.
 */
public final class CardHeaderAdapter extends ArrayAdapter<CardItem> {
    /**
     * Card type value compared with case-sensitive equals to pick the credit-card label and, at
     * login level 1, the percentage display.
     */
    private static String creditCardType = "C";
    /**
     * Must be a CampaignsActivity, because getView and both callbacks cast it; any other Context
     * fails with ClassCastException.
     */
    Context context;
    /**
     * Reassigned on each getView call to the row being bound; the callbacks read this field and
     * cardItem when they run, not values captured for one row.
     */
    ViewHolder holder;
    CardItem cardItem;

    public CardHeaderAdapter(Context context, List<CardItem> list) {
        super(context, 0, list);
        this.context = context;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        int percentage;
        // getItem(i) is dereferenced without a check, so the list must not hold null entries.
        this.cardItem = getItem(i);
        this.cardItem.getCardMaskedNumber();
        GBApplication.getInstance();
        // A null view means there is no row to recycle: inflate the layout, look up the six views
        // once and keep the holder as the view's tag. A recycled view hands its holder back
        // through the tag.
        if (view == null) {
            this.holder = new ViewHolder((byte) 0);
            view = LayoutInflater.from(getContext()).inflate(R.layout.item_card_header_listview, viewGroup, false);
            this.holder.cardImage = (ImageView) view.findViewById(R.id.cardImage);
            this.holder.productFamilyName = (TextView) view.findViewById(R.id.productFamilyName);
            this.holder.cardNumber = (TextView) view.findViewById(R.id.cardNumber);
            this.holder.holderName = (TextView) view.findViewById(R.id.holderName);
            this.holder.usageLimit = (GBTextView) view.findViewById(R.id.usageLimit);
            this.holder.usageLimitAmount = (TextView) view.findViewById(R.id.usageLimitAmount);
            view.setTag(this.holder);
        } else {
            this.holder = (ViewHolder) view.getTag();
        }
        // Sets the product family name from the product whose number matches this card. If the
        // bean or its response data is null, or no product matches, the text stays as the recycled
        // row had it.
        ParameterCache.BeanCallback productNameCallback = new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                ProductRelationWithHeaderOutput productRelationWithHeaderOutput = (ProductRelationWithHeaderOutput) baseOutputBean;
                if (baseOutputBean != null && productRelationWithHeaderOutput.getResponseData() != null) {
                    Iterator it = productRelationWithHeaderOutput.getResponseData().getProductList().iterator();
                    while (true) {
                        if (it.hasNext()) {
                            ProductListItem productListItem = (ProductListItem) it.next();
                            // Products match by comparing the toString forms of both product
                            // numbers, and the loop returns at the first match.
                            if (productListItem.getProductNumber().toString().equals(CardHeaderAdapter.this.cardItem.getProductNumber().toString())) {
                                String explanationText = productListItem.getExplanationText();
                                TextView textView = CardHeaderAdapter.this.holder.productFamilyName;
                                // long names are broken over two lines
                                if (explanationText.length() > 12) {
                                    String[] split = explanationText.split(" ");
                                    StringBuilder lineBuilder = new StringBuilder();
                                    // With three or more words, the line break goes after the
                                    // second word, or after the first word when it has 12 or more
                                    // characters. Every other word is followed by a space, so the
                                    // result ends with a space. Example: "Gold Plus Card Extra"
                                    // becomes "Gold Plus\nCard Extra ".
                                    if (split.length > 2) {
                                        int i = 0;
                                        boolean firstWordBroken = false;
                                        for (String str : split) {
                                            i++;
                                            lineBuilder.append(str);
                                            // i counts words from 1. A first word of 12 or more
                                            // characters takes a line by itself and sets
                                            // firstWordBroken, so the second word adds a space
                                            // instead of a second break.
                                            if (i != 1 || str.length() < 12) {
                                                if (i != 2 || firstWordBroken) {
                                                    lineBuilder.append(" ");
                                                } else {
                                                    lineBuilder.append("\n");
                                                }
                                            } else {
                                                lineBuilder.append("\n");
                                                firstWordBroken = true;
                                            }
                                        }
                                        explanationText = lineBuilder.toString();
                                    } else {
                                        // With one or two words every space becomes a break, so
                                        // "Platinum Card" (13 characters) shows as
                                        // "Platinum\nCard"; a single word has no space and stays
                                        // unchanged.
                                        explanationText = explanationText.replace(" ", "\n");
                                    }
                                }
                                textView.setText(explanationText);
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
            }
        };
        // Both loads use the "branchList" key and the activity's screen code, one for the name and
        // one for the image.
        ParameterCache.load("branchList", ((CampaignsActivity) this.context).getScreenCode(), productNameCallback);
        this.holder.cardNumber.setText(VMMoreMenu.maskCardNumber(this.cardItem.getCardMaskedNumber()));
        this.holder.holderName.setText(this.cardItem.getCardHolderName());
        // This replaces the number and name set on the two lines above. A getMainSuppVirtualCode()
        // value of "S" formats the number with formatCardNumber(..., true), and any other value
        // masks it. The code must not be null, since equals is called on it.
        if (this.cardItem.getMainSuppVirtualCode().equals("S")) {
            this.holder.cardNumber.setText(VMMoreMenu.formatCardNumber(this.cardItem.getCardMaskedNumber(), true));
        } else {
            this.holder.cardNumber.setText(VMMoreMenu.maskCardNumber(this.cardItem.getCardMaskedNumber()));
        }
        this.holder.holderName.setText(VMMoreMenu.formatName(this.cardItem.getCardHolderName(), null));
        CampaignsActivity activity = (CampaignsActivity) this.context;
        // Mode 2 always shows the amount. Mode 1 depends on isSoftLoginExtraInfoShow. Any other mode
        // leaves both views as the recycled row had them.
        if (BaseBonusActivity.getLoginLevel() == 2) {
            // Level 2 shows the available amount followed by " TL". The label is chosen by card
            // type first, then by a virtual debit indicator of "DS" in any letter case, and
            // otherwise falls back to the usable-balance string. These branches set text only, not
            // visibility.
            this.holder.usageLimitAmount.setText(new StringBuilder().append(VMMoreMenu.formatDecimal(this.cardItem.getAvailableLimitAmount())).append(" TL").toString());
            if (this.cardItem.getCardType().equals(creditCardType)) {
                this.holder.usageLimit.setText(((CampaignsActivity) this.context).getApplication().getString(R.string.family_bar_usable_limit));
            } else if ("DS".equalsIgnoreCase(this.cardItem.getVirtualDebitInd())) {
                this.holder.usageLimit.setText(((CampaignsActivity) this.context).getApplication().getString(R.string.kredili_sanal_family_bar_usable_balance));
            } else {
                this.holder.usageLimit.setText(((CampaignsActivity) this.context).getApplication().getString(R.string.family_bar_usable_balance));
            }
        } else {
            CampaignsActivity campaignsActivity = (CampaignsActivity) this.context;
            // At level 1, credit cards show either the amount or a remaining-limit percentage and
            // are made visible. Other cards show the balance only when extra info is on; otherwise
            // both views are hidden.
            if (BaseBonusActivity.getLoginLevel() == 1) {
                if (this.cardItem.getCardType().equals(creditCardType)) {
                    BonusApplication.getInstance();
                    if (BonusApplication.isSoftLoginExtraInfoShow()) {
                        this.holder.usageLimit.setText(((CampaignsActivity) this.context).getApplication().getString(R.string.family_bar_usable_limit));
                        TextView textView = this.holder.usageLimitAmount;
                        StringBuilder sb = new StringBuilder();
                        sb.append(VMMoreMenu.formatDecimal(this.cardItem.getAvailableLimitAmount()));
                        sb.append(" TL");
                        textView.setText(sb.toString());
                    } else {
                        // Without extra info, a credit card shows its remaining limit as "% N", a
                        // whole percent of the total limit.
                        this.holder.usageLimit.setText(((CampaignsActivity) this.context).getApplication().getString(R.string.remaining_limit));
                        StringBuilder percentBuilder = new StringBuilder();
                        percentBuilder.append("% ");
                        Number availableLimitAmount = this.cardItem.getAvailableLimitAmount();
                        BigDecimal totalLimitAmount = this.cardItem.getTotalLimitAmount();
                        // A zero available amount or a zero total gives 0, which also keeps the
                        // divisions below from running on a zero total.
                        if (!(availableLimitAmount.floatValue() == 0.0f || BigDecimal.ZERO.compareTo(totalLimitAmount) == 0)) {
                            if (availableLimitAmount.floatValue() > 0.0f) {
                                // Example: 2500 available of a 10000 total gives Math.round(25.0)
                                // = 25, shown as "% 25".
                                percentage = Math.round((availableLimitAmount.floatValue() / totalLimitAmount.floatValue()) * 100.0f);
                            } else if (availableLimitAmount.floatValue() < 0.0f && Math.round(totalLimitAmount.floatValue()) > 0) {
                                // For a negative amount, Java's % keeps the sign of the dividend,
                                // so the remainder is 0 or negative. For example, -15000 % 10000 =
                                // -5000, which gives -50. A rounded total of 0 or less falls to
                                // the else branch and gives 0.
                                int remainder = Math.round(availableLimitAmount.floatValue()) % Math.round(totalLimitAmount.floatValue());
                                // An exact multiple of the total, such as -10000 against 10000,
                                // leaves remainder 0 and is shown as -100.
                                if (remainder == 0) {
                                    percentage = -100;
                                } else {
                                    // Math.round rounds halves upward, so -12.5 becomes -12. The
                                    // next line reads the digit after the point in Float.toString
                                    // of the ratio; when it is 5 and the rounded value is above
                                    // the exact one, it subtracts 1. Example: -1250 of 10000 gives
                                    // -12.5, which rounds to -12 and is corrected to -13.
                                    int roundedPercentage = Math.round((((float) remainder) / totalLimitAmount.floatValue()) * 100.0f);
                                    // when the first decimal is 5 and Math.round rounded toward zero, take one less than Math.round gives
                                    percentage = (int) (5 == Character.getNumericValue(Float.toString((((float) remainder) / totalLimitAmount.floatValue()) * 100.0f).charAt(Float.toString((((float) remainder) / totalLimitAmount.floatValue()) * 100.0f).indexOf(".") + 1)) && ((float) roundedPercentage) > (((float) remainder) / totalLimitAmount.floatValue()) * 100.0f ? ((float) roundedPercentage) - 1.0f : (float) roundedPercentage);
                                }
                            } else {
                                percentage = 0;
                            }
                        } else {
                            percentage = 0;
                        }
                        percentBuilder.append(Integer.toString(percentage));
                        this.holder.usageLimitAmount.setText(percentBuilder.toString());
                    }
                    // Both views are made visible because a recycled row may have had them hidden
                    // by the GONE branch below.
                    this.holder.usageLimit.setVisibility(View.VISIBLE);
                    this.holder.usageLimitAmount.setVisibility(View.VISIBLE);
                } else {
                    BonusApplication.getInstance();
                    if (BonusApplication.isSoftLoginExtraInfoShow()) {
                        if ("DS".equalsIgnoreCase(this.cardItem.getVirtualDebitInd())) {
                            this.holder.usageLimit.setText(((CampaignsActivity) this.context).getApplication().getString(R.string.kredili_sanal_family_bar_usable_balance));
                        } else {
                            this.holder.usageLimit.setText(((CampaignsActivity) this.context).getApplication().getString(R.string.family_bar_usable_balance));
                        }
                        TextView amountView = this.holder.usageLimitAmount;
                        StringBuilder amountBuilder = new StringBuilder();
                        amountBuilder.append(VMMoreMenu.formatDecimal(this.cardItem.getAvailableLimitAmount()));
                        amountBuilder.append(" TL");
                        amountView.setText(amountBuilder.toString());
                    } else {
                        // GONE rather than INVISIBLE, so the hidden views take no space in the
                        // row.
                        this.holder.usageLimit.setVisibility(View.GONE);
                        this.holder.usageLimitAmount.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Loads the card image using the matching product's CMS image id, or an empty id when
        // nothing matches. carousel_yan serves as both the placeholder and the error image. A null
        // bean, or one of another type, leaves the image untouched.
        ParameterCache.BeanCallback productImageCallback = new ParameterCache.BeanCallback() {
            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {
                    ProductListItem productListItem = ParameterCache.findProductListItem(CardHeaderAdapter.this.cardItem.getProductNumber(), (ProductRelationWithHeaderOutput) baseOutputBean);
                    GBApplication.getImageLoader().load(ImagePathBuilder.buildFileName(productListItem == null ? "" : new StringBuilder().append(productListItem.getCmsImageId()).toString(), "G", "", ((CampaignsActivity) CardHeaderAdapter.this.context).getApplicationContext(), false)).placeholder(((CampaignsActivity) CardHeaderAdapter.this.context).getApplication().getResources().getDrawable(R.drawable.carousel_yan)).error(((CampaignsActivity) CardHeaderAdapter.this.context).getApplication().getResources().getDrawable(R.drawable.carousel_yan)).into(CardHeaderAdapter.this.holder.cardImage, null);
                }
            }
        };
        ParameterCache.load("branchList", ((CampaignsActivity) this.context).getScreenCode(), productImageCallback);
        // All five fonts are loaded from assets on every getView call. They go to the views as
        // follows: Metropolis Bold to the product name, Muli SemiBold to the number, Muli Bold to
        // the holder, Muli Light to the label and Muli ExtraBold to the amount.
        Typeface boldTypeface = Typeface.createFromAsset(((CampaignsActivity) this.context).getApplication().getResources().getAssets(), "Muli-Bold.ttf");
        Typeface extraBoldTypeface = Typeface.createFromAsset(((CampaignsActivity) this.context).getApplication().getResources().getAssets(), "Muli-ExtraBold.ttf");
        Typeface lightTypeface = Typeface.createFromAsset(((CampaignsActivity) this.context).getApplication().getResources().getAssets(), "Muli-Light.ttf");
        Typeface metropolisBoldTypeface = Typeface.createFromAsset(((CampaignsActivity) this.context).getApplication().getResources().getAssets(), "Metropolis-Bold.otf");
        Typeface semiBoldTypeface = Typeface.createFromAsset(((CampaignsActivity) this.context).getApplication().getResources().getAssets(), "Muli-SemiBold.ttf");
        this.holder.productFamilyName.setTypeface(metropolisBoldTypeface);
        this.holder.cardNumber.setTypeface(semiBoldTypeface);
        this.holder.holderName.setTypeface(boldTypeface);
        this.holder.usageLimit.setTypeface(lightTypeface);
        this.holder.usageLimitAmount.setTypeface(extraBoldTypeface);
        return view;
    }

    /**
     * Caches the six row views found by id; it is stored as the row's tag so recycled rows skip
     * findViewById.
     */
    static final class ViewHolder {
        TextView cardNumber;
        TextView holderName;
        ImageView cardImage;
        TextView usageLimitAmount;
        GBTextView usageLimit;
        TextView productFamilyName;

        private ViewHolder() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one so
         * getView can create holders.
         */
        ViewHolder(byte b) {
            this();
        }
    }
}
