/*
 * Holds a list of ParameterOutput entries as a BaseOutputBean, read and written through one getter
 * and setter pair.
 */
package com.solrotro.bonusapp.data.cachemanagement;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.List;

import org.json.JSONObject;

public class ParameterListItem extends BaseOutputBean {

	/**
	 * Stays null until setParameterList is called; the setter stores the list reference it is
	 * given.
	 */
	private List<ParameterOutput> parameterList;
	
	@Override
	public void create(Object o) {
	
	}

	public List<ParameterOutput> getParameterList() {
		return parameterList;
	}

	public void setParameterList(List<ParameterOutput> parameterList) {
		this.parameterList = parameterList;
	}

	@Override
	public JSONObject toJson() {
		return null;
	}

}
