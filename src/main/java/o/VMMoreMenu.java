/*
 * Static helpers shared by UI screens: lenient parsing with zero defaults, German-style money
 * formatting, location permission and settings checks with a dialog that opens system location
 * settings, Turkish-aware casing, masking of card numbers and names, image download and cache
 * writing, and height or margin animations on views. The methods are independent of each other.
 * The only shared state lies outside the class, in the app cache directory and the preferences
 * touched by saveBitmapToCache and clearImageCache. The four view animations report completion
 * through the nested Callback, and slideIn and slideOut both move views through the private
 * setTopMargin. Most failures are swallowed and mapped to fallback values rather than thrown.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.content.ContextCompat;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

public final class VMMoreMenu {
    /**
     * Any parse failure returns 0, so callers cannot tell a real 0 from bad input. That includes
     * null, empty text, non-digits and values outside int range such as "3000000000".
     */
    public static int parseIntSafe(String str) {
        try {
            return Integer.parseInt(str);
        } catch (Exception unused) {
            return 0;
        }
    }

    /**
     * Null or malformed input yields BigDecimal.ZERO instead of throwing; "12.50" keeps its scale
     * of 2.
     */
    public static BigDecimal toBigDecimal(String str) {
        try {
            return new BigDecimal(str);
        } catch (Exception unused) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Joins the formatted number and the unit text with a single space, so 1234.5 with suffix "X"
     * gives "1.234,50 X".
     */
    public static String formatAmount(BigDecimal bigDecimal, String str) {
        return formatDecimal(bigDecimal) + " " + str;
    }

    /**
     * German symbols put '.' between thousands and ',' before decimals, and the pattern forces
     * exactly two decimals. So 1234567.891 becomes "1.234.567,89" and null becomes "0,00".
     */
    public static String formatDecimal(BigDecimal bigDecimal) {
        DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.GERMAN);
        decimalFormat.applyPattern("#,###,##0.00");
        // Rounding is done here with HALF_UP before formatting, so 2.345 prints as "2,35" and the
        // formatter has nothing left to round.
        BigDecimal scale = BigDecimal.ZERO.setScale(2, RoundingMode.HALF_UP);
        if (bigDecimal != null) {
            scale = bigDecimal.setScale(2, RoundingMode.HALF_UP);
        }
        return decimalFormat.format(scale);
    }

    /**
     * Unit 1 is density-independent pixels, and the cast truncates: 10 dp at density 1.5 gives 15,
     * while 3 dp gives 4 (4.5 cut down). If the resources can't be read, the dp value itself is
     * returned.
     */
    public static int dpToPx(Context context, int i) {
        try {
            return (int) TypedValue.applyDimension(1, i, context.getResources().getDisplayMetrics());
        } catch (Exception e) {
            GBApplication.isLogEnabled();
            return i;
        }
    }

    /**
     * True when either the GPS or the network provider is enabled; any exception while querying
     * them yields false.
     */
    public static boolean isLocationEnabled(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService("location");
            boolean isProviderEnabled = locationManager.isProviderEnabled("gps");
            boolean isProviderEnabled2 = locationManager.isProviderEnabled("network");
            if (isProviderEnabled) {
                return true;
            }
            return isProviderEnabled2;
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return false;
        }
    }

    /**
     * Both the fine and the coarse permission must be granted (result 0); either one alone returns
     * false.
     */
    public static boolean hasLocationPermission(Context context) {
        try {
            int fineLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION");
            int coarseLocation = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION");
            if (fineLocation == 0 && coarseLocation == 0) {
                return true;
            }
            return false;
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return false;
        }
    }

    /**
     * Without both location permissions this reports false even when location is switched on.
     */
    public static boolean isLocationServiceOn(Context context) {
        if (hasLocationPermission(context)) {
            // From API 19 the location_mode setting is read. A missing setting leaves the mode at
            // 0, which is reported as off.
            if (Build.VERSION.SDK_INT >= 19) {
                int i = 0;
                try {
                    i = Settings.Secure.getInt(context.getContentResolver(), "location_mode");
                } catch (Settings.SettingNotFoundException e) {
                    e.getMessage();
                    GBApplication.isLogEnabled();
                }
                return i != 0;
            }
            // Before API 19, a non-empty list of allowed providers counts as on.
            return true ^ TextUtils.isEmpty(Settings.Secure.getString(context.getContentResolver(), "location_providers_allowed"));
        }
        return false;
    }

    /**
     * A null activity makes this a no-op. The dialog shows the given message with a settings
     * button and a cancel button and is made non-cancelable.
     */
    public static void showLocationDialog(final Activity activity, String str) {
        if (activity == null) {
            return;
        }
        String string = activity.getResources().getString(com.solrotro.bonusapp.ui.R.string.menu_settings);
        GTDialog dialog = GTDialog.newInstance("", str, 1, GTDialog.DialogType.DEFAULT, string, activity.getResources().getString(com.solrotro.bonusapp.ui.R.string.cancel));
        dialog.setCancelable(false);
        dialog.resultListener = new GTDialog.OnDialogResultListener() {
            @Override
            public final void onResult(int i, boolean z) {
                if (i == -1) {
                    // Only result code -1 opens the system location settings. Request code 145
                    // comes back to the activity's onActivityResult, where callers can recheck the
                    // state.
                    activity.startActivityForResult(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"), 145);
                }
            }
        };
        dialog.show(activity.getFragmentManager(), "CRACK_DIALOG");
    }

    /**
     * Null becomes "". The text is trimmed and twelve Turkish letters are mapped to ASCII, so "
     * ışık " becomes "isik".
     */
    public static String replaceTurkishChars(String str) {
        if (str == null) {
            str = "";
        }
        return str.trim().replaceAll("\u00e7", "c").replaceAll("\u00c7", "C").replaceAll("\u011f", "g").replaceAll("\u011e", "G").replaceAll("\u0131", "i").replaceAll("\u0130", "I").replaceAll("\u00f6", "o").replaceAll("\u00d6", "O").replaceAll("\u015f", "s").replaceAll("\u015e", "S").replaceAll("\u00fc", "u").replaceAll("\u00dc", "U");
    }

    /**
     * Downloads and decodes an image over a connection cast to HttpURLConnection. An IOException,
     * including a malformed URL or no network, returns the bundled placeholder image instead.
     * Other exceptions reach the caller.
     */
    public static Bitmap loadBitmap(Context context, String str) throws Exception {
        try {
            URLConnection openConnection = new URL(str).openConnection();
            agent.Callback.trackConnection(openConnection);
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDoInput(true);
            InputStream inputStream = null;
            try {
                httpURLConnection.connect();
                inputStream = agent.Callback.getInputStream(httpURLConnection);
                // decodeStream returns null when the bytes are not a decodable image.
                return BitmapFactory.decodeStream(inputStream);
            } finally {
                // The nested finally makes disconnect run even when closing the stream throws.
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } finally {
                    httpURLConnection.disconnect();
                }
            }
        } catch (IOException e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
            return BitmapFactory.decodeResource(context.getResources(), com.solrotro.bonusapp.R.drawable.dummy_campaign_image);
        }
    }

    /**
     * Returns null when the bitmap is null, the name is blank or writing fails. Every successful
     * call writes the same images/image.png under the app cache directory, overwriting the
     * previous image.
     */
    public static String saveBitmapToCache(Bitmap bitmap, String str, Context context) {
        File file;
        if (bitmap != null && str != null && str.trim().length() > 0) {
            try {
                File file2 = new File(context.getCacheDir(), "images");
                // mkdirs is a no-op when the folder exists. Its result is unchecked, so a failure
                // surfaces as an IOException when the stream is opened.
                file2.mkdirs();
                FileOutputStream fileOutputStream = new FileOutputStream(file2 + "/image.png");
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
                file = file2;
            } catch (IOException e) {
                e.getMessage();
                return null;
            }
        } else {
            file = null;
        }
        if (file != null) {
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * Joins the default display's width and height in pixels with "X", e.g. "1080X1920".
     */
    public static String getScreenSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        int i = point.x;
        int i2 = point.y;
        return i + "X" + i2;
    }

    /**
     * Accepts only ASCII digits with an optional leading minus: "-12" is true, while "-", "",
     * "1.5" and "+3" are false. Length is unlimited, so a true result may not fit in an int.
     */
    public static boolean isNumeric(String str) {
        if (str == null) {
            return false;
        }
        int length = str.length();
        if (length == 0) {
            return false;
        }
        int i = 0;
        if (str.charAt(0) == '-') {
            if (length == 1) {
                return false;
            }
            i = 1;
        }
        while (i < length) {
            char charAt = str.charAt(i);
            // '/' and ':' sit just below '0' and just above '9', so this rejects everything
            // outside 0-9.
            if (charAt <= '/' || charAt >= ':') {
                return false;
            }
            i++;
        }
        return true;
    }

    /**
     * Builds a directions link from the first coordinate pair to the second, e.g.
     * ("41.0","29.0","41.1","29.1") ends in dir/41.0,29.0/41.1,29.1. Values are inserted without
     * encoding.
     */
    public static String buildMapsUrl(String str, String str2, String str3, String str4) {
        return "https://www.google.com/maps/dir/" + str + "," + str2 + "/" + str3 + "," + str4;
    }

    // Upper-cases the first character after each delimiter (whitespace when no delimiters are given).
    private static String capitalizeWords(String str, char... cArr) {
        // An empty delimiter array returns the text unchanged, while null (length -1) falls
        // through to whitespace splitting.
        int length = cArr == null ? -1 : cArr.length;
        if (str == null || str.trim().length() <= 0 || length == 0) {
            return str;
        }
        char[] charArray = str.toCharArray();
        boolean capitalizeNext = true;
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            boolean isDelimiter;
            if (cArr == null) {
                isDelimiter = Character.isWhitespace(c);
            } else {
                isDelimiter = false;
                for (char delimiter : cArr) {
                    if (c == delimiter) {
                        isDelimiter = true;
                        break;
                    }
                }
            }
            if (isDelimiter) {
                capitalizeNext = true;
            } else if (capitalizeNext) {
                try {
                    // Upper-casing with the Turkish locale turns 'i' into 'İ'. charAt(0) keeps a
                    // single char when the upper-case form has several, as when 'ß' gives "SS".
                    charArray[i] = new StringBuilder().append(c).toString().toUpperCase(new Locale("TR")).charAt(0);
                } catch (Exception unused) {
                    charArray[i] = Character.toTitleCase(c);
                }
                capitalizeNext = false;
            }
        }
        return new String(charArray);
    }

    /**
     * Lower-cases with the Turkish locale before capitalizing each word, so "ISTANBUL" becomes
     * "Istanbul" (the dotless ı up-cases back to I) and "ilk" becomes "İlk". Null or blank text
     * and an empty delimiter array return the input as is.
     */
    public static String formatName(String str, char... cArr) {
        int length = cArr == null ? -1 : cArr.length;
        boolean z = false;
        if (str == null || str.trim().length() <= 0) {
            z = true;
        }
        return (z || length == 0) ? str : capitalizeWords(str.toLowerCase(new Locale("TR")), cArr);
    }

    /**
     * Keeps the first and last four characters: 16 chars get 8 stars ("1234********5678") and 15
     * chars get 7. Null or blank gives "", and any other length gives null.
     */
    public static String maskCardNumber(String str) {
        if (str != null && str.trim().length() > 0) {
            return str.length() == 16 ? str.substring(0, 4) + "********" + str.substring(12, 16) : str.length() == 15 ? str.substring(0, 4) + "*******" + str.substring(11, 15) : null;
        }
        return "";
    }

    // Replaces #PARAM1, #PARAM2, ... with the given values ("??" for null).
    public static String fillPlaceholders(String str, Object... objArr) {
        // Null or blank templates give "". Each placeholder is replaced as plain text at every
        // occurrence, in argument order, so ("#PARAM1 of #PARAM2", 3, 5) gives "3 of 5".
        if (str != null && str.trim().length() > 0) {
            String[] strArr = new String[objArr.length];
            for (int i = 0; i < objArr.length; i++) {
                strArr[i] = "#PARAM" + (i + 1);
                str = str.replace(strArr[i], objArr[i] == null ? "??" : objArr[i].toString());
            }
        } else {
            str = "";
        }
        return str;
    }

    /**
     * Shows the first four and last four characters around fixed stars: 15 chars give "1234 ******
     * *2345", and any other length over 8 gives "1234 **** **** 5678". Null or up to 8 chars give
     * "".
     */
    public static String maskCard(String str) {
        if (str == null) {
            return "";
        }
        if (str.length() == 15) {
            String substring = str.substring(0, 4);
            return substring + " ****** *" + str.substring(str.length() - 4, str.length());
        } else if (str.length() <= 8) {
            return "";
        } else {
            String substring2 = str.substring(0, 4);
            return substring2 + " **** **** " + str.substring(str.length() - 4, str.length());
        }
    }

    /**
     * With z false the text is split into groups of four with any remainder in the last group, so
     * "1234567812345678" gives "1234 5678 1234 5678"; this path needs at least 12 chars or
     * substring throws. With z true it masks exactly like maskCard.
     */
    public static String formatCardNumber(String str, boolean z) {
        if (str == null) {
            return "";
        }
        if (!z) {
            return str.substring(0, 4) + " " + str.substring(4, 8) + " " + str.substring(8, 12) + " " + str.substring(12, str.length());
        } else if (str.length() == 15) {
            String substring = str.substring(0, 4);
            return substring + " ****** *" + str.substring(str.length() - 4, str.length());
        } else if (str.length() <= 8) {
            return "";
        } else {
            String substring2 = str.substring(0, 4);
            return substring2 + " **** **** " + str.substring(str.length() - 4, str.length());
        }
    }

    /**
     * Blank input or input shorter than 3 chars comes back unchanged; from 4 chars on, the first
     * four are returned.
     */
    public static String takeFirstFour(String str) {
        if (str != null && str.trim().length() > 0 && str.length() >= 3) {
            try {
                return str.substring(0, 4);
            } catch (Exception unused) {
                return "";
            }
        }
        return str;
    }

    /**
     * Grows the view from height 0 to its measured content height over 200 ms, then calls back. It
     * is made visible at height 0 first, so it does not flash at full size before the first frame.
     */
    public static void expand(View view, final Callback callback) {
        view.measure(-1, -2);
        final int measuredHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        final View view2 = view;
        Animation animation = new Animation() {
            @Override // android.view.animation.Animation
            protected final void applyTransformation(float f, Transformation transformation) {
                // The last frame switches to wrap-content (-2) rather than the fixed pixel height,
                // so later content changes still resize the view. A 300 px target at f=0.5 gives
                // 150.
                view2.getLayoutParams().height = f == 1.0f ? -2 : (int) (measuredHeight * f);
                view2.requestLayout();
            }

            @Override // android.view.animation.Animation
            public final boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Shrinks from the current measured height to nothing over 200 ms and then sets GONE. It reads
     * getMeasuredHeight without measuring, so the view needs a prior layout pass or the height is
     * 0.
     */
    public static void collapse(View view, final Callback callback) {
        final int measuredHeight = view.getMeasuredHeight();
        final View view2 = view;
        Animation animation = new Animation() {
            @Override // android.view.animation.Animation
            protected final void applyTransformation(float f, Transformation transformation) {
                if (f == 1.0f) {
                    view2.setVisibility(View.GONE);
                    return;
                }
                // The height falls linearly: 300 at f=0.25 gives 300-75=225.
                view2.getLayoutParams().height = measuredHeight - ((int) (measuredHeight * f));
                view2.requestLayout();
            }

            @Override // android.view.animation.Animation
            public final boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(200);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Slides the view upward over 700 ms by making its top margin more negative until it equals
     * minus the measured height. Like collapse, it relies on a prior layout pass.
     */
    public static void slideOut(View view, final Callback callback) {
        final int measuredHeight = view.getMeasuredHeight();
        final View view2 = view;
        Animation animation = new Animation() {
            @Override // android.view.animation.Animation
            protected final void applyTransformation(float f, Transformation transformation) {
                if (f == 1.0f) {
                    VMMoreMenu.setTopMargin(view2, measuredHeight * (-1));
                } else {
                    VMMoreMenu.setTopMargin(view2, (int) (measuredHeight * f) * (-1));
                }
                view2.requestLayout();
            }

            @Override // android.view.animation.Animation
            public final boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(700);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Slides the view down into place over 700 ms, moving the top margin from minus the height to
     * 0. A nonzero i overrides the measured height, so i=200 at f=0.25 gives 50-200=-150.
     */
    public static void slideIn(View view, final Callback callback, int i) {
        view.measure(-1, -2);
        final int measuredHeight = i == 0 ? view.getMeasuredHeight() : i;
        final View view2 = view;
        Animation animation = new Animation() {
            @Override // android.view.animation.Animation
            protected final void applyTransformation(float f, Transformation transformation) {
                if (f == 1.0f) {
                    VMMoreMenu.setTopMargin(view2, 0);
                } else {
                    VMMoreMenu.setTopMargin(view2, ((int) (measuredHeight * f)) - measuredHeight);
                }
                view2.requestLayout();
            }

            @Override // android.view.animation.Animation
            public final boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(700);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationEnd(Animation animation) {
                if (callback != null) {
                    callback.onDone();
                }
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationRepeat(Animation animation) {
            }

            @Override // android.view.animation.Animation.AnimationListener
            public final void onAnimationStart(Animation animation) {
            }
        });
        view.startAnimation(animation);
    }

    /**
     * Only views whose layout params carry margins are moved; other views are left alone. Each
     * call also resets the left, right and bottom margins to 0.
     */
    private static void setTopMargin(View view, int i) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(0, i, 0, 0);
            view.requestLayout();
        }
    }

    /**
     * Expects "yyyy-MM..." and reads chars 5-6 as 1-12. The fallback is the current month, also
     * as 1-12. A non-numeric month throws.
     */
    public static int getMonth(String str) {
        // The length must exceed 7, so a bare 7-char "yyyy-MM" takes the fallback.
        if (str != null && str.trim().length() > 0 && str.length() > 7) {
            return Integer.parseInt(str.substring(5, 7));
        }
        // Calendar months count from 0, hence the +1.
        return Calendar.getInstance().get(2) + 1;
    }

    /**
     * Zero-pads to two digits, so month 3 gives "03"; it throws in the same cases as getMonth.
     */
    public static String getMonthString(String str) {
        int month = getMonth(str);
        return month < 10 ? "0" + month : Integer.toString(month);
    }

    /**
     * Only a 4-char value is split, "1234" giving "12/34"; null or any other length is returned
     * unchanged.
     */
    public static String formatExpiry(String str) {
        return (str == null || str.length() != 4) ? str : str.substring(0, 2).concat("/").concat(str.substring(2, 4));
    }

    /**
     * Reads the first four chars as the year when the text is longer than 4 chars, else uses the
     * current year. Non-digits there throw NumberFormatException.
     */
    public static int getYear(String str) {
        if (str != null && str.trim().length() > 0 && str.length() > 4) {
            return Integer.parseInt(str.substring(0, 4));
        }
        return Calendar.getInstance().get(1);
    }

    /**
     * Keeps the first and last chars and stars the rest one for one, so "abcde" gives "a***e".
     * Null gives "", and blank text or up to 2 chars come back trimmed.
     */
    public static String maskMiddle(String str) {
        if (str != null && str.trim().length() > 0 && str.length() > 2) {
            StringBuilder sb = new StringBuilder(String.valueOf(str.charAt(0)));
            for (int i = 0; i < str.length() - 2; i++) {
                sb.append("*");
            }
            sb.append(str.charAt(str.length() - 1));
            return sb.toString();
        } else if (str == null) {
            return "";
        } else {
            return str.trim();
        }
    }

    /**
     * Always appends five stars after the first char, hiding the length, so "ab" and "abcdef" both
     * give "a*****". Null gives "", and blank text or a single char comes back trimmed.
     */
    public static String maskAllButFirst(String str) {
        if (str != null && str.trim().length() > 0 && str.length() >= 2) {
            return String.valueOf(str.charAt(0)) + "*****";
        } else if (str == null) {
            return "";
        } else {
            return str.trim();
        }
    }

    /**
     * Splits on single spaces and keeps the first two chars of each word longer than 2, so "abc de
     * fghij" gives "ab* de fg***". Repeated spaces survive as empty words, trailing spaces are
     * dropped by split, and null input throws.
     */
    public static String maskWords(String str) {
        StringBuilder sb = new StringBuilder();
        String[] split = str.split(" ");
        for (int i = 0; i < split.length; i++) {
            String str2 = split[i];
            if (str2.length() > 2) {
                StringBuilder sb2 = new StringBuilder(str2.substring(0, 2));
                for (int i2 = 2; i2 < str2.length(); i2++) {
                    sb2.append("*");
                }
                if (i != 0) {
                    sb.append(" ");
                    sb.append((CharSequence) sb2);
                } else {
                    // The first word seeds the builder, so no leading space is added.
                    sb = sb2;
                }
            } else if (i != 0) {
                sb.append(" ");
                sb.append(str2);
            } else {
                sb = new StringBuilder(str2);
            }
        }
        return sb.toString();
    }

    /**
     * Deletes the picasso-cache folder under the app cache directory, then passes an empty string
     * for the AnimatedGifData key to PreferenceConfig.
     */
    public static void clearImageCache(Context context) {
        File file = new File(context.getApplicationContext().getCacheDir(), "picasso-cache");
        if (file.exists()) {
            deleteRecursive(file);
        }
        PreferenceConfig.saveString(GBApplication.getInstance().getApplicationContext(), "AnimatedGifData", "");
    }

    /**
     * Works depth-first, deleting children before their folder because a non-empty directory can't
     * be removed. A failed child deletion does not stop the walk.
     */
    private static boolean deleteRecursive(File file) {
        if (file.isDirectory()) {
            for (File file2 : file.listFiles()) {
                deleteRecursive(file2);
            }
        }
        boolean delete = file.delete();
        if (!delete) {
            GBApplication.isLogEnabled();
        }
        return delete;
    }

    /**
     * Invoked once when an animation from the helpers ends; a null callback skips the
     * notification.
     */
    public interface Callback {
        void onDone();
    }
}
