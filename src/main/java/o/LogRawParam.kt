/*
 * Parameter rendered with the value's own toString, for example [count=3]; it ignores the holder.
 */
package o

data class LogRawParam(private val name: String, private val value: Any?) : LogParam {

    override fun format(gsonHolder: GsonHolder) = toString()

    override fun toString() = "[$name=$value]"
}
