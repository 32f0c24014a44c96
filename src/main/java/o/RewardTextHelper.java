/*
 * Turns a list of campaign targets and several campaign, reward and status codes into display
 * values for reward screens. findReward and buildProgress walk the ordered targets to work out the
 * reached, current, next and last rewards and the step thresholds for StepProgressView.
 * bindRemainingDays writes a countdown or an end date into three text views and returns a state
 * code. formatReward, labelFor and colorForCode map code strings to reward text, a label and a hex
 * colour. Most methods read and rewrite the two shared static counters, and some comparison
 * strings are produced at run time by decode from decodeKey under SeedCharShuffler's lock.
 */
package o;

import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.KeyEvent;

import android.view.View;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.campaign.apptrackinglist.CampaignTarget;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.StepProgressView;

import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class RewardTextHelper {

    // Counters that drive the branch choices below.
    private static int flowCounter;

    /**
     * Starts at 1 while flowCounter starts at 0; the methods read one counter and write the other,
     * and every write is taken modulo 128, so both stay in 0..127.
     */
    private static int flowSeed = 1;

    /**
     * Feeds both the shuffle and the per-character mixing in decode; it is public and not final,
     * so reassigning it changes every string decode produces and therefore the comparisons in
     * bindRemainingDays and formatReward.
     */
    public static long decodeKey = -9027099444191857930L;

    /**
     * Counts how many leading targets the amount meets and records the rewards around that point.
     * The list must not be empty, because the last element is always read.
     */
    public static RewardStatus findReward(List<CampaignTarget> targets, BigDecimal amount) {
        RewardStatus status = new RewardStatus();
        BigDecimal currentReward = BigDecimal.ZERO;
        Iterator<CampaignTarget> iterator = targets.iterator();
        int reached = 0;
        while (iterator.hasNext()) {
            CampaignTarget campaignTarget = iterator.next();
            // The loop stops at the first target above the amount, so it relies on the list being
            // in ascending target order; a target equal to the amount counts as reached.
            if (campaignTarget.getTarget().compareTo(amount) > 0) {
                break;
            }
            int i = flowCounter + 125;
            flowSeed = i % 128;
            if (i % 2 == 0) {
                currentReward = campaignTarget.getReward();
                reached += 86;
                continue;
            }
            currentReward = campaignTarget.getReward();
            reached++;
        }
        // With an empty list, reached and size are both 0 and this branch runs, but the get(-1)
        // below then throws IndexOutOfBoundsException.
        if (reached == targets.size()) {
            int i2 = flowSeed + 1;
            flowCounter = i2 % 128;
            if (i2 % 2 != 0) {
                status.allReached = false;
            } else {
                status.allReached = true;
            }
        }
        BigDecimal lastReward = targets.get(targets.size() - 1).getReward();
        // Example with targets 100, 200 and 300 and an amount of 250: two targets are met, so
        // currentReward is the reward of 200 and nextReward is the reward at index 2, the target
        // of 300. If the amount is below 100, currentReward stays ZERO and nextReward is the first
        // reward.
        BigDecimal nextReward = status.allReached ? lastReward : targets.get(reached).getReward();
        status.reachedCount = reached;
        status.nextReward = nextReward;
        status.lastReward = lastReward;
        status.currentReward = currentReward;
        return status;
    }

    /**
     * Fills the supplied ProgressData in place and returns that same object, so callers may chain
     * or ignore the return value.
     */
    public static StepProgressView.ProgressData buildProgress(StepProgressView.ProgressData stepData, List<CampaignTarget> list, BigDecimal current, int index) {
        int i3 = flowSeed + 63;
        flowCounter = i3 % 128;
        int size = list.size();
        BigDecimal[] targetValues = new BigDecimal[size];
        int position;
        if (i3 % 2 == 0) {
            position = 0;
        } else {
            position = 1;
        }
        while (position < size) {
            int i4 = flowCounter + 3;
            flowSeed = i4 % 128;
            if (i4 % 2 == 0) {
                targetValues[position] = list.get(position).getTarget();
                position += 117;
            } else {
                targetValues[position] = list.get(position).getTarget();
                position++;
            }
        }
        // The thresholds array has one slot per target, in list order, so the view receives the
        // same order findReward assumes.
        stepData.thresholds = targetValues;
        stepData.remaining = current;
        stepData.width = index;
        return stepData;
    }

    /**
     * Returns "2" when the campaign status matches a decoded string, "0" when the end date lies
     * beyond the warning window, and "1" for every date inside it, including past dates.
     */
    public static String bindRemainingDays(String endDate, GBTextView labelView, GBTextView valueView, GBTextView unitView, Resources resources, String status) {
        int i = flowSeed + 39;
        flowCounter = i % 128;
        boolean matches;
        if (i % 2 != 0) {
            // The seed comes from a library call on constant arguments, so each branch passes the
            // same seed to decode on every call.
            char[] encoded = {'\ud16b', '\ud12e', '\u87d3', '\udd72', '\u65d6'};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 1.0F);
            int seed = fraction > 2.0F ? 1 : fraction == 2.0F ? 0 : -1;
            Object[] result = new Object[1];
            decode(encoded, seed, result);
            matches = ((String) result[0]).intern().equals(status);
        } else {
            char[] encoded = {'\ud16b', '\ud12e', '\u87d3', '\udd72', '\u65d6'};
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int seed = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
            Object[] result = new Object[1];
            decode(encoded, seed, result);
            matches = ((String) result[0]).intern().equals(status);
        }
        // A finished campaign shows only the finished text, with the label and unit views hidden,
        // and the end date is never parsed.
        if (matches) {
            int i1 = flowCounter + 1;
            flowSeed = i1 % 128;
            labelView.setVisibility(View.GONE);
            valueView.setText(resources.getString(R.string.finished));
            unitView.setVisibility(View.GONE);
            return "2";
        }
        // Reads the warning window from the application parameters; a missing or non-numeric value
        // makes parseInt throw NumberFormatException.
        int parseInt = Integer.parseInt(BonusApplication.getParameters().get("CAMPAIGN_WARNING_DAY"));
        LocalDate today = new LocalDate();
        // Joda's parse throws IllegalArgumentException for any endDate that is not in
        // day.month.year form, such as 31.12.2024.
        LocalDate end = LocalDate.parse(endDate, DateTimeFormat.forPattern("dd.MM.yyyy"));
        // Today comes from the default time zone, and the count is in whole days, negative once
        // the end date has passed.
        int daysLeft = Days.daysBetween(today, end).getDays();
        // Example with a window of 7: an end date 20 days away shows the last-day label, the day
        // of the month and the month name in Turkish, then returns "0".
        if (daysLeft > parseInt) {
            labelView.setText(resources.getString(R.string.last_day));
            valueView.setText(String.valueOf(end.getDayOfMonth()));
            unitView.setText(DateTimeFormat.forPattern("MMMM").withLocale(new Locale("tr", "TR")).print(end));
            int i7 = flowCounter + 65;
            flowSeed = i7 % 128;
            if (i7 % 2 == 0) {
                int trap = 93 / 0;
            }
            return "0";
        }
        // Inside the window: 3 days left shows "last", 3 and the day unit; exactly 0 shows only
        // the last-day label; a negative count hides the label and shows the end date's day and
        // month.
        if (daysLeft > 0) {
            labelView.setText(resources.getString(R.string.last));
            valueView.setText(String.valueOf(Days.daysBetween(today, end).getDays()));
            unitView.setText(resources.getString(R.string.day));
        } else if (daysLeft != 0) {
            if (daysLeft < 0) {
                labelView.setVisibility(View.GONE);
                valueView.setText(String.valueOf(end.getDayOfMonth()));
                unitView.setText(DateTimeFormat.forPattern("MMMM").withLocale(new Locale("tr", "TR")).print(end));
            }
        } else {
            labelView.setText(resources.getString(R.string.last_day));
            valueView.setVisibility(View.GONE);
            unitView.setVisibility(View.GONE);
        }
        int i9 = flowCounter + 69;
        flowSeed = i9 % 128;
        if (i9 % 2 == 0) {
            int trap = ((Object[]) null).length;
        }
        return "1";
    }

    /**
     * Builds reward text from the amount, a unit and the campaign, reward and value type codes.
     * Any code combination it does not know yields an empty string, never null.
     */
    public static String formatReward(String campaignType, String rewardType, String valueType, BigDecimal amount, String alternateUnit, String unit, String mode) {
        String suffix = unit;
        int i3 = flowCounter + 17;
        flowSeed = i3 % 128;
        boolean wholeNumber = true;
        // The amount is shown as a whole number for reward type "M", for "F" and for one decoded
        // type; any other type goes through VMMoreMenu.formatDecimal.
        if (!"M".equals(rewardType)) {
            char[] encoded = {'\u8098', '\u80ca', '\u1ff7', '\u1be1', '\u2c57'};
            int argb = Color.argb(0, 0, 0, 0);
            Object[] result = new Object[1];
            decode(encoded, argb, result);
            if (!((String) result[0]).intern().equals(rewardType)) {
                int i4 = flowSeed + 75;
                flowCounter = i4 % 128;
                boolean isF;
                if (i4 % 2 != 0) {
                    isF = "F".equals(rewardType);
                    ((Object) null).hashCode();
                } else {
                    isF = "F".equals(rewardType);
                }
                wholeNumber = isF;
            }
        }
        String amountText;
        if (wholeNumber) {
            // intValue drops the fraction, so 12.75 becomes "12", and values beyond the int range
            // wrap.
            amountText = String.valueOf(amount.intValue());
            int i42 = flowSeed + 45;
            flowCounter = i42 % 128;
        } else {
            amountText = VMMoreMenu.formatDecimal(amount);
        }

        // "02" and "67" are handled at the end; the other types are split into groups by mode and
        // value type, where "SBT" gives "n TL unit" and "YZD" gives "%n unit".
        if (!"02".equals(campaignType) && !"67".equals(campaignType)) {
            if (!"03".equals(campaignType) && !"60".equals(campaignType)) {
                if ("65".equals(campaignType)) {
                    if (valueType.equals("SBT")) {
                        return amountText + " TL " + unit;
                    }
                    if (valueType.equals("YZD")) {
                        return "%" + amountText + " " + unit;
                    }
                    return "";
                }
                // Types "61" to "64" skip this block and return the unit alone from the end of the
                // outer branch.
                if (!"62".equals(campaignType) && !"63".equals(campaignType) && !"64".equals(campaignType) && !"61".equals(campaignType)) {
                    int i9 = flowCounter + 43;
                    flowSeed = i9 % 128;
                    boolean is66;
                    if (i9 % 2 == 0) {
                        is66 = "66".equals(campaignType);
                        int trap = 74 / 0;
                    } else {
                        is66 = "66".equals(campaignType);
                    }
                    if (is66) {
                        if (!mode.equals("0")) {
                            if (!mode.equals("1")) {
                                return "";
                            }
                            int i12 = flowSeed + 5;
                            flowCounter = i12 % 128;
                            boolean isSum;
                            if (i12 % 2 != 0) {
                                isSum = valueType.equals("SBT");
                                int trap = 22 / 0;
                            } else {
                                isSum = valueType.equals("SBT");
                            }
                            if (isSum) {
                                return amountText + " TL " + unit;
                            }
                            if (valueType.equals("YZD")) {
                                return "%" + amountText + " " + unit;
                            }
                            return "";
                        }
                        return suffix;
                    }
                    // "05" always shows the truncated amount, so 5.9 with unit "puan" gives "5
                    // puan", whatever the reward type is.
                    if (!"01".equals(campaignType)) {
                        if ("05".equals(campaignType)) {
                            suffix = amount.intValue() + " " + unit;
                            int i13 = flowCounter + 29;
                            flowSeed = i13 % 128;
                            return suffix;
                        }
                        return "";
                    }
                    // Mode "0" repeats the truncated amount, so 5 with unit "puan" gives "5/+5
                    // puan"; mode "1" falls through and returns the unit alone.
                    if (mode.equals("0")) {
                        return amount.intValue() + "/+" + amount.intValue() + " " + unit;
                    }
                    if (!mode.equals("1")) {
                        return "";
                    }
                }
            } else {
                if ("03".equals(campaignType)) {
                    if (valueType.equals("SBT")) {
                        return amountText + " TL " + unit;
                    }
                    if (valueType.equals("YZD")) {
                        return "%" + amountText + " " + unit;
                    }
                    return "";
                }
                if (!"60".equals(campaignType)) {
                    return "";
                }
                if (mode.equals("0")) {
                    if (valueType.equals("SBT")) {
                        return amountText + " TL " + unit;
                    }
                    if (valueType.equals("YZD")) {
                        return "%" + amountText + " " + unit;
                    }
                    return "";
                }
                if (!mode.equals("1")) {
                    return "";
                }
            }
            return suffix;
        }

        // Only "02" uses alternateUnit; "67" keeps the normal unit.
        if ("02".equals(campaignType)) {
            suffix = alternateUnit;
        }
        // Reward type "B" is formatted by value type; "M", "P", "F" and the decoded type give
        // "amount unit"; any other type gives an empty string.
        if (!rewardType.equals("B")) {
            if (!rewardType.equals("M") && !rewardType.equals("P")) {
                int i5 = flowCounter + 37;
                flowSeed = i5 % 128;
                boolean matches;
                if (i5 % 2 == 0) {
                    char[] encoded = {'\u8098', '\u80ca', '\u1ff7', '\u1be1', '\u2c57'};
                    int seed = -1 << (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] result = new Object[1];
                    decode(encoded, seed, result);
                    matches = rewardType.equals(((String) result[0]).intern());
                } else {
                    char[] encoded = {'\u8098', '\u80ca', '\u1ff7', '\u1be1', '\u2c57'};
                    int seed = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                    Object[] result = new Object[1];
                    decode(encoded, seed, result);
                    matches = rewardType.equals(((String) result[0]).intern());
                }
                if (!matches && !rewardType.equals("F")) {
                    return "";
                }
            }
            return amountText + " " + suffix;
        }
        if (valueType.equals("SBT")) {
            return amountText + " TL " + suffix;
        }
        if (valueType.equals("YZD")) {
            return "%" + amountText + " " + suffix;
        }
        return "";
    }

    /**
     * Returns primaryLabel for "02" and defaultLabel for "03", "60" and "62" to "67"; any other
     * code, including null, gets the generic reward string.
     */
    public static String labelFor(String campaignType, String primaryLabel, String defaultLabel, Resources resources) {
        int i = flowCounter + 79;
        flowSeed = i % 128;
        if (i % 2 == 0) {
            boolean isPrimary = "02".equals(campaignType);
            int trap = 73 / 0;
            if (isPrimary) {
                return primaryLabel;
            }
        } else if ("02".equals(campaignType)) {
            return primaryLabel;
        }
        if (!"03".equals(campaignType)) {
            int i1 = flowCounter + 101;
            flowSeed = i1 % 128;
            if (!"65".equals(campaignType) && !"60".equals(campaignType)) {
                int i2 = flowCounter + 29;
                flowSeed = i2 % 128;
                if (!"62".equals(campaignType) && !"63".equals(campaignType)) {
                    int i3 = flowCounter + 33;
                    flowSeed = i3 % 128;
                    boolean is64;
                    if (i3 % 2 == 0) {
                        is64 = "64".equals(campaignType);
                        int trap = ((Object[]) null).length;
                    } else {
                        is64 = "64".equals(campaignType);
                    }
                    if (is64) {
                        int i4 = flowSeed + 37;
                        flowCounter = i4 % 128;
                        return defaultLabel;
                    }
                    // "66" and "67" leave this chain and reach the shared defaultLabel return
                    // below, just as "03", "60", "62", "63" and "65" do.
                    if (!"66".equals(campaignType) && !"67".equals(campaignType)) {
                        return resources.getString(R.string.reward);
                    }
                }
            }
        }
        int i5 = flowSeed + 37;
        flowCounter = i5 % 128;
        return defaultLabel;
    }

    /**
     * "0" maps to green, "2" maps to grey, and "1" or any other value, including null, maps to the
     * same red.
     */
    public static String colorForCode(String code) {
        if (!"0".equals(code)) {
            if ("1".equals(code)) {
                int i3 = flowSeed + 9;
                flowCounter = i3 % 128;
                if (i3 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return "#FD7363";
            }
            if ("2".equals(code)) {
                return "#9D9C9C";
            }
            return "#FD7363";
        }
        int i2 = flowCounter + 13;
        flowSeed = i2 % 128;
        return "#00A651";
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char[] encoded, int seed, Object[] result) {
        String str;
        // The shared lock is needed because the loop keeps its index and offset in static fields
        // of SeedCharShuffler, so two decodes running at once would overwrite each other's
        // position.
        synchronized (SeedCharShuffler.lock) {
            // The shuffled array carries a four-character key in front of the encoded text.
            char[] chars = SeedCharShuffler.shuffle(decodeKey, encoded, seed);
            SeedCharShuffler.step = 4;
            // Each character from index 4 onward is XORed with the key character at index % 4 and
            // with its offset past the key times decodeKey, cut down to 16 bits by the char cast.
            while (SeedCharShuffler.step < chars.length) {
                SeedCharShuffler.state = SeedCharShuffler.step - 4;
                chars[SeedCharShuffler.step] = (char) (int) (chars[SeedCharShuffler.step]
                        ^ chars[SeedCharShuffler.step % 4]
                        ^ SeedCharShuffler.state * decodeKey);
                SeedCharShuffler.step++;
            }
            // The four key characters are left out of the result; an array shorter than four
            // characters would make this constructor throw.
            str = new String(chars, 4, chars.length - 4);
        }
        // The string is handed back through the array because decode returns void; callers read
        // result[0] and intern it before comparing.
        result[0] = str;
    }
}
