package o;

import java.util.Locale;

public final class GpsWeekTime {
    long gpsSeconds;
    int weekSecond;
    int weekNumber;
    int weekRound;

    public GpsWeekTime(long j) {
        // Unix milliseconds to GPS seconds: shift by the GPS epoch and add leap seconds
        long j2 = ((j / 1000) - 315964800) + 18;
        this.gpsSeconds = j2;
        // 604800 is the number of seconds in a week, so weekSecond is the offset into the current
        // week.
        this.weekSecond = (int) (j2 % 604800);
        this.weekNumber = (int) (j2 / 604800);
        int i = this.weekNumber;
        // Splits the week count into 1024-week rounds. For example, 1391040000 GPS seconds is week
        // 2300, giving weekRound 2 and weekNumber 252.
        this.weekRound = i / 1024;
        this.weekNumber = i % 1024;
    }

    @Override
    public final String toString() {
        return String.format(Locale.ENGLISH, "weekRound: %d weekNumber = %d weekSecond: %d",
                Integer.valueOf(this.weekRound), Integer.valueOf(this.weekNumber), Integer.valueOf(this.weekSecond));
    }
}
