/*
 * Holds the observable state for a card information view: two lists of string pairs, one per
 * recycler column, and four visibility switches. The fill methods replace list contents in place
 * and the setters update the booleans in place. As a result the instances the getters return stay
 * the ones a layout is bound to, and it follows every change.
 */
package com.solrotro.bonusapp.activity.carddetails.main;

import androidx.databinding.ObservableBoolean;

import com.solrotro.bonusapp.activity.BaseViewModel;

import java.util.ArrayList;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.core.util.Pair;

public class VMCurrentInformation extends BaseViewModel {
    /**
     * All four visibility flags start false and stay that way until their setter is called.
     */
    private ObservableBoolean eurCurrencyIsVisible = new ObservableBoolean(false);
    private ObservableBoolean masterpassMenuIsVisible = new ObservableBoolean(false);
    private ObservableList<Pair<String, String>> leftRecyclerList = new ObservableArrayList<>();
    private ObservableList<Pair<String, String>> rightRecylerList = new ObservableArrayList<>();
    private ObservableBoolean tlCurrencyIsVisible = new ObservableBoolean(false);
    private ObservableBoolean usdCurrencyIsVisible = new ObservableBoolean(false);

    /**
     * Clears and then adds all entries, keeping the same list instance so observers of the
     * ObservableArrayList get change callbacks instead of losing their binding. Passing null
     * throws from addAll after the clear has run, which leaves the list empty.
     */
    public void fillLeftArrayList(ArrayList<Pair<String, String>> coreArrayList) {
        this.leftRecyclerList.clear();
        this.leftRecyclerList.addAll(coreArrayList);
    }

    public void fillRightArrayList(ArrayList<Pair<String, String>> coreArrayList) {
        this.rightRecylerList.clear();
        this.rightRecylerList.addAll(coreArrayList);
    }

    public ObservableList<Pair<String, String>> getLeftRecyclerList() {
        return this.leftRecyclerList;
    }

    public ObservableList<Pair<String, String>> getRightRecylerList() {
        return this.rightRecylerList;
    }

    public ObservableBoolean getTlCurrencyIsVisible() {
        return this.tlCurrencyIsVisible;
    }

    public void setTlCurrencyIsVisible(boolean z) {
        this.tlCurrencyIsVisible.set(z);
    }

    public ObservableBoolean getUsdCurrencyIsVisible() {
        return this.usdCurrencyIsVisible;
    }

    public void setUsdCurrencyIsVisible(boolean z) {
        this.usdCurrencyIsVisible.set(z);
    }

    public ObservableBoolean getEurCurrencyIsVisible() {
        return this.eurCurrencyIsVisible;
    }

    public void setEurCurrencyIsVisible(boolean z) {
        this.eurCurrencyIsVisible.set(z);
    }

    public ObservableBoolean getMasterpassMenuIsVisible() {
        return this.masterpassMenuIsVisible;
    }

    public void setMasterpassMenuIsVisible(boolean z) {
        this.masterpassMenuIsVisible.set(z);
    }
}
