/*
 * Shows the outcome of a suspicious card transaction confirmation. On create it sends an on-load
 * analytics event, reads the reasonCode and actionCode extras and picks the description text and
 * icon from them. The result handed back to the caller is RESULT_CANCELED, and the back button
 * does nothing, so the screen stays until something else closes it.
 */
package com.solrotro.bonusapp.activity.cards.suspicious;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;

public class SuspiciousCardTransactionResultActivity extends BaseBonusActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {

    	HashMap<String,String> screenProperties =new HashMap<String,String>();
    	VisilabsBridge.getInstance(this).sendOnLoad("mobile_islemteyidisonuc", screenProperties);
    	String returnCode = getIntent().getStringExtra("returnCode");
    	String reasonCode = getIntent().getStringExtra("reasonCode");
    	String actionCode = getIntent().getStringExtra("actionCode");
        // The result is set before super.onCreate and is not changed anywhere in this class, so
        // the caller always receives RESULT_CANCELED.
        setResult(Activity.RESULT_CANCELED);
        super.onCreate(savedInstanceState);
        setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_suspicious_card_transaction_result, null));
        GBTextView txtDescription = (GBTextView) findViewById(R.id.suspicious_transaction_result_description);
        ImageView imageView = (ImageView) findViewById(R.id.suspicious_transaction_result_image);
        // The green check is the default icon; only the 308/309 branch replaces it.
        imageView.setBackgroundResource(R.drawable.check_yesil);
    	// Precondition: the reasonCode extra must be present, since calling equals on a missing
    	// (null) extra throws. actionCode must also be present on the 555 path and on the final
    	// else path. Example: reasonCode "100" with actionCode "1" falls through to the last
    	// branch and shows the approved-success text.
    	if (reasonCode.equals("555")) {
            if(actionCode.equals("1")) {
                txtDescription.setText(R.string.st_result_other_approved);
            } else {
                txtDescription.setText(R.string.st_result_other_denied);
            }
        } else if (reasonCode.equals("666")) {
            txtDescription.setText(R.string.st_result_card_closed_with_error);
        } else if (reasonCode.equals("308") || reasonCode.equals("309")) {
        	txtDescription.setText(R.string.st_result_time_expired);
        	imageView.setBackgroundResource(R.drawable.unlem_kirmizi);
    	}else {
    		if(actionCode.equals("1")){
    			txtDescription.setText(R.string.st_result_approved_success);
    		}else{
    			txtDescription.setText(R.string.st_result_denied_success);
    		}
    	}
        configureHeader(new BaseBonusActivity.HeaderConfigurator() {
            @Override
            public final void configure(BaseBonusActivity.HeaderOptions controller) {
                // Header mode 9 is passed as given.
                controller.setMode(9);
            }
        });
        setHeaderTitle(getString(R.string.st_result_title));
    }


		
    /**
     * Left empty, so the back button cannot close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final String getScreenCode(){
        return null;
    }

    @Override
    public final void onContentReady() {
    }
}
