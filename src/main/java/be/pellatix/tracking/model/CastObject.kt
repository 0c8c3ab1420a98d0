/*
 * A serializable pairing of a JSON value with the type it represents.
 */
package be.pellatix.tracking.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class CastObject(
    val value: JsonElement?,
    val type: CastType,
)
