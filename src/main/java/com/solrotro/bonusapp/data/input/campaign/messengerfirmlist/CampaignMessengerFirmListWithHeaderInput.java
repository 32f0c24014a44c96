/*
 * Adds no fields or methods; everything it carries comes from BaseGsonInput.
 */
package com.solrotro.bonusapp.data.input.campaign.messengerfirmlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CampaignMessengerFirmListWithHeaderInput extends BaseGsonInput {
}
