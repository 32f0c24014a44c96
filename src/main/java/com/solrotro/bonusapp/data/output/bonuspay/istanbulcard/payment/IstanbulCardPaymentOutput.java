/*
 * Holds the values a card payment response returns: request and document identifiers, a timestamp,
 * a URL text, hash data and a voucher number. All values are read and written as given, with no
 * parsing or validation. The timestamp stays a String in whatever format the JSON carries.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.payment;

import java.io.Serializable;

public class IstanbulCardPaymentOutput implements Serializable
{
	private String	requestId;
	private String	trxTimestamp;
	private String	urlText;
	private String	hashData;
	private String	documentRefId;
	/**
	 * A primitive int, so an absent value reads as 0 rather than null and cannot be told apart
	 * from a real 0.
	 */
	private int		voucherNum;
	
	public String getRequestId()
	{
		return this.requestId;
	}
	
	public void setRequestId(String requestId)
	{
		this.requestId = requestId;
	}
	
	public String getTrxTimestamp()
	{
		return this.trxTimestamp;
	}
	
	public void setTrxTimestamp(String trxTimestamp)
	{
		this.trxTimestamp = trxTimestamp;
	}
	
	public String getUrlText()
	{
		return this.urlText;
	}
	
	public void setUrlText(String urlText)
	{
		this.urlText = urlText;
	}
	
	public String getHashData()
	{
		return this.hashData;
	}
	
	public void setHashData(String hashData)
	{
		this.hashData = hashData;
	}
	
	public String getDocumentRefId()
	{
		return this.documentRefId;
	}
	
	public void setDocumentRefId(String documentRefId)
	{
		this.documentRefId = documentRefId;
	}
	
	public int getVoucherNum()
	{
		return this.voucherNum;
	}
	
	public void setVoucherNum(int voucherNum)
	{
		this.voucherNum = voucherNum;
	}
}
