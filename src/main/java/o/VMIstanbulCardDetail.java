/*
 * Abstract data-binding holder for a card detail layout that keeps twelve view references, among
 * them images, header and footer layouts, a list view and several text views, as public final
 * fields. It declares no inflate method, variables or setters, so a subclass or other caller must
 * construct it with the views already found. Passing 0 to ViewDataBinding means it observes no
 * fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.widgetgb.GBListView;

public abstract class VMIstanbulCardDetail extends ViewDataBinding {
    public final ImageView cardImage;
    public final RelativeLayout headerLayout;
    public final RelativeLayout footerLayout;
    public final GBListView listView;
    public final LinearLayout contentLayout;
    public final ImageView closeImage;
    public final AppCompatTextView titleView;
    public final GBTextView detailText;
    public final GBTextView valueText;
    public final AppCompatTextView subtitleView;
    public final GBTextView footerText;
    public final View divider;

    /**
     * Arguments are assigned by position; two RelativeLayout, two AppCompatTextView and three
     * GBTextView parameters share types, so a wrong order still compiles.
     */
    protected VMIstanbulCardDetail(Object o2, View view, ImageView cardImage, RelativeLayout headerLayout, RelativeLayout footerLayout, GBListView listView, LinearLayout contentLayout, ImageView closeImage, AppCompatTextView titleView, GBTextView detailText, GBTextView valueText, AppCompatTextView subtitleView, GBTextView footerText, View divider) {
        super(o2, view, 0);
        this.cardImage = cardImage;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.listView = listView;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.titleView = titleView;
        this.detailText = detailText;
        this.valueText = valueText;
        this.subtitleView = subtitleView;
        this.footerText = footerText;
        this.divider = divider;
    }
}
