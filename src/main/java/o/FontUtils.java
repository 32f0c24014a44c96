/*
 * Applies font assets to views and styled text, loading each Typeface from assets by file name and
 * caching it. applyFont walks a view tree: TextViews get a font directly, and ViewGroups pass the
 * same call to each child. Forced calls choose bold from the font name and tag the view, and
 * unforced calls then skip tagged views. Unforced calls keep the view's current bold state by
 * swapping to the matching Roboto file in resolveVariant. formatHtml renders HTML and restyles the
 * text of each b element with a cached font.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.solrotro.bonusapp.base.utils.CustomTypefaceSpan;

import java.util.HashMap;
import java.util.Locale;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Collector;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;

public abstract class FontUtils {
    /**
     * Created on the first store and keyed by asset file name.
     */
    private static HashMap<String, Typeface> typefaceCache;

    public static void applyCustomFont(View view, String fontStr) {
        applyFont(view, fontStr, true, false);
    }

    public static void applyFontKeepStyle(View view, String fontStr) {
        applyFont(view, fontStr, false, false);
    }

    public static void applyBoldFont(View view, String fontStr) {
        applyFont(view, fontStr, false, true);
    }

    private static void applyFont(View view, String fontStr, boolean force, boolean boldButton) {
        int style = 0;
        // A null font or null view makes the call do nothing.
        if (fontStr != null) {
            if (view != null) {
                Object tag = view.getTag(Integer.MIN_VALUE);
                // Boolean.TRUE under key Integer.MIN_VALUE marks a view that got a forced font.
                // Only a forced call gets past that mark again.
                if (tag == null || !((Boolean) tag).booleanValue() || force) {
                    // A Button is also a TextView, so the setTypeface calls in the next block
                    // replace this bold default.
                    if ((view instanceof Button) && boldButton) {
                        ((TextView) view).setTypeface(Typeface.DEFAULT_BOLD);
                    }
                    if (view instanceof TextView) {
                        TextView textView = (TextView) view;
                        Typeface typeface = textView.getTypeface();
                        // 1 (Typeface.BOLD) when the current face is bold, else 0. Unforced calls
                        // use this to keep the view's weight.
                        int currentStyle = typeface != null && (typeface.isBold() || typeface.getStyle() == 1) ? 1 : 0;
                        if (force) {
                            // On a forced call, only the two bold Roboto files get bold style.
                            // Every other file gets style 0.
                            if ("Roboto-Bold.ttf".equals(fontStr) || "Roboto-BoldCondensed.ttf".equals(fontStr)) {
                                style = 1;
                            }
                            textView.setTypeface(loadTypeface(view.getContext(), fontStr), style);
                        } else {
                            textView.setTypeface(resolveVariant(view.getContext(), fontStr, currentStyle), currentStyle);
                        }
                        if (force) {
                            // Marks the view so that later calls without force keep its font
                            view.setTag(Integer.MIN_VALUE, Boolean.TRUE);
                        }
                    } else if ((view instanceof ViewGroup)) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        // Each child runs through the same tag check on its own. Only TextViews
                        // are ever tagged, so groups are always descended.
                        if (viewGroup.getChildCount() > 0) {
                            int i = 0;
                            while (i < viewGroup.getChildCount()) {
                                applyFont(viewGroup.getChildAt(i), fontStr, force, boldButton);
                                i++;
                            }
                        }
                    }
                }
            }
        }
    }

    private static void cacheTypeface(String fontName, Typeface typeface) {
        // The map is created and written under the class lock, while loadTypeface reads it without
        // the lock.
        synchronized (FontUtils.class) {
            if (typefaceCache == null) {
                typefaceCache = new HashMap<>();
            }
            typefaceCache.put(fontName, typeface);
        }
    }

    /**
     * Matches the file to the style. With style 0, Roboto-Bold.ttf becomes Roboto-Regular.ttf and
     * Roboto-BoldCondensed.ttf becomes Roboto-Condensed.ttf. With style 1 the swaps run the other
     * way. Roboto-Medium.ttf and unknown names pass through unchanged.
     */
    private static Typeface resolveVariant(Context context, String typefaceStr, int style) {
        if (!"Roboto-Medium.ttf".equals(typefaceStr)) {
            if (style == 0) {
                if (typefaceStr.equals("Roboto-Bold.ttf")) {
                    typefaceStr = "Roboto-Regular.ttf";
                } else if (typefaceStr.equals("Roboto-BoldCondensed.ttf")) {
                    typefaceStr = "Roboto-Condensed.ttf";
                }
            } else if (1 == style) {
                if (typefaceStr.equals("Roboto-Regular.ttf")) {
                    typefaceStr = "Roboto-Bold.ttf";
                } else if (typefaceStr.equals("Roboto-Condensed.ttf")) {
                    typefaceStr = "Roboto-BoldCondensed.ttf";
                }
            }
        }
        return loadTypeface(context, typefaceStr);
    }

    public static Typeface loadTypeface(Context context, String fontName) {
        HashMap<String, Typeface> cache = typefaceCache;
        // On a miss, the font is read from assets and stored, so later calls for the same name get
        // the cached object.
        Typeface typeface = cache != null ? cache.get(fontName) : null;
        if (typeface != null) {
            return typeface;
        }
        typeface = Typeface.createFromAsset(context.getAssets(), fontName);
        cacheTypeface(fontName, typeface);
        return typeface;
    }

    public static SpannableString formatHtml(Context context, String html, String fontName) {
        // The HTML is parsed twice. Html.fromHtml gives the displayed text, and jsoup finds the b
        // elements whose text gets the custom font.
        Spanned fromHtml = Html.fromHtml(html);
        SpannableString spannableString = new SpannableString(fromHtml);
        Document parse = Jsoup.parse(html);
        Elements spanList = Collector.collect(new Evaluator.Tag("b".toLowerCase(Locale.ENGLISH).trim()), parse);
        SpannableString spannableString2 = spannableString;
        for (Element htmlNode : spanList) {
            CharSequence text = htmlNode.text().trim();
            SpannableString spannableString3 = new SpannableString(text);
            CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", loadTypeface(context, fontName));
            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. The span covers the whole trimmed text
            // of the bold element.
            spannableString3.setSpan(customTypefaceSpan, 0, htmlNode.text().trim().length(), 33);
            // TextUtils.replace puts the styled copy in place of the bold text in the running
            // result. Each step wraps the result again, so the next element is searched in the
            // updated text.
            spannableString2 = new SpannableString(TextUtils.replace(spannableString2, new String[]{htmlNode.text().trim()}, new CharSequence[]{spannableString3}));
        }
        // With no b elements, the rendered HTML is returned with no custom spans.
        return spannableString2;
    }
}
