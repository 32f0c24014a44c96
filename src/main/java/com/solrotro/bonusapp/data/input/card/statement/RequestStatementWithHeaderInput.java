/*
 * Places a RequestStatementInput in requestData alongside the BaseGsonInput members. The payload
 * is held by reference and starts as null.
 */
package com.solrotro.bonusapp.data.input.card.statement;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class RequestStatementWithHeaderInput extends BaseGsonInput {

 private RequestStatementInput requestData;

 public RequestStatementInput getRequestData() {
  return requestData;
 }

 public void setRequestData(RequestStatementInput requestData) {
  this.requestData = requestData;
 }

}
