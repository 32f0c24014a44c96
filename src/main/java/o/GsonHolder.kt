/*
 * Wraps one Gson instance that LogDispatcher shares for JSON parameter formatting.
 */
package o

import com.google.gson.Gson

class GsonHolder {

    internal val gson = Gson()
}
