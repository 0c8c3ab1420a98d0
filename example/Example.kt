// Example start: plays Tag Manager's part for a custom variable, and runs the consent calls on
// input given on the command line. See README.md for its forms.
package be.pellatix.tracking.example

import be.pellatix.tracking.base.model.TrackingConsent
import be.pellatix.tracking.consent.consentDefaultsMap
import be.pellatix.tracking.consent.mapPrivacyConsentSchemeToNewest
import be.pellatix.tracking.consent.toConsentMap
import com.google.android.gms.tagmanager.CustomVariableProvider

/**
 * key=value arguments as a map, split at the first '='.
 */
private fun pairs(args: List<String>) = args.associate { it.substringBefore('=') to it.substringAfter('=') }

/**
 * The migrate form throws on any value other than exactly "true" or "false".
 */
fun main(args: Array<String>) {
    // Everything after the command word; for a class name these are its KEY=VALUE parameters.
    val rest = args.drop(1)
    when (args.firstOrNull()) {
        "defaults" -> println(consentDefaultsMap)
        "consent" -> println(
            TrackingConsent(
                functional = "functional" in rest,
                analytics = "analytics" in rest,
                personalisation = "personalisation" in rest,
                marketing = "marketing" in rest,
                socialMediaCookies = "socialMediaCookies" in rest,
                targetedAdvertising = "targetedAdvertising" in rest,
                nonPersonalisedAds = "nonPersonalisedAds" in rest,
                deviceLocation = "deviceLocation" in rest,
                contentRecommendation = "contentRecommendation" in rest,
            ).toConsentMap()
        )
        "migrate" -> println(pairs(rest).mapValues { it.value.toBooleanStrict() }.mapPrivacyConsentSchemeToNewest())
        // Reached only when there are no arguments at all.
        null -> System.err.println("usage: defaults | consent NAME... | migrate KEY=true|false... | CLASS KEY=VALUE...")
        else -> {
            // As Tag Manager does: create the provider by its class name, then hand it the parameters.
            val provider = Class.forName(args[0]).getDeclaredConstructor().newInstance() as CustomVariableProvider
            // An argument with no '=' becomes both key and value, and a repeated key keeps its
            // last value.
            println(provider.getValue(pairs(rest)))
        }
    }
}
