/*
 * Declares an empty type that serves only as the element type of contentIdList in
 * CMSInfoListInput.
 */
package com.solrotro.bonusapp.data.input.campaign.cmsinfolist;

public class ContentItem {
}
