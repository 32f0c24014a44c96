/*
 * Builds a fixed set of date and time printers and parsers once, while the nested Formatters class
 * is initialized, and keeps each one in a static final field. Small parts come first: year, month,
 * day, week, hour, minute, second, fraction, offset and the literal T. TimeFormatterBuilder then
 * appends them in sequence to make separated printing formats, compact basic formats, and
 * parse-only formats that accept several layouts. Each private helper returns its field when it is
 * set and otherwise builds the same formatter, so the static block can call helpers whose fields
 * are still null. Assignment order matters, because several steps append an already assigned field
 * directly with no fallback. Only dateTime() and yearMonthDay() hand results out.
 */
package datetime;

/**
 * Holds no state of its own; every formatter lives in the nested Formatters class.
 */
public final class DateTimeFormats {
    /**
     * The class is final, so no subclass can exist and this protected constructor can only be
     * called from code in the datetime package; an instance would carry no data.
     */
    protected DateTimeFormats() {}

    /**
     * Owns every formatter as a static final field, each assigned once by the static block during
     * class initialization. Callers from outside the class therefore see the fields already
     * assigned when they call dateTime() or yearMonthDay().
     */
    public static final class Formatters {
        /**
         * Building blocks for the composite formats below. Month, day, week, day of week, day of
         * year, minute, second and fraction each carry their own leading '-', "-W", ':' or '.', so
         * a composite is just year or hour followed by these parts in order.
         */
        private static final TimeFormatter YEAR_PART;
        private static final TimeFormatter MONTH_PART;
        private static final TimeFormatter DAY_OF_MONTH_PART;
        private static final TimeFormatter WEEKYEAR_PART;
        private static final TimeFormatter WEEK_PART;
        private static final TimeFormatter DAY_OF_WEEK_PART;
        private static final TimeFormatter DAY_OF_YEAR_PART;
        private static final TimeFormatter HOUR_PART;
        private static final TimeFormatter MINUTE_PART;
        private static final TimeFormatter SECOND_PART;
        private static final TimeFormatter FRACTION_PART;
        private static final TimeFormatter OFFSET_PART;
        private static final TimeFormatter LITERAL_T_PART;
        /**
         * Separated printing formats made by concatenating the parts above, such as year-month-day
         * and hour:minute:second.
         */
        private static final TimeFormatter YEAR_MONTH;
        private static final TimeFormatter YEAR_MONTH_DAY;
        private static final TimeFormatter WEEKYEAR_WEEK;
        private static final TimeFormatter WEEKYEAR_WEEK_DAY;
        private static final TimeFormatter HOUR_MINUTE;
        private static final TimeFormatter HOUR_MINUTE_SECOND;
        private static final TimeFormatter HOUR_MINUTE_SECOND_MILLIS;
        private static final TimeFormatter HOUR_MINUTE_SECOND_FRACTION;
        private static final TimeFormatter DATE_HOUR;
        private static final TimeFormatter DATE_HOUR_MINUTE;
        private static final TimeFormatter DATE_HOUR_MINUTE_SECOND;
        private static final TimeFormatter DATE_HOUR_MINUTE_SECOND_MILLIS;
        private static final TimeFormatter DATE_HOUR_MINUTE_SECOND_FRACTION;
        /**
         * The plain time formats end with the offset part, and the T_ variants put the literal T
         * in front of them.
         */
        private static final TimeFormatter TIME;
        private static final TimeFormatter TIME_NO_MILLIS;
        private static final TimeFormatter T_TIME;
        private static final TimeFormatter T_TIME_NO_MILLIS;
        /**
         * Full date-time formats pair a calendar, week or ordinal date with a T-led time, with or
         * without the second fraction.
         */
        private static final TimeFormatter DATE_TIME;
        private static final TimeFormatter DATE_TIME_NO_MILLIS;
        private static final TimeFormatter WEEK_DATE_TIME;
        private static final TimeFormatter WEEK_DATE_TIME_NO_MILLIS;
        private static final TimeFormatter ORDINAL_DATE;
        private static final TimeFormatter ORDINAL_DATE_TIME;
        private static final TimeFormatter ORDINAL_DATE_TIME_NO_MILLIS;
        /**
         * Basic formats hold the same fields as the ones above, but no '-' or ':' separators are
         * appended between them.
         */
        private static final TimeFormatter BASIC_DATE;
        private static final TimeFormatter BASIC_TIME;
        private static final TimeFormatter BASIC_TIME_NO_MILLIS;
        private static final TimeFormatter BASIC_T_TIME;
        private static final TimeFormatter BASIC_T_TIME_NO_MILLIS;
        private static final TimeFormatter BASIC_DATE_TIME;
        private static final TimeFormatter BASIC_DATE_TIME_NO_MILLIS;
        private static final TimeFormatter BASIC_ORDINAL_DATE;
        private static final TimeFormatter BASIC_ORDINAL_DATE_TIME;
        private static final TimeFormatter BASIC_ORDINAL_DATE_TIME_NO_MILLIS;
        private static final TimeFormatter BASIC_WEEK_DATE;
        private static final TimeFormatter BASIC_WEEK_DATE_TIME;
        private static final TimeFormatter BASIC_WEEK_DATE_TIME_NO_MILLIS;
        /**
         * Parse-only formats built from alternatives and optional steps. The LOCAL_ variants leave
         * out the offset step and are passed through withUtcZone().
         */
        private static final TimeFormatter DATE_ELEMENT_PARSER;
        private static final TimeFormatter TIME_ELEMENT_PARSER;
        private static final TimeFormatter DATE_PARSER;
        private static final TimeFormatter LOCAL_DATE_PARSER;
        private static final TimeFormatter TIME_PARSER;
        private static final TimeFormatter LOCAL_TIME_PARSER;
        private static final TimeFormatter DATE_TIME_PARSER;
        private static final TimeFormatter DATE_OPTIONAL_TIME_PARSER;
        private static final TimeFormatter LOCAL_DATE_OPTIONAL_TIME_PARSER;

        // Each formatter is built here once; the null checks build a part anew when it is read before its field is assigned.
        static {
            // The qualified name lets the field be read before its assignment; Java rejects a
            // simple-name read of a blank final at this point. The field still holds null here, so
            // the builder branch runs and the year is appended with the arguments 4 and 9.
            TimeFormatter cachedYearPart = datetime.DateTimeFormats.Formatters.YEAR_PART;
            YEAR_PART = cachedYearPart == null
                    ? new TimeFormatterBuilder().appendYear(4, 9).toFormatter()
                    : cachedYearPart;
            // Each trailing part begins with its own separator, so no composite appends '-'
            // between parts itself; dropping the literal here would remove it from every calendar
            // format built later.
            TimeFormatter cachedMonthPart = datetime.DateTimeFormats.Formatters.MONTH_PART;
            MONTH_PART = cachedMonthPart == null
                    ? new TimeFormatterBuilder().appendLiteral('-').appendMonthOfYear(2)
                    .toFormatter() : cachedMonthPart;
            TimeFormatter cachedDayOfMonthPart = datetime.DateTimeFormats.Formatters.DAY_OF_MONTH_PART;
            DAY_OF_MONTH_PART = cachedDayOfMonthPart == null
                    ? new TimeFormatterBuilder().appendLiteral('-').appendDayOfMonth(2).toFormatter()
                    : cachedDayOfMonthPart;
            // The week-based year gets a part of its own. Only WEEKYEAR_WEEK, WEEKYEAR_WEEK_DAY
            // and the week branch of dateElementParser() start with it; basicWeekDate() appends
            // its own weekyear.
            TimeFormatter cachedWeekyearPart = datetime.DateTimeFormats.Formatters.WEEKYEAR_PART;
            WEEKYEAR_PART = cachedWeekyearPart == null
                    ? new TimeFormatterBuilder().appendWeekyear(4, 9).toFormatter()
                    : cachedWeekyearPart;
            // weekPart() reads WEEK_PART, which is still null here, so it builds the "-W" part;
            // every later call to weekPart() returns this instance.
            WEEK_PART = weekPart();
            TimeFormatter cachedDayOfWeekPart = datetime.DateTimeFormats.Formatters.DAY_OF_WEEK_PART;
            DAY_OF_WEEK_PART = cachedDayOfWeekPart == null
                    ? new TimeFormatterBuilder().appendLiteral('-').appendDayOfWeek(1)
                    .toFormatter() : cachedDayOfWeekPart;
            TimeFormatter cachedDayOfYearPart = datetime.DateTimeFormats.Formatters.DAY_OF_YEAR_PART;
            DAY_OF_YEAR_PART = cachedDayOfYearPart == null
                    ? new TimeFormatterBuilder().appendLiteral('-').appendDayOfYear(3).toFormatter() : cachedDayOfYearPart;
            // The hour has no leading separator because it begins each time chain; MINUTE_PART and
            // SECOND_PART bring the ':' in front of their fields.
            TimeFormatter cachedHourPart = datetime.DateTimeFormats.Formatters.HOUR_PART;
            HOUR_PART = cachedHourPart == null
                    ? new TimeFormatterBuilder().appendHourOfDay(2).toFormatter() : cachedHourPart;
            TimeFormatter cachedMinutePart = datetime.DateTimeFormats.Formatters.MINUTE_PART;
            MINUTE_PART = cachedMinutePart == null
                    ? new TimeFormatterBuilder().appendLiteral(':').appendMinuteOfHour(2)
                    .toFormatter() : cachedMinutePart;
            TimeFormatter cachedSecondPart = datetime.DateTimeFormats.Formatters.SECOND_PART;
            SECOND_PART = cachedSecondPart == null
                    ? new TimeFormatterBuilder().appendLiteral(':').appendSecondOfMinute(2).toFormatter()
                    : cachedSecondPart;
            // FRACTION_PART must be assigned before HOUR_MINUTE_SECOND_FRACTION, so that
            // hourMinuteSecondFraction() appends this instance instead of building another one.
            FRACTION_PART = fractionPart();
            TimeFormatter cachedOffsetPart = datetime.DateTimeFormats.Formatters.OFFSET_PART;
            // The offset part passes "Z", true and 4. The basic time formats build their own
            // offset with "Z", false and 2 instead of reusing this field.
            OFFSET_PART = cachedOffsetPart == null
                    ? new TimeFormatterBuilder().appendTimeZoneOffset("Z", true, 4).toFormatter()
                    : cachedOffsetPart;
            // The literal T is kept as a part of its own so printers can append it and the time
            // parsers can wrap its parser as optional.
            TimeFormatter cachedLiteralTPart = datetime.DateTimeFormats.Formatters.LITERAL_T_PART;
            LITERAL_T_PART = cachedLiteralTPart == null
                    ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                    : cachedLiteralTPart;
            TimeFormatter cachedYearMonth = datetime.DateTimeFormats.Formatters.YEAR_MONTH;
            // YEAR_PART and MONTH_PART are assigned above, so the fallback builders inside this
            // branch are not taken and the shared instances are appended: year, then '-' and
            // month.
            if (cachedYearMonth == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter yearPart = YEAR_PART;
                TimeFormatterBuilder withYear = builder.append(yearPart == null
                        ? new TimeFormatterBuilder().appendYear(4, 9).toFormatter()
                        : yearPart);
                TimeFormatter monthPart = MONTH_PART;
                cachedYearMonth = withYear.append(monthPart == null
                        ? new TimeFormatterBuilder().appendLiteral('-').appendMonthOfYear(2)
                        .toFormatter() : monthPart).toFormatter();
            }
            YEAR_MONTH = cachedYearMonth;
            TimeFormatter cachedYearMonthDay = datetime.DateTimeFormats.Formatters.YEAR_MONTH_DAY;
            // The same chain with DAY_OF_MONTH_PART added gives year '-' month '-' day. DATE_HOUR,
            // DATE_TIME and the other date-time fields below append this field directly, so it
            // must stay assigned before them.
            if (cachedYearMonthDay == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter yearPart = YEAR_PART;
                TimeFormatterBuilder withYear = builder.append(yearPart == null
                        ? new TimeFormatterBuilder().appendYear(4, 9).toFormatter()
                        : yearPart);
                TimeFormatter monthPart = MONTH_PART;
                TimeFormatterBuilder withMonth = withYear.append(monthPart == null
                        ? new TimeFormatterBuilder().appendLiteral('-').appendMonthOfYear(2)
                        .toFormatter() : monthPart);
                TimeFormatter dayOfMonthPart = DAY_OF_MONTH_PART;
                cachedYearMonthDay = withMonth.append(dayOfMonthPart == null
                        ? new TimeFormatterBuilder().appendLiteral('-').appendDayOfMonth(2).toFormatter()
                        : dayOfMonthPart).toFormatter();
            }
            YEAR_MONTH_DAY = cachedYearMonthDay;
            TimeFormatter cachedWeekyearWeek = datetime.DateTimeFormats.Formatters.WEEKYEAR_WEEK;
            // Weekyear followed by "-W" and week; weekPart() returns the WEEK_PART already
            // assigned, so no second week part is built.
            if (cachedWeekyearWeek == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter weekyearPart = WEEKYEAR_PART;
                cachedWeekyearWeek = builder.append(weekyearPart == null
                        ? new TimeFormatterBuilder().appendWeekyear(4, 9).toFormatter()
                        : weekyearPart).append(weekPart()).toFormatter();
            }
            WEEKYEAR_WEEK = cachedWeekyearWeek;
            TimeFormatter cachedWeekyearWeekDay = datetime.DateTimeFormats.Formatters.WEEKYEAR_WEEK_DAY;
            // Adds the day-of-week part after the week, so a week date reads weekyear, "-W", week,
            // '-', weekday.
            if (cachedWeekyearWeekDay == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter weekyearPart = WEEKYEAR_PART;
                TimeFormatterBuilder withWeek = builder.append(weekyearPart == null
                        ? new TimeFormatterBuilder().appendWeekyear(4, 9).toFormatter()
                        : weekyearPart).append(weekPart());
                TimeFormatter dayOfWeekPart = DAY_OF_WEEK_PART;
                cachedWeekyearWeekDay = withWeek.append(dayOfWeekPart == null
                        ? new TimeFormatterBuilder().appendLiteral('-').appendDayOfWeek(1)
                        .toFormatter() : dayOfWeekPart).toFormatter();
            }
            WEEKYEAR_WEEK_DAY = cachedWeekyearWeekDay;
            // Each of these four helpers finds its own field still null and builds it from
            // HOUR_PART, MINUTE_PART and SECOND_PART, which are already set. They run before the
            // DATE_HOUR_* blocks; if they ran after them, each helper call there would build a
            // separate chain.
            HOUR_MINUTE = hourMinute();
            HOUR_MINUTE_SECOND = hourMinuteSecond();
            // The millis variant ends with '.' and a second fraction with the arguments 3 and 3,
            // while the fraction variant appends FRACTION_PART, whose arguments are 3 and 9.
            HOUR_MINUTE_SECOND_MILLIS = hourMinuteSecondMillis();
            HOUR_MINUTE_SECOND_FRACTION = hourMinuteSecondFraction();
            TimeFormatter cachedDateHour = datetime.DateTimeFormats.Formatters.DATE_HOUR;
            if (cachedDateHour == null) {
                // YEAR_MONTH_DAY and HOUR_PART are appended here with no null fallback, so both
                // must be assigned before this point; moving the block above them would pass null
                // to append.
                TimeFormatterBuilder builder = new TimeFormatterBuilder().append(YEAR_MONTH_DAY);
                TimeFormatter literalTPart = LITERAL_T_PART;
                cachedDateHour = builder.append(literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).append(HOUR_PART).toFormatter();
            }
            DATE_HOUR = cachedDateHour;
            TimeFormatter cachedDateHourMinute = datetime.DateTimeFormats.Formatters.DATE_HOUR_MINUTE;
            if (cachedDateHourMinute == null) {
                // Each DATE_HOUR_* field is YEAR_MONTH_DAY, the literal T, then one time chain;
                // only that chain changes across the four blocks, from hour alone up to
                // hour:minute:second with fraction.
                TimeFormatterBuilder builder = new TimeFormatterBuilder().append(YEAR_MONTH_DAY);
                TimeFormatter literalTPart = LITERAL_T_PART;
                cachedDateHourMinute = builder.append(literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).append(hourMinute()).toFormatter();
            }
            DATE_HOUR_MINUTE = cachedDateHourMinute;
            TimeFormatter cachedDateHourMinuteSecond = datetime.DateTimeFormats.Formatters.DATE_HOUR_MINUTE_SECOND;
            if (cachedDateHourMinuteSecond == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder().append(YEAR_MONTH_DAY);
                TimeFormatter literalTPart = LITERAL_T_PART;
                cachedDateHourMinuteSecond = builder.append(literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).append(hourMinuteSecond()).toFormatter();
            }
            DATE_HOUR_MINUTE_SECOND = cachedDateHourMinuteSecond;
            TimeFormatter cachedDateHourMinuteSecondMillis = datetime.DateTimeFormats.Formatters.DATE_HOUR_MINUTE_SECOND_MILLIS;
            if (cachedDateHourMinuteSecondMillis == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder().append(YEAR_MONTH_DAY);
                TimeFormatter literalTPart = LITERAL_T_PART;
                cachedDateHourMinuteSecondMillis = builder.append(literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).append(hourMinuteSecondMillis()).toFormatter();
            }
            DATE_HOUR_MINUTE_SECOND_MILLIS = cachedDateHourMinuteSecondMillis;
            TimeFormatter cachedDateHourMinuteSecondFraction = datetime.DateTimeFormats.Formatters.DATE_HOUR_MINUTE_SECOND_FRACTION;
            if (cachedDateHourMinuteSecondFraction == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder().append(YEAR_MONTH_DAY);
                TimeFormatter literalTPart = LITERAL_T_PART;
                cachedDateHourMinuteSecondFraction = builder.append(literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).append(hourMinuteSecondFraction()).toFormatter();
            }
            DATE_HOUR_MINUTE_SECOND_FRACTION = cachedDateHourMinuteSecondFraction;
            // TIME appends the offset after hour:minute:second with fraction, and T_TIME puts T in
            // front of TIME. tTime() reads TIME, so TIME must be assigned first, and in the same
            // way TIME_NO_MILLIS must come before T_TIME_NO_MILLIS.
            TIME = time();
            TIME_NO_MILLIS = timeNoMillis();
            T_TIME = tTime();
            T_TIME_NO_MILLIS = tTimeNoMillis();
            TimeFormatter cachedDateTime = datetime.DateTimeFormats.Formatters.DATE_TIME;
            // Calendar date followed by T_TIME prints year-month-day, T,
            // hour:minute:second.fraction, offset. tTime() returns the T_TIME assigned just above.
            DATE_TIME = cachedDateTime == null
                    ? new TimeFormatterBuilder().append(YEAR_MONTH_DAY).append(tTime())
                    .toFormatter() : cachedDateTime;
            TimeFormatter cachedDateTimeNoMillis = datetime.DateTimeFormats.Formatters.DATE_TIME_NO_MILLIS;
            DATE_TIME_NO_MILLIS = cachedDateTimeNoMillis == null
                    ? new TimeFormatterBuilder().append(YEAR_MONTH_DAY).append(tTimeNoMillis())
                    .toFormatter() : cachedDateTimeNoMillis;
            TimeFormatter cachedWeekDateTime = datetime.DateTimeFormats.Formatters.WEEK_DATE_TIME;
            // Week-date variant: WEEKYEAR_WEEK_DAY is appended directly with no fallback, so it
            // must already be assigned at this point.
            WEEK_DATE_TIME = cachedWeekDateTime == null
                    ? new TimeFormatterBuilder().append(WEEKYEAR_WEEK_DAY)
                    .append(tTime()).toFormatter() : cachedWeekDateTime;
            TimeFormatter cachedWeekDateTimeNoMillis = datetime.DateTimeFormats.Formatters.WEEK_DATE_TIME_NO_MILLIS;
            WEEK_DATE_TIME_NO_MILLIS = cachedWeekDateTimeNoMillis == null
                    ? new TimeFormatterBuilder().append(WEEKYEAR_WEEK_DAY)
                    .append(tTimeNoMillis()).toFormatter() : cachedWeekDateTimeNoMillis;
            // ORDINAL_DATE is the year followed by '-' and the day of year. The two ordinal
            // date-time fields call ordinalDate() after this line, so both reuse this instance.
            ORDINAL_DATE = ordinalDate();
            TimeFormatter cachedOrdinalDateTime = datetime.DateTimeFormats.Formatters.ORDINAL_DATE_TIME;
            ORDINAL_DATE_TIME = cachedOrdinalDateTime == null
                    ? new TimeFormatterBuilder().append(ordinalDate())
                    .append(tTime()).toFormatter() : cachedOrdinalDateTime;
            TimeFormatter cachedOrdinalDateTimeNoMillis = datetime.DateTimeFormats.Formatters.ORDINAL_DATE_TIME_NO_MILLIS;
            ORDINAL_DATE_TIME_NO_MILLIS = cachedOrdinalDateTimeNoMillis == null
                    ? new TimeFormatterBuilder().append(ordinalDate())
                    .append(tTimeNoMillis()).toFormatter() : cachedOrdinalDateTimeNoMillis;
            // The basic helpers do not use the shared parts; each builds its own fields with no
            // separators, so a basic date is year, month and day run together.
            BASIC_DATE = basicDate();
            BASIC_TIME = basicTime();
            BASIC_TIME_NO_MILLIS = basicTimeNoMillis();
            // basicTTime() and basicTTimeNoMillis() append basicTime() and basicTimeNoMillis(),
            // which return the fields assigned just above, so those two must be set first.
            BASIC_T_TIME = basicTTime();
            BASIC_T_TIME_NO_MILLIS = basicTTimeNoMillis();
            TimeFormatter cachedBasicDateTime = datetime.DateTimeFormats.Formatters.BASIC_DATE_TIME;
            // Date and time are joined only by the T that basicTTime() places in front of the
            // basic time.
            BASIC_DATE_TIME = cachedBasicDateTime == null
                    ? new TimeFormatterBuilder().append(basicDate()).append(basicTTime())
                    .toFormatter() : cachedBasicDateTime;
            TimeFormatter cachedBasicDateTimeNoMillis = datetime.DateTimeFormats.Formatters.BASIC_DATE_TIME_NO_MILLIS;
            BASIC_DATE_TIME_NO_MILLIS = cachedBasicDateTimeNoMillis == null
                    ? new TimeFormatterBuilder().append(basicDate()).append(basicTTimeNoMillis())
                    .toFormatter() : cachedBasicDateTimeNoMillis;
            // The ordinal and week basic formats follow the same pattern: their date helper, then
            // basicTTime() or basicTTimeNoMillis().
            BASIC_ORDINAL_DATE = basicOrdinalDate();
            TimeFormatter cachedBasicOrdinalDateTime = datetime.DateTimeFormats.Formatters.BASIC_ORDINAL_DATE_TIME;
            BASIC_ORDINAL_DATE_TIME = cachedBasicOrdinalDateTime == null
                    ? new TimeFormatterBuilder().append(basicOrdinalDate()).append(basicTTime()).toFormatter()
                    : cachedBasicOrdinalDateTime;
            TimeFormatter cachedBasicOrdinalDateTimeNoMillis = datetime.DateTimeFormats.Formatters.BASIC_ORDINAL_DATE_TIME_NO_MILLIS;
            BASIC_ORDINAL_DATE_TIME_NO_MILLIS = cachedBasicOrdinalDateTimeNoMillis == null
                    ? new TimeFormatterBuilder().append(basicOrdinalDate()).append(basicTTimeNoMillis())
                    .toFormatter() : cachedBasicOrdinalDateTimeNoMillis;
            BASIC_WEEK_DATE = basicWeekDate();
            TimeFormatter cachedBasicWeekDateTime = datetime.DateTimeFormats.Formatters.BASIC_WEEK_DATE_TIME;
            BASIC_WEEK_DATE_TIME = cachedBasicWeekDateTime == null
                    ? new TimeFormatterBuilder().append(basicWeekDate()).append(basicTTime())
                    .toFormatter() : cachedBasicWeekDateTime;
            TimeFormatter cachedBasicWeekDateTimeNoMillis = datetime.DateTimeFormats.Formatters.BASIC_WEEK_DATE_TIME_NO_MILLIS;
            BASIC_WEEK_DATE_TIME_NO_MILLIS = cachedBasicWeekDateTimeNoMillis == null
                    ? new TimeFormatterBuilder().append(basicWeekDate()).append(basicTTimeNoMillis())
                    .toFormatter() : cachedBasicWeekDateTimeNoMillis;
            // Both element parsers are assigned before every parser below, because
            // dateElementParser() and timeElementParser() return these fields once they are set;
            // assigning them later would make each later call build a separate chain.
            DATE_ELEMENT_PARSER = dateElementParser();
            TIME_ELEMENT_PARSER = timeElementParser();
            TimeFormatter cachedDateParser = datetime.DateTimeFormats.Formatters.DATE_PARSER;
            if (cachedDateParser == null) {
                // DATE_PARSER is the date element followed by an optional group made of the
                // literal T and the offset part.
                TimeFormatterBuilder builder = new TimeFormatterBuilder().appendLiteral('T');
                TimeFormatter offsetPart = OFFSET_PART;
                Object offsetObject = builder.append(offsetPart == null
                        ? new TimeFormatterBuilder().appendTimeZoneOffset("Z", true, 4).toFormatter()
                        : offsetPart).getFormatter();
                // getFormatter() returns an Object, and isParser() is checked before the cast to
                // InternalTimeParser. A builder result that cannot parse therefore raises
                // UnsupportedOperationException instead of ClassCastException; the same guard
                // comes before every such cast in this class.
                if (!TimeFormatterBuilder.isParser(offsetObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                // Wrapping turns the internal parser into a TimeParser, the type that
                // appendOptional takes.
                TimeParser offsetParser = TimeParsers.wrap((InternalTimeParser) offsetObject);
                cachedDateParser = new TimeFormatterBuilder().append(dateElementParser())
                        .appendOptional(offsetParser).toFormatter();
            }
            DATE_PARSER = cachedDateParser;
            TimeFormatter cachedLocalDateParser = datetime.DateTimeFormats.Formatters.LOCAL_DATE_PARSER;
            // Accepts the same three date layouts as DATE_ELEMENT_PARSER with no offset step, with
            // withUtcZone() applied to the result.
            LOCAL_DATE_PARSER = cachedLocalDateParser == null ? dateElementParser().withUtcZone() : cachedLocalDateParser;
            TimeFormatter cachedTimeParser = datetime.DateTimeFormats.Formatters.TIME_PARSER;
            if (cachedTimeParser == null) {
                // TIME_PARSER is an optional T, then the time element, then an optional offset, so
                // both "T10:30" and "10:30" fit the chain. The .parser field of each part is
                // wrapped so that the part can be made optional.
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter literalTPart = LITERAL_T_PART;
                TimeFormatterBuilder withTime = builder.appendOptional(TimeParsers.wrap((literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).parser)).append(timeElementParser());
                TimeFormatter offsetPart = OFFSET_PART;
                cachedTimeParser = withTime.appendOptional(TimeParsers.wrap((offsetPart == null
                        ? new TimeFormatterBuilder().appendTimeZoneOffset("Z", true, 4).toFormatter()
                        : offsetPart).parser)).toFormatter();
            }
            TIME_PARSER = cachedTimeParser;
            TimeFormatter cachedLocalTimeParser = datetime.DateTimeFormats.Formatters.LOCAL_TIME_PARSER;
            if (cachedLocalTimeParser == null) {
                // LOCAL_TIME_PARSER drops the offset step from the TIME_PARSER chain and applies
                // withUtcZone() to the result.
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter literalTPart = LITERAL_T_PART;
                cachedLocalTimeParser = builder.appendOptional(TimeParsers.wrap((literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).parser)).append(timeElementParser())
                        .toFormatter().withUtcZone();
            }
            LOCAL_TIME_PARSER = cachedLocalTimeParser;
            TimeFormatter cachedDateTimeParser = datetime.DateTimeFormats.Formatters.DATE_TIME_PARSER;
            if (cachedDateTimeParser == null) {
                // The first alternative is a time-only input that must start with T, followed by
                // the time element and an optional offset.
                TimeFormatterBuilder builder = new TimeFormatterBuilder().appendLiteral('T')
                        .append(timeElementParser());
                TimeFormatter offsetPart = OFFSET_PART;
                Object timeObject = builder.appendOptional(TimeParsers.wrap((offsetPart == null
                        ? new TimeFormatterBuilder().appendTimeZoneOffset("Z", true, 4).toFormatter()
                        : offsetPart).parser)).getFormatter();
                if (!TimeFormatterBuilder.isParser(timeObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                TimeParser timeParser = TimeParsers.wrap((InternalTimeParser) timeObject);
                // The two alternatives reach append(null, ...) in this order: the T-led time
                // first, then the date with an optional time. dateOptionalTimeParser() runs here
                // before DATE_OPTIONAL_TIME_PARSER is assigned, so it builds its own instance of
                // that chain.
                cachedDateTimeParser = new TimeFormatterBuilder()
                        .append(null,
                        new TimeParser[]{timeParser,
                        TimeParsers.wrap(dateOptionalTimeParser().parser)}).toFormatter();
            }
            DATE_TIME_PARSER = cachedDateTimeParser;
            // DATE_OPTIONAL_TIME_PARSER gets a second, separately built instance of the same
            // chain.
            DATE_OPTIONAL_TIME_PARSER = dateOptionalTimeParser();
            TimeFormatter cachedLocalDateOptionalTimeParser = datetime.DateTimeFormats.Formatters.LOCAL_DATE_OPTIONAL_TIME_PARSER;
            if (cachedLocalDateOptionalTimeParser == null) {
                // The date element, then an optional group of T and time element, with no offset
                // step and withUtcZone() applied. Unlike dateOptionalTimeParser(), the time
                // element is required here once T is present.
                Object timeObject = new TimeFormatterBuilder().appendLiteral('T')
                        .append(timeElementParser()).getFormatter();
                if (!TimeFormatterBuilder.isParser(timeObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                TimeParser timeParser = TimeParsers.wrap((InternalTimeParser) timeObject);
                cachedLocalDateOptionalTimeParser = new TimeFormatterBuilder().append(dateElementParser())
                        .appendOptional(timeParser).toFormatter().withUtcZone();
            }
            LOCAL_DATE_OPTIONAL_TIME_PARSER = cachedLocalDateOptionalTimeParser;
        }

        /**
         * Package-private constructor; the class has only static members, so an instance would
         * hold nothing.
         */
        Formatters() {}

        /**
         * Returns the printing format built from YEAR_MONTH_DAY followed by T_TIME.
         */
        public static TimeFormatter dateTime() {
            return DATE_TIME;
        }

        /**
         * Returns the calendar date format: year, '-', month, '-', day.
         */
        public static TimeFormatter yearMonthDay() {
            return YEAR_MONTH_DAY;
        }

        /**
         * Builds a parser that chooses among three date layouts, or returns DATE_ELEMENT_PARSER
         * once it is assigned. Every part field it reads is already set when the static block
         * calls it, so its fallback builders are not taken then.
         */
        private static TimeFormatter dateElementParser() {
            TimeFormatter cached = DATE_ELEMENT_PARSER;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                // Slot 0 holds the calendar date, slot 1 the week date and slot 2 the ordinal
                // date; they are passed to append(null, parsers) in this order.
                TimeParser[] parsers = new TimeParser[3];
                TimeFormatterBuilder yearBuilder = new TimeFormatterBuilder();
                TimeFormatter yearPart = YEAR_PART;
                TimeFormatterBuilder withYear = yearBuilder.append(yearPart == null
                        ? new TimeFormatterBuilder().appendYear(4, 9).toFormatter()
                        : yearPart);
                TimeFormatterBuilder monthBuilder = new TimeFormatterBuilder();
                TimeFormatter monthPart = MONTH_PART;
                TimeFormatterBuilder withMonth = monthBuilder.append(monthPart == null
                        ? new TimeFormatterBuilder().appendLiteral('-').appendMonthOfYear(2)
                        .toFormatter() : monthPart);
                TimeFormatter dayOfMonthPart = DAY_OF_MONTH_PART;
                // A month followed by an optional day, so the group fits a month with or without
                // its day.
                Object monthDayObject = withMonth.appendOptional(TimeParsers.wrap((dayOfMonthPart == null
                        ? new TimeFormatterBuilder().appendLiteral('-').appendDayOfMonth(2).toFormatter()
                        : dayOfMonthPart).parser)).getFormatter();
                if (!TimeFormatterBuilder.isParser(monthDayObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                // The year followed by the optional month-and-day group, so a bare year,
                // year-month and year-month-day all fit slot 0.
                Object calendarDateObject = withYear.appendOptional(TimeParsers.wrap((InternalTimeParser) monthDayObject))
                        .getFormatter();
                if (!TimeFormatterBuilder.isParser(calendarDateObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                parsers[0] = TimeParsers.wrap((InternalTimeParser) calendarDateObject);
                TimeFormatterBuilder weekBuilder = new TimeFormatterBuilder();
                TimeFormatter weekyearPart = WEEKYEAR_PART;
                // Week date: weekyear and "-W" week are required, and the '-' weekday part is
                // optional.
                TimeFormatterBuilder withWeek = weekBuilder.append(weekyearPart == null
                        ? new TimeFormatterBuilder().appendWeekyear(4, 9).toFormatter()
                        : weekyearPart).append(weekPart());
                TimeFormatter dayOfWeekPart = DAY_OF_WEEK_PART;
                Object weekDateObject = withWeek.appendOptional(TimeParsers.wrap((dayOfWeekPart == null
                        ? new TimeFormatterBuilder().appendLiteral('-').appendDayOfWeek(1)
                        .toFormatter() : dayOfWeekPart).parser)).getFormatter();
                if (!TimeFormatterBuilder.isParser(weekDateObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                parsers[1] = TimeParsers.wrap((InternalTimeParser) weekDateObject);
                TimeFormatterBuilder ordinalBuilder = new TimeFormatterBuilder();
                TimeFormatter ordinalYearPart = YEAR_PART;
                // Ordinal date: the year followed by '-' and a day of year, both required, with no
                // optional step.
                TimeFormatterBuilder withOrdinalYear = ordinalBuilder.append(ordinalYearPart == null
                        ? new TimeFormatterBuilder().appendYear(4, 9).toFormatter()
                        : ordinalYearPart);
                TimeFormatter dayOfYearPart = DAY_OF_YEAR_PART;
                Object ordinalDateObject = withOrdinalYear.append(dayOfYearPart == null
                        ? new TimeFormatterBuilder().appendLiteral('-').appendDayOfYear(3).toFormatter() : dayOfYearPart)
                        .getFormatter();
                if (!TimeFormatterBuilder.isParser(ordinalDateObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                parsers[2] = TimeParsers.wrap((InternalTimeParser) ordinalDateObject);
                // All three slots are filled before the array is passed, so no slot reaches the
                // builder as null.
                cached = builder.append(null, parsers).toFormatter();
            }
            return cached;
        }

        /**
         * Builds the time-of-day parser, or returns TIME_ELEMENT_PARSER once it is assigned. The
         * hour is required; after it comes ':' minute, a fraction of the hour, or a null third
         * choice. After the minute comes ':' second with an optional fraction, a fraction of the
         * minute, or a null third choice. For example "10:30:15,25" runs through the hour, minute
         * and second branches with 25 after the comma, while "10.5" takes the hour-fraction branch
         * with 5 after the point.
         */
        private static TimeFormatter timeElementParser() {
            TimeFormatter cached = TIME_ELEMENT_PARSER;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                // A decimal point may be written as '.' or ','
                TimeParser[] decimalPoints = new TimeParser[2];
                Object pointObject = new TimeFormatterBuilder().appendLiteral('.').getFormatter();
                if (!TimeFormatterBuilder.isParser(pointObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                decimalPoints[0] = TimeParsers.wrap((InternalTimeParser) pointObject);
                Object commaObject = new TimeFormatterBuilder().appendLiteral(',').getFormatter();
                if (!TimeFormatterBuilder.isParser(commaObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                decimalPoints[1] = TimeParsers.wrap((InternalTimeParser) commaObject);
                // The '.' and ',' choices become one decimalPoint parser, which is then placed
                // before the second, minute and hour fractions so that all three accept either
                // mark.
                Object decimalPointObject = builder.append(null, decimalPoints).getFormatter();
                if (!TimeFormatterBuilder.isParser(decimalPointObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                TimeParser decimalPoint = TimeParsers.wrap((InternalTimeParser) decimalPointObject);
                TimeFormatterBuilder hourBuilder = new TimeFormatterBuilder();
                TimeFormatter hourPart = HOUR_PART;
                // The hour comes first, and every branch built below follows this required hour.
                TimeFormatterBuilder withHour = hourBuilder.append(hourPart == null
                        ? new TimeFormatterBuilder().appendHourOfDay(2).toFormatter() : hourPart);
                // afterHour collects what may follow the hour: the minute branch, the
                // hour-fraction branch and a null third slot.
                TimeParser[] afterHour = new TimeParser[3];
                TimeFormatterBuilder minuteBuilder = new TimeFormatterBuilder();
                TimeFormatter minutePart = MINUTE_PART;
                TimeFormatterBuilder withMinute = minuteBuilder.append(minutePart == null
                        ? new TimeFormatterBuilder().appendLiteral(':').appendMinuteOfHour(2)
                        .toFormatter() : minutePart);
                // afterMinute is filled the same way with what may follow the minute.
                TimeParser[] afterMinute = new TimeParser[3];
                TimeFormatterBuilder secondBuilder = new TimeFormatterBuilder();
                TimeFormatter secondPart = SECOND_PART;
                TimeFormatterBuilder withSecond = secondBuilder.append(secondPart == null
                        ? new TimeFormatterBuilder().appendLiteral(':').appendSecondOfMinute(2).toFormatter()
                        : secondPart);
                // Second fraction: the decimal point, then a fraction of second with the arguments
                // 1 and 9, added as optional after SECOND_PART so that "10:30:15" needs no
                // fraction.
                Object secondFractionObject = new TimeFormatterBuilder().append(decimalPoint).appendFractionOfSecond(1, 9).getFormatter();
                if (!TimeFormatterBuilder.isParser(secondFractionObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                Object secondObject = withSecond.appendOptional(TimeParsers.wrap((InternalTimeParser) secondFractionObject))
                        .getFormatter();
                if (!TimeFormatterBuilder.isParser(secondObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                afterMinute[0] = TimeParsers.wrap((InternalTimeParser) secondObject);
                // Minute fraction: the decimal point, then a fraction of minute, for input such as
                // "10:30.5" where no seconds field follows.
                Object minuteFractionObject = new TimeFormatterBuilder().append(decimalPoint).appendFractionOfMinute()
                        .getFormatter();
                if (!TimeFormatterBuilder.isParser(minuteFractionObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                afterMinute[1] = TimeParsers.wrap((InternalTimeParser) minuteFractionObject);
                afterMinute[2] = null;
                // The minute part followed by the afterMinute choices; the result becomes slot 0
                // of afterHour.
                Object minuteObject = withMinute.append(null, afterMinute).getFormatter();
                if (!TimeFormatterBuilder.isParser(minuteObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                afterHour[0] = TimeParsers.wrap((InternalTimeParser) minuteObject);
                // Hour fraction: the decimal point, then a fraction of hour, for input such as
                // "10.5" where no ':' minute follows.
                Object hourFractionObject = new TimeFormatterBuilder().append(decimalPoint).appendFractionOfHour().getFormatter();
                if (!TimeFormatterBuilder.isParser(hourFractionObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                afterHour[1] = TimeParsers.wrap((InternalTimeParser) hourFractionObject);
                afterHour[2] = null;
                // The hour and its choices form the finished element parser, which goes through
                // toFormatter() rather than getFormatter() like the intermediate pieces.
                cached = withHour.append(null, afterHour).toFormatter();
            }
            return cached;
        }

        /**
         * Builds a date followed by an optional time group, or returns DATE_OPTIONAL_TIME_PARSER
         * once it is assigned. The group is a required literal T, then an optional time element,
         * then an optional offset. After the date, T alone, T with a time, T with a time and
         * offset, and T with only an offset all fit it.
         */
        private static TimeFormatter dateOptionalTimeParser() {
            TimeFormatter cached = DATE_OPTIONAL_TIME_PARSER;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder().appendLiteral('T')
                        .appendOptional(TimeParsers.wrap(timeElementParser().parser));
                TimeFormatter offsetPart = OFFSET_PART;
                Object timeObject = builder.appendOptional(TimeParsers.wrap((offsetPart == null
                        ? new TimeFormatterBuilder().appendTimeZoneOffset("Z", true, 4).toFormatter()
                        : offsetPart).parser)).getFormatter();
                if (!TimeFormatterBuilder.isParser(timeObject)) {
                    throw new UnsupportedOperationException("Parsing is not supported");
                }
                TimeParser timeParser = TimeParsers.wrap((InternalTimeParser) timeObject);
                cached = new TimeFormatterBuilder().append(dateElementParser()).appendOptional(timeParser)
                        .toFormatter();
            }
            return cached;
        }

        /**
         * Hour:minute:second with the variable fraction, then the offset; returns TIME once it is
         * assigned. hourMinuteSecondFraction() returns its own field, since the static block sets
         * it before TIME.
         */
        private static TimeFormatter time() {
            TimeFormatter cached = TIME;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder().append(hourMinuteSecondFraction());
                TimeFormatter offsetPart = OFFSET_PART;
                cached = builder.append(offsetPart == null
                        ? new TimeFormatterBuilder().appendTimeZoneOffset("Z", true, 4).toFormatter()
                        : offsetPart).toFormatter();
            }
            return cached;
        }

        /**
         * Like time(), but built on hourMinuteSecond(), so no '.' fraction comes before the
         * offset.
         */
        private static TimeFormatter timeNoMillis() {
            TimeFormatter cached = TIME_NO_MILLIS;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder()
                        .append(hourMinuteSecond());
                TimeFormatter offsetPart = OFFSET_PART;
                cached = builder.append(offsetPart == null
                        ? new TimeFormatterBuilder().appendTimeZoneOffset("Z", true, 4).toFormatter()
                        : offsetPart).toFormatter();
            }
            return cached;
        }

        /**
         * The literal T followed by time(): T, then hour:minute:second.fraction and the offset.
         */
        private static TimeFormatter tTime() {
            TimeFormatter cached = T_TIME;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter literalTPart = LITERAL_T_PART;
                cached = builder.append(literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).append(time()).toFormatter();
            }
            return cached;
        }

        /**
         * The literal T followed by timeNoMillis(), so the seconds go straight into the offset.
         */
        private static TimeFormatter tTimeNoMillis() {
            TimeFormatter cached = T_TIME_NO_MILLIS;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter literalTPart = LITERAL_T_PART;
                cached = builder.append(literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).append(timeNoMillis()).toFormatter();
            }
            return cached;
        }

        /**
         * Year, then '-' and day of year; shared by ORDINAL_DATE and both ordinal date-time
         * fields.
         */
        private static TimeFormatter ordinalDate() {
            TimeFormatter cached = ORDINAL_DATE;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter yearPart = YEAR_PART;
                TimeFormatterBuilder withYear = builder.append(yearPart == null
                        ? new TimeFormatterBuilder().appendYear(4, 9).toFormatter()
                        : yearPart);
                TimeFormatter dayOfYearPart = DAY_OF_YEAR_PART;
                cached = withYear.append(dayOfYearPart == null
                        ? new TimeFormatterBuilder().appendLiteral('-').appendDayOfYear(3).toFormatter() : dayOfYearPart)
                        .toFormatter();
            }
            return cached;
        }

        /**
         * The year is appended with the arguments 4 and 4, where YEAR_PART uses 4 and 9. Month and
         * day follow as fixed decimals with width argument 2 and no separators. Returns BASIC_DATE
         * once it is assigned.
         */
        private static TimeFormatter basicDate() {
            TimeFormatter cached = BASIC_DATE;
            return cached == null
                    ? new TimeFormatterBuilder().appendYear(4, 4)
                    .appendFixedDecimal(TimeFieldTypes.monthOfYear(), 2)
                    .appendFixedDecimal(TimeFieldTypes.dayOfMonth(), 2).toFormatter()
                    : cached;
        }

        /**
         * Hour, minute and second as fixed decimals run together, then '.', a fraction with the
         * arguments 3 and 9, and an offset built here with "Z", false and 2 instead of
         * OFFSET_PART.
         */
        private static TimeFormatter basicTime() {
            TimeFormatter cached = BASIC_TIME;
            return cached == null
                    ? new TimeFormatterBuilder().appendFixedDecimal(TimeFieldTypes.hourOfDay(), 2)
                    .appendFixedDecimal(TimeFieldTypes.minuteOfHour(), 2)
                    .appendFixedDecimal(TimeFieldTypes.secondOfMinute(), 2).appendLiteral('.')
                    .appendFractionOfSecond(3, 9).appendTimeZoneOffset("Z", false, 2).toFormatter() : cached;
        }

        /**
         * Same chain as basicTime() without the '.' and fraction step, so the offset follows the
         * seconds directly.
         */
        private static TimeFormatter basicTimeNoMillis() {
            TimeFormatter cached = BASIC_TIME_NO_MILLIS;
            return cached == null
                    ? new TimeFormatterBuilder().appendFixedDecimal(TimeFieldTypes.hourOfDay(), 2)
                    .appendFixedDecimal(TimeFieldTypes.minuteOfHour(), 2)
                    .appendFixedDecimal(TimeFieldTypes.secondOfMinute(), 2).appendTimeZoneOffset("Z", false, 2)
                    .toFormatter() : cached;
        }

        /**
         * The literal T followed by basicTime(); used by the three basic date-time formats that
         * keep the fraction.
         */
        private static TimeFormatter basicTTime() {
            TimeFormatter cached = BASIC_T_TIME;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter literalTPart = LITERAL_T_PART;
                cached = builder.append(literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).append(basicTime()).toFormatter();
            }
            return cached;
        }

        /**
         * The literal T followed by basicTimeNoMillis(); used by the three NO_MILLIS basic
         * date-time formats.
         */
        private static TimeFormatter basicTTimeNoMillis() {
            TimeFormatter cached = BASIC_T_TIME_NO_MILLIS;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter literalTPart = LITERAL_T_PART;
                cached = builder.append(literalTPart == null
                        ? new TimeFormatterBuilder().appendLiteral('T').toFormatter()
                        : literalTPart).append(basicTimeNoMillis()).toFormatter();
            }
            return cached;
        }

        /**
         * The year with the arguments 4 and 4, then the day of year as a fixed decimal with width
         * argument 3, with no separator between them.
         */
        private static TimeFormatter basicOrdinalDate() {
            TimeFormatter cached = BASIC_ORDINAL_DATE;
            return cached == null
                    ? new TimeFormatterBuilder().appendYear(4, 4)
                    .appendFixedDecimal(TimeFieldTypes.dayOfYear(), 3).toFormatter()
                    : cached;
        }

        /**
         * Weekyear with the arguments 4 and 4, the literal 'W', the week as a fixed decimal with
         * width argument 2, and the weekday with width argument 1. Unlike the separated week
         * parts, no '-' comes before the W or the weekday.
         */
        private static TimeFormatter basicWeekDate() {
            TimeFormatter cached = BASIC_WEEK_DATE;
            return cached == null
                    ? new TimeFormatterBuilder().appendWeekyear(4, 4).appendLiteral('W')
                    .appendFixedDecimal(TimeFieldTypes.weekOfWeekyear(), 2)
                    .appendFixedDecimal(TimeFieldTypes.dayOfWeek(), 1).toFormatter()
                    : cached;
        }

        /**
         * Hour, then ':' minute, from the shared parts; returns HOUR_MINUTE once it is assigned.
         */
        private static TimeFormatter hourMinute() {
            TimeFormatter cached = HOUR_MINUTE;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter hourPart = HOUR_PART;
                TimeFormatterBuilder withHour = builder.append(hourPart == null
                        ? new TimeFormatterBuilder().appendHourOfDay(2).toFormatter() : hourPart);
                TimeFormatter minutePart = MINUTE_PART;
                cached = withHour.append(minutePart == null
                        ? new TimeFormatterBuilder().appendLiteral(':').appendMinuteOfHour(2)
                        .toFormatter() : minutePart).toFormatter();
            }
            return cached;
        }

        /**
         * Adds ':' second to the hour-minute chain, built from the parts directly rather than by
         * appending hourMinute().
         */
        private static TimeFormatter hourMinuteSecond() {
            TimeFormatter cached = HOUR_MINUTE_SECOND;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter hourPart = HOUR_PART;
                TimeFormatterBuilder withHour = builder.append(hourPart == null
                        ? new TimeFormatterBuilder().appendHourOfDay(2).toFormatter() : hourPart);
                TimeFormatter minutePart = MINUTE_PART;
                TimeFormatterBuilder withMinute = withHour.append(minutePart == null
                        ? new TimeFormatterBuilder().appendLiteral(':').appendMinuteOfHour(2)
                        .toFormatter() : minutePart);
                TimeFormatter secondPart = SECOND_PART;
                cached = withMinute.append(secondPart == null
                        ? new TimeFormatterBuilder().appendLiteral(':').appendSecondOfMinute(2).toFormatter()
                        : secondPart).toFormatter();
            }
            return cached;
        }

        /**
         * Hour:minute:second, then '.' and a second fraction with the arguments 3 and 3; no other
         * chain in this class passes 3 and 3 for the fraction.
         */
        private static TimeFormatter hourMinuteSecondMillis() {
            TimeFormatter cached = HOUR_MINUTE_SECOND_MILLIS;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter hourPart = HOUR_PART;
                TimeFormatterBuilder withHour = builder.append(hourPart == null
                        ? new TimeFormatterBuilder().appendHourOfDay(2).toFormatter() : hourPart);
                TimeFormatter minutePart = MINUTE_PART;
                TimeFormatterBuilder withMinute = withHour.append(minutePart == null
                        ? new TimeFormatterBuilder().appendLiteral(':').appendMinuteOfHour(2)
                        .toFormatter() : minutePart);
                TimeFormatter secondPart = SECOND_PART;
                cached = withMinute.append(secondPart == null
                        ? new TimeFormatterBuilder().appendLiteral(':').appendSecondOfMinute(2).toFormatter()
                        : secondPart).appendLiteral('.').appendFractionOfSecond(3, 3)
                        .toFormatter();
            }
            return cached;
        }

        /**
         * Hour:minute:second followed by fractionPart(), which returns FRACTION_PART once the
         * static block has set it.
         */
        private static TimeFormatter hourMinuteSecondFraction() {
            TimeFormatter cached = HOUR_MINUTE_SECOND_FRACTION;
            if (cached == null) {
                TimeFormatterBuilder builder = new TimeFormatterBuilder();
                TimeFormatter hourPart = HOUR_PART;
                TimeFormatterBuilder withHour = builder.append(hourPart == null
                        ? new TimeFormatterBuilder().appendHourOfDay(2).toFormatter() : hourPart);
                TimeFormatter minutePart = MINUTE_PART;
                TimeFormatterBuilder withMinute = withHour.append(minutePart == null
                        ? new TimeFormatterBuilder().appendLiteral(':').appendMinuteOfHour(2)
                        .toFormatter() : minutePart);
                TimeFormatter secondPart = SECOND_PART;
                cached = withMinute.append(secondPart == null
                        ? new TimeFormatterBuilder().appendLiteral(':').appendSecondOfMinute(2).toFormatter()
                        : secondPart).append(fractionPart())
                        .toFormatter();
            }
            return cached;
        }

        /**
         * The literal "-W", then week of weekyear with the argument 2; returns WEEK_PART once it
         * is assigned.
         */
        private static TimeFormatter weekPart() {
            TimeFormatter cached = WEEK_PART;
            return cached == null
                    ? new TimeFormatterBuilder().appendLiteral("-W").appendWeekOfWeekyear(2).toFormatter()
                    : cached;
        }

        /**
         * The literal '.', then a fraction of second with the arguments 3 and 9; returns
         * FRACTION_PART once it is assigned. TIME, T_TIME, DATE_TIME and
         * DATE_HOUR_MINUTE_SECOND_FRACTION all end their seconds with this part.
         */
        private static TimeFormatter fractionPart() {
            TimeFormatter cached = FRACTION_PART;
            return cached == null
                    ? new TimeFormatterBuilder().appendLiteral('.').appendFractionOfSecond(3, 9)
                    .toFormatter() : cached;
        }
    }
}
