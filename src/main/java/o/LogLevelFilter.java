/*
 * Decides whether an event category is loggable under a LogConfiguration. Two presets are built at
 * class load: DEFAULT at user-behavior level with enabled set, and DISABLED at OFF level. Crash
 * events follow the configuration's read flag, and auto-loading-app events pass only at OFF. Every
 * other category passes when its minimum level's ordinal is no higher than the configured one.
 */
package o;

public final class LogLevelFilter
{
    public static final LogLevelFilter DEFAULT;
    public static final LogConfiguration DISABLED;
    public final LogConfiguration config;
    
    static {
        final LogConfiguration.Builder builder = new LogConfiguration.Builder();
        final MonitoringLevel level = MonitoringLevel.USER_BEHAVIOR;
        // a null level is only reported; the builder keeps its default level
        if (level == null) {
            if (DebugSettings.read) {
                final String tag = LogConfiguration.TAG;
                DebugLog.log();
            }
        }
        else {
            builder.level = level;
        }
        builder.enabled = true;
        // When the builder's read value is unset, readEnabled is forced off for the default
        // preset.
        if (builder.read == null) {
            builder.readEnabled = false;
        }
        DEFAULT = new LogLevelFilter(new LogConfiguration(builder, (byte) 0));
        final LogConfiguration.Builder disabledBuilder = new LogConfiguration.Builder();
        final MonitoringLevel offLevel = MonitoringLevel.OFF;
        if (offLevel == null) {
            if (DebugSettings.read) {
                final String tag = LogConfiguration.TAG;
                DebugLog.log();
            }
        }
        else {
            disabledBuilder.level = offLevel;
        }
        DISABLED = new LogConfiguration(disabledBuilder, (byte) 0);
    }
    
    public LogLevelFilter(final LogConfiguration config) {
        super();
        this.config = config;
    }
    
    public final boolean isLoggable(final EventCategory category) {
        if (category == EventCategory.CRASH) {
            return this.config.read;
        }
        if (category == EventCategory.ACTION_AUTO_LOADING_APP) {
            return this.config.write == MonitoringLevel.OFF;
        }
        // This depends on MonitoringLevel's declaration order; e.g. a minimum ordinal of 2 passes
        // under a configured ordinal of 3 but not under 1.
        return category.minimumLevel.ordinal() <= this.config.write.ordinal();
    }
}
