/*
 * Holds a list of PostCodeOutput entries. The setter keeps the given reference, and the getter
 * returns it unchanged, possibly null.
 */
package com.solrotro.bonusapp.data.output.generic.address;

import java.util.List;

public class PostCodeListOutput {
    private List<PostCodeOutput> postCodeList;

    public List<PostCodeOutput> getPostCodeList() {
        return postCodeList;
    }

    public void setPostCodeList(List<PostCodeOutput> postCodeList) {
        this.postCodeList = postCodeList;
    }
}
