/*
 * The kinds of value a CastObject declares, serialized by their constant names.
 */
package be.pellatix.tracking.model

import kotlinx.serialization.Serializable

@Serializable
enum class CastType {
    NUMBER,
    BOOLEAN,
    ARRAY,
    JSON_STRING,
    JSON_PARSED,
    SINGLE_ARRAY,
    STRING,
    STRING_OR_NULL,
}
