/*
 * Builds, on its first call, a PeriodPattern for the P…T… layout and keeps it in a static field,
 * so later calls return that same instance. The builder is chained: each appendField adds a
 * numeric field, and each appendSuffix attaches a letter and returns the builder to continue from,
 * while appendSeparator inserts the T between the date and time groups.
 */
package internal;

public final class CachedPattern {
    private static PeriodPattern cached;

    protected CachedPattern() {
    }

    public static PeriodPattern standardPattern() {
        if (cached == null) {
            PeriodPatternBuilder builder = new PeriodPatternBuilder();
            // Only a fresh builder with no pending prefix is usable; otherwise the else branch
            // fails.
            if (builder.pendingPrefix == null) {
                builder.pendingPrefix = null;
                // Layout: P, years Y, months M, weeks W, days D, T, hours H, minutes M, seconds S
                PeriodPatternBuilder.Literal literal = new PeriodPatternBuilder.Literal("P");
                builder.addElement(literal, literal);
                builder.appendField(0);
                PeriodPatternBuilder afterYears = builder.appendSuffix(new PeriodPatternBuilder.Suffix("Y"));
                afterYears.appendField(1);
                PeriodPatternBuilder afterMonths = afterYears.appendSuffix(new PeriodPatternBuilder.Suffix("M"));
                afterMonths.appendField(2);
                PeriodPatternBuilder afterWeeks = afterMonths.appendSuffix(new PeriodPatternBuilder.Suffix("W"));
                afterWeeks.appendField(3);
                PeriodPatternBuilder afterDays = afterWeeks.appendSuffix(new PeriodPatternBuilder.Suffix("D"));
                // From here on the chain continues on the builder returned by the separator, so
                // the hour, minute and second fields land after the T.
                PeriodPatternBuilder timePart = afterDays.appendSeparator("T", "T", null);
                timePart.appendField(4);
                PeriodPatternBuilder afterHours = timePart.appendSuffix(new PeriodPatternBuilder.Suffix("H"));
                afterHours.appendField(5);
                PeriodPatternBuilder afterMinutes = afterHours.appendSuffix(new PeriodPatternBuilder.Suffix("M"));
                afterMinutes.appendField(9);
                cached = afterMinutes.appendSuffix(new PeriodPatternBuilder.Suffix("S")).build();
            } else {
                // Nothing is cached on this path, so the next call builds again from scratch.
                throw new IllegalStateException("Prefix not followed by field");
            }
        }
        return cached;
    }
}
