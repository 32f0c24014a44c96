/*
 * Base for list items that must supply the text shown as their content.
 */
package com.solrotro.bonusapp.models;

import common.BaseItem;

public abstract class VMItemOpportunity
        extends BaseItem {

    public abstract String getContentText();
}
