/*
 * Typed view of an event's field map that reads module, level and message eagerly, so a missing or
 * wrongly typed entry throws during construction. Equality and hash come from the map alone.
 */
package o

class LogTrace(private val fields: Map<String?, Any?>) {

    val module: LogModule = fields["module"] as LogModule

    val level: LogLevel = fields["level"] as LogLevel

    val message: String = fields["message"] as String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogTrace) return false
        if (fields != other.fields) return false
        return true
    }

    override fun hashCode(): Int {
        return fields.hashCode()
    }

    override fun toString(): String {
        return "Trace(map=$fields)"
    }
}
