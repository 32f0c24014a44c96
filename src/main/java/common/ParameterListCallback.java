/*
 * Turns a parameter-list response into search-menu state. The listed parameters are sorted by the
 * activity's OrderNumComparator and copied into MerchantParameterOutput entries appended to the
 * activity's merchantParameters. Each previously chosen mall, sector, firm and campaign-type id is
 * then matched against a parameter list to rebuild its removable tag in the matching FlowLayout.
 * Only after that are the search, criteria, clear, search-box and map-checkbox listeners attached,
 * so those controls stay unwired until a non-null bean arrives. The callback keeps no state of its
 * own; it reads and changes the fields of the CampaignSearchMenuActivity it was built with.
 */
package common;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.filter.CampaignSearchMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.FilterHashTagView;
import com.solrotro.bonusapp.ui.widgetgb.layouts.FlowLayout;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import o.ParameterCache;
import o.VMMoreMenu;

public final class ParameterListCallback implements ParameterCache.BeanCallback
{
    /**
     * Owning screen whose lists, inflater and views every step of accept reads or changes; it is
     * set once in the constructor.
     */
    public final CampaignSearchMenuActivity activity;

    @Override
    public final void accept(final BaseOutputBean bean) {
        // A null bean ends the call at once: no parameters are added, no tags are built and none
        // of the listeners below get attached.
        if (bean != null) {
            // The cast assumes the bean is a ParameterListWithHeaderOutput; any other subtype
            // throws ClassCastException here.
            final List<ParameterOutput> parameterList = ((ParameterListWithHeaderOutput)bean).getResponseData().getParameterList();
            // Sorts the response's own list in place, so the entries appended below follow the
            // comparator's order.
            Collections.sort(parameterList, activity.new OrderNumComparator());
            for (final ParameterOutput parameterOutput : parameterList) {
                final MerchantParameterOutput merchantParameter = new MerchantParameterOutput();
                merchantParameter.setParameterCode(parameterOutput.getParameterCode());
                // The parameter's value becomes the explanation text, which later serves as the
                // tag's visible label.
                merchantParameter.setParameterExplText(parameterOutput.getParameterValue());
                // Appends without clearing, so entries already in merchantParameters stay ahead of
                // these.
                activity.merchantParameters.add(merchantParameter);
            }
            // Show a tag for every previously selected code that matches a known parameter
            if (activity.mallIds != null && !activity.mallIds.isEmpty()) {
                // Each selected id yields at most one tag, because the break below stops at the
                // first match; an id with no match yields none.
                for (BigDecimal numericCode : activity.mallIds) {
                    for (final MerchantParameterOutput merchantParameterOutput : activity.mallParameters) {
                        boolean emptyCode;
                        // Null or whitespace-only codes are skipped before any conversion, so the
                        // numeric comparison never sees a blank code.
                        if (merchantParameterOutput.getParameterCode() == null || merchantParameterOutput.getParameterCode().trim().length() <= 0) {
                            emptyCode = true;
                        }
                        else {
                            emptyCode = false;
                        }
                        // Comparison goes through BigDecimal.equals, which also checks scale: a
                        // selected id of 5 matches a code converted to 5 but not one converted to
                        // 5.0.
                        if (!emptyCode && numericCode.equals(VMMoreMenu.toBigDecimal(merchantParameterOutput.getParameterCode()))) {
                            final FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams();
                            // A top margin of 10 separates each tag from the row above in the
                            // FlowLayout; the other sides stay 0.
                            layoutParams.setMargins(0, 10, 0, 0);
                            // Inflated with no parent, so the layout params are supplied
                            // explicitly by addView below.
                            final FilterHashTagView filterHashTagView = (FilterHashTagView)activity.layoutInflater.inflate(R.layout.item_tag, null);
                            filterHashTagView.setTagId(merchantParameterOutput.getParameterCode());
                            filterHashTagView.setTagText(merchantParameterOutput.getParameterExplText());
                            // The remove listener gets this exact view, so pressing its close
                            // button acts on this tag.
                            filterHashTagView.holder.closeButton.setOnClickListener(activity.new TagRemoveListener(filterHashTagView));
                            activity.views.mallTags.addView(filterHashTagView, layoutParams);
                            break;
                        }
                    }
                }
            }
            if (activity.sectorIds != null && !activity.sectorIds.isEmpty()) {
                // Sector ids are plain strings matched by exact, case-sensitive String.equals with
                // no trimming, so a code " 7" does not match "7" even though it passes the blank
                // check.
                for (String textCode : activity.sectorIds) {
                    for (final MerchantParameterOutput merchantParameterOutput : activity.sectorParameters) {
                        boolean emptyCode;
                        if (merchantParameterOutput.getParameterCode() == null || merchantParameterOutput.getParameterCode().trim().length() <= 0) {
                            emptyCode = true;
                        }
                        else {
                            emptyCode = false;
                        }
                        if (!emptyCode && textCode.equals(merchantParameterOutput.getParameterCode())) {
                            final FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams();
                            layoutParams.setMargins(0, 10, 0, 0);
                            final FilterHashTagView filterHashTagView = (FilterHashTagView)activity.layoutInflater.inflate(R.layout.item_tag, null);
                            filterHashTagView.setTagId(merchantParameterOutput.getParameterCode());
                            filterHashTagView.setTagText(merchantParameterOutput.getParameterExplText());
                            filterHashTagView.holder.closeButton.setOnClickListener(activity.new TagRemoveListener(filterHashTagView));
                            activity.views.sectorTags.addView(filterHashTagView, layoutParams);
                            break;
                        }
                    }
                }
            }
            if (activity.firmIds != null && !activity.firmIds.isEmpty()) {
                for (BigDecimal altNumericCode : activity.firmIds) {
                    // Firm ids are matched numerically against merchantParameters, which now
                    // includes the entries appended above.
                    for (final MerchantParameterOutput merchantParameterOutput : activity.merchantParameters) {
                        boolean emptyCode;
                        if (merchantParameterOutput.getParameterCode() == null || merchantParameterOutput.getParameterCode().trim().length() <= 0) {
                            emptyCode = true;
                        }
                        else {
                            emptyCode = false;
                        }
                        if (!emptyCode && altNumericCode.equals(VMMoreMenu.toBigDecimal(merchantParameterOutput.getParameterCode()))) {
                            final FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams();
                            layoutParams.setMargins(0, 10, 0, 0);
                            final FilterHashTagView filterHashTagView = (FilterHashTagView)activity.layoutInflater.inflate(R.layout.item_tag, null);
                            filterHashTagView.setTagId(merchantParameterOutput.getParameterCode());
                            filterHashTagView.setTagText(merchantParameterOutput.getParameterExplText());
                            filterHashTagView.holder.closeButton.setOnClickListener(activity.new TagRemoveListener(filterHashTagView));
                            activity.views.firmTags.addView(filterHashTagView, layoutParams);
                            break;
                        }
                    }
                }
            }
            if (activity.campaignTypeIds != null && !activity.campaignTypeIds.isEmpty()) {
                for (String altTextCode : activity.campaignTypeIds) {
                    // Campaign-type ids use string equality against the same merchantParameters
                    // list as the firm ids.
                    for (final MerchantParameterOutput merchantParameterOutput : activity.merchantParameters) {
                        boolean emptyCode;
                        if (merchantParameterOutput.getParameterCode() == null || merchantParameterOutput.getParameterCode().trim().length() <= 0) {
                            emptyCode = true;
                        }
                        else {
                            emptyCode = false;
                        }
                        if (!emptyCode && altTextCode.equals(merchantParameterOutput.getParameterCode())) {
                            final FlowLayout.LayoutParams layoutParams = new FlowLayout.LayoutParams();
                            layoutParams.setMargins(0, 10, 0, 0);
                            final FilterHashTagView filterHashTagView = (FilterHashTagView)activity.layoutInflater.inflate(R.layout.item_tag, null);
                            filterHashTagView.setTagId(merchantParameterOutput.getParameterCode());
                            filterHashTagView.setTagText(merchantParameterOutput.getParameterExplText());
                            filterHashTagView.holder.closeButton.setOnClickListener(activity.new TagRemoveListener(filterHashTagView));
                            activity.views.campaignTypeTags.addView(filterHashTagView, layoutParams);
                            break;
                        }
                    }
                }
            }
            // These listeners are attached only after the tags are rebuilt, and only on the
            // non-null path.
            activity.views.searchButton.setOnClickListener(activity.new SearchClickListener());
            activity.views.firmButton.setmOnClickListener(activity.new OtherCriteriaListener());
            activity.views.mallButton.setmOnClickListener(activity.new MallClickListener());
            activity.views.sectorButton.setmOnClickListener(activity.new SectorClickListener());
            activity.views.campaignTypeButton.setmOnClickListener(activity.new CampaignTypeClickListener());
            activity.views.clearButton.setOnClickListener(activity.new ClearClickListener());
            activity.views.searchBoxLayout.setOnClickListener(activity.new FirmClickListener());
            activity.views.mapCheckbox.setOnCheckedChangeListener(activity.new MapCheckedChangeListener());
            // When customerType equals 2, the map checkbox is disabled and drawn at 30% opacity;
            // its change listener is still attached above.
            if (BonusApplication.getInstance().customerType == 2) {
                activity.views.mapCheckbox.setEnabled(false);
                activity.views.mapCheckbox.setAlpha(0.3f);
            }
        }
    }
    
    /**
     * Stores the activity; nothing runs until accept is called.
     */
    public ParameterListCallback(final CampaignSearchMenuActivity activity) {
        this.activity = activity;
    }
}
