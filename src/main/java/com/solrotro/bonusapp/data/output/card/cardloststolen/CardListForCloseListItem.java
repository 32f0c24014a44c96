/*
 * Describes one card in the list of cards offered for closing: its id, masked number, status flags
 * and close amounts. It implements Serializable but declares no serialVersionUID, so the JVM
 * derives one from the class shape. Adding, removing or retyping a field therefore makes earlier
 * serialized instances unreadable.
 */
package com.solrotro.bonusapp.data.output.card.cardloststolen;

import java.io.Serializable;
import java.math.BigDecimal;

public class CardListForCloseListItem  implements Serializable {
	private String cardId;
	private String cardNumMasked;
	private String cardStatus;
	private String mainSuppVrtCode;
	private BigDecimal productNum;
	private String provisionStatus;
	private String renewalFlag;
	/**
	 * The close amounts are BigDecimal and unvalidated. Nothing here checks that avaibleCloseAmnt
	 * stays within totalCloseAmnt or that either is non-negative.
	 */
	private BigDecimal totalCloseAmnt;
	/**
	 * remainingTimeForClose is a bare BigDecimal, and this class records no unit for it.
	 */
	private BigDecimal remainingTimeForClose;
	private BigDecimal avaibleCloseAmnt;

	public String getCardNumMasked ()
	{
		return cardNumMasked;
	}

	public void setCardNumMasked (String cardNumMasked)
	{
		this.cardNumMasked = cardNumMasked;
	}

	public BigDecimal getProductNum() {
		return productNum;
	}

	public void setProductNum(BigDecimal productNum) {
		this.productNum = productNum;
	}

	public String getCardId ()
	{
		return cardId;
	}

	public void setCardId (String cardId)
	{
		this.cardId = cardId;
	}

	public String getMainSuppVrtCode ()
	{
		return mainSuppVrtCode;
	}

	public void setMainSuppVrtCode (String mainSuppVrtCode)
	{
		this.mainSuppVrtCode = mainSuppVrtCode;
	}

	public String getRenewalFlag ()
	{
		return renewalFlag;
	}

	public void setRenewalFlag (String renewalFlag)
	{
		this.renewalFlag = renewalFlag;
	}

	public String getProvisionStatus ()
	{
		return provisionStatus;
	}

	public void setProvisionStatus (String provisionStatus)
	{
		this.provisionStatus = provisionStatus;
	}

	public String getCardStatus ()
	{
		return cardStatus;
	}

	public void setCardStatus (String cardStatus)
	{
		this.cardStatus = cardStatus;
	}

	public BigDecimal getAvaibleCloseAmnt() {
		return avaibleCloseAmnt;
	}

	public void setAvaibleCloseAmnt(BigDecimal avaibleCloseAmnt) {
		this.avaibleCloseAmnt = avaibleCloseAmnt;
	}

	public BigDecimal getTotalCloseAmnt() {
		return totalCloseAmnt;
	}

	public void setTotalCloseAmnt(BigDecimal totalCloseAmnt) {
		this.totalCloseAmnt = totalCloseAmnt;
	}

	public BigDecimal getRemainingTimeForClose() {
		return remainingTimeForClose;
	}

	public void setRemainingTimeForClose(BigDecimal remainingTimeForClose) {
		this.remainingTimeForClose = remainingTimeForClose;
	}
}
