/*
 * Wraps a ReferenceCardListInput as requestData. Because that payload also extends BaseGsonInput,
 * both the wrapper and the payload carry the base members.
 */
package com.solrotro.bonusapp.data.input.card.referencecard;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ReferenceCardListInputWithHeader extends BaseGsonInput {

 private ReferenceCardListInput requestData;

 public ReferenceCardListInput getRequestData() {
  return requestData;
 }

 public void setRequestData(ReferenceCardListInput requestData) {
  this.requestData = requestData;
 }

}
