/*
 * Pairs an HTTP status code with an optional HexBuffer body that toString renders as text.
 */
package o;

import java.nio.charset.Charset;

public class HttpByteResponse
{
  public HexBuffer content;
  public int code;

  public HttpByteResponse(int paramInt)
  {
    this.code = paramInt;
  }

  @Override
  public String toString()
  {
    if (this.content == null)
      return "";
    // Decoding uses the platform default charset.
    return new String(this.content.bytes, Charset.defaultCharset());
  }
}
