/*
 * An immutable copy of a Builder: the constructor copies each field, so later changes to the
 * builder never reach a built instance. toString leaves out deprecatedStart.
 */
package o;

public final class AppStartActionInfo {
    public final String name;
    public final AdjustLinkResolution startPoint;
    public final getAppVersion parentAction;
    @Deprecated
    public final DeviceInfo deprecatedStart;
    public final AdjustLinkResolution endPoint;

    /**
     * The byte parameter is ignored; this package-visible constructor only forwards to the private
     * one.
     */
    AppStartActionInfo(Builder builder, byte b) {
        this(builder);
    }

    private AppStartActionInfo(Builder builder) {
        this.name = builder.name;
        this.startPoint = builder.startPoint;
        this.parentAction = builder.parentAction;
        this.deprecatedStart = builder.deprecatedStart;
        this.endPoint = builder.endPoint;
    }

    @Override
    public final String toString() {
        return "AppStartAction{name='" + this.name + "'" + ", startPoint=" + this.startPoint + ", parentAction=" + this.parentAction + ", endPoint=" + this.endPoint + "}";
    }

    public final static class Builder {
        public String name;
        public AdjustLinkResolution startPoint;
        public getAppVersion parentAction;
        @Deprecated
        public DeviceInfo deprecatedStart;
        /**
         * Unlike the other builder fields, endPoint is package-private, so only code in package o
         * can set it.
         */
        AdjustLinkResolution endPoint;
    }
}
