/*
 * Holds a list of ReturnReasonListItem entries as a serializable value object; the list starts
 * null and is stored and returned by reference, without copying.
 */
package com.solrotro.bonusapp.data.output.card.moto;

import java.io.Serializable;
import java.util.List;

public class MotoEcommerceSettingsOutput implements Serializable {

private static final long serialVersionUID = 1074729727568281062L;

private List<ReturnReasonListItem> returnReasonList;

public List<ReturnReasonListItem> getReturnReasonList(){
 return returnReasonList;
}

public void setReturnReasonList(List<ReturnReasonListItem> returnReasonList){
 this.returnReasonList = returnReasonList;
}
}
