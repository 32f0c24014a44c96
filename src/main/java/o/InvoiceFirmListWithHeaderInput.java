package o;

public abstract interface InvoiceFirmListWithHeaderInput
{
  /**
   * Returns the holder itself so calls can be chained.
   */
  public abstract InvoiceFirmListWithHeaderInput setData(String paramString);

  public abstract String getUri();

  public abstract String getData();
}
