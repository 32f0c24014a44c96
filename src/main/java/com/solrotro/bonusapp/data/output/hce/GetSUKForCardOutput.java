/*
 * Holds a list of SUKData entries; the setter keeps the caller's list reference and the getter
 * hands back that same list.
 */
package com.solrotro.bonusapp.data.output.hce;

import java.util.List;

public class GetSUKForCardOutput {

    private List<SUKData> sukDataList;

    public List<SUKData> getSukDataList() {
        return sukDataList;
    }

    public void setSukDataList(List<SUKData> sukDataList) {
        this.sukDataList = sukDataList;
    }
}
