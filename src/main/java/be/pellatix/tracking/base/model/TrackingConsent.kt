package be.pellatix.tracking.base.model

/**
 * The user's consent choice, one flag per purpose.
 */
data class TrackingConsent(
    val functional: Boolean,
    val analytics: Boolean,
    val personalisation: Boolean,
    val marketing: Boolean,
    val socialMediaCookies: Boolean,
    val targetedAdvertising: Boolean,
    val nonPersonalisedAds: Boolean,
    val deviceLocation: Boolean,
    val contentRecommendation: Boolean,
)
