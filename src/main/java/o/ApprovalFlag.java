/*
 * Immutable holder for a MetricsTimeWindow, a list of FalconResponse listeners, an ApprovalResult
 * and a name. The nested Builder supplies the defaults: null references, an empty list and an
 * empty name.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ApprovalFlag {

  public static final class Builder {

    public MetricsTimeWindow service;

    public List<FalconResponse> listeners;

    public ApprovalResult result;

    public String name;

    public Builder() {
      service = null;
      listeners = new ArrayList<FalconResponse>();
      result = null;
      name = "";
    }
  }

  private static final ApprovalFlag DEFAULT;
  static {
    final Builder innerBuilder = new Builder();
    // The default instance wraps the builder's empty list as unmodifiable. The name stays an empty
    // string.
    DEFAULT = new ApprovalFlag(innerBuilder.service, Collections.unmodifiableList(innerBuilder.listeners),
        innerBuilder.result, innerBuilder.name);
  }

  public final MetricsTimeWindow service;

  public final List<FalconResponse> listeners;

  public final ApprovalResult result;

  public final String name;

  /**
   * Stores every argument by reference, so the listeners list is neither copied nor wrapped and
   * can still change through the caller's reference.
   */
  public ApprovalFlag(final MetricsTimeWindow service, final List<FalconResponse> listeners,
      final ApprovalResult result, final String name) {
    this.service = service;
    this.listeners = listeners;
    this.result = result;
    this.name = name;
  }
}
