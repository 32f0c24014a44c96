/*
 * Wraps a skip-transaction body in the shared output base as responseData. The wrapper is marked
 * Serializable, and the body type is also Serializable, so it can be serialized along with it.
 */
package com.solrotro.bonusapp.data.output.pcm.skiptransaction;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class SkipTransactionWithHeaderOutput extends BaseGsonOutput implements Serializable {

  private SkipTransactionOutput responseData;

  public SkipTransactionOutput getResponseData() {
    return responseData;
  }

  public void setResponseData(SkipTransactionOutput responseData) {
    this.responseData = responseData;
  }

}
