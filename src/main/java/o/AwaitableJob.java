/*
 * A coroutine Job whose result is obtained by suspending in read.
 */
package o;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Job;

public interface AwaitableJob<T> extends Job {
    Object read(Continuation<? super T> continuation);
}
