package common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceActivity;
import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceApproveResultActivity;
import com.solrotro.bonusapp.activity.cards.BranchSelectActivity;
import com.solrotro.bonusapp.activity.cards.ExpiredCardDeliveryActivity;
import com.solrotro.bonusapp.activity.cards.apply.checkup.CheckUpActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceListItem;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsInput;
import com.solrotro.bonusapp.data.input.card.moto.MotoEcommerceSettingsWithHeaderInput;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceDetailItem;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceDetailVarItem;
import com.solrotro.bonusapp.data.output.application.cardapplication.CardApplicationTraceListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.CarouselItemLayout;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import agent.Callback;
import o.FontUtils;
import o.VMMoreMenu;
import o.ImagePathBuilder;
import o.ActivityStarter;
import o.ParameterCache;

public final class CardApplyTraceAdapter extends BaseExpandableListAdapter {

    private static String    typeCodeI = "I";
    public static char       decodeKey = '\u0002';
    public static char[]     decodeTable = {'\u35c8', '\u35c9', '\u35df', '\u35db'};

    int[][]                               expandedFlags;
    List<CardApplyTraceItem>    items;
    private final LayoutInflater         inflater;
    private final CardApplyTraceActivity activity;
    TableLayout.LayoutParams childParams = new TableLayout.LayoutParams(
            TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);

    public CardApplyTraceAdapter(CardApplyTraceActivity activity,
                                 List<CardApplyTraceItem> items) {
        this.activity = activity;

        this.inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.expandedFlags = new int[items.size()][4];

        for (int i = 0; i < expandedFlags.length; i++) {
            for (int j = 0; j < expandedFlags[i].length; j++) {
                expandedFlags[i][j] = 0;
            }
        }
    }

    public final List<CardApplyTraceItem> getItems() {
        return this.items;
    }

    @Override
    public final int getGroupCount() {
        return this.items.size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return this.items.get(groupPosition);
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView,
                                   ViewGroup viewGroup) {

        GroupViewHolder holder;

        if (convertView == null) {

            holder = new GroupViewHolder();

            convertView = this.inflater.inflate(
                    R.layout.activity_card_apply_trace_list_item_header, viewGroup, false);

            holder.logoNotExpanded = (ImageView) convertView
                    .findViewById(R.id.card_product_group_list_item_card_logo_not_expanded);

            holder.logoExpanded = (ImageView) convertView
                    .findViewById(R.id.card_product_group_list_item_card_logo_expanded);

            holder.layoutExpanded = (LinearLayout) convertView.findViewById(R.id.layout_expanded);
            holder.layoutNotExpanded = (LinearLayout) convertView
                    .findViewById(R.id.layout_not_expanded);
            holder.headerNotExpanded = (GBTextView) convertView
                    .findViewById(R.id.card_product_group_list_item_card_header);
            holder.headerExpanded = (GBTextView) convertView
                    .findViewById(R.id.card_product_group_list_item_card_header_expanded);

            holder.viewBottom = convertView.findViewById(R.id.view_bottom);
            holder.bannerNotExpanded = (GBTextView) convertView
                    .findViewById(R.id.card_product_group_list_item_card_banner);

            holder.bannerExpanded = (GBTextView) convertView
                    .findViewById(R.id.card_product_group_list_item_card_banner_expanded);

            holder.holderName = (TextView) convertView
                    .findViewById(R.id.carousel_card_holder_name);
            holder.maskedNum1 = (TextView) convertView.findViewById(R.id.carousel_card_num_masked1);
            holder.maskedNum2 = (TextView) convertView.findViewById(R.id.carousel_card_num_masked2);
            holder.maskedNum3 = (TextView) convertView.findViewById(R.id.carousel_card_num_masked3);
            holder.maskedNum4 = (TextView) convertView.findViewById(R.id.carousel_card_num_masked4);

            holder.layoutLimitTrace = (LinearLayout) convertView
                    .findViewById(R.id.layout_limit_trace);
            holder.limitApplyDate = (GBTextView) convertView
                    .findViewById(R.id.text_limit_apply_date);
            holder.limitApplyStatus = (GBTextView) convertView
                    .findViewById(R.id.text_limit_apply_status);
            holder.limitApplyIcon = (ImageView) convertView
                    .findViewById(R.id.image_limit_apply_icon);

            holder.holderName.setTypeface(FontUtils.loadTypeface(getContext(),
                    "NotoSansMono_Condensed-ExtraBold.ttf"));
            holder.maskedNum1.setTypeface(FontUtils.loadTypeface(getContext(),
                    "NotoSansMono_Condensed-ExtraBold.ttf"));
            holder.maskedNum2.setTypeface(FontUtils.loadTypeface(getContext(),
                    "NotoSansMono_Condensed-ExtraBold.ttf"));
            holder.maskedNum3.setTypeface(FontUtils.loadTypeface(getContext(),
                    "NotoSansMono_Condensed-ExtraBold.ttf"));
            holder.maskedNum4.setTypeface(FontUtils.loadTypeface(getContext(),
                    "NotoSansMono_Condensed-ExtraBold.ttf"));

            holder.carouselItem = (CarouselItemLayout) convertView
                    .findViewById(R.id.carousel_item_layout);

            holder.carouselItem2 = (CarouselItemLayout) convertView
                    .findViewById(R.id.carousel_item_layout2);

            holder.carouselItem.setScaleCustom(0.8f);
            holder.carouselItem2.setScaleCustom(0.8f);

            convertView.setTag(holder);
        }

        else {

            holder = (GroupViewHolder) convertView.getTag();
        }
        final CardApplyTraceItem item = this.items.get(groupPosition);
        if (typeCodeI.equals(item.typeCode)) {

            holder.layoutNotExpanded.setVisibility(View.GONE);
            holder.layoutExpanded.setVisibility(View.GONE);
            holder.viewBottom.setVisibility(View.GONE);
            holder.layoutLimitTrace.setVisibility(View.VISIBLE);

            if (!item.expanded) {
                holder.limitApplyIcon.setImageResource(R.drawable.sektor_buton_ok);
            }

            else {
                holder.limitApplyIcon.setImageResource(R.drawable.sektor_buton_ok_reverse);
            }
        }

        else {

            holder.layoutLimitTrace.setVisibility(View.GONE);
            if (item.expanded) {

                holder.layoutExpanded.setVisibility(View.VISIBLE);
                holder.layoutNotExpanded.setVisibility(View.GONE);
                holder.viewBottom.setVisibility(View.VISIBLE);
            }

            else {

                holder.layoutExpanded.setVisibility(View.GONE);
                holder.layoutNotExpanded.setVisibility(View.VISIBLE);
                holder.viewBottom.setVisibility(View.GONE);
            }
        }

        String banner;
        String result = item.traceListItem.getCurrentStatus();

        if (this.getContext().getString(R.string.card_apply_trace_status_acc).equals(result)
                || this.getContext().getString(R.string.card_apply_trace_status_rej).equals(result)) {
            banner = this.getContext().getString(R.string.card_apply_trace_resulted);
        }

        else if (this.getContext().getString(R.string.card_apply_trace_status_ony).equals(result)) {
            banner = this.getContext().getString(R.string.card_apply_trace_waiting_for_approve);
        }

        else {
            banner = this.getContext().getString(R.string.card_apply_trace_continue);
        }

        if (banner
                .equalsIgnoreCase(this.getContext().getString(
                        R.string.card_apply_trace_waiting_for_approve))) {

            holder.headerNotExpanded.setTextColor(Color.parseColor("#FF8C69"));
            holder.headerNotExpanded.setMaxLines(2);
            holder.headerExpanded.setMaxLines(2);
            holder.headerNotExpanded.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            holder.headerExpanded.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            holder.headerExpanded.setTextColor(Color.parseColor("#FF8C69"));
        }

        else {
            holder.headerNotExpanded.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            holder.headerExpanded.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            holder.headerNotExpanded.setTextColor(Color.parseColor("#00C989"));
            holder.headerExpanded.setTextColor(Color.parseColor("#00C989"));
        }

        holder.headerNotExpanded.setText(banner);
        holder.headerExpanded.setText(banner);
        holder.limitApplyStatus.setText(banner);
        holder.limitApplyDate.setText(item.traceListItem.getRequestDate());
        holder.logoNotExpanded.setImageResource(R.drawable.aile_ici);
        holder.logoExpanded.setImageResource(R.drawable.aile_ici);

        ParameterCache.load("branchList", "CATL", new ParameterCache.BeanCallback() {

            @Override
            public final void accept(BaseOutputBean baseOutputBean) {
                if (baseOutputBean instanceof ProductRelationWithHeaderOutput) {

                    ProductRelationWithHeaderOutput output = (ProductRelationWithHeaderOutput) baseOutputBean;

                    final ProductListItem productItem = ParameterCache.findProductListItem(
                            VMMoreMenu.toBigDecimal(item.traceListItem.getProductNum()), output);

                    bindProductInfo(
                            productItem,
                            holder,
                            item.traceListItem.getCustomerNameSurname(),
                            item.traceListItem.getCardNumMasked());

                    if (productItem == null) {
                        holder.bannerNotExpanded.setText(CardApplyTraceAdapter.this.getContext()
                                .getString(R.string.card_apply_trace_no_product));
                        holder.bannerExpanded.setText(CardApplyTraceAdapter.this.getContext()
                                .getString(R.string.card_apply_trace_no_product));
                        holder.logoNotExpanded.setImageResource(R.drawable.card_f);
                        holder.logoExpanded.setImageResource(R.drawable.card_f);

                        return;
                    }

                    holder.bannerNotExpanded.setText(productItem.getExplanationText());
                    holder.bannerExpanded.setText(productItem.getExplanationText());

                    GBApplication
                            .getImageLoader()
                            .load(
                                    ImagePathBuilder.buildFileName(productItem.getCmsImageId() + "", "G", "D",
                                            CardApplyTraceAdapter.this.activity, false))
                            .placeholder(R.drawable.aile_ici)
                            .error(R.drawable.aile_ici).into(holder.logoExpanded, null);

                    GBApplication
                            .getImageLoader()
                            .load(
                                    ImagePathBuilder.buildFileName(productItem.getCmsImageId() + "", "G", "D",
                                            CardApplyTraceAdapter.this.activity, false))
                            .placeholder(R.drawable.aile_ici)
                            .error(R.drawable.aile_ici).into(holder.logoNotExpanded, null);
                }
            }
        });

        return convertView;
    }

    private void bindProductInfo(ProductListItem item, GroupViewHolder holder,
                                 String customerNameSurname, String cardNumMasked) {

        holder.holderName.setText(customerNameSurname);
        String productNum = VMMoreMenu.maskCardNumber(cardNumMasked);

        boolean isError = false;

        if (item == null) {
            isError = true;
        }

        if (!isError) {
            if (item.getEmbossNameRgbCode() == null || item.getEmbossNameRgbCode().trim().length() <= 0) {
                isError = true;
            }
        }

        if (!isError) {

            if (customerNameSurname == null || customerNameSurname.trim().length() <= 0) {
                holder.holderName.setVisibility(View.GONE);
            } else {
                holder.holderName.setVisibility(View.VISIBLE);
            }

            if (productNum == null || productNum.trim().length() <= 0) {
                holder.maskedNum1.setVisibility(View.GONE);
                holder.maskedNum2.setVisibility(View.GONE);
                holder.maskedNum3.setVisibility(View.GONE);
                holder.maskedNum4.setVisibility(View.GONE);
            }

            if (productNum != null && productNum.trim().length() > 0) {

                holder.maskedNum1.setVisibility(View.VISIBLE);
                holder.maskedNum2.setVisibility(View.VISIBLE);
                holder.maskedNum3.setVisibility(View.VISIBLE);
                holder.maskedNum4.setVisibility(View.VISIBLE);

                if (item.getEmbossNameColor().startsWith("M")) {

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    params.setMargins(
                            VMMoreMenu.dpToPx(getContext(), 29),
                            VMMoreMenu.dpToPx(getContext(), 84), 0, 0);
                    holder.maskedNum1.setLayoutParams(params);

                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(
                            VMMoreMenu.dpToPx(getContext(), 74),
                            VMMoreMenu.dpToPx(getContext(), 84), 0, 0);
                    holder.maskedNum2.setLayoutParams(params);

                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    params.setMargins(
                            VMMoreMenu.dpToPx(getContext(), 116),
                            VMMoreMenu.dpToPx(getContext(), 84), 0, 0);
                    holder.maskedNum3.setLayoutParams(params);

                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    params.setMargins(
                            VMMoreMenu.dpToPx(getContext(), 158),
                            VMMoreMenu.dpToPx(getContext(), 84), 0, 0);
                    holder.maskedNum4.setLayoutParams(params);

                    holder.maskedNum1.setText(productNum.substring(0, 4));
                    holder.maskedNum2.setText(productNum.substring(4, 8));
                    holder.maskedNum3.setText(productNum.substring(8, 12));
                    holder.maskedNum4.setText(productNum.substring(12, productNum.length()));
                }

                else if (item.getEmbossNameColor().startsWith("V")) {

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    params.setMargins(
                            VMMoreMenu.dpToPx(getContext(), 23),
                            VMMoreMenu.dpToPx(getContext(), 92), 0, 0);
                    holder.maskedNum1.setLayoutParams(params);

                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(
                            VMMoreMenu.dpToPx(getContext(), 67),
                            VMMoreMenu.dpToPx(getContext(), 92), 0, 0);
                    holder.maskedNum2.setLayoutParams(params);

                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    params.setMargins(
                            VMMoreMenu.dpToPx(getContext(), 107),
                            VMMoreMenu.dpToPx(getContext(), 92), 0, 0);
                    holder.maskedNum3.setLayoutParams(params);

                    params = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);

                    params.setMargins(
                            VMMoreMenu.dpToPx(getContext(), 150),
                            VMMoreMenu.dpToPx(getContext(), 92), 0, 0);
                    holder.maskedNum4.setLayoutParams(params);

                    holder.maskedNum1.setText(productNum.substring(0, 4));
                    holder.maskedNum2.setText(productNum.substring(4, 8));
                    holder.maskedNum3.setText(productNum.substring(8, 12));
                    holder.maskedNum4.setText(productNum.substring(12, productNum.length()));
                }

                else {
                    String embossNameColor = item.getEmbossNameColor();
                    int length = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    byte offset = (byte) (TextUtils.indexOf("", "", 0, 0) + 46);
                    Object[] decoded = new Object[1];
                    decodeString(new char[]{'\u3609'}, length, offset, decoded);

                    if (embossNameColor.startsWith(((String) decoded[0]).intern())) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);

                        params.setMargins(
                                VMMoreMenu.dpToPx(getContext(), 31),
                                VMMoreMenu.dpToPx(getContext(), 82), 0, 0);
                        holder.maskedNum1.setLayoutParams(params);

                        params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.setMargins(
                                VMMoreMenu.dpToPx(getContext(), 74),
                                VMMoreMenu.dpToPx(getContext(), 82), 0, 0);
                        holder.maskedNum2.setLayoutParams(params);

                        params = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);

                        params.setMargins(
                                VMMoreMenu.dpToPx(getContext(), 138),
                                VMMoreMenu.dpToPx(getContext(), 82), 0, 0);

                        holder.maskedNum3.setLayoutParams(params);

                        holder.maskedNum1.setText(productNum.substring(0, 4));
                        holder.maskedNum2.setText(productNum.substring(4, 10));
                        holder.maskedNum3.setText(productNum.substring(10, productNum.length()));
                        holder.maskedNum4.setVisibility(View.GONE);
                    }
                }

                holder.holderName.setTextColor(Color.parseColor("#" + item.getEmbossNameRgbCode()));
                holder.maskedNum1.setTextColor(Color.parseColor("#" + item.getEmbossNameRgbCode()));
                holder.maskedNum2.setTextColor(Color.parseColor("#" + item.getEmbossNameRgbCode()));
                holder.maskedNum3.setTextColor(Color.parseColor("#" + item.getEmbossNameRgbCode()));
                holder.maskedNum4.setTextColor(Color.parseColor("#" + item.getEmbossNameRgbCode()));
            }

            isError = false;
            if (item.getEmbossShadowRgbCode() == null
                    || item.getEmbossShadowRgbCode().trim().length() <= 0) {
                isError = true;
            }

            if (!isError) {

                int shadowColor = Color.parseColor("#" + item.getEmbossShadowRgbCode());

                isError = false;
                if (customerNameSurname == null
                        || customerNameSurname.trim().length() <= 0) {
                    isError = true;
                }

                if (!isError) {

                    holder.holderName.setLayerType(TextView.LAYER_TYPE_SOFTWARE, null);
                    holder.holderName.setShadowLayer(0.6f, 2, 1.6f, shadowColor);
                }

                isError = false;
                if (productNum == null || productNum.trim().length() <= 0) {
                    isError = true;
                }

                if (!isError) {

                    holder.maskedNum1.setLayerType(TextView.LAYER_TYPE_SOFTWARE, null);
                    holder.maskedNum2.setLayerType(TextView.LAYER_TYPE_SOFTWARE, null);
                    holder.maskedNum3.setLayerType(TextView.LAYER_TYPE_SOFTWARE, null);
                    holder.maskedNum4.setLayerType(TextView.LAYER_TYPE_SOFTWARE, null);
                    holder.maskedNum1.setShadowLayer(0.6f, -2, -1.6f, shadowColor);
                    holder.maskedNum2.setShadowLayer(0.6f, -2, -1.6f, shadowColor);
                    holder.maskedNum3.setShadowLayer(0.6f, -2, -1.6f, shadowColor);
                    holder.maskedNum4.setShadowLayer(0.6f, -2, -1.6f, shadowColor);
                }
            }
        } else {
            holder.holderName.setVisibility(View.GONE);
            holder.maskedNum1.setVisibility(View.GONE);
            holder.maskedNum2.setVisibility(View.GONE);
            holder.maskedNum3.setVisibility(View.GONE);
            holder.maskedNum4.setVisibility(View.GONE);
        }
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        final CardApplyTraceItem item = this.items.get(groupPosition);
        int retVal = 0;
        if (item.expanded) {

            if (item.detailItems != null) {
                retVal = item.detailItems.size();
            }
        }

        return retVal;
    }

    private Context getContext() {
        return this.activity;
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return this.items.get(groupPosition).detailItems.get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }

    @Override
    public final View getChildView(final int groupPosition, final int childPosition,
                                   boolean isLastChild, View convertView, ViewGroup viewGroup) {

        childParams.setMargins(45, 10, 0, 10);

        if (childPosition >= this.expandedFlags[groupPosition].length) {
            this.expandedFlags[groupPosition] = Arrays.copyOf(this.expandedFlags[groupPosition],
                    childPosition + 1);
        }

        ChildViewHolder holder;

        if (convertView == null) {

            holder = new ChildViewHolder();

            convertView = this.inflater.inflate(R.layout.activity_card_apply_trace_list_item_child,
                    viewGroup, false);

            holder.header = (GBTextView) convertView
                    .findViewById(R.id.card_apply_trace_item_header);

            holder.icon = (ImageView) convertView.findViewById(R.id.card_apply_trace_item_icon);
            holder.dots = (ImageView) convertView.findViewById(R.id.card_apply_trace_item_dots);

            holder.stepStatus = (GBTextView) convertView
                    .findViewById(R.id.card_apply_trace_item_step_status);

            holder.stepCode = (GBTextView) convertView
                    .findViewById(R.id.card_apply_trace_item_step_code);

            holder.deliveryApproveText = (GBTextView) convertView
                    .findViewById(R.id.deliveryApproveText);

            holder.deliveryApproveArea = (LinearLayout) convertView
                    .findViewById(R.id.deliveryApproveArea);

            holder.approveArrow = (ImageView) convertView
                    .findViewById(R.id.card_apply_trace_approve_arrow);

            holder.lineBottom = convertView.findViewById(R.id.view_line_bottom);
            holder.table = (TableLayout) convertView.findViewById(R.id.table_layout);

            convertView.setTag(holder);

        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        if (childPosition == 0) {

            boolean isApproveEnabled = false;
            if (this.getContext().getString(R.string.card_apply_trace_status_ony).equals(
                    this.items.get(groupPosition).traceListItem
                            .getCurrentStatus())) {
                isApproveEnabled = true;
            }

            if (isApproveEnabled) {

                if (this.items.get(groupPosition).deliveryPerson.length() > 0) {

                    String deliveryType = this.getContext().getString(
                            R.string.settings_menu_newcarddeliver);

                    holder.approveArrow.setVisibility(View.VISIBLE);

                    if (BaseBonusActivity.getLoginLevel() != 2) {

                        if (BaseBonusActivity.getLoginLevel() == 1) {

                            deliveryType = this.getContext().getString(
                                    R.string.settings_menu_carddeliver_soft);

                            holder.deliveryApproveArea.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public final void onClick(View v) {
                                    Callback.onClick(v);

                                    try {

                                        HashMap<String, String> paramMap = new HashMap<String, String>();
                                        paramMap.put("OM.ButtonAction", "KartTeslimBaskasinaTeslim");

                                        VisilabsBridge.getInstance(
                                                        (BaseBonusActivity) CardApplyTraceAdapter.this
                                                                .getContext())
                                                .sendEvent("mobile_kartbasvurutakip", paramMap);

                                        CardApplyTraceAdapter.this.activity.listOutput = null;
                                        CardApplyTraceAdapter.this.activity.detailCache
                                                .clear();

                                        if (ActivityStarter.instance == null) {
                                            ActivityStarter.instance = new ActivityStarter();
                                        }

                                        ActivityStarter.extras = null;
                                        ActivityStarter.instance
                                                .start(CardApplyTraceAdapter.this.activity,
                                                        2,
                                                        CardApplyTraceActivity.class.getName(),
                                                        1, null);
                                    } finally {
                                        Callback.onClick();
                                    }
                                }
                            });
                        } else {
                            holder.approveArrow.setVisibility(View.INVISIBLE);
                            deliveryType = this.getContext().getString(
                                    R.string.settings_menu_carddeliver_not);
                        }
                    } else {

                        String subStatusCode = this.items.get(groupPosition).deliveryReason;

                        float zeroLength = PointF.length(0.0F, 0.0F);
                        int length = 1 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1);
                        byte offset = (byte) (125 - TextUtils.getCapsMode("", 0, 0));
                        Object[] decoded = new Object[1];
                        decodeString(new char[]{'\u3645'}, length, offset, decoded);

                        if (subStatusCode.equalsIgnoreCase(((String) decoded[0]).intern())) {

                            deliveryType = this.getContext().getString(
                                    R.string.settings_menu_carddeliver);
                        }

                        holder.deliveryApproveArea.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public final void onClick(View v) {
                                Callback.onClick(v);

                                try {

                                    HashMap<String, String> paramMap = new HashMap<String, String>();
                                    paramMap.put("OM.ButtonAction", "KartTeslimBaskasinaTeslim");

                                    VisilabsBridge.getInstance(
                                                    (BaseBonusActivity) CardApplyTraceAdapter.this
                                                            .getContext())
                                            .sendEvent("mobile_kartbasvurutakip", paramMap);

                                    CardApplyTraceAdapter.this.showDeliverDialog(groupPosition);
                                } finally {
                                    Callback.onClick();
                                }
                            }
                        });
                    }

                    String deliveryMessage = deliveryType
                            .replace(
                                    "#PARAM1",
                                    this.items
                                            .get(groupPosition).deliveryDate)
                            .replace(
                                    "#PARAM2",
                                    this.items
                                            .get(groupPosition).deliveryPerson);
                    holder.deliveryApproveText.setText(deliveryMessage);
                    holder.deliveryApproveArea.setVisibility(View.VISIBLE);
                } else {
                    holder.deliveryApproveArea.setVisibility(View.GONE);
                }

            } else {
                holder.deliveryApproveArea.setVisibility(View.GONE);
            }

        } else {
            holder.deliveryApproveArea.setVisibility(View.GONE);
        }

        final CardApplicationTraceDetailItem item = this.items.get(groupPosition).detailItems
                .get(childPosition);
        final CardApplicationTraceListItem passData = this.items.get(groupPosition).traceListItem;

        if (item.getVarList().size() >= 3) {
            holder.dots.setImageResource(R.drawable.eight_dots);
            holder.header.setVisibility(View.VISIBLE);
        } else {
            holder.dots.setImageResource(R.drawable.four_dots);
            holder.header.setVisibility(View.VISIBLE);
        }

        if (childPosition > 0) {
            holder.header.setVisibility(View.GONE);
        }

        holder.stepStatus.setText(item.getStepExplanation());
        holder.stepCode.setText(item.getStepCode() + ". ");
        holder.header.setText(passData.getCurrentSubStatus());

        if (typeCodeI.equals(this.items.get(groupPosition).typeCode)) {
            convertView.setBackgroundColor(Color.WHITE);
            holder.header.setVisibility(View.GONE);

            if (!isLastChild) {
                holder.lineBottom.setVisibility(View.GONE);
            }

            else {
                holder.lineBottom.setVisibility(View.VISIBLE);
            }
        }

        holder.table.removeAllViews();

        ArrayList<CardApplicationTraceDetailVarItem> varList = item.getVarList();

        if (varList != null && varList.size() > 0) {

            if (this.items.get(groupPosition).detailItems.get(childPosition).getDeliveryStepInd()
                    .equalsIgnoreCase("Y")) {

                for (CardApplicationTraceDetailVarItem varItem : varList) {

                    RelativeLayout table = (RelativeLayout) LayoutInflater.from(this.getContext())
                            .inflate(R.layout.item_card_apply_trace_list, null);

                    table.setLayoutParams(this.childParams);

                    final GBTextView titleView = (GBTextView) table
                            .findViewById(R.id.item_card_apply_trace_list_text1);

                    GBTextView prgrph2 = (GBTextView) table
                            .findViewById(R.id.item_card_apply_trace_list_text2);

                    prgrph2.setVisibility(View.GONE);

                    if (varItem.getVariableValue().length() > 0) {

                        if (varItem.getVariableName().length() > 0) {

                            titleView.setText(varItem.getVariableName());
                            prgrph2.setText(varItem.getVariableValue());
                        }

                        else {

                            titleView.setText(varItem.getVariableValue());

                            prgrph2.setVisibility(View.GONE);

                            final Handler handler = new Handler();

                            Runnable runnable = new Runnable() {

                                @Override
                                public void run() {

                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {

                                            if (titleView.getLineCount() > 3) {

                                                titleView.setMaxLines(3);

                                                LinearLayout showDetails = (LinearLayout) table
                                                        .findViewById(R.id.show_details_layout);

                                                showDetails.setVisibility(View.VISIBLE);

                                                final GBTextView text = (GBTextView) table
                                                        .findViewById(R.id.show_details_layout_text);

                                                final ImageView image = (ImageView) table
                                                        .findViewById(R.id.show_details_layout_image);

                                                if (CardApplyTraceAdapter.this.expandedFlags[groupPosition][childPosition] == 1) {
                                                    titleView.setMaxLines(Integer.MAX_VALUE);
                                                    text.setText(CardApplyTraceAdapter.this
                                                            .getContext()
                                                            .getString(
                                                                    R.string.card_apply_trace_hide_details));
                                                    image.setImageResource(R.drawable.sektor_buton_ok_reverse);
                                                }

                                                showDetails
                                                        .setOnClickListener(new View.OnClickListener() {

                                                            @Override
                                                            public final void onClick(View v) {
                                                                Callback
                                                                        .onClick(v);

                                                                try {

                                                                    if (text.getText()
                                                                            .toString()
                                                                            .equalsIgnoreCase(
                                                                                    CardApplyTraceAdapter.this
                                                                                            .getContext()
                                                                                            .getString(
                                                                                                    R.string.card_apply_trace_show_details))) {

                                                                        CardApplyTraceAdapter.this.expandedFlags[groupPosition][childPosition] = 1;
                                                                        titleView.setMaxLines(Integer.MAX_VALUE);
                                                                        text.setText(CardApplyTraceAdapter.this
                                                                                .getContext()
                                                                                .getString(
                                                                                        R.string.card_apply_trace_hide_details));

                                                                        image.setImageResource(R.drawable.sektor_buton_ok_reverse);

                                                                    } else {
                                                                        CardApplyTraceAdapter.this.expandedFlags[groupPosition][childPosition] = 0;
                                                                        titleView.setMaxLines(3);
                                                                        text.setText(CardApplyTraceAdapter.this
                                                                                .getContext()
                                                                                .getString(
                                                                                        R.string.card_apply_trace_show_details));

                                                                        image.setImageResource(R.drawable.sektor_buton_ok);
                                                                    }
                                                                } finally {
                                                                    Callback.onClick();
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    });
                                }
                            };

                            new Thread(runnable).start();
                        }

                        holder.table.addView(table);
                    }
                }

                if (!this.items.get(groupPosition).remainingTime.equalsIgnoreCase("")) {
                    if (item.getStatusCode().equalsIgnoreCase("02")
                            || item.getStatusCode().equalsIgnoreCase("03")) {

                        RelativeLayout addressText = (RelativeLayout) LayoutInflater.from(this
                                .getContext()).inflate(R.layout.item_card_apply_trace_list, null);

                        addressText.setLayoutParams(this.childParams);

                        GBTextView prgrph1 = (GBTextView) addressText
                                .findViewById(R.id.item_card_apply_trace_list_text1);

                        GBTextView prgrph2 = (GBTextView) addressText
                                .findViewById(R.id.item_card_apply_trace_list_text2);

                        prgrph2.setVisibility(View.GONE);
                        prgrph1.setTypeface(FontUtils.loadTypeface(this.getContext(),
                                "Roboto-Light.ttf"));
                        prgrph1.setText(this.getContext().getString(
                                R.string.card_apply_trace_remaining_time)
                                + " " + this.items.get(groupPosition).remainingTime + " "
                                + this.getContext().getString(R.string.card_apply_trace_remaining_time_day));

                        holder.table.addView(addressText);
                    }
                }

                if (BaseBonusActivity.getLoginLevel() != 0) {

                    RelativeLayout addressText = (RelativeLayout) LayoutInflater.from(this
                            .getContext()).inflate(R.layout.item_card_apply_trace_list, null);

                    addressText.setLayoutParams(this.childParams);

                    GBTextView prgrph1 = (GBTextView) addressText
                            .findViewById(R.id.item_card_apply_trace_list_text1);

                    if (this.items
                            .get(groupPosition).deliveryAddress.replace(" ", "").length() > 0) {

                        addressText.findViewById(R.id.item_card_apply_trace_list_text2)
                                .setVisibility(View.GONE);

                        prgrph1.setTypeface(FontUtils.loadTypeface(this.getContext(),
                                "Roboto-Regular.ttf"));

                        prgrph1.setText(this.getContext().getString(
                                R.string.card_apply_trace_my_delivery_adress));

                        holder.table.addView(addressText);

                        RelativeLayout addressText2 = (RelativeLayout) LayoutInflater.from(
                                this.getContext()).inflate(R.layout.item_card_apply_trace_list,
                                null);

                        addressText2.setLayoutParams(this.childParams);

                        addressText2.findViewById(R.id.item_card_apply_trace_list_text2)
                                .setVisibility(View.GONE);
                        GBTextView prgrph2 = (GBTextView) addressText2
                                .findViewById(R.id.item_card_apply_trace_list_text1);
                        prgrph2.setTypeface(FontUtils.loadTypeface(this.getContext(),
                                "Roboto-Light.ttf"));

                        if (BaseBonusActivity.getLoginLevel() == 2) {
                            prgrph2.setText(this.items.get(groupPosition).deliveryAddress);
                        } else {
                            prgrph2.setText(this.getContext().getString(R.string.card_apply_trace_soft_login_info));
                        }

                        holder.table.addView(addressText2);

                        String nextAction = this.getContext().getString(
                                R.string.card_apply_trace_show_address);

                        RelativeLayout changeAddressLayout = (RelativeLayout) LayoutInflater.from(
                                this.getContext()).inflate(R.layout.item_card_apply_trace_list2,
                                null);

                        changeAddressLayout.setTag(groupPosition);

                        changeAddressLayout.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public final void onClick(View v) {
                                Callback.onClick(v);
                                try {

                                    if (BaseBonusActivity.getLoginLevel() == 2) {

                                        CardApplyTraceItem newItem = CardApplyTraceAdapter.this.items
                                                .get(((Integer) v.getTag()).intValue());

                                        if (newItem.deliveryType.equalsIgnoreCase("1")
                                                || newItem.deliveryType
                                                        .equalsIgnoreCase("3")) {

                                            HashMap<String, String> paramMap = new HashMap<String, String>();

                                            if (newItem.deliveryType
                                                    .equalsIgnoreCase("1")) {
                                                paramMap.put("OM.ButtonAction",
                                                        "KartTeslimAdresDegistir");
                                            } else {
                                                paramMap.put("OM.ButtonAction",
                                                        "KartTeslimAdresSubeyeYonlendir");
                                            }

                                            VisilabsBridge.getInstance(
                                                            (BaseBonusActivity) CardApplyTraceAdapter.this
                                                                    .getContext())
                                                    .sendEvent("mobile_kartbasvurutakip", paramMap);

                                            Intent intent = new Intent(BonusApplication.getCurrentActivity(),
                                                    ExpiredCardDeliveryActivity.class);

                                            intent.putExtra("cardID",
                                                    CardApplyTraceAdapter.this.items
                                                            .get(groupPosition).cardId);

                                            intent.putExtra(
                                                    "barcodeId",
                                                    CardApplyTraceAdapter.this.items
                                                            .get(groupPosition).detailItems
                                                            .get(CardApplyTraceAdapter.this.items
                                                                    .get(groupPosition).detailItems
                                                                    .size() - 1).getQueryNum());

                                            intent.putExtra("deliveryTypeForApplication",
                                                    newItem.deliveryType);

                                            BonusApplication.getCurrentActivity()
                                                    .startActivity(intent);
                                        }

                                        if (newItem.deliveryType.equalsIgnoreCase("2")) {

                                            HashMap<String, String> paramMap = new HashMap<String, String>();
                                            paramMap.put("OM.ButtonAction",
                                                    "KartTeslimSubeyeYonlendir");

                                            VisilabsBridge.getInstance(
                                                            (BaseBonusActivity) CardApplyTraceAdapter.this
                                                                    .getContext())
                                                    .sendEvent("mobile_kartbasvurutakip", paramMap);

                                            Intent intent = new Intent(BonusApplication.getCurrentActivity(),
                                                    BranchSelectActivity.class);

                                            intent.putExtra("cardType",
                                                    CardApplyTraceAdapter.this.items
                                                            .get(groupPosition).cardType);

                                            intent.putExtra("cardID",
                                                    CardApplyTraceAdapter.this.items
                                                            .get(groupPosition).cardId);

                                            intent.putExtra(
                                                    "barcodeId",
                                                    CardApplyTraceAdapter.this.items
                                                            .get(groupPosition).detailItems
                                                            .get(CardApplyTraceAdapter.this.items
                                                                    .get(groupPosition).detailItems
                                                                    .size() - 1).getQueryNum());

                                            intent.putExtra("deliveryTypeForApplication",
                                                    newItem.deliveryType);

                                            BonusApplication.getCurrentActivity()
                                                    .startActivity(intent);
                                        }
                                    } else {

                                        HashMap<String, String> paramMap = new HashMap<String, String>();
                                        paramMap.put("OM.ButtonAction", "KartTeslimAdresGoruntule");

                                        VisilabsBridge.getInstance(
                                                        (BaseBonusActivity) CardApplyTraceAdapter.this
                                                                .getContext())
                                                .sendEvent("mobile_kartbasvurutakip", paramMap);

                                        CardApplyTraceAdapter.this.activity.listOutput = null;
                                        CardApplyTraceAdapter.this.activity.detailCache
                                                .clear();

                                        if (ActivityStarter.instance == null) {
                                            ActivityStarter.instance = new ActivityStarter();
                                        }

                                        ActivityStarter.extras = null;
                                        ActivityStarter.instance
                                                .start(CardApplyTraceAdapter.this.activity,
                                                        2,
                                                        CardApplyTraceActivity.class.getName(),
                                                        1, null);
                                    }
                                } finally {
                                    Callback.onClick();
                                }
                            }
                        });

                        boolean addressActionShown = false;

                        if (BaseBonusActivity.getLoginLevel() == 2) {

                            String subStatusCode = this.items.get(groupPosition).updateableAddressFlag;

                            int length = TextUtils.indexOf("", "", 0, 0) + 1;
                            byte offset = (byte) (92 - (byte) KeyEvent.getModifierMetaStateMask());
                            Object[] decoded = new Object[1];
                            decodeString(new char[]{'\u363c'}, length, offset, decoded);

                            if (subStatusCode.equalsIgnoreCase(((String) decoded[0]).intern())) {

                                if (this.items.get(groupPosition).deliveryType.equalsIgnoreCase("1")) {
                                    nextAction = this
                                            .getContext()
                                            .getString(R.string.card_apply_trace_change_address);
                                }

                                if (this.items.get(groupPosition).deliveryType.equalsIgnoreCase("2")) {
                                    nextAction = this.getContext().getString(
                                            R.string.card_apply_trace_redirect_to_branch);
                                }
                                if (this.items.get(groupPosition).deliveryType.equalsIgnoreCase("3")) {
                                    nextAction = this.getContext().getString(
                                            R.string.card_apply_trace_redirect_to_address);
                                }

                                GBTextView changeAddress = (GBTextView) changeAddressLayout
                                        .findViewById(R.id.card_apply_trace_change_address_text);

                                changeAddress.setText(nextAction);
                                holder.table.addView(changeAddressLayout);
                                addressActionShown = true;
                            }
                        }
                        if (!addressActionShown && BaseBonusActivity.getLoginLevel() == 1) {
                            GBTextView changeAddress = (GBTextView) changeAddressLayout
                                    .findViewById(R.id.card_apply_trace_change_address_text);

                            changeAddress.setText(nextAction);
                            holder.table.addView(changeAddressLayout);
                        }
                    }
                }

                if (!item.getStatusCode().equalsIgnoreCase("01")) {
                    if (!item.getStatusCode().equalsIgnoreCase("05")) {
                        if (!this.items.get(groupPosition).barcodeId.substring(0, 1)
                                .equalsIgnoreCase(
                                        this.getContext().getString(
                                                R.string.card_apply_trace_other_no))) {

                            RelativeLayout table = (RelativeLayout) LayoutInflater.from(this
                                    .getContext()).inflate(R.layout.item_card_apply_trace_list,
                                    null);

                            table.setLayoutParams(this.childParams);

                            GBTextView prgrph1 = (GBTextView) table
                                    .findViewById(R.id.item_card_apply_trace_list_text1);

                            GBTextView prgrph2 = (GBTextView) table
                                    .findViewById(R.id.item_card_apply_trace_list_text2);

                            prgrph2.setVisibility(View.GONE);
                            prgrph1.setTypeface(FontUtils.loadTypeface(this.getContext(),
                                    "Roboto-Regular.ttf"));

                            if (this.items
                                    .get(groupPosition).barcodeId.substring(0, 1).equalsIgnoreCase(
                                            this.getContext().getString(
                                                    R.string.card_apply_trace_ptt_no))) {
                                prgrph1.setText(this.getContext().getString(
                                        R.string.card_apply_trace_ptt));

                                prgrph1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public final void onClick(View v) {
                                        Callback.onClick(v);
                                        try {
                                            ClipboardManager clipboard = (ClipboardManager) CardApplyTraceAdapter.this
                                                    .getContext().getSystemService(
                                                            Context.CLIPBOARD_SERVICE);
                                            clipboard.setPrimaryClip(ClipData.newPlainText(
                                                    CardApplyTraceAdapter.this
                                                            .getContext()
                                                            .getString(
                                                                    R.string.card_apply_trace_ptt),
                                                    CardApplyTraceAdapter.this.items
                                                            .get(groupPosition).barcodeId.replace(" ",
                                                            "")));
                                            Toast.makeText(
                                                    CardApplyTraceAdapter.this.getContext(),
                                                    CardApplyTraceAdapter.this.getContext()
                                                            .getString(
                                                                    R.string.card_apply_trace_copy_text),
                                                    Toast.LENGTH_LONG).show();
                                        } finally {
                                            Callback.onClick();
                                        }
                                    }
                                });
                            }

                            else {
                                prgrph1.setText(this.getContext().getString(
                                        R.string.card_apply_trace_kuryenet));
                            }

                            prgrph1.setLayoutParams(new TableRow.LayoutParams(
                                    TableRow.LayoutParams.WRAP_CONTENT,
                                    TableRow.LayoutParams.WRAP_CONTENT));

                            holder.table.addView(table);

                            if (this.items
                                    .get(groupPosition).barcodeId.substring(0, 1).equalsIgnoreCase(
                                            this.getContext().getString(
                                                    R.string.card_apply_trace_ptt_no))) {

                                RelativeLayout table2 = (RelativeLayout) LayoutInflater.from(this
                                        .getContext()).inflate(R.layout.item_card_apply_trace_list,
                                        null);

                                table2.setLayoutParams(this.childParams);

                                GBTextView prgrph2v2 = (GBTextView) table2
                                        .findViewById(R.id.item_card_apply_trace_list_text1);

                                GBTextView prgrph2v3 = (GBTextView) table2
                                        .findViewById(R.id.item_card_apply_trace_list_text2);

                                prgrph2v3.setVisibility(View.GONE);
                                prgrph2v2.setTypeface(FontUtils.loadTypeface(this.getContext(),
                                        "Roboto-Light.ttf"));
                                prgrph2v2.setText(this.items.get(groupPosition).barcodeId.replace(
                                        " ", ""));
                                prgrph2v2.setLayoutParams(new TableRow.LayoutParams(
                                        TableRow.LayoutParams.WRAP_CONTENT,
                                        TableRow.LayoutParams.WRAP_CONTENT));

                                prgrph2v2.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public final void onClick(View v) {
                                        Callback.onClick(v);
                                        try {
                                            ClipboardManager clipboard = (ClipboardManager) CardApplyTraceAdapter.this
                                                    .getContext().getSystemService(
                                                            Context.CLIPBOARD_SERVICE);
                                            clipboard.setPrimaryClip(ClipData.newPlainText(
                                                    CardApplyTraceAdapter.this
                                                            .getContext()
                                                            .getString(
                                                                    R.string.card_apply_trace_ptt),
                                                    CardApplyTraceAdapter.this.items
                                                            .get(groupPosition).barcodeId.replace(" ",
                                                            "")));
                                            Toast.makeText(
                                                    CardApplyTraceAdapter.this.getContext(),
                                                    CardApplyTraceAdapter.this.getContext()
                                                            .getString(
                                                                    R.string.card_apply_trace_copy_text),
                                                    Toast.LENGTH_LONG).show();
                                        } finally {
                                            Callback.onClick();
                                        }
                                    }
                                });

                                holder.table.addView(table2);

                                ImageView barocdeLink = (ImageView) table2
                                        .findViewById(R.id.open_barcode_link);

                                barocdeLink.setVisibility(View.VISIBLE);
                                barocdeLink.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public final void onClick(View v) {
                                        Callback.onClick(v);
                                        try {
                                            ClipboardManager clipboard = (ClipboardManager) CardApplyTraceAdapter.this
                                                    .getContext().getSystemService(
                                                            Context.CLIPBOARD_SERVICE);
                                            clipboard.setPrimaryClip(ClipData.newPlainText(
                                                    CardApplyTraceAdapter.this
                                                            .getContext()
                                                            .getString(
                                                                    R.string.card_apply_trace_ptt),
                                                    CardApplyTraceAdapter.this.items
                                                            .get(groupPosition).barcodeId.replace(" ",
                                                            "")));
                                            Toast.makeText(
                                                    CardApplyTraceAdapter.this.getContext(),
                                                    CardApplyTraceAdapter.this.getContext()
                                                            .getString(
                                                                    R.string.card_apply_trace_copy_text),
                                                    Toast.LENGTH_LONG).show();
                                        } finally {
                                            Callback.onClick();
                                        }
                                    }
                                });
                            }

                            RelativeLayout table3 = (RelativeLayout) LayoutInflater.from(this
                                    .getContext()).inflate(R.layout.item_card_apply_trace_list,
                                    null);

                            table3.setLayoutParams(this.childParams);

                            GBTextView prgrph3 = (GBTextView) table3
                                    .findViewById(R.id.item_card_apply_trace_list_text1);

                            GBTextView prgrph3v2 = (GBTextView) table3
                                    .findViewById(R.id.item_card_apply_trace_list_text2);

                            prgrph3v2.setVisibility(View.GONE);

                            prgrph3.setTypeface(FontUtils.loadTypeface(this.getContext(),
                                    "Roboto-Light.ttf"));

                            if (this.items
                                    .get(groupPosition).barcodeId.substring(0, 1).equalsIgnoreCase(
                                            this.getContext().getString(
                                                    R.string.card_apply_trace_ptt_no))) {
                                prgrph3.setText(this.getContext().getString(
                                        R.string.card_apply_trace_copy_text_ptt));

                            }

                            else {
                                prgrph3.setText(this.getContext().getString(
                                        R.string.card_apply_trace_copy_text_kurye));
                            }

                            String linkText = prgrph3.getText().toString();
                            SpannableString ss = new SpannableString(linkText);

                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void onClick(View textView) {
                                    HashMap<String, String> paramMap = new HashMap<String, String>();

                                    if (CardApplyTraceAdapter.this.items.get(groupPosition).barcodeId
                                            .substring(0, 1).equalsIgnoreCase(
                                                    CardApplyTraceAdapter.this.getContext()
                                                            .getString(
                                                                    R.string.card_apply_trace_ptt_no))) {
                                        paramMap.put("OM.ButtonAction", "KartTeslimPTTTakip");
                                    } else {
                                        paramMap.put("OM.ButtonAction", "KartTeslimKuryenetTakip");
                                    }

                                    VisilabsBridge.getInstance(
                                                    (BaseBonusActivity) CardApplyTraceAdapter.this
                                                            .getContext())
                                            .sendEvent("mobile_kartbasvurutakip", paramMap);

                                    String url = CardApplyTraceAdapter.this.items
                                            .get(groupPosition).deliveryFirmUrl;
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(url));
                                    CardApplyTraceAdapter.this.getContext().startActivity(i);
                                }
                            };

                            String clickableText = this
                                    .getContext()
                                    .getString(R.string.card_apply_trace_copy_text_underline);
                            int startIndex = linkText.indexOf(clickableText);

                            ss.setSpan(clickableSpan, startIndex,
                                    startIndex + clickableText.length(),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            prgrph3.setText(ss);
                            prgrph3.setMovementMethod(LinkMovementMethod.getInstance());
                            prgrph3.setLayoutParams(new TableRow.LayoutParams(
                                    TableRow.LayoutParams.WRAP_CONTENT,
                                    TableRow.LayoutParams.WRAP_CONTENT));

                            holder.table.addView(table3);
                        }
                    }
                }
            }

            else {
                for (CardApplicationTraceDetailVarItem varItem : varList) {

                    RelativeLayout table = (RelativeLayout) LayoutInflater.from(this.getContext())
                            .inflate(R.layout.item_card_apply_trace_list, null);

                    table.setLayoutParams(this.childParams);

                    if (varItem.getVariableValue().length() > 0) {

                        if (varItem.getVariableName().length() > 0) {

                            GBTextView prgrph1 = (GBTextView) table
                                    .findViewById(R.id.item_card_apply_trace_list_text1);

                            prgrph1.setText(varItem.getVariableName());

                            GBTextView prgrph2 = (GBTextView) table
                                    .findViewById(R.id.item_card_apply_trace_list_text2);

                            prgrph2.setText(varItem.getVariableValue());
                        } else {
                            final GBTextView titleView = (GBTextView) table
                                    .findViewById(R.id.item_card_apply_trace_list_text1);
                            titleView.setText(varItem.getVariableValue());

                            final GBTextView prgrph2 = (GBTextView) table
                                    .findViewById(R.id.item_card_apply_trace_list_text2);
                            prgrph2.setVisibility(View.GONE);

                            final Handler handler = new Handler();

                            Runnable runnable = new Runnable() {

                                @Override
                                public void run() {

                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {

                                            if (titleView.getLineCount() > 3) {

                                                titleView.setMaxLines(3);

                                                LinearLayout showDetails = (LinearLayout) table
                                                        .findViewById(R.id.show_details_layout);

                                                showDetails.setVisibility(View.VISIBLE);

                                                final GBTextView text = (GBTextView) table
                                                        .findViewById(R.id.show_details_layout_text);

                                                final ImageView image = (ImageView) table
                                                        .findViewById(R.id.show_details_layout_image);

                                                if (CardApplyTraceAdapter.this.expandedFlags[groupPosition][childPosition] == 1) {
                                                    titleView.setMaxLines(Integer.MAX_VALUE);
                                                    text.setText(CardApplyTraceAdapter.this
                                                            .getContext()
                                                            .getString(
                                                                    R.string.card_apply_trace_hide_details));
                                                    image.setImageResource(R.drawable.sektor_buton_ok_reverse);
                                                }

                                                showDetails
                                                        .setOnClickListener(new View.OnClickListener() {

                                                            @Override
                                                            public final void onClick(View v) {
                                                                Callback
                                                                        .onClick(v);

                                                                try {

                                                                    if (text.getText()
                                                                            .toString()
                                                                            .equalsIgnoreCase(
                                                                                    CardApplyTraceAdapter.this
                                                                                            .getContext()
                                                                                            .getString(
                                                                                                    R.string.card_apply_trace_show_details))) {

                                                                        CardApplyTraceAdapter.this.expandedFlags[groupPosition][childPosition] = 1;
                                                                        titleView.setMaxLines(Integer.MAX_VALUE);
                                                                        text.setText(CardApplyTraceAdapter.this
                                                                                .getContext()
                                                                                .getString(
                                                                                        R.string.card_apply_trace_hide_details));

                                                                        image.setImageResource(R.drawable.sektor_buton_ok_reverse);

                                                                    } else {
                                                                        CardApplyTraceAdapter.this.expandedFlags[groupPosition][childPosition] = 0;
                                                                        titleView.setMaxLines(3);
                                                                        text.setText(CardApplyTraceAdapter.this
                                                                                .getContext()
                                                                                .getString(
                                                                                        R.string.card_apply_trace_show_details));

                                                                        image.setImageResource(R.drawable.sektor_buton_ok);
                                                                    }
                                                                } finally {
                                                                    Callback.onClick();
                                                                }
                                                            }
                                                        });
                                            }
                                        }
                                    });
                                }
                            };

                            new Thread(runnable).start();
                        }

                        holder.table.addView(table);
                    }
                }

                if (!this.items.get(groupPosition).remainingTime.equalsIgnoreCase("")) {
                    if (item.getStatusCode().equalsIgnoreCase("02")
                            || item.getStatusCode().equalsIgnoreCase("03")) {

                        RelativeLayout addressText = (RelativeLayout) LayoutInflater.from(this
                                .getContext()).inflate(R.layout.item_card_apply_trace_list, null);

                        addressText.setLayoutParams(this.childParams);

                        GBTextView prgrph1 = (GBTextView) addressText
                                .findViewById(R.id.item_card_apply_trace_list_text1);

                        GBTextView prgrph2 = (GBTextView) addressText
                                .findViewById(R.id.item_card_apply_trace_list_text2);

                        prgrph2.setVisibility(View.GONE);
                        prgrph1.setTypeface(FontUtils.loadTypeface(this.getContext(),
                                "Roboto-Light.ttf"));
                        prgrph1.setText(this.getContext().getString(
                                R.string.card_apply_trace_remaining_time)
                                + " "
                                + this.items.get(groupPosition).remainingTime
                                + " "
                                + this.getContext().getString(R.string.card_apply_trace_remaining_time_day));

                        holder.table.addView(addressText);
                    }
                }
            }
        }

        if ("Y".equals(this.items.get(groupPosition).traceListItem.getCheckupInd())
                && childPosition == 1) {

            RelativeLayout checkUpButton = (RelativeLayout) LayoutInflater.from(this.getContext())
                    .inflate(R.layout.item_card_apply_trace_list, null);

            checkUpButton.setLayoutParams(this.childParams);

            GBTextView buttonTextView = (GBTextView) checkUpButton
                    .findViewById(R.id.detail_text_view);

            buttonTextView.setVisibility(View.VISIBLE);
            buttonTextView.setTypeface(FontUtils.loadTypeface(this.getContext(),
                    "Roboto-Regular.ttf"));
            buttonTextView.setText(this.getContext().getResources()
                    .getString(R.string.cardapptrace_checkup)
                    + " \u2192");

            checkUpButton.findViewById(R.id.item_card_apply_trace_list_text1).setVisibility(
                    View.GONE);
            checkUpButton.findViewById(R.id.item_card_apply_trace_list_text2).setVisibility(
                    View.GONE);
            buttonTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    Callback.onClick(v);
                    try {
                        CardApplyTraceAdapter.this.openCheckUp();
                    } finally {
                        Callback.onClick();
                    }
                }
            });

            holder.table.addView(checkUpButton);
        }

        RelativeLayout grayColon = (RelativeLayout) LayoutInflater.from(this.getContext()).inflate(
                R.layout.item_card_apply_trace_list, null);

        TableLayout.LayoutParams grayColonParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
        grayColonParams.setMargins(0, 0, 0, 0);
        grayColon.setLayoutParams(grayColonParams);

        GBTextView buttonTextView = (GBTextView) grayColon
                .findViewById(R.id.item_card_apply_trace_list_text1);

        buttonTextView.setTypeface(FontUtils.loadTypeface(this.getContext(),
                "Roboto-Regular.ttf"));
        buttonTextView.setText("");
        buttonTextView.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT));
        grayColon.findViewById(R.id.item_card_apply_trace_list_text2).setVisibility(View.GONE);
        holder.table.addView(grayColon);

        if ("01".equals(item.getStatusCode())) {
            holder.icon.setImageResource(R.drawable.tik);
        } else if ("02".equals(item.getStatusCode())) {
            holder.icon.setImageResource(R.drawable.time);
        } else if ("03".equals(item.getStatusCode())) {
            holder.icon.setImageResource(R.drawable.tihnk);
        } else if ("04".equals(item.getStatusCode())) {
            holder.icon.setImageResource(R.drawable.hata);
        } else if ("05".equals(item.getStatusCode())) {
            holder.icon.setImageResource(R.drawable.unlem);
        }

        return convertView;
    }

    private void openCheckUp() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("OM.ButtonAction", "BasvuruTakipBonusCheckup");
        VisilabsBridge.getInstance(
                        (BaseBonusActivity) BonusApplication
                                .getCurrentActivity())
                .sendEvent("mobile_BonusCheckup", params);

        Intent intent = new Intent(CardApplyTraceAdapter.this.getContext(), CheckUpActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        CardApplyTraceAdapter.this.getContext().startActivity(intent);
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public final void showDeliverDialog(final int posotion) {
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        VisilabsBridge.getInstance(
                (BaseBonusActivity) this.getContext()).sendOnLoad(
                "mobile_kartteslimonaypopup", paramsMap);

        GTDialog dialog = GTDialog.newInstance("", this
                .getContext().getString(R.string.card_deliver_detail), 1,
                GTDialog.DialogType.DEFAULT, this.getContext().getString(R.string.settings_approve), this
                        .getContext().getString(R.string.cancel));

        dialog.setCancelable(false);

        dialog.resultListener = new GTDialog.OnDialogResultListener() {

            @Override
            public final void onResult(int whichButton, boolean isChecked) {
                if (-1 == whichButton) {
                    HashMap<String, String> paramsMap = new HashMap<String, String>();
                    paramsMap.put("OM.ButtonAction", "KartTeslimBaskasinaTeslimPopupOnay");
                    VisilabsBridge.getInstance(
                                    (BaseBonusActivity) CardApplyTraceAdapter.this
                                            .getContext())
                            .sendEvent("mobile_kartteslimonaypopup", paramsMap);

                    CardApplyTraceAdapter.this.startApproveResult(posotion);
                }

                else {
                    HashMap<String, String> paramsMap = new HashMap<String, String>();
                    paramsMap.put("OM.ButtonAction", "KartTeslimBaskasinaTeslimPopupVazgec");
                    VisilabsBridge.getInstance(
                                    (BaseBonusActivity) CardApplyTraceAdapter.this
                                            .getContext())
                            .sendEvent("mobile_kartteslimonaypopup", paramsMap);
                }
            }
        };

        dialog.show(((Activity) this.getContext()).getFragmentManager(),
                "MUST_AND_CAN_UPDATE_DIALOG");
    }

    private void startApproveResult(final int groupPosition) {
        ServiceClient disclaimerActivity = new ServiceClient(
                ResponseSpecRegistry.getSpec(67),
                "CATL");

        MotoEcommerceSettingsInput motoEcommerceSettingsInput = new MotoEcommerceSettingsInput();

        List<MotoEcommerceListItem> settingsList = new ArrayList<MotoEcommerceListItem>();

        MotoEcommerceListItem motoEcommerceSettingsItem = new MotoEcommerceListItem();

        motoEcommerceSettingsItem.setDeliverType("N");
        motoEcommerceSettingsItem.setCardMaskedNumber("");
        motoEcommerceSettingsItem.setCardId(this.items.get(groupPosition).cardId);
        motoEcommerceSettingsItem.setCardType(this.items.get(groupPosition).cardType);
        motoEcommerceSettingsItem.setMotoActionType("");
        motoEcommerceSettingsItem.setInternetActionType("");

        settingsList.add(motoEcommerceSettingsItem);

        motoEcommerceSettingsInput.setMotoEcommerceList(settingsList);

        MotoEcommerceSettingsWithHeaderInput input = new MotoEcommerceSettingsWithHeaderInput();

        input.setRequestData(motoEcommerceSettingsInput);
        disclaimerActivity.execute(input);

        disclaimerActivity.listener = new ServiceClient.Listener() {

            @Override
            public final void onStarted() {
                CardApplyTraceAdapter.this.activity.showLoading();
            }

            @Override
            public final void onReceived(BaseOutputBean result) {
                CardApplyTraceAdapter.this.activity.hideLoading();
                Intent intent = new Intent(CardApplyTraceAdapter.this.getContext(),
                        CardApplyTraceApproveResultActivity.class);
                intent.putExtra("cardID",
                        CardApplyTraceAdapter.this.items.get(groupPosition).cardId);
                CardApplyTraceAdapter.this.getContext().startActivity(intent);
            }

            @Override
            public final void onCanceled() {
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                CardApplyTraceAdapter.this.activity.hideLoading();
                CardApplyTraceAdapter.this.activity.showError(errorOutput, false);
            }
        };
    }

    // Deciphers a char array with the table and key above; the result goes to out[0].
    private static void decodeString(char[] input, int length, byte offset, Object[] out) {
        String result;
        synchronized (DecoderState.lock) {
            char[] table = decodeTable;
            char key = decodeKey;
            char[] chars = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                chars[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                DecoderState.index = 0;
                while (DecoderState.index < pairLength) {
                    DecoderState.first = input[DecoderState.index];
                    DecoderState.second = input[DecoderState.index + 1];
                    if (DecoderState.first
                            == DecoderState.second) {
                        chars[DecoderState.index] = (char) (DecoderState.first
                                - offset);
                        chars[DecoderState.index + 1] = (char) (DecoderState.second
                                - offset);
                    } else {
                        DecoderState.firstRow = DecoderState.first
                                / key;
                        DecoderState.firstColumn = DecoderState.first
                                % key;
                        DecoderState.secondRow = DecoderState.second
                                / key;
                        DecoderState.secondColumn = DecoderState.second
                                % key;
                        if (DecoderState.firstColumn
                                == DecoderState.secondColumn) {
                            DecoderState.firstRow = (DecoderState.firstRow
                                    + key - 1) % key;
                            DecoderState.secondRow = (DecoderState.secondRow
                                    + key - 1) % key;
                            int firstIndex = DecoderState.firstRow * key
                                    + DecoderState.firstColumn;
                            int secondIndex = DecoderState.secondRow * key
                                    + DecoderState.secondColumn;
                            chars[DecoderState.index] = table[firstIndex];
                            chars[DecoderState.index + 1] = table[secondIndex];
                        } else if (DecoderState.firstRow
                                == DecoderState.secondRow) {
                            DecoderState.firstColumn = (DecoderState.firstColumn
                                    + key - 1) % key;
                            DecoderState.secondColumn = (DecoderState.secondColumn
                                    + key - 1) % key;
                            int firstIndex = DecoderState.firstRow * key
                                    + DecoderState.firstColumn;
                            int secondIndex = DecoderState.secondRow * key
                                    + DecoderState.secondColumn;
                            chars[DecoderState.index] = table[firstIndex];
                            chars[DecoderState.index + 1] = table[secondIndex];
                        } else {
                            int firstIndex = DecoderState.firstRow * key
                                    + DecoderState.secondColumn;
                            int secondIndex = DecoderState.secondRow * key
                                    + DecoderState.firstColumn;
                            chars[DecoderState.index] = table[firstIndex];
                            chars[DecoderState.index + 1] = table[secondIndex];
                        }
                    }
                    DecoderState.index += 2;
                }
            }
            for (int i = 0; i < length; i++) {
                chars[i] ^= 0x359a;
            }
            result = new String(chars);
        }
        out[0] = result;
    }

    final class GroupViewHolder {

        ImageView logoNotExpanded;
        ImageView logoExpanded;
        LinearLayout layoutNotExpanded;
        LinearLayout layoutExpanded;
        GBTextView headerNotExpanded;
        GBTextView headerExpanded;
        GBTextView bannerExpanded;
        GBTextView bannerNotExpanded;
        View viewBottom;
        CarouselItemLayout carouselItem;
        CarouselItemLayout carouselItem2;
        TextView holderName;
        TextView maskedNum1;
        TextView maskedNum2;
        TextView maskedNum3;
        TextView maskedNum4;
        LinearLayout layoutLimitTrace;
        GBTextView limitApplyDate;
        GBTextView limitApplyStatus;
        ImageView limitApplyIcon;
    }

    final class ChildViewHolder {
        GBTextView header;
        ImageView icon;
        ImageView dots;
        View lineBottom;
        GBTextView stepStatus;
        GBTextView stepCode;
        GBTextView deliveryApproveText;
        LinearLayout deliveryApproveArea;
        ImageView approveArrow;
        TableLayout table;
    }
}
