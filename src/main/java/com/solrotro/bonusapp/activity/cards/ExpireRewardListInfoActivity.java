/*
 * Shows a static information screen: it inflates its layout, sets the title text to the
 * total-reward info string, installs the layout as content, and sets header mode 9 with the
 * total-reward header title. It loads no data, so onContentReady does nothing and getScreenCode
 * returns null.
 */
package com.solrotro.bonusapp.activity.cards;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

public class ExpireRewardListInfoActivity extends BaseBonusActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(this).inflate(R.layout.activity_expire_reward_list_info, null);
        ((GBTextView) view.findViewById(R.id.expire_reward_list_info_title)).setText(R.string.sf_total_reward_info);
        setContentLayout(view);
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(9);
            }
        });
        setHeaderTitle(getString(R.string.sf_total_reward_header));
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public final String getScreenCode() {
        return null;
    }
}
