/*
 * Renders one method-call argument for logCall's message, given the Gson holder.
 */
package o

interface LogParam {

    fun format(gsonHolder: GsonHolder): String
}
