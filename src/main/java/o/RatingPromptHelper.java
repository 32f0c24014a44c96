/*
 * Decides, from app parameters and timestamps kept in shared preferences, whether to show the
 * rating screen or the opinator dialog. Each check reads its limits and an enable flag from the
 * parameter map, with fallbacks. It returns false unless the flag is exactly "Y", then measures
 * the interval from each stored timestamp to the current date string against the limits. When the
 * rating screen check passes, it stores the current time as RatingScreenValue, and normally also
 * as RatingShownValue, which shouldShowOpinator later reads. Any failure to parse a stored or
 * current timestamp makes a check return false.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;

import java.util.Map;
import org.joda.time.DateTime;

public final class RatingPromptHelper {

    public static RatingPromptHelper instance;

    private BaseBonusActivity activity = (BaseBonusActivity) BonusApplication.getCurrentActivity();
    /**
     * Used on every check to open the shared preferences file, so it must outlive the helper's
     * use.
     */
    public Context context;

    /**
     * Creates a rating prompt helper for the given context
     * @param context the context
     */
    public RatingPromptHelper(Context context) {

        this.context = context;
    }

    /**
     * Check if rating screen is necessary
     * @return true if rating screen should be shown
     */
    public final boolean shouldShowRatingScreen() {

        // default values
        int cancelTime = 720;
        // Minimum interval since the stored RatingScreenValue before the screen may appear again.
        int snoozeTime = 720;
        String isEnabled = "N";

        // If the map is null, all three defaults stay, and the "N" default makes the method return
        // false at the enable check.
        Map<String, String> params = BonusApplication.getParameters();
        if (params != null) {
            String temp;

            temp = BonusApplication.getParameters().get("RATING_OPI_TIME");
            // Null, blank or non-numeric values fall back to 720; other values are parsed trimmed.
            try {
                cancelTime = Integer.parseInt(((temp == null || temp.trim().length() <= 0) ? "720" : temp.trim()));
            } catch (NumberFormatException e) {
                cancelTime = 720;
            }

            temp = BonusApplication.getParameters().get("RATING_SCREEN_SNOOZE_HOUR");
            try {
                snoozeTime = Integer.parseInt(((temp == null || temp.trim().length() <= 0) ? "720" : temp.trim()));
            } catch (NumberFormatException e) {
                snoozeTime = 720;
            }

            temp = BonusApplication.getParameters().get("APP_RATING_IS_ENABLED");
            // Unlike the numbers, the flag is not trimmed, so a value such as " Y" fails the exact
            // "Y" comparison below.
            isEnabled = ((temp == null || temp.trim().length() <= 0) ? "N" : temp);
        }

        if (!isEnabled.equals("Y"))
            return false;

        // fall back to the default preferences file when no name is set
        String preferencesName = PreferenceConfig.preferencesName;
        // Each lookup re-reads preferencesName and opens the named file, or the default file when
        // it is null, in mode 0 (private).
        String opiValue = (preferencesName == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context.getSharedPreferences(preferencesName, 0)).getString("RatingOPIValue", null);
        preferencesName = PreferenceConfig.preferencesName;
        String ratingScreenValue = (preferencesName == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context.getSharedPreferences(preferencesName, 0)).getString("RatingScreenValue", null);

        // check if we ever got OPI response
        if (opiValue != null && opiValue.trim().length() > 0) {

            // validate opinator values
            DateTime lastUserInteraction, currentInteraction;

            try {
                // Any exception from parsing either string returns false, so an unparseable stored
                // value keeps the screen hidden rather than being overwritten.
                lastUserInteraction = TimestampFormatUtils.parseTimestamp(opiValue);
                currentInteraction = TimestampFormatUtils.parseTimestamp(BaseBonusActivity.getDateString());
            } catch (Exception e) {
                return false;
            }

            DateInterval calc = new DateInterval(lastUserInteraction, currentInteraction);
            // The map entry at UNIT_INDEX selects which field of the interval is compared. When it
            // is -1, the interval counts as 0, which is below the default limit: 0 < 720 returns
            // false.
            int sortField = calc.fieldMap.indices[IntervalFieldMap.UNIT_INDEX];

            if ((sortField != -1 ? calc.getValue(sortField) : 0) < cancelTime)
                return false;
        }

        // set preferences
        if (ratingScreenValue == null || ratingScreenValue.trim().length() <= 0) {

            // First-time path: no screen time is stored yet, so the screen is shown now and its
            // time is recorded, starting the snooze.
            String time = BaseBonusActivity.getDateString();
            PreferenceConfig.saveString(context, "RatingScreenValue", time);

            if ("NEVER_SHOW".equals(time))
                PreferenceConfig.saveString(context, BaseBonusActivity.getDateString(), time);
            else
                PreferenceConfig.saveString(context, "RatingShownValue", time);

            return true;
        }
        else if ("NEVER_SHOW".equals(ratingScreenValue)) {
            // A stored NEVER_SHOW marker disables the rating screen permanently, whatever the
            // parameters say.
            return false;
        }
        else {

            // validate rating values
            DateTime lastUserInteraction, currentInteraction;

            try {
                lastUserInteraction = TimestampFormatUtils.parseTimestamp(ratingScreenValue);
                currentInteraction = TimestampFormatUtils.parseTimestamp(BaseBonusActivity.getDateString());
            } catch (Exception e) {
                return false;
            }

            DateInterval calc = new DateInterval(lastUserInteraction, currentInteraction);

            int sortField = calc.fieldMap.indices[IntervalFieldMap.UNIT_INDEX];

            // The comparison is inclusive: with snoozeTime 720, an interval of 720 shows the
            // screen again and 719 does not. Showing it refreshes both timestamps, so the snooze
            // restarts.
            if ((sortField != -1 ? calc.getValue(sortField) : 0) >= snoozeTime) {

                String time = BaseBonusActivity.getDateString();
                PreferenceConfig.saveString(context, "RatingScreenValue", time);

                if ("NEVER_SHOW".equals(time))
                    PreferenceConfig.saveString(context, BaseBonusActivity.getDateString(), time);
                else
                    PreferenceConfig.saveString(context, "RatingShownValue", time);

                return true;
            }
            else {
                return false;
            }
        }
    }

    /**
     * Check if opinator is necessary
     * @return true if opinator should be shown
     */
    public final boolean shouldShowOpinator() {

        // default values
        int ratingLimit = 720;
        // Compared with the interval field chosen by ERROR_UNIT_INDEX since the last opinator
        // error.
        int errorLimit = 720;
        String isEnabled = "N";

        Map<String, String> params = BonusApplication.getParameters();
        if (params != null) {
            String temp;

            temp = BonusApplication.getParameters().get("RATING_OPI_TIME");
            try {
                ratingLimit = Integer.parseInt(((temp == null || temp.trim().length() <= 0) ? "720" : temp.trim()));
            } catch (NumberFormatException e) {
                ratingLimit = 720;
            }

            temp = BonusApplication.getParameters().get("RATING_OPI_ERR_TIME");
            try {
                errorLimit = Integer.parseInt(((temp == null || temp.trim().length() <= 0) ? "720" : temp.trim()));
            } catch (NumberFormatException e) {
                errorLimit = 720;
            }

            temp = BonusApplication.getParameters().get("RATING_OPI_IS_ENABLED");
            isEnabled = ((temp == null || temp.trim().length() <= 0) ? "N" : temp);
        }

        if (!isEnabled.equals("Y"))
            return false;

        // fall back to the default preferences file when no name is set
        String preferencesName = PreferenceConfig.preferencesName;
        // RatingShownValue is written when the rating screen is shown, so a recent rating screen
        // holds back the opinator.
        String ratingValue = (preferencesName == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context.getSharedPreferences(preferencesName, 0)).getString("RatingShownValue", null);
        preferencesName = PreferenceConfig.preferencesName;
        String opinatorErrorValue = (preferencesName == null ? context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : context.getSharedPreferences(preferencesName, 0)).getString("OpinatorErrorValue", null);

        // check if we have any previous rating dialog result
        if (ratingValue != null && ratingValue.trim().length() > 0 && !"NEVER_SHOW".equals(ratingValue)) {

            // validate rating values
            DateTime lastUserInteraction, currentInteraction;

            try {
                // As in the rating check, a parse failure here returns false rather than ignoring
                // the stored value.
                lastUserInteraction = TimestampFormatUtils.parseTimestamp(ratingValue);
                currentInteraction = TimestampFormatUtils.parseTimestamp(BaseBonusActivity.getDateString());
            } catch (Exception e) {
                return false;
            }

            DateInterval calc = new DateInterval(lastUserInteraction, currentInteraction);
            int sortField = calc.fieldMap.indices[IntervalFieldMap.UNIT_INDEX];

            // RATING_OPI_TIME serves as the limit here and as cancelTime in the rating screen
            // check, so one setting spaces the two dialogs in both directions.
            if ((sortField != -1 ? calc.getValue(sortField) : 0) < ratingLimit)
                return false;
        }

        // check if we have any previous opinator error result
        if (opinatorErrorValue != null && opinatorErrorValue.trim().length() > 0) {

            // validate opinator error values
            DateTime lastUserInteraction, currentInteraction;

            try {
                lastUserInteraction = TimestampFormatUtils.parseTimestamp(opinatorErrorValue);
                currentInteraction = TimestampFormatUtils.parseTimestamp(BaseBonusActivity.getDateString());
            } catch (Exception e) {
                return false;
            }

            DateInterval calc = new DateInterval(lastUserInteraction, currentInteraction);
            // The error check selects its field through ERROR_UNIT_INDEX, which may differ from
            // the field used for the rating intervals.
            int sortField = calc.fieldMap.indices[IntervalFieldMap.ERROR_UNIT_INDEX];

            // The rating gap has already passed at this point, so the error gap alone decides. For
            // example, with errorLimit 720, an interval of 720 or more shows the opinator.
            return (sortField != -1 ? calc.getValue(sortField) : 0) >= errorLimit;
        }

        // otherwise do show the opinator dialog
        return true;
    }

    /**
     * Records that the rating screen is on show: the snooze starts now, and the opinator check
     * reads the same time.
     */
    public final void onRatingScreenShown() {
        // A single date string is taken and written under both keys, so the snooze and the
        // opinator checks measure from the same moment.
        String time = BaseBonusActivity.getDateString();
        PreferenceConfig.saveString(context, "RatingScreenValue", time);
        PreferenceConfig.saveString(context, "RatingShownValue", time);
    }
}
