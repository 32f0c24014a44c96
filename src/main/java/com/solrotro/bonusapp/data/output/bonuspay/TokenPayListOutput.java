/*
 * Wraps one ArrayList of TokenPayItem, pos3dOtpList; the getter returns the stored list itself, so
 * changes made through it alter this object.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.util.ArrayList;

public class TokenPayListOutput {

    private ArrayList<TokenPayItem> pos3dOtpList;

    public ArrayList<TokenPayItem> getPos3dOtpList() {
        return pos3dOtpList;
    }

    public void setPos3dOtpList(ArrayList<TokenPayItem> pos3dOtpList) {
        this.pos3dOtpList = pos3dOtpList;
    }
}
