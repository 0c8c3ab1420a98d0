/*
 * Builds flat consent maps keyed by snake_case flags: defaults, a conversion from a
 * TrackingConsent, and a migration that renames older camelCase keys using the mapping table.
 */
package be.pellatix.tracking.consent

import be.pellatix.tracking.base.model.TrackingConsent

val consentDefaultsMap: Map<String, Any> = mapOf(
    "has_given_consent" to false,
    "is_functional" to true,
    "is_analytics" to true,
    "is_personalisation" to false,
    "is_marketing" to false,
    "is_social_media" to false,
    "is_targeted_advertising" to false,
    "is_non_personalised_ads" to false,
    "is_device_location" to false,
    "is_online_gambling_ads" to false
)

/**
 * Null targets drop a key during migration, and the non-null targets list every newer key that
 * migration fills in.
 */
val consentSchemeMapping_1_0_5_to_2_0_1 = mapOf(
    "functional" to "is_functional",
    "analytics" to "is_analytics",
    "personalisation" to "is_personalisation",
    "marketing" to "is_marketing",
    "socialMedia" to "is_social_media",
    "targetedAdvertising" to "is_targeted_advertising",
    "nonPersonalisedAds" to "is_non_personalised_ads",
    "advertising1" to null,
    "advertising2" to null,
    "advertising3" to null,
    "advertising4" to null,
    "advertising7" to null,
    "advertising9" to null,
    "advertising10" to null,
    "deviceLocation" to "is_device_location",
    "onlineGamblingAds" to "is_online_gambling_ads"
)

fun TrackingConsent.toConsentMap() = mapOf<String, Boolean>(
    "has_given_consent" to true,
    "is_functional" to functional,
    "is_analytics" to analytics,
    "is_personalisation" to personalisation,
    "is_marketing" to marketing,
    "is_social_media" to socialMediaCookies,
    "is_targeted_advertising" to targetedAdvertising,
    "is_non_personalised_ads" to nonPersonalisedAds,
    "is_device_location" to deviceLocation,
    "is_online_gambling_ads" to contentRecommendation
)

fun Map<String, Boolean>.mapPrivacyConsentSchemeToNewest(): Map<String, Boolean> {
    // Keys absent from the mapping or mapped to null are discarded here, including keys already in
    // the newer scheme.
    val mapped = entries.mapNotNull { (k, v) ->
        consentSchemeMapping_1_0_5_to_2_0_1[k]?.let { it to v }
    }.toMap() // Add mapped-to values
    return mapped +
            consentSchemeMapping_1_0_5_to_2_0_1.values.mapNotNull {
                // Each target not produced above takes this map's own value under that key, else
                // false, so {"analytics" to false, "is_marketing" to true} yields is_analytics
                // false, is_marketing true, the rest false and has_given_consent true.
                if (it != null && !mapped.containsKey(it)) it to (this[it] ?: false)
                else null
            } + // Add missing values, falling back to false
            mapOf("has_given_consent" to true)
}
