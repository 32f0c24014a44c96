/*
 * Implements UriRequestFactory: create returns a request holding only the uri, which callers can
 * fill with setData, and convert copies a request's uri and data into an InvoiceRequestBuilder
 * whose build gives the HttpByteResponse.
 */
package o;

public final class InvoiceControlPartsCheckWithHeaderInput
  implements UriRequestFactory
{
  @Override
  public final HttpPostRequest create(String paramString)
  {
    InvoiceControlPartsListWithHeaderInput localInvoiceControlPartsListWithHeaderInput = new InvoiceControlPartsListWithHeaderInput();
    localInvoiceControlPartsListWithHeaderInput.uri = paramString;
    return localInvoiceControlPartsListWithHeaderInput;
  }

  @Override
  public final HttpByteResponse convert(HttpPostRequest paramInvoiceFirmListWithHeaderInput)
    throws MainGroupCodeException
  {
    InvoiceRequestBuilder localInvoiceRequestBuilder = new InvoiceRequestBuilder();
    localInvoiceRequestBuilder.uri = paramInvoiceFirmListWithHeaderInput.getUri();
    // For a request made by create, data stays null until setData is called.
    localInvoiceRequestBuilder.data = paramInvoiceFirmListWithHeaderInput.getData();
    return localInvoiceRequestBuilder.build();
  }
}
