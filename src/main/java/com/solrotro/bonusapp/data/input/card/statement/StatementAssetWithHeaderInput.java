/*
 * Extends BaseGsonInput with one private StatementAssetInput under requestData, exposed through a
 * plain getter and setter with no checks.
 */
package com.solrotro.bonusapp.data.input.card.statement;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class StatementAssetWithHeaderInput extends BaseGsonInput {

 private StatementAssetInput requestData;

 public StatementAssetInput getRequestData() {
  return requestData;
 }

 public void setRequestData(StatementAssetInput requestData) {
  this.requestData = requestData;
 }

}
