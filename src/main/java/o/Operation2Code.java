/*
 * Single-method callback interface that receives a Google Play services Result.
 */
package o;

import com.google.android.gms.common.api.Result;

public interface Operation2Code {
    void onResult(Result result);
}
