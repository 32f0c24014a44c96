/*
 * Empty payload type with no fields, so it carries no response data.
 */
package com.solrotro.bonusapp.data.output.campaign.messengeroperation;

public class CampaignMessengerOperationOutput {
}
