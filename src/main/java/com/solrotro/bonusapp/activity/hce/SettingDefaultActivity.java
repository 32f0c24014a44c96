/*
 * Asks the system to make a given NFC card-emulation service the default for a category and
 * reports the user's answer to a listener. onCreate copies the "category" and "component" extras
 * of its launching Intent into an ACTION_CHANGE_DEFAULT request. onActivityResult then fetches the
 * listener from the NfcRegistry singleton's state and calls onSuccess for RESULT_OK or onFailure
 * otherwise. The activity closes once it has the answer, or at once below KitKat.
 */
package com.solrotro.bonusapp.activity.hce;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import common.NfcListener;
import common.NfcRegistry;
import common.NfcResultCallback;

public class SettingDefaultActivity extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
		{
			// The launching Intent must carry extras: "category" and a ComponentName under
			// "component", copied unchanged into the system request.
			Bundle b = getIntent().getExtras();
			Intent intent = new Intent("android.nfc.cardemulation.action.ACTION_CHANGE_DEFAULT");
			intent.putExtra("category", b.getString("category"));
			intent.putExtra("component", (ComponentName)b.getParcelable("component"));
			// Request code 1 is not checked in onActivityResult, so any returned result is taken
			// as the answer.
			startActivityForResult(intent,1);
		}
		else
		{
			// ACTION_CHANGE_DEFAULT arrived with API 19 (KitKat); below it the activity shows a
			// toast and closes.
			Toast.makeText(this, "NFC not supported",Toast.LENGTH_SHORT).show();
			finish();
		}
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		NfcRegistry instance = NfcRegistry.getInstance();
		// The registry state's callback must be an NfcResultCallback, since it is cast without a
		// check.
		NfcResultCallback callback = (NfcResultCallback)instance.getState().callback;
		NfcListener listener = callback.listener;

		// With no listener, the activity closes without reporting a result.
		if(listener == null){
			finish();
			return;
		}
		// Any result other than RESULT_OK, including the user cancelling, is reported as failure.
		if(resultCode == Activity.RESULT_OK)
			listener.onSuccess();
		else listener.onFailure();
		finish();
	}
}
