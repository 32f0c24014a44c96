/*
 * Shows the detail of one card transaction. onCreate reads the selected card and transaction keys
 * from the saved instance state or from ParamStore, binds the views into a Views holder, builds a
 * TransactionDetailWithHeaderInput and sends it through a ServiceClient. The listener fills one of
 * two layouts, chosen by whether the response is a MONEYSEND transfer or an ordinary transaction.
 * For an ordinary transaction it also lists rewards and installments, and puts any PTT, PPA or PPT
 * offer behind a single action button. The response is kept in headerOutput, so the button's click
 * handler and the analytics call can read reference numbers later.
 */
package com.solrotro.bonusapp.activity.carddetails;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.card.trx.TransactionDetailInput;
import com.solrotro.bonusapp.data.input.card.trx.TransactionDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.trx.ReleatedPcmOffer;
import com.solrotro.bonusapp.data.output.card.trx.TransactionDetailOutput;
import com.solrotro.bonusapp.data.output.card.trx.TransactionDetailReward;
import com.solrotro.bonusapp.data.output.card.trx.TransactionDetailWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import agent.Callback;
import app.InstallmentPostponeStarter;
import common.VisilabsBridge;
import app.AdditionalInstallmentStarter;
import core.ServiceClient;
import o.ParamStore;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;

public class TransactionDetailActivity extends BaseBonusActivity
{

    /**
     * Holds the last successful response. The offer button handler and the analytics block read
     * the retrieval reference, authorisation and product numbers from it, so it is null until
     * onReceived has run.
     */
    TransactionDetailWithHeaderOutput headerOutput;
    /**
     * View holder filled in onCreate. It is created only when still null, and its fields are then
     * looked up again from the current layout on every onCreate.
     */
    Views views;
    /**
     * Compared as a string against "1" and "3" below. Any other value is passed through unchanged
     * as the request type.
     */
    String startedFromWhere = "";
    private String instanceId;
    private String cardType = "";
    private String cardMaskedNumber;
    private String carouselCardMaskedNumber;
    private String carouselCardId;
    private String cardId;
    /**
     * Optional; it is sent to the service only when it has a non-blank value.
     */
    private String transactionCode;

    boolean alternateRewardColor = false;

    @Override
    public void onCreate( final Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        final View contentView = LayoutInflater.from( this ).inflate( R.layout.activity_transaction_detail, null );
        setContentLayout( contentView );

        // A non-null bundle means the activity is being recreated, so the values come from the
        // keys written by onSaveInstanceState. Each read falls back to an empty string when its
        // key is absent.
        if ( savedInstanceState != null )
        {

            this.startedFromWhere = savedInstanceState.getString( "startedFromWhere", "" );
            this.cardType = savedInstanceState.getString( "cardType", "" );
            this.cardMaskedNumber = savedInstanceState.getString( "cardMaskedNumber", "" );
            this.cardId = savedInstanceState.getString( "cardId", "" );
            this.carouselCardMaskedNumber = savedInstanceState.getString( "carouselCardMaskedNumber", "" );
            // The key is spelled with a lower-case c. It must match the key used in
            // onSaveInstanceState, or the carousel card id is lost on recreation.
            this.carouselCardId = savedInstanceState.getString( "carouselcardId", "" );
            this.instanceId = savedInstanceState.getString( "instanceId", "" );
            this.transactionCode = savedInstanceState.getString( "transactionCode", "" );

        }
        else
        {
            // Each ParamStore value is converted with toString, so each of these keys needs a
            // value before this activity starts.
            this.startedFromWhere = ParamStore.get( "WHERE_TRX_DETAIL_START_FROM" ).toString();
            this.cardType = ParamStore.get( "CARD_DETAIL_SELECTED_CARD_TYPE" ).toString();
            this.cardMaskedNumber = ParamStore.get( "CARD_DETAIL_SELECTED_CARD_MASKED_NUMBER" ).toString();
            this.cardId = ParamStore.get( "CARD_DETAIL_SELECTED_CARD_REFERENCE_NUMBER" ).toString();
            this.carouselCardMaskedNumber = ParamStore.get( "CARD_DETAIL_SELECTED_CAROUSEL_CARD_MASKED_NUMBER" ).toString();
            this.carouselCardId = ParamStore.get( "CARD_DETAIL_SELECTED_CAROUSEL_CARD_REFERENCE_NUMBER" ).toString();
            this.instanceId = ParamStore.get( "CARD_DETAIL_SELECTED_CARD_INSTANCE_ID" ).toString();
            this.transactionCode = ParamStore.get( "CARD_DETAIL_TRANSACTION_CODE" ).toString();
        }

        setHeaderTitle( getString( R.string.transaction_detail_title ) );
        configureHeader( toolbar -> toolbar.setMode( 4 ) );
        // An existing holder is reused, but each of its fields is looked up again below.
        if ( views == null )
        {
            views = new Views();
        }
        views.installmentLayout = (RelativeLayout) findViewById( R.id.layout_installemnt );
        views.rewardLayout = (LinearLayout) findViewById( R.id.layout_reward );
        views.date = (GBTextView) findViewById( R.id.text_date );
        views.dateTitle = (GBTextView) findViewById( R.id.text_date_title );
        views.explanation = (GBTextView) findViewById( R.id.text_explanation );
        views.installmentCount = (GBTextView) findViewById( R.id.text_installmentCount );
        views.rewardValue = (GBTextView) findViewById( R.id.text_rewardValue );
        views.transactionValue = (GBTextView) findViewById( R.id.text_transactionValue );
        views.transactionTitle = (GBTextView) findViewById( R.id.text_transactionTitle );
        views.transactionDetailLayout = (LinearLayout) findViewById( R.id.layout_transactionDetail );
        views.transactionButton = (GBButton) findViewById( R.id.button_transaction );
        views.installmentFlexiLayout = (RelativeLayout) findViewById( R.id.layout_installemntFlexi );
        views.installmentCountFlexi = (GBTextView) findViewById( R.id.text_installmentCountFlexi );
        views.smallDotsTop = (ImageView) findViewById( R.id.image_smallDots_top );
        views.smallDotsMiddle = (ImageView) findViewById( R.id.image_smallDots_middle );
        views.smallDotsBottom = (ImageView) findViewById( R.id.image_smallDots_bottom );
        views.installmentCountTitle = (GBTextView) findViewById( R.id.text_installmentCountTitle );
        views.qrTrxOrderNumText = (GBTextView) findViewById( R.id.qr_trx_order_num_text );
        views.qrTrxRefNumText = (GBTextView) findViewById( R.id.qr_trx_ref_num_text );
        views.trxDetailRefNumTitle = (GBTextView) findViewById( R.id.trx_detail_ref_num_title );
        views.qrTrxOrderNumLayout = (RelativeLayout) findViewById( R.id.qr_trx_order_num_layout );
        views.qrTrxRefNumLayout = (RelativeLayout) findViewById( R.id.qr_trx_ref_num_layout );
        views.txnDetailInfoWrapper = (ConstraintLayout) findViewById( R.id.txn_detail_info_wrapper );
        views.txnDetailInfoText = (GBTextView) findViewById( R.id.txn_detail_info_text );
        views.moneySendLayout = (LinearLayout) findViewById( R.id.moneysend_layout );
        views.moneySendExplanation = (GBTextView) findViewById( R.id.moneysend_explanation );
        views.moneySendSenderMaskedCardNum = (GBTextView) findViewById( R.id.moneysend_sender_masked_card_num );
        views.moneySendReceiverName = (GBTextView) findViewById( R.id.moneysend_receiver_name );
        views.moneySendReceiverMaskedCardNum = (GBTextView) findViewById( R.id.moneysend_receiver_masked_card_num );
        views.moneySendKgvAmount = (GBTextView) findViewById( R.id.moneysend_kgv_amount );
        views.moneySendBrutFee = (GBTextView) findViewById( R.id.moneysend_brut_fee );
        views.moneySendKmhAmount = (GBTextView) findViewById( R.id.moneysend_kmh_amount );
        views.moneySendTotalSentAmount = (GBTextView) findViewById( R.id.moneysend_total_sent_amount );
        views.moneySendConversionRate = (GBTextView) findViewById( R.id.moneysend_conversion_rate );
        views.moneySendKmhAmountLayout = (ConstraintLayout) findViewById( R.id.moneysend_kmh_amount_layout );

        // The page code given here matches getScreenCode().
        final ServiceClient request = new ServiceClient( ResponseSpecRegistry.getSpec(71), "CBL5" );
        // The service takes the detail request wrapped in a header input. The card id, masked
        // number, instance id, request type and optional transaction code go into the inner
        // object.
        final TransactionDetailWithHeaderInput input = new TransactionDetailWithHeaderInput();
        final TransactionDetailInput trxDetailInput = new TransactionDetailInput();

        trxDetailInput.setCardId( cardId );

        trxDetailInput.setCardMaskedNumber( cardMaskedNumber );
        // A null instance id is sent as an empty string rather than left unset.
        if ( instanceId != null )
            trxDetailInput.setInstanceId( instanceId );
        else
            trxDetailInput.setInstanceId( "" );
        // The request type is chosen in priority order. Card type D always gives "3"; otherwise a
        // start source of "3" is sent as "2"; any other start source is sent unchanged. For
        // example, card type "C" started from "1" sends "1".
        if ( cardType.equals( "D" ) )
        {
            trxDetailInput.setRequestType( "3" );
        }
        else if ( ( Integer.toString( 3 ) ).equals( startedFromWhere ) )
        {
            trxDetailInput.setRequestType( "2" );
        }
        else
        {
            trxDetailInput.setRequestType( startedFromWhere );
        }
        // Blank or whitespace-only codes are left off the request, so the service gets no
        // transaction code in that case.
        if ( this.transactionCode != null && this.transactionCode.trim().length() > 0 )
        {
            trxDetailInput.setTransactionCode( this.transactionCode );
        }
        input.setRequestData( trxDetailInput );

        // The listener has to be assigned before execute at the end of onCreate, since every
        // screen update happens in its callbacks.
        request.listener = new ServiceClient.Listener()
        {
            @Override
            public void onStarted()
            {
                showLoading();
            }

            @Override
            public void onReceived( final BaseOutputBean result )
            {
                // Cast without a check, so the response spec passed to the ServiceClient has to
                // produce this output type or this line throws.
                final TransactionDetailWithHeaderOutput transactionDetailWithHeaderOutput = (TransactionDetailWithHeaderOutput) result;
                headerOutput = transactionDetailWithHeaderOutput;
                final TransactionDetailOutput output = transactionDetailWithHeaderOutput.getResponseData();
                views.explanation.setText( output.getExplanationText() );
                // Transfers are recognised by the detail type, compared ignoring case. They fill
                // the money-send layout and skip the reward, installment, offer and analytics
                // handling of the else branch.
                if ( "MONEYSEND".equalsIgnoreCase( output.getTransactionDetailType() ) )
                {

                    views.moneySendLayout.setVisibility( View.VISIBLE );
                    // This branch hides the top dots and shows the middle and bottom ones. The
                    // other branch leaves those alone and only hides the middle dots when nothing
                    // below the amount is visible.
                    views.smallDotsTop.setVisibility( View.GONE );
                    views.smallDotsMiddle.setVisibility( View.VISIBLE );
                    views.smallDotsBottom.setVisibility( View.VISIBLE );
                    views.dateTitle.setText( getResources().getString( R.string.moneysend_trx_detail_due_date ) );
                    // replaceAll takes a regular expression, so the dot is escaped; unescaped, it
                    // would match every character. Each dot becomes a slash and a leading space is
                    // added, so "a.b.c" shows as " a/b/c".
                    views.date.setText( String.format( " %s", output.getMoneySendDetail().getDueDate().replaceAll( "\\.", "/" ) ) );

                    // The reference row is shown only when the transfer carries a non-empty
                    // retrieval reference number, and its title is switched to the money-send
                    // wording.
                    if ( !"".equalsIgnoreCase( output.getMoneySendDetail().getRetRefNumber() ) )
                    {
                        views.qrTrxRefNumText.setText( output.getMoneySendDetail().getRetRefNumber() );
                        views.trxDetailRefNumTitle.setText( getResources().getString( R.string.moneysend_trx_detail_ref_num ) );
                        views.qrTrxRefNumLayout.setVisibility( View.VISIBLE );
                    }
                    else
                    {
                        views.qrTrxRefNumLayout.setVisibility( View.GONE );
                    }
                    views.moneySendExplanation.setText( output.getMoneySendDetail().getExplanation() );
                    views.moneySendSenderMaskedCardNum.setText( output.getMoneySendDetail().getSenderCardNumber() );
                    views.moneySendReceiverName.setText( String.format( "%s %s", output.getMoneySendDetail().getReceiverFirstName(), output.getMoneySendDetail().getReceiverLastName() ) );
                    views.moneySendReceiverMaskedCardNum.setText( output.getMoneySendDetail().getReceiverCardNumber() );
                    views.moneySendTotalSentAmount.setText( output.getMoneySendDetail().getTotalSentAmount() );
                    // The conversion rate is shown as raw text followed by the TL currency string.
                    // The gross fee, kambiyo and KMH amounts go through VMMoreMenu.formatAmount
                    // with the same currency string.
                    views.moneySendConversionRate.setText( String.format( "%s %s", output.getMoneySendDetail().getConversionRate(), getResources().getString( R.string.currency_tl ) ) );
                    views.moneySendBrutFee.setText( VMMoreMenu.formatAmount( output.getMoneySendDetail().getTransactionGrossFee(), getResources().getString( R.string.currency_tl ) ) );
                    views.moneySendKgvAmount.setText( VMMoreMenu.formatAmount( output.getMoneySendDetail().getKambiyoAmount(), getResources().getString( R.string.currency_tl ) ) );

                    // The KMH row appears only for a strictly positive amount; zero or a negative
                    // amount hides it.
                    if ( output.getMoneySendDetail().getKmhAmount().compareTo( BigDecimal.ZERO ) > 0 )
                    {
                        views.moneySendKmhAmount.setText( VMMoreMenu.formatAmount( output.getMoneySendDetail().getKmhAmount(), getResources().getString( R.string.currency_tl ) ) );
                        views.moneySendKmhAmountLayout.setVisibility( View.VISIBLE );
                    }
                    else
                    {
                        views.moneySendKmhAmountLayout.setVisibility( View.GONE );
                    }

                    // The shared title and value views show the transfer's total amount here,
                    // instead of the transaction text and value used by the other branch.
                    views.transactionTitle.setText( getResources().getString( R.string.moneysend_trx_detail_total_trx_amount ) );
                    views.transactionValue.setText( VMMoreMenu.formatAmount( output.getMoneySendDetail().getTotalAmount(), getResources().getString( R.string.currency_tl ) ) );

                }
                else
                {
                    // Same date rewrite as the transfer branch, but the due date is read from the
                    // transaction itself.
                    views.date.setText( String.format( " %s", output.getDueDate().replaceAll( "\\.", "/" ) ) );

                    // Unlike the transfer branch, null is checked explicitly before the
                    // empty-string check.
                    if ( output.getRetReferenceNumber() != null && !output.getRetReferenceNumber().equalsIgnoreCase( "" ) )
                    {
                        views.qrTrxRefNumText.setText( output.getRetReferenceNumber() );
                        views.qrTrxRefNumLayout.setVisibility( View.VISIBLE );
                    }
                    else
                    {
                        views.qrTrxRefNumLayout.setVisibility( View.GONE );
                    }

                    // The order number row appears only for a positive sequence number, formatted
                    // with VMMoreMenu.formatDecimal.
                    BigDecimal provTranSeqNumAmount = output.getProvTranSeqNum();
                    if ( provTranSeqNumAmount.compareTo( BigDecimal.ZERO ) > 0 )
                    {
                        views.qrTrxOrderNumText.setText( VMMoreMenu.formatDecimal( provTranSeqNumAmount ) );
                        views.qrTrxOrderNumLayout.setVisibility( View.VISIBLE );
                    }
                    else
                    {
                        views.qrTrxOrderNumLayout.setVisibility( View.GONE );
                    }

                    // Set when the reward list, the installment row or the flexi installment row
                    // becomes visible. If none does, the middle dots are hidden at the end of this
                    // branch.
                    boolean show = false;
                    List<TransactionDetailReward> rewards = output.getRewardList();
                    // An empty reward list hides the whole reward section; otherwise one inflated
                    // row per reward is appended in list order.
                    if ( rewards.size() == 0 )
                    {
                        views.rewardLayout.setVisibility( View.GONE );
                    }
                    else
                    {
                        for ( final TransactionDetailReward reward : rewards )
                        {
                            // Inflating with a null parent ignores the item root's layout
                            // attributes, so addView gives each row default LinearLayout
                            // parameters.
                            final View itemView = TransactionDetailActivity.this.getLayoutInflater()
                                    .inflate( R.layout.item_transaction_detail_reward, null );
                            final TextView titleText = (GBTextView) itemView.findViewById( R.id.text_rewardTitle );
                            final TextView valueText = (GBTextView) itemView.findViewById( R.id.text_rewardValue );
                            titleText.setText( reward.getRewardExplanation() );
                            valueText.setText( reward.getRewardValue() );
                            if ( alternateRewardColor )
                            {
                                titleText.setTextColor( 0xFF252525 );
                                alternateRewardColor = false;
                            }
                            else
                            {
                                titleText.setTextColor( 0xFF4E4C52 );
                            }
                            views.rewardLayout.addView( itemView );
                        }
                        views.rewardLayout.setVisibility( View.VISIBLE );
                        show = true;
                    }

                    // A count of 0 or 1 is treated as having no installments. For example, 6 shows
                    // "6 " plus the installment string; intValue drops any fraction.
                    BigDecimal tempInstallmentCount = output.getTransactionTotalInstalmentCount();
                    if ( tempInstallmentCount.compareTo( BigDecimal.ZERO ) != 0 && tempInstallmentCount.compareTo( BigDecimal.ONE ) != 0 )
                    {
                        String installmentTotalText = String.valueOf( tempInstallmentCount.intValue() ) + " " + getResources().getString( R.string.installment );
                        views.installmentCount.setText( installmentTotalText );
                        views.installmentLayout.setVisibility( View.VISIBLE );
                        show = true;
                    }
                    else
                    {
                        // The title and count text are hidden too, so if the flexi check below
                        // shows the installment layout again, only the flexi row appears in it.
                        views.installmentLayout.setVisibility( View.GONE );
                        views.installmentCountTitle.setVisibility( View.GONE );
                        views.installmentCount.setVisibility( View.GONE );
                    }
                    // This check runs independently of the one above. With a total of 1 and a
                    // flexi count of 3, the layout is hidden above and shown again here with only
                    // the flexi row filled.
                    if ( output.getTransactionTotalInstalmentCount().compareTo( BigDecimal.ZERO ) > 0 &&
                            output.getFlexiInstalmentCount().compareTo( BigDecimal.ZERO ) > 0 )
                    {
                        views.installmentLayout.setVisibility( View.VISIBLE );
                        views.installmentFlexiLayout.setVisibility( View.VISIBLE );
                        String flexiInstallmentText = VMMoreMenu.formatDecimal( output.getFlexiInstalmentCount() ) + " " + getResources().getString( R.string.installment );
                        views.installmentCountFlexi.setText( flexiInstallmentText );
                        show = true;
                    }
                    // In this branch the value and title come straight from the response text,
                    // with no formatting.
                    views.transactionValue.setText( output.getTransactionValue() );
                    views.transactionTitle.setText( output.getTransactionText() );

                    // findOffer returns the first offer of each type or null, so each of PTT, PPA
                    // and PPT is either present once or absent from here on.
                    List<ReleatedPcmOffer> offers = output.getTxnOfferList();
                    ReleatedPcmOffer txnPtt = findOffer( "PTT", offers );
                    ReleatedPcmOffer txnPpa = findOffer( "PPA", offers );
                    ReleatedPcmOffer txnPpt = findOffer( "PPT", offers );

                    // The flags and offer ids feed the analytics call. They stay "N" and empty
                    // when the button is hidden, including when offers exist but the start source
                    // is "1".
                    String ppaFlag = "N";
                    String pptFlag = "N";
                    String pttFlag = "N";
                    String ppaOfferId = "";
                    String pptOfferId = "";
                    String pttOfferId = "";
                    // The button is hidden when no offer of the three types is present, or when
                    // the screen was started from source "1" whatever offers came back.
                    if ( ( txnPtt == null && txnPpa == null && txnPpt == null ) || startedFromWhere.equals( Integer.toString( 1 ) ) )
                    {
                        views.transactionButton.setVisibility( View.GONE );
                    }
                    else
                    {
                        views.transactionButton.setVisibility( View.VISIBLE );
                        // Callback.onClick(v) and the no-argument Callback.onClick() in finally
                        // bracket the handler, so the closing call runs even if a starter throws.
                        views.transactionButton.setOnClickListener( v -> {
                            Callback.onClick( v );
                            try
                            {
                                // isClickAllowed gates the action; when it returns false, the
                                // click does nothing apart from the bracketing calls.
                                if ( isClickAllowed() )
                                {
                                    // PTT takes precedence. When it is present, the click opens
                                    // the additional installment flow and ignores any PPA or PPT
                                    // offer.
                                    if ( txnPtt != null )
                                    {
                                        // The starter is built on
                                        // BonusApplication.getCurrentActivity(), and the reference
                                        // and authorisation numbers come from the headerOutput
                                        // stored in onReceived.
                                        new AdditionalInstallmentStarter( (BaseBonusActivity) BonusApplication.getCurrentActivity() )
                                                .start( "PTT", txnPtt.getOfferId(), carouselCardId, carouselCardMaskedNumber,
                                                        headerOutput.getResponseData().getRetReferenceNumber(),
                                                        headerOutput.getResponseData().getAuthorisationNumber()
                                                );
                                    }

                                    else
                                    {
                                        // Without PTT, at least one of PPT and PPA is non-null
                                        // here, since the button is shown only when some offer
                                        // exists. PPT supplies the type and offer id when both
                                        // exist, and both presence booleans are passed to the
                                        // starter.
                                        String type = "", offerId = "";
                                        boolean ppt = txnPpt != null;
                                        boolean ppa = txnPpa != null;
                                        if ( ppt )
                                        {
                                            offerId = txnPpt.getOfferId();
                                            type = "PPT";
                                        }
                                        else if ( ppa )
                                        {
                                            offerId = txnPpa.getOfferId();
                                            type = "PPA";
                                        }
                                        new InstallmentPostponeStarter( (BaseBonusActivity) BonusApplication.getCurrentActivity() )
                                                .start( type, offerId, carouselCardId, carouselCardMaskedNumber,
                                                        headerOutput.getResponseData().getRetReferenceNumber(),
                                                        headerOutput.getResponseData().getAuthorisationNumber(),
                                                        ppa , ppt );
                                    }
                                }
                            }
                            finally
                            {
                                Callback.onClick();
                            }
                        } );

                        // The label follows the same precedence. PTT gives trx_additional; PPT
                        // alone gives transaction_installment; PPA alone gives
                        // transaction_deferral; PPT together with PPA gives transaction_operation.
                        if ( txnPtt != null )
                        {
                            views.transactionButton.setText( getString( R.string.trx_additional ) );
                        }
                        else
                        {
                            if ( txnPpt != null && txnPpa == null )
                            {
                                views.transactionButton.setText( getString( R.string.transaction_installment ) );
                            }
                            else
                            {
                                views.transactionButton.setText( txnPpt == null ? getString( R.string.transaction_deferral ) : getString( R.string.transaction_operation ) );
                            }
                        }

                        if ( txnPpt != null )
                        {
                            pptFlag = "Y";
                            pptOfferId = txnPpt.getOfferId();
                        }

                        if ( txnPpa != null )
                        {
                            ppaFlag = "Y";
                            ppaOfferId = txnPpa.getOfferId();
                        }
                        if ( txnPtt != null )
                        {
                            pttFlag = "Y";
                            pttOfferId = txnPtt.getOfferId();
                        }
                    }

                    // The analytics values are positional and pipe-joined in PPA|PPT|PTT order,
                    // matching OM.pcm_list. For example, a lone PPT offer with id 42 gives flags
                    // "N|Y|N" and ids "|42|".
                    try
                    {
                        HashMap<String, String> params = new HashMap<>();
                        params.put( "OM.pcm_flag", ppaFlag + "|" + pptFlag + "|" + pttFlag );
                        params.put( "OM.pcm_list", "PPA|PPT|PTT" );
                        params.put( "OM.pcm_offer_id_list", ppaOfferId + "|" + pptOfferId + "|" + pttOfferId );

                        params.put( "OM.urun_action", "IslemDetayIncelem" );
                        // A null product number makes toString throw. The catch below absorbs that
                        // and any exception from the analytics call, so such a failure does not
                        // stop the rest of the screen update.
                        params.put( "OM.urun", "URN_" + headerOutput.getResponseData().getProductNumber().toString() );
                        VisilabsBridge.getInstance( (BaseBonusActivity) BonusApplication.getCurrentActivity() ).sendOnLoad( "mobile_islem_detay", params );
                    }
                    catch ( Exception e )
                    {
                        // Failures are logged only when GBApplication reports logging as enabled;
                        // otherwise they are dropped.
                        if ( GBApplication.isLogEnabled() )
                        {
                            Log.e( "TransactionDetailActivity", String.valueOf( e.getLocalizedMessage() ), e );
                        }
                    }
                    if ( !show )
                    {
                        views.smallDotsMiddle.setVisibility( View.GONE );
                    }
                }
                // Reached from both branches. The detail layout becomes visible, the open
                // provision note is decided, and loading is hidden last.
                views.transactionDetailLayout.setVisibility( View.VISIBLE );
                // The request type is read back from the sent input, so the overrides above apply;
                // for example, a card of type D is checked as type "3".
                updateOpenProvisionInfo( output.getTransactionCode(), trxDetailInput.getRequestType() );
                hideLoading();
            }

            @Override
            public void onErrorOccured( final ErrorOutput error )
            {
                // A start source of "3" does not show the error; it opens CardDetailsMainActivity
                // instead. If the current activity is then a LoginActivity, its message is set to
                // the financial info password text and it is marked as started for card detail.
                if ( Integer.toString( 3 ).equals( startedFromWhere ) )
                {
                    final Intent transactionActivity = new Intent( TransactionDetailActivity.this, CardDetailsMainActivity.class );
                    startActivity( transactionActivity );
                    // The cast below runs only after this simple-name check has matched.
                    if ( ( BonusApplication.getCurrentActivity().getClass().getSimpleName() ).equals( "LoginActivity" ) )
                    {
                        final LoginActivity activity = (LoginActivity) BonusApplication.getCurrentActivity();
                        activity.getExplainingMessageText()
                                .setText( TransactionDetailActivity.this.getResources().getString( R.string.login_financial_info_pwd ) );
                        activity.setStartedForCardDetail( true );
                    }
                }
                else
                {
                    // Any other start source shows the error through showError, with its second
                    // argument set to true.
                    TransactionDetailActivity.this.showError( error, true );
                }
                // Loading is hidden on both error paths.
                hideLoading();
            }

            @Override
            public void onCanceled()
            {

            }
        };
        request.execute( input );

    }

    /**
     * Writes the eight values that onCreate restores, under the same keys, so a recreated activity
     * sends the same request again.
     */
    @Override
    public void onSaveInstanceState( final Bundle outState )
    {
        super.onSaveInstanceState( outState );
        outState.putString( "startedFromWhere", startedFromWhere );
        outState.putString( "cardType", cardType );
        outState.putString( "cardMaskedNumber", cardMaskedNumber );
        outState.putString( "cardId", cardId );
        outState.putString( "carouselCardMaskedNumber", carouselCardMaskedNumber );
        outState.putString( "carouselcardId", carouselCardId );
        outState.putString( "instanceId", instanceId );
        outState.putString( "transactionCode", transactionCode );

    }

    /**
     * Holds the views looked up in onCreate, so the listener callbacks and updateOpenProvisionInfo
     * can reach them without further findViewById calls.
     */
    static final class Views
    {
        RelativeLayout installmentFlexiLayout;
        ImageView smallDotsMiddle;
        ImageView smallDotsBottom;
        RelativeLayout installmentLayout;
        LinearLayout rewardLayout;
        LinearLayout transactionDetailLayout;
        GBTextView moneySendExplanation;
        GBTextView moneySendKmhAmount;
        LinearLayout moneySendLayout;
        ConstraintLayout moneySendKmhAmountLayout;
        GBTextView moneySendKgvAmount;
        GBTextView qrTrxRefNumText;
        GBTextView moneySendReceiverName;
        GBTextView moneySendReceiverMaskedCardNum;
        GBTextView moneySendTotalSentAmount;
        GBTextView moneySendConversionRate;
        GBTextView moneySendSenderMaskedCardNum;
        GBTextView moneySendBrutFee;
        GBTextView qrTrxOrderNumText;
        GBTextView dateTitle;
        RelativeLayout qrTrxOrderNumLayout;
        RelativeLayout qrTrxRefNumLayout;
        GBTextView trxDetailRefNumTitle;
        GBTextView date;
        GBTextView installmentCountTitle;
        ConstraintLayout txnDetailInfoWrapper;
        GBTextView explanation;
        GBTextView installmentCountFlexi, installmentCount, transactionTitle, txnDetailInfoText, rewardValue;
        GBTextView transactionValue;
        GBButton transactionButton;
        ImageView smallDotsTop;
    }

    @Override
    public final String getScreenCode()
    {
        return "CBL5";
    }

    @Override
    public final void onContentReady()
    {
    }

    // Shows the open provision note only for the listed transaction codes of each request type.
    private void updateOpenProvisionInfo( final String trxCode, final String requestType )
    {
        // Request type "2" shows the note for codes 06, 87 and 97; type "3" shows it for 56, 86
        // and 96; every other pair hides it. The literal is on the left of each comparison, so a
        // null code simply hides the note. For example, type "3" with code "86" shows it, while
        // type "2" with code "86" hides it.
        if ( ( "2".equalsIgnoreCase( requestType )
                && ( "06".equalsIgnoreCase( trxCode ) || "87".equalsIgnoreCase( trxCode ) || "97".equalsIgnoreCase( trxCode ) ) )
                || ( "3".equalsIgnoreCase( requestType )
                && ( "56".equalsIgnoreCase( trxCode ) || "86".equalsIgnoreCase( trxCode ) || "96".equalsIgnoreCase( trxCode ) ) ) )
        {
            views.txnDetailInfoWrapper.setVisibility( View.VISIBLE );
            // The note is the three string resources joined with no separator, so any spacing has
            // to be inside the resources themselves.
            String infoText = getString( R.string.open_provision_txn_info_text_1 )
                    + getString( R.string.open_provision_txn_info_text_2 )
                    + getString( R.string.open_provision_txn_info_text_3 );
            views.txnDetailInfoText.setText( infoText );
        }
        else
        {
            views.txnDetailInfoWrapper.setVisibility( View.GONE );
        }
    }

    /**
     * Linear scan that returns the first offer whose type equals the code, or null when none
     * matches or the list is empty. The code is the receiver of equals, so an offer with a null
     * type just does not match, but the list itself must not be null.
     */
    private static ReleatedPcmOffer findOffer( final String offerCode, final List< ReleatedPcmOffer > offers )
    {
        ReleatedPcmOffer result = null;
        for ( int i = 0; i < offers.size(); i++ )
        {
            final ReleatedPcmOffer outputBean = offers.get( i );
            if ( offerCode.equals( outputBean.getOfferType() ) )
            {
                result = outputBean;
                break;
            }
        }
        return result;
    }

}
