/*
 * Replaces "@global/" string references with values looked up in root, recursing through nested
 * maps and lists; other values pass through unchanged.
 */
package o

class PlaceholderResolver(
    private val root: Map<String, Any?> = emptyMap()
) {
    fun resolveMap(
        map: Map<String, Any?>,
        globals: Map<String, String>
    ): Map<String, Any?> {
        return map.mapValues { (_, value) ->
            resolveValue(value, globals)
        }
    }

    private fun resolveValue(value: Any?, globals: Map<String, String>): Any? {
        return when (value) {
            is String -> {
                if (value.startsWith("@global/")) {
                    // A globals entry keyed by the whole reference adds a segment: "@global/a"
                    // with globals {"@global/a" to "b"} walks root["a"]["b"].
                    val globalPath = globals[value]?.let { "$value/$it" } ?: value
                    val finalPath = globalPath.replace("@global/", "").split("/")

                    // Walk the nested maps of root along the path segments
                    var current: Any? = root
                    for (key in finalPath) {
                        // A missing key leaves null, and a non-map value stops the walk, so that
                        // value is returned and later segments are ignored.
                        if (current is Map<*, *>) {
                            current = current[key]
                        }
                    }
                    current
                } else value
            }
            is Map<*, *> -> {
                resolveMap(value as Map<String, Any?>, globals)
            }
            is List<*> -> {
                value.map { resolveValue(it, globals) }
            }
            else -> value
        }
    }
}
