package o;

/**
 * Makes a request holder for a uri and turns a filled holder into an HttpByteResponse.
 */
public abstract interface UriRequestFactory
{
  public abstract HttpPostRequest create(String paramString);

  public abstract HttpByteResponse convert(HttpPostRequest paramInvoiceFirmListWithHeaderInput)
    throws MainGroupCodeException;
}
