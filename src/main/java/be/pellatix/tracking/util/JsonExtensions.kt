package be.pellatix.tracking.util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * The list as a JSON array of JSON strings.
 */
fun List<String>.toJsonElement(): JsonElement = JsonArray(map { JsonPrimitive(it) })
