/*
 * Checks that the provider, created by class name and given an input parameter, returns a JSON
 * object string with the space-separated items as a value array and type ARRAY.
 */
package be.pellatix.tracking.googletagmanager.casters

import com.google.android.gms.tagmanager.CustomVariableProvider
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class ArrayCasterProviderTest {
    /** Created by class name, as Tag Manager does. */
    private val provider = Class.forName("be.pellatix.tracking.googletagmanager.casters.ArrayCasterProvider")
        .getDeclaredConstructor().newInstance() as CustomVariableProvider

    /**
     * Puts the text under the input key, the only parameter these cases pass.
     */
    private fun cast(input: String) = provider.getValue(mapOf("input" to input))

    @Test
    fun `several items become a JSON array of them`() {
        assertEquals("""{"value":["a","b","c"],"type":"ARRAY"}""", cast("[a b c]"))
    }

    @Test
    fun `runs of spaces and spaces inside the brackets leave no empty element`() {
        assertEquals("""{"value":["a","b"],"type":"ARRAY"}""", cast("[  a   b  ]"))
    }

    @Test
    fun `blank or missing input gives an empty array`() {
        val empty = """{"value":[],"type":"ARRAY"}"""
        assertEquals(empty, cast("  "))
        assertEquals(empty, cast("[]"))
        // A map without input gives the same empty array as blank text.
        assertEquals(empty, provider.getValue(emptyMap()))
    }

    @Test
    fun `an unclosed bracket is kept`() {
        // Without a closing bracket nothing is stripped, so the first item keeps its leading
        // bracket.
        assertEquals("""{"value":["[a","b"],"type":"ARRAY"}""", cast("[a b"))
    }
}
