/*
 * Immutable response holding a string code and a list of LogEventDropped errors. The DEFAULT
 * instance has an empty code and an unmodifiable empty list. The constructor keeps the passed list
 * as is, without copying or wrapping it.
 */
package o;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FalconResponse {

  public static final class Builder {

    public String code;

    public List<LogEventDropped> errors;

    public Builder() {
      code = "";
      errors = new ArrayList<LogEventDropped>();
    }
  }

  private static final FalconResponse DEFAULT;
  static {
    final Builder innerBuilder = new Builder();
    DEFAULT = new FalconResponse(innerBuilder.code, Collections.unmodifiableList(innerBuilder.errors));
  }

  public final String code;

  public final List<LogEventDropped> errors;

  public FalconResponse(final String code, final List<LogEventDropped> errors) {
    this.code = code;
    this.errors = errors;
  }
}
