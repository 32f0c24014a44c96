/*
 * An exception carrying a LimitUsedAmount reason and a char marker. The reason falls back to
 * INTERNAL_ERROR when it is omitted or null. The marker is 28416 unless the caller passes one.
 */
package o;

public class ApduProcessingException extends ReservedFieldException
{
  public final char marker;

  public ApduProcessingException(String paramString)
  {
    super(paramString, LimitUsedAmount.INTERNAL_ERROR);
    marker = 28416;
  }

  public ApduProcessingException(String paramString, LimitUsedAmount paramLimitUsedAmount)
  {
    super(paramString, paramLimitUsedAmount == null ? LimitUsedAmount.INTERNAL_ERROR : paramLimitUsedAmount);
    marker = 28416;
  }

  public ApduProcessingException(String paramString, LimitUsedAmount paramLimitUsedAmount, char paramChar)
  {
    super(paramString, paramLimitUsedAmount == null ? LimitUsedAmount.INTERNAL_ERROR : paramLimitUsedAmount);
    this.marker = paramChar;
  }
}
