/*
 * Handles the "branchList" parameter for CardProductGroupDetailActivity. It finds the product
 * group item whose family and group codes match the screen's and whose view indicator equals a
 * decrypted value, stores it on the activity and triggers view binding. It then sets the
 * activity's personal/commercial indicator from the matching family and decides the apply button.
 * The button shows for "B" and is hidden when the user is not logged in; otherwise
 * CustomerInfoListener decides after the customer information parameter loads.
 */
package com.solrotro.bonusapp.activity.cards;

import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductGroupListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import o.ParameterCache;
import common.DecoderState;

final class ProductRelationListener implements ParameterCache.BeanCallback {
    /**
     * Seed used both by DecoderState.prepare and in the per-char XOR inside decrypt.
     */
    public static long decryptSeed = 439853567107186140L;
    final CardProductGroupDetailActivity activity;

    ProductRelationListener(CardProductGroupDetailActivity cardProductGroupDetailActivity) {
        this.activity = cardProductGroupDetailActivity;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        if (!(baseOutputBean instanceof ProductRelationWithHeaderOutput)) {
            GBApplication.isLogEnabled();
            return;
        }
        ProductRelationWithHeaderOutput output = (ProductRelationWithHeaderOutput) baseOutputBean;
        // Items with a different family or group code are skipped. The first item that matches
        // both and whose view indicator equals the decrypted value is kept, and the loop ends
        // there.
        for (ProductGroupListItem groupItem : output.getResponseData().getProductGroupList()) {
            if (!this.activity.familyParameterCode.equals(groupItem.getFamilyParameterCode())
                    || !this.activity.groupParameterCode.equals(groupItem.getGroupParameterCode())) {
                continue;
            }
            char[] encoded = {'\u3797', '\uceb5', '\u37d2', '\u17e2', '\uba80'};
            int keyLength = ViewConfiguration.getLongPressTimeout() >> 16;
            Object[] decoded = new Object[1];
            decrypt(encoded, keyLength, decoded);
            if (((String) decoded[0]).intern().equals(groupItem.getViewIndicator())) {
                this.activity.productGroupItem = groupItem;
                break;
            }
        }
        // Views are bound even when no item matched; bindViews then skips the image and texts.
        this.activity.onViewsReady();
        // Starting from "B" makes it the default when no family matches. Otherwise the first
        // family with the screen's family code sets the indicator.
        this.activity.personalCommercialIndicator = "B";
        if (output != null && output.getResponseData() != null) {
            for (ProductFamilyListItem familyItem : output.getResponseData().getProductFamilyList()) {
                if (familyItem.getFamilyParameterCode().equals(this.activity.familyParameterCode)) {
                    this.activity.personalCommercialIndicator = familyItem.getPersonalCommercialIndicator();
                    break;
                }
            }
        }
        // The button shows only when the applicable indicator equals the decrypted value and the
        // family indicator is "B". For other indicators, a logged-out user gets it hidden and a
        // logged-in user waits for CustomerInfoListener.
        String applicableIndicator = this.activity.productGroupItem.getApplicableIndicator();
        char[] encoded = {'\u3797', '\uceb5', '\u37d2', '\u17e2', '\uba80'};
        int keyLength = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        Object[] decoded = new Object[1];
        decrypt(encoded, keyLength, decoded);
        if (((String) decoded[0]).intern().equals(applicableIndicator)) {
            if (this.activity.personalCommercialIndicator.equals("B")) {
                this.activity.setApplyVisible(true);
                return;
            }
            if (CardProductGroupDetailActivity.getLoginLevel() <= 0) {
                this.activity.setApplyVisible(false);
                return;
            }
            ParameterCache.load("customerInfo", this.activity.getScreenCode(),
                    new CustomerInfoListener(this, applicableIndicator));
            return;
        }
        this.activity.setApplyVisible(false);
    }

    /**
     * prepare builds a buffer from the seed, key and length, whose first four chars act as a key.
     * Each later char is XORed with key char index mod 4 and with its position times the seed,
     * truncated to 16 bits. Only the chars after the first four are returned.
     */
    private static void decrypt(char[] decryptionKey, int keyLength, Object[] returnObject) {
        String s;
        synchronized (DecoderState.lock) {
            char[] business = DecoderState.prepare(ProductRelationListener.decryptSeed, decryptionKey, keyLength);
            for (DecoderState.index = 4; DecoderState.index < business.length; DecoderState.index++) {
                DecoderState.position = DecoderState.index - 4;
                business[DecoderState.index] = (char) ((business[DecoderState.index] ^ business[DecoderState.index % 4]) ^ (DecoderState.position * ProductRelationListener.decryptSeed));
            }
            s = new String(business, 4, business.length - 4);
        }
        returnObject[0] = s;
    }
}
