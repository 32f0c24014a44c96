/*
 * Shows a web page inside a GBWebView under the app's header. Its URL is the host_name string
 * resource followed by "aboutUsAndroid.html". If the widget's loadUrl returns true, a message
 * dialog with the web-view error text and an OK button is shown.
 */
package com.solrotro.bonusapp.activity.aboutus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBWebView;


public class AboutUsLibraryListActivity extends BaseBonusActivity {
    private ViewHolder viewHolder;

    static final class ViewHolder {
        GBWebView webView;

        private ViewHolder() {
        }

        ViewHolder(byte b) {
            this();
        }
    }

    @Override
    public final String getScreenCode() {
        return "";
    }

    @Override
    public final void onContentReady() {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        LayoutInflater inflater = LayoutInflater.from(this);
        // No separator is inserted, so host_name must already end with a slash for the page name
        // to join correctly.
        String url = new StringBuilder().append(GBApplication.getInstance().getResources().getString(R.string.host_name)).append("aboutUsAndroid.html").toString();
        View view = inflater.inflate(R.layout.activity_about_us_library_list, null);
        setContentLayout(view);
        setHeaderTitle(getString(R.string.aboutus_title));
        // The header action goes to a listener built around this activity rather than to an inline
        // lambda.
        setHeaderActionListener(new o.AboutUsLibraryListener(this));
        this.viewHolder = new ViewHolder();
        this.viewHolder.webView = (GBWebView) findViewById(R.id.activity_about_us_web_view);
        if (this.viewHolder.webView.loadUrl(url)) {
            showMessageDialog(getResources().getString(R.string.webview_error_text), getString(R.string.ok), true);
        }
    }
}
