package o;

import java.util.Locale;

public final class GpsWeekTime {
    int secondOfWeek;
    public long totalSeconds;
    int weekNumber;
    int weekRound;

    public GpsWeekTime(long timeMillis) {
        // Seconds since the GPS epoch (1980-01-06), plus the 18 leap seconds between GPS time and UTC.
        this.totalSeconds = (timeMillis / 1000) - 315964800;
        this.totalSeconds += 18;
        // 604800 is 7 × 86400, the number of seconds in a week.
        this.secondOfWeek = (int) (this.totalSeconds % 604800);
        this.weekNumber = (int) (this.totalSeconds / 604800);
        // The GPS week number rolls over every 1024 weeks.
        this.weekRound = this.weekNumber / 1024;
        // For example, week 2300 gives weekRound 2 and weekNumber 252. Times before the GPS epoch
        // yield negative values.
        this.weekNumber %= 1024;
    }

    @Override
    public final String toString() {
        return String.format(Locale.ENGLISH, "weekRound: %d weekNumber = %d weekSecond: %d", Integer.valueOf(this.weekRound), Integer.valueOf(this.weekNumber), Integer.valueOf(this.secondOfWeek));
    }
}
