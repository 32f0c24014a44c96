/*
 * Runs a Signer's perform call on an AsyncTask background thread. start stores the Signer and then
 * executes the task, so the delegate is set before doInBackground reads it. The progress,
 * pre-execute and post-execute overrides only defer to AsyncTask.
 */
package o;

import android.os.AsyncTask;

public final class AccountNumberTask extends AsyncTask<Void, String, Void> implements AsyncActionRunner {
    private Signer delegate;

    @Override // android.os.AsyncTask
    protected final Void doInBackground(Void[] voidArr) {
        this.delegate.perform();
        return null;
    }

    @Override // android.os.AsyncTask
    protected final void onProgressUpdate(String[] strArr) {
        super.onProgressUpdate(strArr);
    }

    @Override // android.os.AsyncTask
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override // o.AsyncActionRunner
    public final void start(Signer getpaymentquantity) {
        this.delegate = getpaymentquantity;
        // An AsyncTask instance can be executed only once, so each start needs a fresh task.
        execute(new Void[]{null});
    }

    @Override // android.os.AsyncTask
    protected final void onPostExecute(Void r2) {
        super.onPostExecute(r2);
    }
}
