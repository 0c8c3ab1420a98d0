/*
 * Checks the consent maps the consent package produces: the defaults, a TrackingConsent turned
 * into a map, and an old stored map migrated to the newest key scheme. Each expected map is
 * allFalse with a few entries overridden, so every assertion also fixes that the result holds
 * exactly the ten newKeys.
 */
package be.pellatix.tracking.consent

import be.pellatix.tracking.base.model.TrackingConsent
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

class TrackingConsentExtensionsTest {
    /**
     * The ten keys every produced map must carry, no more and no fewer; a change to the scheme has
     * to be made here too.
     */
    private val newKeys = setOf(
        "has_given_consent", "is_functional", "is_analytics", "is_personalisation", "is_marketing",
        "is_social_media", "is_targeted_advertising", "is_non_personalised_ads", "is_device_location",
        "is_online_gambling_ads",
    )
    /**
     * Baseline with every key false; in allFalse + mapOf(...) the right-hand entries win, so only
     * the listed keys end up true.
     */
    private val allFalse = newKeys.associateWith { false }

    /** A consent with only the named members true. */
    private fun consent(vararg on: String) = TrackingConsent(
        functional = "functional" in on,
        analytics = "analytics" in on,
        personalisation = "personalisation" in on,
        marketing = "marketing" in on,
        socialMediaCookies = "socialMediaCookies" in on,
        targetedAdvertising = "targetedAdvertising" in on,
        nonPersonalisedAds = "nonPersonalisedAds" in on,
        deviceLocation = "deviceLocation" in on,
        contentRecommendation = "contentRecommendation" in on,
    )

    @Test
    fun `defaults allow only functional and analytics, before consent is given`() {
        // So the defaults hold is_functional and is_analytics true and the other eight keys,
        // has_given_consent included, false.
        assertEquals(allFalse + mapOf("is_functional" to true, "is_analytics" to true), consentDefaultsMap)
    }

    @Test
    fun `defaults, consent and migration give the keys of the 2_0_1 scheme`() {
        assertEquals(newKeys, consentDefaultsMap.keys)
        assertEquals(newKeys, consent().toConsentMap().keys)
        // An empty stored map still migrates to all ten keys, so missing old keys are filled in
        // rather than left out.
        assertEquals(newKeys, emptyMap<String, Boolean>().mapPrivacyConsentSchemeToNewest().keys)
    }

    @Test
    fun `each consent member lands under its own key, and consent counts as given`() {
        // Turns one member on at a time: that member's key and has_given_consent must be true and
        // all else false; the member name is the failure message.
        mapOf(
            "functional" to "is_functional",
            "analytics" to "is_analytics",
            "personalisation" to "is_personalisation",
            "marketing" to "is_marketing",
            "socialMediaCookies" to "is_social_media",
            "targetedAdvertising" to "is_targeted_advertising",
            "nonPersonalisedAds" to "is_non_personalised_ads",
            "deviceLocation" to "is_device_location",
            "contentRecommendation" to "is_online_gambling_ads",
        ).forEach { (member, key) ->
            assertEquals(allFalse + mapOf("has_given_consent" to true, key to true), consent(member).toConsentMap(), member)
        }
    }

    @Test
    fun `a stored 1_0_5 consent migrates to 2_0_1`() {
        val old = mapOf(
            "functional" to true, "analytics" to false, "personalisation" to true, "marketing" to false,
            "socialMedia" to true, "targetedAdvertising" to false, "nonPersonalisedAds" to true,
            "deviceLocation" to false, "onlineGamblingAds" to true,
        )
        val expected = mapOf(
            "has_given_consent" to true, "is_functional" to true, "is_analytics" to false,
            "is_personalisation" to true, "is_marketing" to false, "is_social_media" to true,
            "is_targeted_advertising" to false, "is_non_personalised_ads" to true,
            "is_device_location" to false, "is_online_gambling_ads" to true,
        )
        assertEquals(expected, old.mapPrivacyConsentSchemeToNewest())
    }

    @Test
    fun `migration drops advertisingN and unknown keys, keeps new keys no old key produced, and forces consent given`() {
        // Traced: advertising1, advertising10 and unknown vanish; old marketing=true overrides the
        // stored is_marketing=false; is_device_location=true survives since no old key here writes
        // it; has_given_consent=false becomes true.
        val migrated = mapOf(
            "advertising1" to true, "advertising10" to true, "unknown" to true,
            "marketing" to true, "is_marketing" to false,
            "is_device_location" to true, "has_given_consent" to false,
        ).mapPrivacyConsentSchemeToNewest()
        assertEquals(
            allFalse + mapOf("has_given_consent" to true, "is_marketing" to true, "is_device_location" to true),
            migrated,
        )
    }
}
