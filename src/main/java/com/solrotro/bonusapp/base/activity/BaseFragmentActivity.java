/*
 * Base activity for the app's screens. It routes resources through GBApplication, adds and removes
 * a tagged progress dialog fragment, and unbinds the view tree when destroyed. It also throttles
 * clicks through one shared timestamp. The dialog and throttle methods synchronize on the
 * activity, so calls from different threads take turns.
 */
package com.solrotro.bonusapp.base.activity;

import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import o.CallTokenOperationService;
import o.ProgressDialogFragment;
import o.ViewUnbinder;

public abstract class BaseFragmentActivity extends FragmentActivity implements CallTokenOperationService.Callback {
	/**
	 * Set true when showProgressDialog starts, even if the KVKK check then skips the commit. Set
	 * back to false by dismissProgressDialog or when showing fails.
	 */
	public boolean onPanelClosed = false;
	/**
	 * Milliseconds of the last accepted click, shared by both throttle methods; 0 means no click
	 * has been accepted yet.
	 */
	private long lastClickTime = 0;

	@Override
	public void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		getWindow().setFormat(PixelFormat.RGBA_8888);
	}

	@Override
	public Resources getResources() {
		// Uses the application's Resources, which GBApplication may wrap, once the application
		// instance exists. Before that it falls back to the activity's own.
		return GBApplication.getInstance() != null ? GBApplication.getInstance().getResources() : super.getResources();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (outState != null) {
			// Puts a fixed entry into the bundle before the superclass saves state, so the saved
			// bundle always has at least this one key.
			outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		}
		super.onSaveInstanceState(outState);
	}

	public final void dismissProgressDialog() {
		synchronized (this) {
			GBApplication.isLogEnabled();
			try {
				// Runs queued fragment transactions first, so a dialog added by a transaction
				// committed just before can be found by its tag. Any failure is ignored.
				getSupportFragmentManager().executePendingTransactions();
			} catch (Throwable e) {
			}
			try {
				// The cast assumes this tag is only ever used for a ProgressDialogFragment.
				// Dismissing while allowing state loss still works after onSaveInstanceState.
				Fragment progressFragment = getSupportFragmentManager().findFragmentByTag("PROGRESS_DIALOG_TAG");
				if (progressFragment != null) {
					((ProgressDialogFragment) progressFragment).dismissAllowingStateLoss();
				}
			} catch (Throwable e) {
			}
			this.onPanelClosed = false;
		}
	}

	public final void showProgressDialog() {
		synchronized (this) {
			GBApplication.isLogEnabled();
			this.onPanelClosed = true;
			try {
				// Pending transactions are flushed only while TokenOperationChecker reports the
				// token operation as unfinished.
				if (!GBApplication.isTokenOperationFinished()) {
					getSupportFragmentManager().executePendingTransactions();
				}
			} catch (Throwable e) {
			}
			try {
				// The tag check stops a second progress dialog from being added while one is
				// already in the fragment manager.
				if (getSupportFragmentManager().findFragmentByTag("PROGRESS_DIALOG_TAG") == null) {
					ProgressDialogFragment progressDialog = ProgressDialogFragment.create();
					FragmentManager supportFragmentManager = getSupportFragmentManager();
					FragmentTransaction transaction = supportFragmentManager.beginTransaction();
					transaction.add(progressDialog, "PROGRESS_DIALOG_TAG");
					// This lookup goes through the framework fragment manager, not the support one
					// that holds the progress dialog.
					GTDialog dialog = (GTDialog) getFragmentManager().findFragmentByTag("KVKK_INFO_DIALOG");
					// The progress dialog is not shown while the KVKK info dialog is on screen
					if (dialog == null || !dialog.isAdded()) {
						transaction.commit();
					}
				}
			} catch (Throwable e) {
				// Clears the flag on any failure, so it does not report a dialog that was never
				// shown.
				this.onPanelClosed = false;
				e.getLocalizedMessage();
				GBApplication.isLogEnabled();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Runs after super.onDestroy. It unbinds the content view's children and then the view
			// itself, and ignores any failure.
			View rootView = findViewById(android.R.id.content);
			if (rootView != null) {
				if (rootView instanceof ViewGroup) {
					ViewUnbinder.unbindViewGroup((ViewGroup) rootView);
				}
				ViewUnbinder.unbindView(rootView);
			}
		} catch (Throwable e) {
		}
	}

	public final boolean isClickAllowed() {
		synchronized (this) {
			long currentTimeMillis = System.currentTimeMillis();
			// A click is accepted if none was accepted before or more than 750 ms have passed.
			// With the last click at 1000, a click at 1700 is refused and one at 1751 is accepted.
			// A refused click leaves lastClickTime unchanged.
			if (this.lastClickTime == 0 || currentTimeMillis - this.lastClickTime > 750) {
				this.lastClickTime = currentTimeMillis;
				return true;
			}
			return false;
		}
	}

	public final boolean isOverlayClickAllowed() {
		synchronized (this) {
			long currentTimeMillis = System.currentTimeMillis();
			// Same rule with a 250 ms window on the same timestamp. An overlay click at 1000
			// therefore also blocks regular clicks until after 1750.
			if (this.lastClickTime == 0 || currentTimeMillis - this.lastClickTime > 250) {
				this.lastClickTime = currentTimeMillis;
				return true;
			}
			return false;
		}
	}
}
