/*
 * Adds a CollectionToolListInput, held as requestData, to whatever BaseGsonInput carries. The
 * setter stores the reference it is given, so later changes to that object show through
 * getRequestData.
 */
package com.solrotro.bonusapp.data.input.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CollectionToolListWithHeaderInput extends BaseGsonInput {

    private CollectionToolListInput requestData;

    public CollectionToolListInput getRequestData() {
        return requestData;
    }

    public void setRequestData(CollectionToolListInput requestData) {
        this.requestData = requestData;
    }

}
