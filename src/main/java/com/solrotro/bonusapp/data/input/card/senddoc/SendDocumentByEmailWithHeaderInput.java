/*
 * Extends BaseGsonInput with a requestData field of type SendDocumentByEmailInput. The field is
 * private and null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.card.senddoc;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SendDocumentByEmailWithHeaderInput extends BaseGsonInput {

 private SendDocumentByEmailInput requestData;

 public SendDocumentByEmailInput getRequestData() {
  return requestData;
 }

 public void setRequestData(SendDocumentByEmailInput requestData) {
  this.requestData = requestData;
 }

}
