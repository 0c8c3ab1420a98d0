// Stand-in for Google Tag Manager's CustomVariableProvider, whose library Maven Central does not
// serve: only the member that this project's providers override.
package com.google.android.gms.tagmanager

/**
 * A Function Call variable: Tag Manager creates it by class name and calls getValue with the
 * variable's parameters.
 */
interface CustomVariableProvider {
    fun getValue(params: Map<String, Any>): String?
}
