/*
 * Abstract asynchronous result built on Play services task listener types. Callers check
 * completion, success, cancellation, result and exception. They can also register success or
 * failure listeners, optionally on an executor or tied to an activity, and each registration
 * returns a PendingResult.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class PendingResult<TResult>
{
    public abstract boolean isSuccessful();
    
    public abstract Exception getException();
    
    public abstract boolean isComplete();
    
    public abstract boolean isCanceled();
    
    public abstract TResult getResult();
    
    public abstract PendingResult<TResult> onSuccess(final OnSuccessListener<TResult> listener);
    
    public abstract PendingResult<TResult> onSuccess(final Activity activity, final OnSuccessListener<TResult> listener);
    
    public abstract PendingResult<TResult> onSuccess(final Executor executor, final OnSuccessListener<TResult> listener);
    
    public abstract PendingResult<TResult> onFailure(final OnFailureListener listener);
    
    public abstract PendingResult<TResult> onFailure(final Executor executor, final OnFailureListener listener);
    
    /**
     * Both onComplete overloads throw UnsupportedOperationException unless a subclass overrides
     * them.
     */
    public PendingResult<TResult> onComplete(final OnCompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }
    
    public PendingResult<TResult> onComplete(final Executor executor, final OnCompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }
}
