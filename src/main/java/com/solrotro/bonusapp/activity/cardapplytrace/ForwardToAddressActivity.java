/*
 * Shows a fixed info screen with header mode 3 and lets the user open AddressesActivity through
 * openAddressActivity. getScreenCode returns null and onContentReady does nothing.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.settings.addresses.AddressesActivity;

public class ForwardToAddressActivity extends BaseBonusActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater factory = LayoutInflater.from(this);
        View contentView = factory.inflate(R.layout.activity_forward_to_address, null);

        setContentLayout(contentView);
        
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions options) {
                options.setMode(3);
            }
        });
    }

    /**
     * Takes a View so it can serve as a click handler. Starts AddressesActivity each time without
     * finishing this screen.
     */
    public void openAddressActivity(View view) {
        startActivity(new Intent(this, AddressesActivity.class));
    }

	@Override
	public final String getScreenCode() {
		return null;
	}

	@Override
	public final void onContentReady() {
	}

}
