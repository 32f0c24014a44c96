/*
 * Wraps a list of ParameterOutput entries. The field is public as well as having accessors, so it
 * can be read or replaced directly.
 */
package com.solrotro.bonusapp.data.output.generic.parameterlist;

import java.util.List;

public class ParameterListOutput {

    public List<ParameterOutput> parameterList;

    public List<ParameterOutput> getParameterList() {
        return parameterList;
    }

    public void setParameterList(List<ParameterOutput> parameterList) {
        this.parameterList = parameterList;
    }
}
