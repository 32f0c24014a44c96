/*
 * Restyles the title of the dialog built by GTDialog. After the parent inflates its view, the
 * title text view gets a bold condensed custom font, a grey header background, and equal padding
 * on all four sides. The padding comes from the activity's dialog padding.
 */
package com.solrotro.bonusapp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.ui.R;

import util.DimensionUtils;
import o.FontUtils;

public class BonusDialog extends GTDialog {

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // The parent must build the view first, because the title view is looked up inside it. If
        // the layout has no dialog_text_title, findViewById returns null and the calls below
        // throw.
        View ret = super.onCreateView(inflater, container, savedInstanceState);

        TextView titleTv = (TextView) ret.findViewById(R.id.dialog_text_title);

        final String typefaceFileName = "Roboto-BoldCondensed.ttf";
        FontUtils.applyCustomFont(titleTv, typefaceFileName);

        final int titleBgResourceId = R.drawable.header_bg_grey_popup;
        titleTv.setBackgroundResource(titleBgResourceId);

        final int padding = DimensionUtils.getDialogPadding(getActivity());
        titleTv.setPadding(padding, padding, padding, padding);
        return ret;
    }
}
