/*
 * Builds one page of a card carousel. newInstance packs a scale, a CarouselCardItem and a screen
 * code (plus a position) into fragment arguments. onCreateView reads them back and inflates either
 * an other-bank layout, filled by bindBank and setNetworkLogo, or an own-card layout, filled by
 * bindCard. For own cards, bindCard passes callbacks to ParameterCache.load to find the product
 * entry. applyEmboss then places, colours and shadows the holder name and masked number, and the
 * image loader fetches the card picture. All binders share one ViewHolder and the badge field, so
 * the view lookups must happen before any method that reads them.
 */
package app;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.ui.R;
import com.solrotro.bonusapp.ui.widgetgb.CarouselItemLayout;

import java.math.BigDecimal;
import o.FontUtils;
import o.VMMoreMenu;
import common.DecoderState;
import common.CarouselCardItem;
import o.ImagePathBuilder;
import o.ParameterCache;

/**
 * Fragment that renders a single carousel card from the serialized item in its arguments.
 */
public class CarouselItemFragment extends Fragment {
    // Branch counters updated along the code paths; on some parities a path deliberately throws.
    private static int flowCounter = 1;
    private static int flowIndex;
    /**
     * Source array that decode copies a slice from by offset and length, so any decode parameters
     * must stay inside its bounds.
     */
    public static char[] encodedChars = {' '};
    /**
     * Created once per fragment instance and reused when the view is recreated; each bind call
     * overwrites its fields with views from the newly inflated layout.
     */
    private ViewHolder holder;
    /**
     * Card item deserialized from the "item" argument in onCreateView; every binder and
     * applyEmboss reads it, so they can only run after onCreateView has set it.
     */
    private CarouselCardItem badge;
    /**
     * Screen code from the arguments, passed as the second argument to every ParameterCache.load
     * call in bindCard.
     */
    private String screenCode;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        int i = flowCounter + 105;
        flowIndex = i % 128;
        try {
            super.setUserVisibleHint(isVisibleToUser);
        } catch (Exception e) {
            GBApplication.isLogEnabled();
            return;
        }
        int i2 = flowIndex + 47;
        flowCounter = i2 % 128;
    }

    /**
     * Factory whose argument keys must match the ones read later: "scale" in the binders, "item"
     * and "screenCode" in onCreateView. The item must be Serializable because it goes in through
     * putSerializable, and a null item fails on its first dereference here.
     */
    public static Fragment newInstance(androidx.fragment.app.FragmentActivity activity, int position, float scale,
            CarouselCardItem item, String screenCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("pos", position);
        bundle.putFloat("scale", scale);
        item.cardNumber = item.cardNumber;
        bundle.putSerializable("item", item);
        bundle.putString("screenCode", screenCode);
        // Fragment.instantiate creates the fragment reflectively through its no-argument
        // constructor and attaches the bundle as its arguments.
        Fragment fragment = Fragment.instantiate(activity, CarouselItemFragment.class.getName(), bundle);
        int i2 = flowIndex + 65;
        flowCounter = i2 % 128;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = flowCounter + 59;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            ((CarouselItemFragment) null).superHashCode();
        }
        // Without a parent container no view is inflated and the fragment shows nothing.
        if (container == null) {
            int i2 = flowCounter + 119;
            flowIndex = i2 % 128;
            int i4 = flowCounter + 23;
            flowIndex = i4 % 128;
            if (i4 % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        // The holder is built only on the first call, so later view recreations refill the same
        // object.
        if (this.holder == null) {
            this.holder = new ViewHolder((byte) 0);
        }
        // Arguments are present only when the fragment came from newInstance; a fragment created
        // any other way has null arguments and would throw here.
        Bundle arguments = getArguments();
        this.screenCode = arguments.getString("screenCode");
        this.badge = (CarouselCardItem) getArguments().getSerializable("item");
        LinearLayout itemView;
        // The otherBankCard flag picks both the layout and the binder. Both layouts are cast to
        // LinearLayout, so each root must be one; inflating with attachToRoot false returns that
        // root itself.
        if (this.badge.otherBankCard) {
            itemView = (LinearLayout) inflater.inflate(R.layout.carousel_item_other_bank_card_layout, container, false);
            bindBank(this.holder, itemView);
        } else {
            itemView = (LinearLayout) inflater.inflate(R.layout.carousel_item_layout, container, false);
            bindCard(this.holder, itemView);
        }
        return itemView;
    }

    /**
     * Looks up the bank-card views, applies the "scale" argument to the root layout and fills the
     * text only when otherBankCardInfo is present; otherwise the views keep their inflated
     * content.
     */
    private void bindBank(ViewHolder viewHolder, LinearLayout linearLayout) {
        int i = flowIndex + 35;
        flowCounter = i % 128;
        viewHolder.imageHolder = (ImageView) linearLayout.findViewById(R.id.carousel_image_holder);
        viewHolder.bankName = (TextView) linearLayout.findViewById(R.id.carousel_bank_name);
        viewHolder.cardNumber = (TextView) linearLayout.findViewById(R.id.carousel_card_masked_number);
        ((CarouselItemLayout) linearLayout.findViewById(R.id.root)).setScaleBoth(getArguments().getFloat("scale"));
        if (this.badge.otherBankCardInfo != null) {
            int i2 = flowCounter + 107;
            flowIndex = i2 % 128;
            viewHolder.bankName.setText(this.badge.otherBankCardInfo.bankName);
            // Layer type 1 is View.LAYER_TYPE_SOFTWARE, so these text views are drawn in software.
            viewHolder.bankName.setTypeface(FontUtils.loadTypeface(getActivity().getApplicationContext(), "NotoSansMono_Condensed-ExtraBold.ttf"));
            viewHolder.bankName.setLayerType(1, null);
            viewHolder.cardNumber.setText(this.badge.otherBankCardInfo.maskedNumber);
            viewHolder.cardNumber.setTypeface(FontUtils.loadTypeface(getActivity().getApplicationContext(), "NotoSansMono_Condensed-ExtraBold.ttf"));
            viewHolder.cardNumber.setLayerType(1, null);
            // setNetworkLogo reads this.holder.cardNumber, which works here because bindBank is
            // always called with this.holder and has just set that field.
            setNetworkLogo(linearLayout, this.badge.otherBankCardInfo.cardNetwork);
            int i3 = flowIndex + 101;
            flowCounter = i3 % 128;
        }
    }

    /**
     * Matches the network name case-insensitively against four names and shows the matching
     * pre-inflated logo view. A null or empty name does nothing, and an unrecognised name selects
     * no new logo.
     */
    private void setNetworkLogo(LinearLayout linearLayout, String cardNetwork) {
        if (!TextUtils.isEmpty(cardNetwork)) {
            // The cast requires the masked-number view to sit inside a ConstraintLayout.
            ConstraintLayout.LayoutParams layoutParamsCardNumberMasked = (ConstraintLayout.LayoutParams)
                    this.holder.cardNumber.getLayoutParams();
            if ("AMEX".equalsIgnoreCase(cardNetwork)) {
                int i = flowCounter + 11;
                flowIndex = i % 128;
                this.holder.networkLogo = (ImageView) linearLayout.findViewById(R.id.carousel_amex_network);
                if (layoutParamsCardNumberMasked != null) {
                    // For AMEX the masked number's left margin becomes 33 dp converted to pixels
                    // by dpToPx.
                    layoutParamsCardNumberMasked.leftMargin = VMMoreMenu.dpToPx(getActivity(), 33);
                    int i2 = flowIndex + 85;
                    flowCounter = i2 % 128;
                }
            } else if ("MASTER".equalsIgnoreCase(cardNetwork)) {
                this.holder.networkLogo = (ImageView) linearLayout.findViewById(R.id.carousel_master_network);
                int i = flowCounter + 121;
                flowIndex = i % 128;
            } else if ("TROY".equalsIgnoreCase(cardNetwork)) {
                this.holder.networkLogo = (ImageView) linearLayout.findViewById(R.id.carousel_troy_network);
            } else if ("VISA".equalsIgnoreCase(cardNetwork)) {
                int i = flowIndex + 77;
                flowCounter = i % 128;
                this.holder.networkLogo = (ImageView) linearLayout.findViewById(R.id.carousel_visa_network);
                if (i % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }
            // findViewById returns null when the layout lacks the id, so the visibility change is
            // guarded.
            if (this.holder.networkLogo != null) {
                this.holder.networkLogo.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds the own-card views, fonts and scale, then takes one of three paths. If useDefaultImage
     * is set it calls hideCardViews. If the product number is already known it does a single
     * "branchList" lookup. Otherwise it first resolves the card in "cardList" and then looks up
     * "branchList".
     */
    private void bindCard(ViewHolder viewHolder, LinearLayout linearLayout) {
        int i = flowIndex + 51;
        flowCounter = i % 128;
        viewHolder.imageHolder = (ImageView) linearLayout.findViewById(R.id.carousel_image_holder);
        viewHolder.holderName = (TextView) linearLayout.findViewById(R.id.carousel_card_holder_name);
        viewHolder.maskedPart1 = (TextView) linearLayout.findViewById(R.id.carousel_card_num_masked1);
        viewHolder.maskedPart2 = (TextView) linearLayout.findViewById(R.id.carousel_card_num_masked2);
        viewHolder.maskedPart3 = (TextView) linearLayout.findViewById(R.id.carousel_card_num_masked3);
        viewHolder.maskedPart4 = (TextView) linearLayout.findViewById(R.id.carousel_card_num_masked4);
        viewHolder.holderName.setText(this.badge.cardHolderName);
        viewHolder.holderName.setTypeface(FontUtils.loadTypeface(getActivity(), "NotoSansMono_Condensed-ExtraBold.ttf"));
        viewHolder.maskedPart1.setTypeface(FontUtils.loadTypeface(getActivity(), "NotoSansMono_Condensed-ExtraBold.ttf"));
        viewHolder.maskedPart2.setTypeface(FontUtils.loadTypeface(getActivity(), "NotoSansMono_Condensed-ExtraBold.ttf"));
        viewHolder.maskedPart3.setTypeface(FontUtils.loadTypeface(getActivity(), "NotoSansMono_Condensed-ExtraBold.ttf"));
        viewHolder.maskedPart4.setTypeface(FontUtils.loadTypeface(getActivity(), "NotoSansMono_Condensed-ExtraBold.ttf"));
        ((CarouselItemLayout) linearLayout.findViewById(R.id.root)).setScaleBoth(getArguments().getFloat("scale"));
        // Default-image cards skip every lookup and fall through to hideCardViews.
        if (!this.badge.useDefaultImage) {
            if (this.badge.productNumber == null) {
                // Product number comes from the card list, then the product is looked up in the branch list
                ParameterCache.load("cardList", this.screenCode, item2 -> {
                    // The card is found by cardId; if none matches, card is null and
                    // BigDecimal.ZERO is used as the product number below, so the product lookup
                    // still runs.
                    CardItem card = ParameterCache.findCardItem(this.badge.cardId, (CustomerCardListWithHeaderOutput) item2);
                    ParameterCache.load("branchList", this.screenCode, itemProduct -> {
                        int step = flowIndex + 19;
                        flowCounter = step % 128;
                        // The callback result is only type-checked here; any other result type
                        // leaves the views exactly as inflated.
                        if (itemProduct instanceof ProductRelationWithHeaderOutput) {
                            int step2 = flowIndex + 59;
                            flowCounter = step2 % 128;
                            if (step2 % 2 == 0) {
                                ((CarouselItemFragment) null).superHashCode();
                            }
                            BigDecimal bigDecimal;
                            if (card != null) {
                                bigDecimal = card.getProductNumber();
                            } else {
                                bigDecimal = BigDecimal.ZERO;
                            }
                            ProductListItem applyEmboss2 = ParameterCache.findProductListItem(bigDecimal,
                                    (ProductRelationWithHeaderOutput) itemProduct);
                            // applyEmboss runs before the activity check. The image load follows
                            // only while the fragment is attached, because it needs the
                            // application context and getResources.
                            applyEmboss(applyEmboss2);
                            if (getActivity() != null) {
                                // The image id stays empty when no product item was found, and
                                // buildFileName is still called with it.
                                String cmsImageId = "";
                                if (applyEmboss2 != null) {
                                    cmsImageId = applyEmboss2.getCmsImageId() + "";
                                }
                                // carousel_yan serves as both the placeholder while loading and
                                // the error image on failure; the null argument means no load
                                // callback is passed.
                                GBApplication.getImageLoader().load(ImagePathBuilder.buildFileName(cmsImageId, "G", "", getActivity().getApplicationContext(), false)).placeholder(getResources().getDrawable(R.drawable.carousel_yan)).error(getResources().getDrawable(R.drawable.carousel_yan)).into(viewHolder.imageHolder, null);
                            }
                        }
                    });
                    int step3 = flowIndex + 39;
                    flowCounter = step3 % 128;
                    if (step3 % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                });
                int i2 = flowIndex + 7;
                flowCounter = i2 % 128;
                return;
            }
            // The product number is known, so a single "branchList" lookup is enough.
            ParameterCache.load("branchList", this.screenCode, item -> {
                if (item instanceof ProductRelationWithHeaderOutput) {
                    int step = flowIndex + 19;
                    flowCounter = step % 128;
                    ProductListItem applyEmboss = ParameterCache.findProductListItem(this.badge.productNumber,
                            (ProductRelationWithHeaderOutput) item);
                    applyEmboss(applyEmboss);
                    com.squareup.picasso.Picasso imageLoader = GBApplication.getImageLoader();
                    if (step % 2 == 0) {
                        int length = ((Object[]) null).length;
                    }
                    // The string concatenation turns the product's image id into a String, or an
                    // empty one when the product is missing.
                    String cmsImageId = applyEmboss == null ? "" : applyEmboss.getCmsImageId() + "";
                    if (getActivity() != null) {
                        imageLoader.load(ImagePathBuilder.buildFileName(cmsImageId, "G", "", getActivity().getApplicationContext(), false)).placeholder(getResources().getDrawable(R.drawable.carousel_yan)).error(getResources().getDrawable(R.drawable.carousel_yan)).into(viewHolder.imageHolder, null);
                    }
                }
                int step2 = flowCounter + 77;
                flowIndex = step2 % 128;
            });
            return;
        }
        // Reached only when useDefaultImage is true.
        hideCardViews();
    }

    /**
     * Hides the holder name and all four number parts and shows the bundled ist_card_image. It
     * reads this.holder, so bindCard must have filled those fields first.
     */
    private void hideCardViews() {
        int i = flowIndex + 33;
        flowCounter = i % 128;
        this.holder.holderName.setVisibility(View.GONE);
        this.holder.maskedPart1.setVisibility(View.GONE);
        this.holder.maskedPart2.setVisibility(View.GONE);
        this.holder.maskedPart3.setVisibility(View.GONE);
        this.holder.maskedPart4.setVisibility(View.GONE);
        this.holder.imageHolder.setImageDrawable(getResources().getDrawable(R.drawable.ist_card_image));
        int i2 = flowCounter + 101;
        flowIndex = i2 % 128;
    }

    /**
     * Masks the card number with maskCard and styles the text from the product's emboss data. A
     * null product or a blank name RGB code skips to the tail, which hides all text. Otherwise it
     * decides name and number visibility, positions the number groups by the emboss name colour
     * prefix, sets the text colour and adds shadows.
     */
    private void applyEmboss(ProductListItem applyEmboss) {
        // maskCard's result may be null or blank; hidePan below covers both cases.
        String maskedNumber = VMMoreMenu.maskCard(this.badge.cardNumber);
        if (applyEmboss != null) {
            String embossNameRgbCode = applyEmboss.getEmbossNameRgbCode();
            if (embossNameRgbCode != null && embossNameRgbCode.trim().length() > 0) {
                // The holder name is hidden unless showCardHolderName is set and the name is
                // non-blank. The code only ever hides it and never sets it visible, so otherwise
                // it keeps the layout's visibility.
                boolean hideHolderName = true;
                if (this.badge.showCardHolderName) {
                    String holderName = this.badge.cardHolderName;
                    if (holderName != null) {
                        int i = flowCounter + 121;
                        flowIndex = i % 128;
                        if (i % 2 != 0) {
                            ((CarouselItemFragment) null).superHashCode();
                        }
                        hideHolderName = holderName.trim().length() <= 0;
                    }
                }
                if (hideHolderName) {
                    this.holder.holderName.setVisibility(View.GONE);
                    int i = flowCounter + 59;
                    flowIndex = i % 128;
                }
                boolean hidePan = maskedNumber == null || maskedNumber.trim().length() <= 0;
                // All four number parts are hidden when number display is off or the masked number
                // is blank.
                if (!this.badge.showCardNumber || hidePan) {
                    this.holder.maskedPart1.setVisibility(View.GONE);
                    this.holder.maskedPart2.setVisibility(View.GONE);
                    this.holder.maskedPart3.setVisibility(View.GONE);
                    this.holder.maskedPart4.setVisibility(View.GONE);
                }
                if (this.badge.showCardNumber) {
                    int i = flowCounter + 97;
                    flowIndex = i % 128;
                    if (i % 2 != 0) {
                        int length = ((Object[]) null).length;
                    }
                    if (!hidePan) {
                        // Prefix "M" places four groups at x = 29, 74, 116 and 158 dp, y = 84 dp,
                        // split at 0-4, 4-8, 8-12 and 12-end, so a 16-character number gives
                        // 4/4/4/4. The masked number must have at least 12 characters, or
                        // substring throws StringIndexOutOfBoundsException, and a null emboss name
                        // colour throws on startsWith.
                        if (applyEmboss.getEmbossNameColor().startsWith("M")) {
                            RelativeLayout.LayoutParams layoutParamsPart1 = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParamsPart1.setMargins(VMMoreMenu.dpToPx(getActivity(), 29), VMMoreMenu.dpToPx(getActivity(), 84), 0, 0);
                            this.holder.maskedPart1.setLayoutParams(layoutParamsPart1);
                            RelativeLayout.LayoutParams layoutParamsPart2 = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParamsPart2.setMargins(VMMoreMenu.dpToPx(getActivity(), 74), VMMoreMenu.dpToPx(getActivity(), 84), 0, 0);
                            this.holder.maskedPart2.setLayoutParams(layoutParamsPart2);
                            RelativeLayout.LayoutParams layoutParamsPart3 = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParamsPart3.setMargins(VMMoreMenu.dpToPx(getActivity(), 116), VMMoreMenu.dpToPx(getActivity(), 84), 0, 0);
                            this.holder.maskedPart3.setLayoutParams(layoutParamsPart3);
                            RelativeLayout.LayoutParams layoutParamsPart4 = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParamsPart4.setMargins(VMMoreMenu.dpToPx(getActivity(), 158), VMMoreMenu.dpToPx(getActivity(), 84), 0, 0);
                            this.holder.maskedPart4.setLayoutParams(layoutParamsPart4);
                            this.holder.maskedPart1.setText(maskedNumber.substring(0, 4));
                            this.holder.maskedPart2.setText(maskedNumber.substring(4, 8));
                            this.holder.maskedPart3.setText(maskedNumber.substring(8, 12));
                            this.holder.maskedPart4.setText(maskedNumber.substring(12, maskedNumber.length()));
                        } else if (applyEmboss.getEmbossNameColor().startsWith("V")) {
                            RelativeLayout.LayoutParams layoutParamsPart5 = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParamsPart5.setMargins(VMMoreMenu.dpToPx(getActivity(), 23), VMMoreMenu.dpToPx(getActivity(), 92), 0, 0);
                            this.holder.maskedPart1.setLayoutParams(layoutParamsPart5);
                            RelativeLayout.LayoutParams layoutParamsPart6 = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParamsPart6.setMargins(VMMoreMenu.dpToPx(getActivity(), 67), VMMoreMenu.dpToPx(getActivity(), 92), 0, 0);
                            this.holder.maskedPart2.setLayoutParams(layoutParamsPart6);
                            RelativeLayout.LayoutParams layoutParamsPart7 = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParamsPart7.setMargins(VMMoreMenu.dpToPx(getActivity(), 107), VMMoreMenu.dpToPx(getActivity(), 92), 0, 0);
                            this.holder.maskedPart3.setLayoutParams(layoutParamsPart7);
                            RelativeLayout.LayoutParams layoutParamsPart8 = new RelativeLayout.LayoutParams(-2, -2);
                            layoutParamsPart8.setMargins(VMMoreMenu.dpToPx(getActivity(), 150), VMMoreMenu.dpToPx(getActivity(), 92), 0, 0);
                            this.holder.maskedPart4.setLayoutParams(layoutParamsPart8);
                            this.holder.maskedPart1.setText(maskedNumber.substring(0, 4));
                            this.holder.maskedPart2.setText(maskedNumber.substring(4, 8));
                            this.holder.maskedPart3.setText(maskedNumber.substring(8, 12));
                            this.holder.maskedPart4.setText(maskedNumber.substring(12, maskedNumber.length()));
                        } else {
                            // The last prefix check uses only three groups, at x = 31, 74 and 138
                            // dp, y = 82 dp, split 4/6/rest, so a 15-character number gives 4, 6
                            // and 5, and the fourth part is hidden. If no prefix matches, the
                            // parts keep their layout positions and text.
                            String embossNameColor = applyEmboss.getEmbossNameColor();
                            Object[] decoded = new Object[1];
                            decode(new int[]{0, 1, 0, 1}, new byte[]{1}, false, decoded);
                            if (embossNameColor.startsWith(((String) decoded[0]).intern())) {
                                RelativeLayout.LayoutParams layoutParamsPart9 = new RelativeLayout.LayoutParams(-2, -2);
                                layoutParamsPart9.setMargins(VMMoreMenu.dpToPx(getActivity(), 31), VMMoreMenu.dpToPx(getActivity(), 82), 0, 0);
                                this.holder.maskedPart1.setLayoutParams(layoutParamsPart9);
                                RelativeLayout.LayoutParams layoutParamsPart10 = new RelativeLayout.LayoutParams(-2, -2);
                                layoutParamsPart10.setMargins(VMMoreMenu.dpToPx(getActivity(), 74), VMMoreMenu.dpToPx(getActivity(), 82), 0, 0);
                                this.holder.maskedPart2.setLayoutParams(layoutParamsPart10);
                                RelativeLayout.LayoutParams layoutParamsPart11 = new RelativeLayout.LayoutParams(-2, -2);
                                layoutParamsPart11.setMargins(VMMoreMenu.dpToPx(getActivity(), 138), VMMoreMenu.dpToPx(getActivity(), 82), 0, 0);
                                this.holder.maskedPart3.setLayoutParams(layoutParamsPart11);
                                this.holder.maskedPart1.setText(maskedNumber.substring(0, 4));
                                this.holder.maskedPart2.setText(maskedNumber.substring(4, 10));
                                this.holder.maskedPart3.setText(maskedNumber.substring(10, maskedNumber.length()));
                                this.holder.maskedPart4.setVisibility(View.GONE);
                                int i3 = flowIndex + 85;
                                flowCounter = i3 % 128;
                            }
                        }
                        // The RGB code gets a "#" prefix, so "FFFFFF" becomes "#FFFFFF", which is
                        // white. A code that is not valid hex throws IllegalArgumentException from
                        // parseColor. Text colours, including the holder name's, are set only on
                        // this showCardNumber path with a non-blank number.
                        int embossTextColor = Color.parseColor("#" + applyEmboss.getEmbossNameRgbCode());
                        this.holder.holderName.setTextColor(embossTextColor);
                        this.holder.maskedPart1.setTextColor(embossTextColor);
                        this.holder.maskedPart2.setTextColor(embossTextColor);
                        this.holder.maskedPart3.setTextColor(embossTextColor);
                        this.holder.maskedPart4.setTextColor(embossTextColor);
                    }
                }
                // Shadows depend only on a non-blank shadow code, not on showCardNumber. Each
                // shadowed view is switched to a software layer first. The name's shadow is offset
                // by (2, 1.6) and the number parts' by (-2, -1.6), both with radius 0.6.
                String embossShadowRgbCode = applyEmboss.getEmbossShadowRgbCode();
                if (embossShadowRgbCode != null && embossShadowRgbCode.trim().length() > 0) {
                    int embossShadowColor = Color.parseColor("#" + applyEmboss.getEmbossShadowRgbCode());
                    boolean hasHolderName = false;
                    String holderName = this.badge.cardHolderName;
                    if (holderName != null) {
                        int i5 = flowIndex + 77;
                        flowCounter = i5 % 128;
                        if (holderName.trim().length() > 0) {
                            int i6 = flowCounter + 65;
                            flowIndex = i6 % 128;
                            hasHolderName = true;
                        }
                    }
                    if (hasHolderName) {
                        this.holder.holderName.setLayerType(1, null);
                        this.holder.holderName.setShadowLayer(0.6f, 2.0f, 1.6f, embossShadowColor);
                    }
                    // Number-part shadows depend only on hidePan, so they are also set on parts
                    // hidden because showCardNumber is off.
                    if (!hidePan) {
                        this.holder.maskedPart1.setLayerType(1, null);
                        this.holder.maskedPart2.setLayerType(1, null);
                        this.holder.maskedPart3.setLayerType(1, null);
                        this.holder.maskedPart4.setLayerType(1, null);
                        this.holder.maskedPart1.setShadowLayer(0.6f, -2.0f, -1.6f, embossShadowColor);
                        this.holder.maskedPart2.setShadowLayer(0.6f, -2.0f, -1.6f, embossShadowColor);
                        this.holder.maskedPart3.setShadowLayer(0.6f, -2.0f, -1.6f, embossShadowColor);
                        this.holder.maskedPart4.setShadowLayer(0.6f, -2.0f, -1.6f, embossShadowColor);
                    }
                }
                // Returning here skips the hide-all tail below.
                return;
            }
        }
        // Reached when there is no product item or its name RGB code is null or blank: no embossed
        // text is shown.
        this.holder.holderName.setVisibility(View.GONE);
        this.holder.maskedPart1.setVisibility(View.GONE);
        this.holder.maskedPart2.setVisibility(View.GONE);
        this.holder.maskedPart3.setVisibility(View.GONE);
        this.holder.maskedPart4.setVisibility(View.GONE);
    }

    /**
     * Decodes a string from encodedChars: offset, length, subtracted value and rotation come from params.
     */
    private static void decode(int[] params, byte[] flags, boolean reverse, Object[] out) {
        String result;
        // The lock guards DecoderState.index, a shared static loop counter that concurrent calls
        // would otherwise corrupt.
        synchronized (DecoderState.lock) {
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            char[] chars = new char[length];
            // offset + length must stay within encodedChars, or arraycopy throws
            // IndexOutOfBoundsException.
            System.arraycopy(source, offset, chars, 0, length);
            // When flags is non-null it needs at least length entries, one per character.
            if (flags != null) {
                char[] decoded = new char[length];
                DecoderState.index = 0;
                char previous = '\0';
                while (DecoderState.index < length) {
                    if (flags[DecoderState.index] == 1) {
                        // Each output char is twice the input char, plus the flag bit, minus the
                        // previous output char. For example, input 3 with flag 1 and previous 0
                        // gives 7, and that 7 becomes the next step's previous value.
                        decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) + 1 - previous);
                    } else {
                        decoded[DecoderState.index] = (char) ((chars[DecoderState.index] << 1) - previous);
                    }
                    previous = decoded[DecoderState.index];
                    DecoderState.index++;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Rotates the array left by rotation, which must not exceed length: "abcde" with
                // rotation 2 becomes "cdeab".
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reversal happens after the rotation, so the order of these steps changes the result.
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = chars[length - DecoderState.index - 1];
                    DecoderState.index++;
                }
                chars = reversed;
            }
            // Subtracts the shift from every char; params[2] is the same value as shift.
            if (shift > 0) {
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    chars[DecoderState.index] = (char) (chars[DecoderState.index] - params[2]);
                    DecoderState.index++;
                }
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    /**
     * Shared view references. bindBank fills cardNumber, imageHolder and bankName; bindCard fills
     * imageHolder, holderName and maskedPart1 to maskedPart4; setNetworkLogo sets networkLogo.
     * Fields belonging to the other layout are left unchanged.
     */
    static final class ViewHolder {
        TextView cardNumber;
        ImageView imageHolder;
        TextView holderName;
        ImageView networkLogo;
        TextView maskedPart4;
        TextView maskedPart3;
        TextView bankName;
        TextView maskedPart2;
        TextView maskedPart1;

        private ViewHolder() {
        }

        /**
         * The byte argument is ignored; this constructor only delegates to the private one.
         */
        ViewHolder(byte b) {
            this();
        }
    }

    /**
     * Returns the hash code inherited through super.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
