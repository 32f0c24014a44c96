/*
 * Applies menu item settings across platform versions. A SupportMenuItem receives each call
 * directly, and a plain MenuItem receives it through Api26 only on API level 26 or higher. Below
 * that level the setting is silently dropped. Api26 keeps those platform calls in a separate class
 * that is reached only after the version check.
 */
package app;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.view.ActionProvider;

public final class MenuItemUtils
{
    /**
     * Only a SupportMenuItem takes the provider, and the item it returns is passed back. Any other
     * item is returned unchanged and the provider is ignored.
     */
    public static MenuItem setActionProvider(final MenuItem menuItem, final ActionProvider actionProvider) {
        MenuItem result = menuItem;
        if (menuItem instanceof SupportMenuItem) {
            result = ((SupportMenuItem)menuItem).setSupportActionProvider(actionProvider);
        }
        return result;
    }
    
    /**
     * Example: a plain MenuItem on API 25 skips both branches, so no description is set and no
     * error is raised.
     */
    public static void setContentDescription(final MenuItem menuItem, final CharSequence charSequence) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setContentDescription(charSequence);
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            Api26.setContentDescription(menuItem, charSequence);
        }
    }
    
    /**
     * Same dispatch as setContentDescription; on older platforms a plain item gets no tooltip.
     */
    public static void setTooltipText(final MenuItem menuItem, final CharSequence charSequence) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setTooltipText(charSequence);
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            Api26.setTooltipText(menuItem, charSequence);
        }
    }
    
    /**
     * The modifiers mask travels with the shortcut character. A plain item below API 26 keeps its
     * existing shortcut.
     */
    public static void setNumericShortcut(final MenuItem menuItem, final char shortcut, final int modifiers) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setNumericShortcut(shortcut, modifiers);
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            Api26.setNumericShortcut(menuItem, shortcut, modifiers);
        }
    }
    
    /**
     * Alphabetic counterpart of setNumericShortcut, with the same fallback rules.
     */
    public static void setAlphabeticShortcut(final MenuItem menuItem, final char shortcut, final int modifiers) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setAlphabeticShortcut(shortcut, modifiers);
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            Api26.setAlphabeticShortcut(menuItem, shortcut, modifiers);
        }
    }
    
    /**
     * A null list is passed through unchanged to whichever item method is chosen.
     */
    public static void setIconTintList(final MenuItem menuItem, final ColorStateList list) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setIconTintList(list);
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            Api26.setIconTintList(menuItem, list);
        }
    }
    
    /**
     * The tint mode follows the same three-way choice as the tint list.
     */
    public static void setIconTintMode(final MenuItem menuItem, final PorterDuff.Mode iconTintMode) {
        if (menuItem instanceof SupportMenuItem) {
            ((SupportMenuItem)menuItem).setIconTintMode(iconTintMode);
        }
        else if (Build.VERSION.SDK_INT >= 26) {
            Api26.setIconTintMode(menuItem, iconTintMode);
        }
    }
    
    /**
     * Each helper returns the platform's MenuItem result, which the outer methods discard.
     */
    static class Api26
    {
        static MenuItem setContentDescription(final MenuItem menuItem, final CharSequence contentDescription) {
            return menuItem.setContentDescription(contentDescription);
        }
        
        static MenuItem setAlphabeticShortcut(final MenuItem menuItem, final char alphabeticShortcut, final int alphabeticModifiers) {
            return menuItem.setAlphabeticShortcut(alphabeticShortcut, alphabeticModifiers);
        }
        
        static MenuItem setIconTintList(final MenuItem menuItem, final ColorStateList iconTintList) {
            return menuItem.setIconTintList(iconTintList);
        }
        
        static MenuItem setNumericShortcut(final MenuItem menuItem, final char numericShortcut, final int numericModifiers) {
            return menuItem.setNumericShortcut(numericShortcut, numericModifiers);
        }
        
        static MenuItem setIconTintMode(final MenuItem menuItem, final PorterDuff.Mode iconTintMode) {
            return menuItem.setIconTintMode(iconTintMode);
        }
        
        static MenuItem setTooltipText(final MenuItem menuItem, final CharSequence tooltipText) {
            return menuItem.setTooltipText(tooltipText);
        }
    }
}
