/*
 * Immutable wrapper around a single FalconInput. Its Builder and the DEFAULT instance both use
 * null.
 */
package o;

public final class ApprovalResult {

  public static final class Builder {

    public FalconInput input;

    public Builder() {
      input = null;
    }
  }

  private static final ApprovalResult DEFAULT;
  static {
    final Builder innerBuilder = new Builder();
    DEFAULT = new ApprovalResult(innerBuilder.input);
  }

  public final FalconInput input;

  public ApprovalResult(final FalconInput input) {
    this.input = input;
  }
}
