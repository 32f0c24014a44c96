/*
 * Supplies an amount as an asynchronous Play services Task yielding a String.
 */
package app;

import com.google.android.gms.tasks.Task;

public interface PreAuthAmountProvider
{
	Task<String> getAmountTask();
}
