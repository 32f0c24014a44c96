/*
 * Abstract binding base for a layout made of a header, a status area, five rows and a menu
 * container. It stores the view references that a subclass passes to its protected constructor and
 * adds no other behaviour.
 */
package o;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

/**
 * Holds the notification status layout's views as public final references. No variable is declared
 * here, so any binding logic lives in a subclass.
 */
public abstract class MainMenuBindingBase extends ViewDataBinding
{
    /**
     * The header and status areas each expose a container, an icon and a text view. All fields are
     * final, so each is set once in the constructor.
     */
    public final LinearLayoutCompat headerLayout;
    public final AppCompatImageView headerIcon;
    public final GBTextView headerText;
    public final LinearLayoutCompat statusLayout;
    public final AppCompatImageView statusIcon;
    public final GBTextView statusText;
    /**
     * The rows expose different views: the permission and alert rows have only an icon, the info
     * and message rows only a text, and the settings row has both.
     */
    public final RelativeLayout permissionRow;
    public final AppCompatImageView permissionIcon;
    public final RelativeLayout infoRow;
    public final GBTextView infoText;
    public final RelativeLayout alertRow;
    public final AppCompatImageView alertIcon;
    public final RelativeLayout messageRow;
    public final GBTextView messageText;
    public final RelativeLayout settingsRow;
    public final AppCompatImageView settingsIcon;
    public final GBTextView settingsText;
    /**
     * This field receives the constructor's last argument, buttonsLayout; only this field's name
     * differs from its parameter's.
     */
    public final LinearLayoutCompat mainMenuLayout;
    
    /**
     * The views are taken by position and stored one to one. A caller that swaps two views of the
     * same type, such as two GBTextViews, still compiles but puts them in the wrong fields.
     */
    protected MainMenuBindingBase(final Object bindingComponent, final View view, final LinearLayoutCompat headerLayout, final AppCompatImageView headerIcon, final GBTextView headerText, final LinearLayoutCompat statusLayout, final AppCompatImageView statusIcon, final GBTextView statusText, final RelativeLayout permissionRow, final AppCompatImageView permissionIcon, final RelativeLayout infoRow, final GBTextView infoText, final RelativeLayout alertRow, final AppCompatImageView alertIcon, final RelativeLayout messageRow, final GBTextView messageText, final RelativeLayout settingsRow, final AppCompatImageView settingsIcon, final GBTextView settingsText, final LinearLayoutCompat buttonsLayout) {
        // 0 local observable fields, so no field-change tracking is set up for this binding.
        super(bindingComponent, view, 0);
        this.headerLayout = headerLayout;
        this.headerIcon = headerIcon;
        this.headerText = headerText;
        this.statusLayout = statusLayout;
        this.statusIcon = statusIcon;
        this.statusText = statusText;
        this.permissionRow = permissionRow;
        this.permissionIcon = permissionIcon;
        this.infoRow = infoRow;
        this.infoText = infoText;
        this.alertRow = alertRow;
        this.alertIcon = alertIcon;
        this.messageRow = messageRow;
        this.messageText = messageText;
        this.settingsRow = settingsRow;
        this.settingsIcon = settingsIcon;
        this.settingsText = settingsText;
        this.mainMenuLayout = buttonsLayout;
    }
}
