/*
 * Parameter formatted as [name=json], serialising the value with the shared Gson.
 */
package o

data class LogJsonParam(private val name: String, private val value: Any?) : LogParam {

    override fun format(gsonHolder: GsonHolder) = "[$name=${gsonHolder.gson.toJson(value) ?: "null"}]"
}
