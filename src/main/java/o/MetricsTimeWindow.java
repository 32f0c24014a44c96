/*
 * An immutable pair of long values, first and second; Builder has mutable fields that start at 0,
 * and DEFAULT is built from a fresh Builder, so both of its values are 0.
 */
package o;

public final class MetricsTimeWindow {

  public static final class Builder {

    public long first;

    public long second;

    public Builder() {
      first = 0L;
      second = 0L;
    }
  }

  private static final MetricsTimeWindow DEFAULT;
  static {
    final Builder innerBuilder = new Builder();
    DEFAULT = new MetricsTimeWindow(innerBuilder.first, innerBuilder.second);
  }

  public final long first;

  public final long second;

  public MetricsTimeWindow(final long first, final long second) {
    this.first = first;
    this.second = second;
  }
}
