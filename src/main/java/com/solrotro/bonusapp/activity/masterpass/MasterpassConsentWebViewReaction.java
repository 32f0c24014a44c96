/*
 * Connects the consent web view to its native channels. Once the base channels exist, it registers
 * the update-user-data channel and answers the main channel with
 * MasterpassConsentHandler.INSTANCE. It also routes web-to-native messages to a handler keyed on
 * the messageToNative command. That handler closes the screen, restarts the task at the campaigns
 * screen, opens an http or https link externally, or sends the consent params' card, user and
 * display details back on the update-user-data channel. Every registration, router and reply uses
 * the masterpassConsentWebViewActivityId name.
 */
package com.solrotro.bonusapp.activity.masterpass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.CellsWebViewInitializationParameters;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.masterpass.ArkSecurityTokenOutput;
import com.solrotro.bonusapp.utils.ark.GarantiCellsWebViewActivity;
import com.solrotro.bonusapp.utils.ark.GarantiCellsWebViewReaction;

import kotlin.jvm.internal.Intrinsics;
import o.Channel2;
import o.ChannelHub;
import o.ChannelName;
import o.ChannelEnvelope;
import o.ChannelRouter;
import o.MasterpassConsentHandler;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class MasterpassConsentWebViewReaction extends GarantiCellsWebViewReaction {

    private ChannelName webChannelName = new ChannelName("web-to-native-communication");
    private ChannelName updateChannelName = new ChannelName("update-user-data-channel");

    /**
     * Bundle keys for incoming messages: messageToNative selects the branch, and
     * messageToNativeNavigationUrl is read only for redirect-to-mobile-browser.
     */
    private final String messageKey = "messageToNative";
    private final String urlKey = "messageToNativeNavigationUrl";

    @Override
    public final void defineChannels() {
        super.defineChannels();
        // Registration pairs the update-user-data name with this screen's id, the same pair the
        // get-update-user-data-channel reply is sent to.
        registerChannel(this.updateChannelName, "masterpassConsentWebViewActivityId");

        Channel2 channel = ChannelHub.mainChannel;
        channelManager.createChannel(channel);
        // The main channel's router carries this screen's id and replies with
        // MasterpassConsentHandler.INSTANCE.
        new ChannelRouter<>(channel, this)
                .finish()
                .named("masterpassConsentWebViewActivityId")
                .replyWith(MasterpassConsentHandler.INSTANCE);

        // The web channel name object is cast to Channel2 and used to create the channel and
        // attach its router.
        Channel2 webChannel = (Channel2) this.webChannelName;
        channelManager.createChannel(webChannel);

        // Handles the messages the web page sends to the native side
        new ChannelRouter<Bundle>(webChannel, this)
                .finish()
                .named("masterpassConsentWebViewActivityId")
                .replyWith((ChannelEnvelope.ValueAction<Activity, Bundle>) (x, bundle) -> {
                    Intrinsics.checkNotNullParameter(this, "");
                    // Nothing happens for a null bundle or for a command none of the branches
                    // below recognise.
                    if (bundle != null) {
                        if (Intrinsics.areEqual(bundle.getString(messageKey), "back-button-clicked")) {
                            // x, the activity given to the handler, can be null, so each finish is
                            // guarded; back-button-clicked and redirect-to-cards differ in name
                            // only.
                            if (x != null) {
                                x.finish();
                            }
                            return;
                        }
                        if (Intrinsics.areEqual(bundle.getString(messageKey), "return-dashboard")) {
                            if (x != null) {
                                x.finish();
                            }
                            // The intent is built and started from BonusApplication's current
                            // activity, not x; the CLEAR_TASK and NEW_TASK flags leave the
                            // campaigns screen alone in a new task.
                            Intent intent = new Intent((Context) BonusApplication.getCurrentActivity(), CampaignsActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                    Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                            BonusApplication.getCurrentActivity().startActivity(intent);
                            return;
                        }
                        if (Intrinsics.areEqual(bundle.getString(messageKey), "redirect-to-cards")) {
                            if (x != null) {
                                x.finish();
                            }
                            return;
                        }
                        if (Intrinsics.areEqual(bundle.getString(messageKey), "redirect-to-mobile-browser")) {
                            Object o = bundle.getString(urlKey);
                            Uri uri = Uri.parse((String) o);
                            String scheme = uri.getScheme();
                            // Scheme checks ignore case, so a URL with the scheme Http opens a
                            // browsable VIEW intent. A mailto URL, or a relative one whose
                            // getScheme is null, fails both checks and is silently dropped.
                            if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
                                Intent intent = new Intent("android.intent.action.VIEW", uri);
                                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                                if (x != null) {
                                    x.startActivity(intent);
                                }
                            }
                            return;
                        }
                        if (Intrinsics.areEqual(bundle.getString(messageKey), "get-update-user-data-channel")) {
                            try {
                                // The params come from this.activity rather than x; if that
                                // activity or its params are null, or the params are not
                                // MasterpassConsentInitializationParameters, the throw lands in
                                // the catch and no reply is sent.
                                Activity activity = this.activity;
                                Intrinsics.checkNotNull(activity);
                                CellsWebViewInitializationParameters cellsWebViewInitializationParameters = ((GarantiCellsWebViewActivity) activity).initParams;
                                Intrinsics.checkNotNull(cellsWebViewInitializationParameters);
                                MasterpassConsentInitializationParameters masterpassConsentInitializationParameters = (MasterpassConsentInitializationParameters) cellsWebViewInitializationParameters;
                                Bundle bundle1 = new Bundle();
                                Intrinsics.checkNotNullParameter(bundle1, "");
                                Intrinsics.checkNotNullParameter(masterpassConsentInitializationParameters, "");
                                bundle1.putString("nameSurname", masterpassConsentInitializationParameters.getNameSurname());
                                bundle1.putString("cardId", masterpassConsentInitializationParameters.getCardId());
                                bundle1.putString("maskedCardNumber", masterpassConsentInitializationParameters.getMaskedCardNo());
                                bundle1.putString("channelCode", masterpassConsentInitializationParameters.getChannelCode());
                                bundle1.putString("productName", masterpassConsentInitializationParameters.getProductName());
                                bundle1.putString("userId", masterpassConsentInitializationParameters.getUserId());
                                // shadowRgbCode, nameRgbCode, brand and cmsUrl are copied under
                                // the same names as their getters, next to the card and user
                                // fields.
                                bundle1.putString("shadowRgbCode", masterpassConsentInitializationParameters.getShadowRgbCode());
                                bundle1.putString("nameRgbCode", masterpassConsentInitializationParameters.getNameRgbCode());
                                bundle1.putString("brand", masterpassConsentInitializationParameters.getBrand());
                                bundle1.putString("cmsUrl", masterpassConsentInitializationParameters.getCmsUrl());
                                bundle1.putString("clientId", masterpassConsentInitializationParameters.getClientId());
                                ArkSecurityTokenOutput arkSecurityTokenOutput = masterpassConsentInitializationParameters.getTokenOutput();
                                // Without a token output, customerToken is stored as null rather
                                // than omitted.
                                bundle1.putString("customerToken", arkSecurityTokenOutput != null ? arkSecurityTokenOutput.getCustomerToken() : null);
                                sendToChannel(this.updateChannelName, "masterpassConsentWebViewActivityId", bundle1);
                                return;
                            } catch (Exception e) {
                                // Any exception in this branch is reported to Crashlytics and
                                // swallowed, so the update channel receives nothing.
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }
                    }
                });
    }

    /**
     * The body is empty; calling it does nothing.
     */
    public static void noOp() {
    }
}
