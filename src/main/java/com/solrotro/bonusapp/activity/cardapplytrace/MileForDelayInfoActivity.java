/*
 * Shows info text in a transparent WebView. onCreate joins eight string resources into one HTML
 * body with inline styling and loads it, then installs the view, sets header mode 9 and sets the
 * title.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public class MileForDelayInfoActivity extends BaseBonusActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater factory = LayoutInflater.from(this);
		View contentView = factory.inflate(R.layout.activity_mile_for_delay_info, null);

		WebView webView = (WebView) contentView.findViewById(R.id.mile_for_delay_info_text);
		webView.setBackgroundColor(Color.TRANSPARENT);
		String data = "";
		// Looks up rotar.info.1 to rotar.info.8 by name at run time. getIdentifier gives 0 for a
		// missing name and getString then throws, so all eight must exist.
		for(int i = 1; i < 9; i++) {
			String I = Integer.toString(i);
			String str = "rotar.info."+I;
			int id = getResources().getIdentifier(str, "string", getPackageName());
			data += getString(id);
		}
		// The resource text is inserted unescaped, so it can carry HTML such as list items. The
		// CSS loads its font from the app's assets.
		String text = "<html><head>"
				+ "<style type=\"text/css\">@font-face {font-family: Helvetica;src: url(\"file:///android_asset/HelveticaNue_Lt.ttf\")}body {font-family: Helvetica;font-size: 17dp;text-align: justify;color: #000; text-align: left;}ul {padding-left:2em}li {padding-left:1em} }</style></head>"
				+ "<body>"
				+ data
				+ "</body></html>";
		// Fixes text zoom at 100 so the system font scale does not enlarge the page.
		webView.getSettings().setTextZoom(100);
		webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);

		setContentLayout(contentView);

		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(BaseBonusActivity.HeaderOptions m) {
				m.setMode(9);
			}
		});
		setHeaderTitle(getString(R.string.rotar_info_header));
	}

	@Override
	public final String getScreenCode() {
		return null;
	}

	@Override
	public final void onContentReady() {
	}

}
