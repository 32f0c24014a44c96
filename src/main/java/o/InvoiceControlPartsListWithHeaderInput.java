/*
 * Mutable HttpPostRequest holding a uri and a data string; same-package code sets the uri
 * directly, and setData returns this so calls can chain.
 */
package o;

final class InvoiceControlPartsListWithHeaderInput
  implements HttpPostRequest
{
  private String data;
  String uri;

  @Override
  public final HttpPostRequest setData(String paramString)
  {
    this.data = paramString;
    return this;
  }

  @Override
  public final String getUri()
  {
    return this.uri;
  }

  @Override
  public final String getData()
  {
    return this.data;
  }

  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder().append("AndroidHttpPostRequest{uri='").append(this.uri).append('\'').append(", data=");
    String localObject = this.data;
    // A missing body prints as Null.
    if (localObject == null)
      localObject = "Null";
    return localStringBuilder.append(localObject).append('}').toString();
  }
}
