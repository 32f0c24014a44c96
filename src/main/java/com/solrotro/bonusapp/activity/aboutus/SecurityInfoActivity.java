/*
 * Shows a static security notice. onCreate inflates the shared about-us layout and titles the
 * header. It then joins eight string resources into one HTML text for the single text view, and
 * sends a page-load event with the page name under "OM.page". Nothing is kept beyond the view
 * holder, and neither getScreenCode nor onContentReady does any work.
 */
package com.solrotro.bonusapp.activity.aboutus;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;

/**
 * Security info activity.
 */
public class SecurityInfoActivity extends BaseBonusActivity {

	/**
	 * Holds the text view so it is looked up only once, in onCreate.
	 */
	static final class AboutUsHolder {
		GBTextView textView;
	}

	private AboutUsHolder aboutUsHolder;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inflating the content
		setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_about_us, null));
		// End of Inflating
		setHeaderTitle(this.getString(R.string.security_info_title));
		// The header callback only sets a mode on the toolbar, passing the value through as it is.
		configureHeader(toolbar -> toolbar.setMode(7));

		this.aboutUsHolder = new AboutUsHolder();

		// Text view
		this.aboutUsHolder.textView = findViewById(R.id.about_us_text_view);

		// Reading string values of the resource
		final String securityInfoBody1 = getResources().getString(R.string.security_info_body1);
		final String securityInfoBody2 = getResources().getString(R.string.security_info_body2);
		final String securityInfoBody3 = getResources().getString(R.string.security_info_body3);
		final String securityInfoBody4 = getResources().getString(R.string.security_info_body4);
		final String securityInfoBody5 = getResources().getString(R.string.security_info_body5);
		final String securityInfoBody6 = getResources().getString(R.string.security_info_body6);
		final String securityInfoBody7 = getResources().getString(R.string.security_info_body7);
		final String securityInfoBody8 = getResources().getString(R.string.security_info_body8);
		// End of Reading string values of the resource

		final String textHtml = securityInfoBody1 + securityInfoBody2 +
				securityInfoBody3 + securityInfoBody4 +
				securityInfoBody5 + securityInfoBody6 +
				securityInfoBody7 + securityInfoBody8;

		// The eight parts are joined in order before parsing, so a tag opened in one resource can
		// be closed in a later one; parsing each part on its own would not allow that.
		this.aboutUsHolder.textView.setText(Html.fromHtml(textHtml)); // Setting content of the text view with html format.
		// A transparent highlight hides the tint that would show when a span in the text is
		// pressed.
		this.aboutUsHolder.textView.setHighlightColor(Color.TRANSPARENT);
		// OM send code
		final HashMap<String, String> map = new HashMap<>();
		// The same page name is used both as this map value and as the event name.
		map.put("OM.page", "mobile_bilgilendirmeler_guvenlikbildirimi");
		VisilabsBridge.getInstance(this).sendOnLoad(
				"mobile_bilgilendirmeler_guvenlikbildirimi", map);
		// End of OM send code
	}

	@Override
	public final String getScreenCode() {
		// Returns an empty screen code, so this screen gives none to the base class.
		return "";
	}

	@Override
	public final void onContentReady() {

	}
}
