/*
 * Exposes two Play services Tasks: a UserResult and a String.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface TaskProvider {
    Task<UserResult> getUserTask();
    Task<String> getStringTask();
}
