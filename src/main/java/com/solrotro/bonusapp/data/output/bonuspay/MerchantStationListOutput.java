/*
 * Holds one nearestStation and a stationList of MerchantStationOutput. The two are set separately,
 * and nothing here checks that nearestStation appears in the list.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.util.ArrayList;

public class MerchantStationListOutput {
	
	/**
	 * Set on its own; it is not computed from stationList or from the station coordinates anywhere
	 * in this class.
	 */
	private MerchantStationOutput nearestStation;
	private ArrayList<MerchantStationOutput> stationList;
	
	public MerchantStationOutput getNearestStation() {
		return nearestStation;
	}
	
	public void setNearestStation( MerchantStationOutput nearestStation ) {
		this.nearestStation = nearestStation;
	}
	
	public ArrayList<MerchantStationOutput> getStationList() {
		return stationList;
	}
	
	public void setStationList( ArrayList<MerchantStationOutput> stationList ) {
		this.stationList = stationList;
	}
	
}
