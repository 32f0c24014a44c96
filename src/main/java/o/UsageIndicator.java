/*
 * Immutable holder of an indicator source and an account selection, plus an optional locale and
 * sort-date setting. The two-argument constructor leaves locale and sortDate null, so readers must
 * handle null.
 */
package o;

public final class UsageIndicator {
    public final java.util.Locale locale;
    public final AccountSelection accounts;
    public final IndicatorSource source;
    public final SortDateSetting sortDate;

    public UsageIndicator(IndicatorSource source, AccountSelection accounts, java.util.Locale locale, SortDateSetting sortDate) {
        this.source = source;
        this.accounts = accounts;
        this.locale = locale;
        this.sortDate = sortDate;
    }

    public UsageIndicator(IndicatorSource source, AccountSelection accounts) {
        this(source, accounts, (java.util.Locale) null, (SortDateSetting) null);
    }
}
