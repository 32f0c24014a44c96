/*
 * Adds a PlayerBonusListInput under requestData to the members inherited from BaseGsonInput, and
 * nothing is filled in until the setter runs.
 */
package com.solrotro.bonusapp.data.input.card.player;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class PlayerBonusListWithHeaderInput extends BaseGsonInput {

 private PlayerBonusListInput requestData;

 public PlayerBonusListInput getRequestData() {
  return requestData;
 }

 public void setRequestData(PlayerBonusListInput requestData) {
  this.requestData = requestData;
 }

}
