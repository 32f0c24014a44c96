/*
 * Interface of a request carrying a URI and a data string; setData returns a request.
 */
package o;

public abstract interface HttpPostRequest
{
  public abstract HttpPostRequest setData(String paramString);

  public abstract String getUri();

  public abstract String getData();
}
