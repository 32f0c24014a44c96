/*
 * Serializes a typed message into a JSON envelope holding the message type's ordinal and a payload
 * element. The payload is encoded with the given serializer when one is supplied.
 */
package o

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

class JsonMessage<T>(
    private val type: MessageType,
    private val serializer: KSerializer<T>?,
    private val value: Any?
) {

    override fun toString(): String {
        val jsonElement: JsonElement
        if (serializer != null) {
            @Suppress("UNCHECKED_CAST")
            jsonElement = Json.encodeToJsonElement(serializer as SerializationStrategy<Any?>, value)
        } else {
            val obj = value
            // Without a serializer, only strings, Int, Float, Double, Long and booleans become
            // primitives. Null and every other type, such as Short or a list, become JSON null.
            jsonElement = when (obj) {
                is String -> JsonPrimitive(obj)
                is Int, is Float, is Double, is Long -> JsonPrimitive(obj as Number)
                is Boolean -> JsonPrimitive(obj)
                else -> JsonNull
            }
        }
        return Json.encodeToString(MessageEnvelope.serializer(), MessageEnvelope(type.ordinal, jsonElement))
    }
}
