/*
 * Turns the "input" parameter into a whitespace-separated list and returns it as a JSON-encoded
 * CastObject of type ARRAY.
 */
package be.pellatix.tracking.googletagmanager.casters

import be.pellatix.tracking.model.CastObject
import be.pellatix.tracking.model.CastType
import be.pellatix.tracking.util.toJsonElement
import com.google.android.gms.tagmanager.CustomVariableProvider
import kotlinx.serialization.json.Json

class ArrayCasterProvider : CustomVariableProvider {
    override fun getValue(params: Map<String, Any>): String? {
        // The brackets are stripped only when both are present, so "[a  b]" becomes "a  b" and
        // then the list ["a", "b"].
        val inputString = params["input"]?.toString()?.trim()?.removeSurrounding("[", "]") ?: ""
        val elements = inputString.split("\\s+".toRegex())
        // Blank input gives an empty list, and the filter drops empty pieces left by stray
        // whitespace.
        val arrayValue = if (inputString.isBlank()) {
            emptyList()
        } else {
            elements.filter { it.isNotEmpty() }
        }
        val castObject = CastObject(
            value = arrayValue.toJsonElement(),
            type = CastType.ARRAY,
        )
        return Json.encodeToString(CastObject.serializer(), castObject)
    }
}
