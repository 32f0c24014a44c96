/*
 * Holds only a list of BigDecimal firm identifiers, returned by the getter as the same list
 * instance that was set.
 */
package com.solrotro.bonusapp.data.output.campaign.messangerfirmlist;

import java.math.BigDecimal;
import java.util.List;

public class CampaignMessengerFirmListOutput {

	private List<BigDecimal> firmIdList;

	public List<BigDecimal> getfirmIdList() {
		return firmIdList;
	}

	public void setfirmIdList(List<BigDecimal> firmIdList) {
		this.firmIdList = firmIdList;
	}
}
