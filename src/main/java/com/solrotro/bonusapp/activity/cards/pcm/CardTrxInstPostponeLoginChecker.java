/*
 * Carries a card transaction offer request through a login requirement. onCreate raises
 * requiredLoginLevel to 2 and copies the CardTrxInstPost_ launch extras into fields. When
 * onContentReady runs, it forwards the same values under the same keys to
 * CardTrxInstPostponeActivity. It then finishes itself, so it does not stay behind the target
 * screen.
 */
package com.solrotro.bonusapp.activity.cards.pcm;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public class CardTrxInstPostponeLoginChecker extends BaseBonusActivity
{
    private String authNum;
    private String cardId;
    private String cardNumMasked;
    private boolean eligiblePpa;
    private boolean eligiblePpt;
    private String offerId;
    private String offerType;
    private String retRefNum;

    @Override
    public final String getScreenCode()
    {
        return "PIA1";
    }

    @Override
    public final void onContentReady()
    {
        Intent intent = new Intent(this, CardTrxInstPostponeActivity.class);
        intent.putExtra("CardTrxInstPost_offerType", offerType);
        intent.putExtra("CardTrxInstPost_offerId", offerId);
        intent.putExtra("CardTrxInstPost_cardId", cardId);
        intent.putExtra("CardTrxInstPost_cardNumMasked", cardNumMasked);
        intent.putExtra("CardTrxInstPost_retRefNum", retRefNum);
        intent.putExtra("CardTrxInstPost_authNum", authNum);
        intent.putExtra("CardTrxInstPost_eligiblePPA", eligiblePpa);
        intent.putExtra("CardTrxInstPost_eligiblePPT", eligiblePpt);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        requiredLoginLevel = 2;
        Bundle bundle1 = getIntent().getExtras();
        // Without extras the strings stay null and both flags stay false, and onContentReady
        // forwards those defaults.
        if(bundle1 != null)
        {
            offerType = bundle1.getString("CardTrxInstPost_offerType");
            offerId = bundle1.getString("CardTrxInstPost_offerId");
            cardId = bundle1.getString("CardTrxInstPost_cardId");
            cardNumMasked = bundle1.getString("CardTrxInstPost_cardNumMasked");
            retRefNum = bundle1.getString("CardTrxInstPost_retRefNum");
            authNum = bundle1.getString("CardTrxInstPost_authNum");
            // getBoolean returns false when the key is absent.
            eligiblePpa = bundle1.getBoolean("CardTrxInstPost_eligiblePPA");
            eligiblePpt = bundle1.getBoolean("CardTrxInstPost_eligiblePPT");
        }
    }
}
