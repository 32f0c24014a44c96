/*
 * Shows the result of an offer usage for a card and offers two follow-up actions. onCreate
 * collects card, account, amount and the usage service result from saved state, the launch extras
 * and the shared parameter store, in that order, with later sources overriding earlier ones. It
 * then fills two text views by substituting the #PARAM1 and #PARAM2 placeholders in string
 * resources. Which resource pair is used depends on whether the launch extras carried a non-empty
 * account number. One button loads the card list and opens the email receipt screen with the usage
 * result's barcode; the other seeds the parameter store and opens card details.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.pcm.offeropportunityusage.OfferOpportunityUsageWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import o.FontUtils;
import o.ParamStore;
import o.ParameterCache;
import o.ActivityStarter;


public class CardTPResultActivity extends BaseBonusActivity
{
    /**
     * Set only from the launch extras: false when the account number is empty, true otherwise. It
     * is not written to the saved bundle, so it is recomputed on every create.
     */
    private Boolean accountExists;
    private BigDecimal amount;
    String cardId;
    String cardNumMasked;
    String productClassCode;
    private String accountNum;
    /**
     * Its response data supplies the barcode for the receipt screen and, when there is no account,
     * the unit number, account number and remaining days shown in the texts.
     */
    OfferOpportunityUsageWithHeaderOutput usageResult;
    private String unitNum;
    private ViewHolder viewHolder;

    @Override
    public final String getScreenCode()
    {
        return "PET1";
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_tp_result, null));
        setHeaderButton(false, 0);

        // The launch extras read below overwrite most of these values, so only usageResult keeps
        // its restored value, and unitNum keeps its restored value when there is no account.
        if(bundle != null)
        {
            cardId = bundle.getString("cardId", "");
            productClassCode = bundle.getString("productClassCode", "");
            usageResult = (OfferOpportunityUsageWithHeaderOutput)bundle.getSerializable("usageResult");
            accountNum = bundle.getString("accountNum", "");
            amount = (BigDecimal)bundle.getSerializable("amount");
            cardNumMasked = bundle.getString("cardNumMasked", "");
            unitNum = bundle.getString("unitNum", "");
        }

        setHeaderTitle(getString(R.string.tp));
        setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
        @Override
        public final void onHeaderAction(BaseBonusActivity.HeaderAction action) {
                navigateBack();
            }
        });
        
        Bundle bundle1;
        String s;
        String s1; 
        bundle1 = getIntent().getExtras();
        if(bundle1 != null)
        {
            // cardId and cardNumMasked have no default here and stay null if their keys are
            // absent; the other strings fall back to an empty string.
            cardId = bundle1.getString("pcm_card_ref_num");
            productClassCode = bundle1.getString("pcm_trx_installment_product_class_code", "");
            accountNum = bundle1.getString("pcm_account_num", "");
            amount = (BigDecimal)bundle1.getSerializable("pcm_amount");
            cardNumMasked = bundle1.getString("pcm_card_num_masked");
            // A missing key also yields the empty default. For example, accountNum "" gives
            // accountExists false, and unitNum is then not read from the extras.
            if(accountNum.equals(""))
            {
                accountExists = Boolean.valueOf(false);
            } else
            {
                accountExists = Boolean.valueOf(true);
                unitNum = bundle1.getString("pcm_account_unit_num");
            }
        }
        // Replaces the restored usageResult when the store holds one under this key.
        OfferOpportunityUsageWithHeaderOutput storedUsageResult = (OfferOpportunityUsageWithHeaderOutput)ParamStore.get("PCM_DEMAND_USAGE_SERVICE_RESULT");
        if(storedUsageResult != null)
        {
            usageResult = storedUsageResult;
        }

        // The byte argument only selects the package-visible constructor.
        if(viewHolder == null)
        {
            viewHolder = new ViewHolder((byte) 0);
        }

        viewHolder.sendPaymentPlanButton = (ButtonWithRightArrowView)findViewById(R.id.tp_btn_send_payment_plan);
        viewHolder.otherTransactionsButton = (ButtonWithRightArrowView)findViewById(R.id.tp_btn_other_transactions);
        viewHolder.subResultTitle = (GBTextView)findViewById(R.id.tvstmnt_sub_result_title);
        viewHolder.detailTitle = (GBTextView)findViewById(R.id.tvstmnt_detail_title);
        viewHolder.resultTitle = (GBTextView)findViewById(R.id.tvstmnt_result_title);
        viewHolder.scrollView = (ScrollView)findViewById(R.id.scoll_view_wrapper);
        // The result title uses the regular weight; the other texts and both button labels use the
        // light weight and share one grey color.
        viewHolder.resultTitle.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
        viewHolder.subResultTitle.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.detailTitle.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.sendPaymentPlanButton.btnText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.sendPaymentPlanButton.btnText.setTextColor(Color.parseColor("#787B7D"));
        viewHolder.otherTransactionsButton.btnText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
        viewHolder.otherTransactionsButton.btnText.setTextColor(Color.parseColor("#787B7D"));

        // s becomes the detail text and s1 the sub-result template. Without an account, the detail
        // text gets the usage result's remaining closing days in place of #PARAM1.
        if(accountExists.booleanValue())
        {
            s = getString(R.string.tp_result_text);
            s1 = getString(R.string.tp_result_message);
        } else
        {
            // replaceAll treats its first argument as a regular expression; "#PARAM1" contains no
            // special characters, so it matches literally.
            s = getString(R.string.tp_result_text_account_not_exist).replaceAll("#PARAM1", usageResult.getResponseData().getAccountClosingRemainingDay().toString());
            s1 = getString(R.string.tp_result_message_account_not_exist);
        }
        
        // Both templates take the amount as #PARAM1. For example, a BigDecimal of 150.00 is
        // inserted as "150.00".
        s1 = s1.replaceAll("#PARAM1", amount.toString());
        
        String s2; 
        if(accountExists.booleanValue())
        {
            // #PARAM2 becomes "unit - account". For example, unit 12 and account 3456 give "12 -
            // 3456". With an account, both parts come from the launch extras; otherwise they come
            // from the usage result below.
            s2 = s1.replaceAll("#PARAM2", (new StringBuilder()).append(unitNum).append(" - ").append(accountNum).toString());
        } else
        {
            s2 = s1.replaceAll("#PARAM2", (new StringBuilder()).append(usageResult.getResponseData().getUnitNum().toString()).append(" - ").append(usageResult.getResponseData().getAccountNum().toString()).toString());
        }

        viewHolder.subResultTitle.setText(s2);
        viewHolder.detailTitle.setText(s);
        viewHolder.sendPaymentPlanButton.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {
        @Override
        public final void onClick(View view)
            {
            	// Extra taps that isClickAllowed rejects are ignored.
            	if(!isClickAllowed())
                    return;
                // The card list is fetched through the parameter cache under screen code PET1. The
                // receipt screen is opened inside the callback, once the list is at hand to
                // resolve the card item for cardId.
                ParameterCache.load("cardList", "PET1", new ParameterCache.BeanCallback()
                {
                    @Override
                    public final void accept(BaseOutputBean baseoutputbean)
                    {
                        CustomerCardListWithHeaderOutput customercardlistwithheaderoutput = (CustomerCardListWithHeaderOutput)baseoutputbean;
                        CardItem carditem = ParameterCache.findCardItem(cardId, customercardlistwithheaderoutput);
                        // Without response data there is no barcode to send, so the tap ends here.
                        if(usageResult.getResponseData() == null)
                            return;
                        Intent intent = new Intent(CardTPResultActivity.this, PaymentReceiptSendWithEmailActivity.class);
                        intent.putExtra("barcode_id", usageResult.getResponseData().getBarcodeId());
                        intent.putExtra("product_family", productClassCode);
                        intent.putExtra("product_num", carditem.getProductNumber());
                        intent.putExtra("send_email_request_type", "3");
                        intent.putExtra("pcm_offer_type", "LHA");
                        // Started for a result with request code 500; request type "3" and offer
                        // type "LHA" are passed as fixed values.
                        startActivityForResult(intent, 500);
                    }
                });
            }
        });
        viewHolder.otherTransactionsButton.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {
            @Override
            public final void onClick(View view)
            {
            	if(!isClickAllowed())
                    return;
                // These four store entries tell the card details screen which card to show and how
                // to initialize it. They are written before the start call so they are in place
                // when that screen opens.
                ParamStore.put("CARD_DETAIL_INITIALIZE_WITH_CURRENT_INFO", Boolean.valueOf(true));
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER", cardNumMasked);
                ParamStore.put("CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER", cardId);
                ParamStore.put("CARD_DETAIL_INIT_WITH_PROVISION", Boolean.valueOf(true));
                if (ActivityStarter.instance == null)
                	ActivityStarter.instance = new ActivityStarter();
                // The starter is a shared static instance. Clearing its extras keeps values from
                // an earlier start from travelling to card details, which is started with request
                // code 677.
                ActivityStarter.extras = null;
                ActivityStarter.instance.start(CardTPResultActivity.this, 2, CardDetailsMainActivity.class.getName(), 677, null);
            }
        });
    }

    @Override
    public final void onContentReady() {}

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        // cardNumMasked and unitNum go in via putSerializable but are read back with getString. A
        // String is Serializable, so the same value comes back.
        super.onSaveInstanceState(bundle);
        bundle.putString("cardId", cardId);
        bundle.putString("productClassCode", productClassCode);
        bundle.putSerializable("usageResult", usageResult);
        bundle.putString("accountNum", accountNum);
        bundle.putSerializable("amount", amount);
        bundle.putSerializable("cardNumMasked", cardNumMasked);
        bundle.putSerializable("unitNum", unitNum);
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyevent)
    {
        // Key code 4 is the Android back key. It runs the same navigateBack as the header action
        // and returns false instead of passing the event to the base class.
        if(i == 4)
        {
            navigateBack();
            return false;
        } else
        {
            return super.onKeyDown(i, keyevent);
        }
    }

    /**
     * Holds the views looked up in onCreate, so the setup code and both button listeners share one
     * set of references.
     */
    static final class ViewHolder
    {

        GBTextView resultTitle;
        GBTextView detailTitle;

        ButtonWithRightArrowView sendPaymentPlanButton;

        GBTextView subResultTitle;

        ButtonWithRightArrowView otherTransactionsButton;

        ScrollView scrollView;
        
        private ViewHolder()
        {
        	super();
        }

        ViewHolder(byte b)
        {
            this();
        }
    }

}
