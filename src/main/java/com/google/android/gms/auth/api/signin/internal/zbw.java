/*
 * Supplies loader callbacks for SignInHubActivity: the loader is built from the activity and the
 * set returned by GoogleApiClient.getAllClients(), and once it finishes, the activity gets its
 * result and is closed.
 */
package com.google.android.gms.auth.api.signin.internal;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.google.android.gms.common.api.GoogleApiClient;

import java.util.Set;

final class zbw implements LoaderManager.LoaderCallbacks {

   final SignInHubActivity zba;

    zbw(SignInHubActivity activity, zbv unused) {
        this.zba = activity;
    }

    @Override
    public final Loader onCreateLoader(int id, Bundle args) {
        SignInHubActivity activity = this.zba;
        Set clients = GoogleApiClient.getAllClients();
        return new zbc(activity, clients);
    }

    @Override
    public final void onLoadFinished(Loader loader, Object data) {
        Void result = (Void)data;
        SignInHubActivity activity = this.zba;
        // The result code and data both come from static accessors on the activity, read only
        // after loading finishes, and setResult must precede finish for them to reach the caller.
        activity.setResult(SignInHubActivity.zba(this.zba), SignInHubActivity.zbb(this.zba));
        this.zba.finish();
    }

    @Override
    public final void onLoaderReset(Loader loader) {
    }
}
