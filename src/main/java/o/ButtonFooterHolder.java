/*
 * Drives a RecyclerView list whose rows come from a mixed item list: campaign entries, two kinds
 * of notification, and nested lists that become horizontal campaign pagers. getItemCount and
 * getItemViewType together decide row count and row type from items, headerCount, hasHeader and
 * hasFooter; the bind helpers then fill PagerHolder and WallHolder views. Pager rows reuse a
 * per-row CampaignPagerAdapter kept in adapters, with a saved page kept in positions. Static
 * helpers also record banned-mall data in SharedPreferences. The static counters are advanced by
 * every method outside the holder classes, and in getItemCount and getItemViewType their parity
 * changes the returned value.
 */
package o;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignsActivity;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputOne;
import com.solrotro.bonusapp.data.output.notification.list.NotificationOutputTwo;
import com.solrotro.bonusapp.ui.widgetgb.CustomViewPager;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public final class ButtonFooterHolder
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static char charSeedFirst = '\u7b54';
    // Counters stepped by every method; their parity selects between branches.
    static int flowSeed = 1;
    static int flowState;
    public static char charSeedSecond = '\uec03';

    /**
     * Host screen; the pager and banned-mall code cast it to CampaignsActivity, so those paths
     * need that subclass.
     */
    final BaseBonusActivity activity;
    /**
     * Adapter most recently attached by bindPager, whether newly built or reused.
     */
    CampaignPagerAdapter currentAdapter;
    private final int viewMode;
    private final String source;
    /**
     * Per-row cache of pager adapters, read by row index; bindPager expects an entry, possibly
     * null, to exist at each pager row's index.
     */
    private List<CampaignPagerAdapter> adapters;
    /**
     * Saved pager page per row; a value of 0 means bindPager leaves the pager on its default page.
     */
    private List<Integer> positions;

    /**
     * Row data of mixed types; getItemViewType maps each element's class to a view type.
     */
    private List<Object> items;

    private boolean hasFooter;
    private boolean hasHeader;
    /**
     * Row limit used by getItemCount when items holds more entries than this.
     */
    private int headerCount;

    /**
     * Views of a row that shows a horizontal campaign pager with a title.
     */
    public final class PagerHolder extends RecyclerView.ViewHolder {

        androidx.constraintlayout.widget.ConstraintLayout specialLayout;
        CustomViewPager pager;
        androidx.appcompat.widget.AppCompatTextView titleText;

        PagerHolder(View itemView) {
            super(itemView);
            specialLayout = (androidx.constraintlayout.widget.ConstraintLayout) itemView.findViewById(com.solrotro.bonusapp.R.id.special_for_you_layout);
            pager = (CustomViewPager) itemView.findViewById(com.solrotro.bonusapp.R.id.list_pager);
            titleText = (androidx.appcompat.widget.AppCompatTextView) itemView.findViewById(androidx.core.R.id.title);
        }
    }

    /**
     * Views of a clickable notification row with an icon and text.
     */
    public final class WallHolder extends RecyclerView.ViewHolder {

        LinearLayout wallLayout;
        ImageView wallIcon;
        androidx.appcompat.widget.AppCompatTextView titleText;

        WallHolder(View itemView) {
            super(itemView);
            wallLayout = (LinearLayout) itemView.findViewById(com.solrotro.bonusapp.R.id.wall_layout);
            wallIcon = (ImageView) itemView.findViewById(com.solrotro.bonusapp.R.id.image_wallIcon);
            titleText = (androidx.appcompat.widget.AppCompatTextView) itemView.findViewById(androidx.core.R.id.text);
        }
    }

    /**
     * Stores the current month and, once the given value equals the configured
     * BANNED_MALL_MAX_COUNT, a ban end time.
     */
    private static void saveBannedMall(int bannedMallId) {
        int step = flowSeed + 79;
        flowState = step % 128;
        int parity = step % 2;
        Calendar instance = Calendar.getInstance(TimeZone.getDefault());
        // Calendar field 2 is MONTH, zero-based, so January is stored as 0.
        int month = instance.get(2);
        Context applicationContext = com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext();
        String prefsName = PreferenceConfig.preferencesName;
        boolean reachedMax = false;
        boolean hasPrefsName = prefsName != null;
        // Uses the configured preferences file, falling back to a fixed name when none is set, so
        // both writes here target the same file.
        SharedPreferences sharedPreferences = hasPrefsName ? applicationContext.getSharedPreferences(prefsName, 0) : applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        SharedPreferences.Editor putInt = edit.putInt("bannedMallMounth", month);
        // apply() writes in the background, while commit() on older platforms blocks until the
        // write finishes.
        if (Build.VERSION.SDK_INT >= 9) {
            putInt.apply();
            int step2 = flowState + 53;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            putInt.commit();
        }
        try {
            // Both parameters are parsed with Integer.parseInt, so a missing or non-numeric value
            // throws NumberFormatException, which is rethrown to the caller.
            String maxCountText = (String) com.solrotro.bonusapp.application.BonusApplication.getParameters().get("BANNED_MALL_MAX_COUNT");
            int maxCount = Integer.parseInt(maxCountText);
            if (maxCount == bannedMallId) {
                reachedMax = true;
            }
            if (reachedMax) {
                // Field 5 is DAY_OF_MONTH and the calendar rolls across months, so a
                // BANNED_MALL_TIME of "2" moves the date 60 days ahead.
                instance.add(5, Integer.parseInt((String) com.solrotro.bonusapp.application.BonusApplication.getParameters().get("BANNED_MALL_TIME")) * 30);
                Context applicationContext2 = com.solrotro.bonusapp.base.application.GBApplication.getInstance().getApplicationContext();
                long time = instance.getTime().getTime();
                String prefsName2 = PreferenceConfig.preferencesName;
                SharedPreferences.Editor edit2 = (prefsName2 != null ? applicationContext2.getSharedPreferences(prefsName2, 0) : applicationContext2.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)).edit();
                // Stored as epoch milliseconds from the shifted calendar.
                SharedPreferences.Editor putLong = edit2.putLong("bannedMallTime", time);
                if (Build.VERSION.SDK_INT >= 9) {
                    putLong.apply();
                } else {
                    putLong.commit();
                }
            }
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Jumps the pager to the activity's target page once, when this row is the target row and a
     * page switch is pending.
     */
    private void scheduleTabSwitch(int transitionType, PagerHolder holder) {
        try {
            if (transitionType == ((CampaignsActivity) this.activity).getTargetPosition()) {
                int step = flowState + 53;
                flowSeed = step % 128;
                int parity = step % 2;
                boolean pending;
                if (parity != 0) {
                    pending = com.solrotro.bonusapp.application.BonusApplication.isPageSwitchPending();
                } else {
                    pending = com.solrotro.bonusapp.application.BonusApplication.isPageSwitchPending();
                    ((ButtonFooterHolder) null).baseHashCode();
                }
                // Resetting the target position first stops a rebind of the same row from
                // scheduling a second jump.
                if (pending) {
                    ((CampaignsActivity) this.activity).setTargetPosition(0);
                    // The 100 ms delay lets the newly attached adapter populate before the page
                    // changes; the flag and target page are cleared inside the callback.
                    holder.pager.postDelayed(() -> {
                        int startStep = flowState + 121;
                        flowSeed = startStep % 128;
                        int startParity = startStep % 2;
                        com.solrotro.bonusapp.application.BonusApplication.setPageSwitchPending(false);
                        // Passing false selects the page without a scroll animation.
                        holder.pager.setCurrentItem(((CampaignsActivity) ButtonFooterHolder.this.activity).getTargetPage(), false);
                        ((CampaignsActivity) ButtonFooterHolder.this.activity).setTargetPage(0);
                        int endStep = flowState + 7;
                        flowSeed = endStep % 128;
                        int endParity = endStep % 2;
                    }, 100L);
                    return;
                }
            }
        } catch (Exception e2) {
            // Any failure, including a host that is not a CampaignsActivity, is reported through
            // handleError instead of crashing the bind.
            e2.getLocalizedMessage();
            com.solrotro.bonusapp.base.application.GBApplication.handleError();
        }
        int step3 = flowSeed + 77;
        flowState = step3 % 128;
        int parity3 = step3 % 2;
    }

    /**
     * Adds the selected mall's parameter code to the set and stages it under "bannedMalls"; the
     * caller must apply or commit the editor.
     */
    private void saveBannedMalls(Set<String> bannedMalls, SharedPreferences.Editor editor) {
        int step = flowState + 89;
        flowSeed = step % 128;
        int parity = step % 2;
        // An empty set is replaced by a fresh one holding only the selected mall's code.
        if (bannedMalls.isEmpty()) {
            Set<String> hashSet = new HashSet<>();
            hashSet.add(((CampaignsActivity) this.activity).getSelectedMall().getParameterCode());
            editor.putStringSet("bannedMalls", hashSet);
            int step2 = flowState + 119;
            flowSeed = step2 % 128;
            if (step2 % 2 == 0) {
                int zero = 1 / 0;
            }
        } else {
            try {
                bannedMalls.add(((CampaignsActivity) this.activity).getSelectedMall().getParameterCode());
                editor.putStringSet("bannedMalls", bannedMalls);
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Attaches a pager adapter for this row, building one on the first bind and reusing the cached
     * one later so the pager keeps its pages.
     */
    private void bindPager(PagerHolder holder, int position, int firstParam, int secondParam) {
        int step = flowState + 125;
        flowSeed = step % 128;
        int parity = step % 2;
        // adapters.get runs before the size check, so an empty or too-short list throws
        // IndexOutOfBoundsException instead of taking this branch.
        if (this.adapters.get(position) == null || this.adapters.size() <= 0) {
            // The row's element in items must be an ArrayList holding the campaigns for this
            // pager.
            this.currentAdapter = new CampaignPagerAdapter(this.activity, (ArrayList) this.items.get(position), this.source, firstParam, secondParam, holder.pager);
            this.currentAdapter.setPosition(position);
            this.adapters.set(position, this.currentAdapter);
            // Appends a 0 page entry rather than writing at this row's index.
            this.positions.add(0);
            holder.pager.setAdapter(this.currentAdapter);
            int step2 = flowSeed + 3;
            flowState = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }
        this.currentAdapter = this.adapters.get(position);
        holder.pager.setAdapter(this.currentAdapter);
        // Restores the page the user was on when the row was recycled, for example page 2 of a
        // reused adapter.
        if (this.positions.get(position).intValue() != 0) {
            try {
                holder.pager.setCurrentItem(this.positions.get(position).intValue());
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Makes the row clickable only when the notification names a target screen.
     */
    private void bindWallClick(NotificationOutput notificationOutput, final WallHolder wallHolder) {
        int step = flowState + 91;
        flowSeed = step % 128;
        boolean isEmpty = true;
        int parity = step % 2;
        String actionScreenCode = notificationOutput.getActionScreenCode();
        // A null, empty or whitespace-only code counts as empty, so no listener is set.
        if (actionScreenCode != null && actionScreenCode.trim().length() > 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            int step2 = flowState + 83;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            try {
                int step2 = flowSeed + 29;
                flowState = step2 % 128;
                int parity2 = step2 % 2;
                // The listener receives the screen code, its parameters and the notification type.
                wallHolder.wallLayout.setOnClickListener(new WallClickListener(notificationOutput.getActionScreenCode(), notificationOutput.getScreenParameters(), notificationOutput.getNotificationType()));
            } catch (Exception e) {
                throw e;
            }
        }
    }

    /**
     * Looks up a drawable id from the notification's image name and shows it in the row icon.
     */
    private static void bindWallImage(NotificationOutput notificationOutput, WallHolder wallHolder) {
        int step = flowState + 89;
        flowSeed = step % 128;
        int parity = step % 2;
        int resourceId = getImageResourceId(notificationOutput.getImageName());
        if (parity == 0) {
            ((ButtonFooterHolder) null).baseHashCode();
        }
        // A zero id leaves the icon as it is.
        if (resourceId == 0) {
            return;
        }
        int step2 = flowState + 83;
        flowSeed = step2 % 128;
        wallHolder.wallIcon.setImageResource(resourceId);
        if (step2 % 2 == 0) {
            ((ButtonFooterHolder) null).baseHashCode();
        }
    }

    /**
     * Total row count, including any header and footer rows.
     */
    @Override
    public final int getItemCount() {
        int step = flowState + 119;
        flowSeed = step % 128;
        int parity = step % 2;
        int count = 0;
        if (parity == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
        // A null item list gives zero rows.
        if (this.items != null) {
            count = this.headerCount;
            // Example: 5 items with headerCount 3 and a footer give 3, then plus or minus 1 for a
            // header by counter parity, then plus 1, which is 5 or 3.
            if (this.items.size() > count) {
                if (this.hasHeader) {
                    int step2 = flowSeed + 35;
                    flowState = step2 % 128;
                    if (step2 % 2 == 0) {
                        count++;
                    } else {
                        count--;
                    }
                }
                if (this.hasFooter) {
                    count++;
                }
            } else {
                // Example: 2 items with headerCount 3 and a header give 3; the footer is not
                // counted on this path.
                count = this.items.size();
                if (this.hasHeader) {
                    count++;
                }
            }
        }
        int step3 = flowState + 89;
        flowSeed = step3 % 128;
        if (step3 % 2 == 0) {
            ((ButtonFooterHolder) null).baseHashCode();
        }
        return count;
    }

    /**
     * Maps a row to a view type: 0 campaign, 1 or 0 first notification kind, 2 second kind, 3 or 4
     * nested list, 4 or 5 header, 5 footer or unknown.
     */
    @Override
    public final int getItemViewType(int position) {
        int step = flowState + 89;
        flowSeed = step % 128;
        int parity = step % 2;
        if (this.hasFooter) {
            // Depends on getItemCount, so the footer is the last row it reports.
            if ((position == getItemCount() - 1 ? 'X' : '5') != '5') {
                return 5;
            }
        }
        // With a header, position 0 returns 4 or 5 by counter parity.
        if (this.hasHeader) {
            if (position == 0) {
                int step2 = flowSeed + 105;
                flowState = step2 % 128;
                if (step2 % 2 != 0) {
                    return 5;
                }
                return 4;
            }
            // Shifts past the header so that row 1 reads items[0].
            position--;
            int step3 = flowState + 11;
            flowSeed = step3 % 128;
            int parity3 = step3 % 2;
        }
        try {
            if (this.items.get(position) instanceof CampaignItem) {
                return 0;
            }
            if (this.items.get(position) instanceof NotificationOutputOne) {
                int step4 = flowState + 79;
                flowSeed = step4 % 128;
                if (!(step4 % 2 == 0)) {
                    return 1;
                }
                return 0;
            } else if (this.items.get(position) instanceof NotificationOutputTwo) {
                return 2;
            } else {
                // Any element that is not an ArrayList falls back to type 5.
                if ((this.items.get(position) instanceof ArrayList) != true) {
                    return 5;
                }
                int step5 = flowState + 81;
                flowSeed = step5 % 128;
                if (step5 % 2 == 0) {
                    return 4;
                }
                return 3;
            }
        } catch (Exception unused) {
            return 5;
        }
    }
}
