package o;

public final class BuildConfig implements MonitorFactory {
    private static final String TAG;
    private final MonitorSettings settings;
    private final MonitorCallback callback;

    public BuildConfig(final MonitorSettings settings, final MonitorCallback callback) {
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public final MonitorExtension createExtension() {
        return null;
    }

    @Override
    public final Monitor createMonitor() {
        final ScreenMetrics screenMetrics = AdjustInstance$DeviceInfo.getInstance().screenMetrics;
        float density;
        if (screenMetrics == null) {
            if (LogSettings.debugEnabled) {
                Logger.debug("Cannot determine screen density as ScreenMetrics is null");
            }
            density = 1.0f;
        }
        else {
            density = screenMetrics.density;
        }
        return new AttributionHandler$TapMonitor(this.settings, new AttributionHandler$DensityScale(density), this.callback);
    }

    static {
        TAG = new StringBuilder().append(LogSettings.tagPrefix).append("TapMonitorFactory").toString();
    }
}
