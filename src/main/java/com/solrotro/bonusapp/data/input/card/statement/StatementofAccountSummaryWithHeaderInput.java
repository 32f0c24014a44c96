/*
 * Adds a requestData slot of type StatementofAccountSummaryInput to BaseGsonInput. The getter
 * returns the same object the setter stored, or null.
 */
package com.solrotro.bonusapp.data.input.card.statement;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class StatementofAccountSummaryWithHeaderInput extends BaseGsonInput {

 private StatementofAccountSummaryInput requestData;

 public StatementofAccountSummaryInput getRequestData() {
  return requestData;
 }

 public void setRequestData(StatementofAccountSummaryInput requestData) {
  this.requestData = requestData;
 }

}
