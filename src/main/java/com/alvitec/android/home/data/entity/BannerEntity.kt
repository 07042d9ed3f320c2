/*
 * Maps a banner's three image sizes and its redirect target from data-layer entities into the
 * domain Banner model.
 */
package com.alvitec.android.home.data.entity

import androidx.annotation.Keep
import com.alvitec.android.home.domain.model.Banner

@Keep
data class BannerEntity(
    val images: ImageEntity,
    val redirect: RedirectEntity
) {
    /**
     * Delegates to the two nested converters and passes their results by position to Banner.
     */
    fun toBanner() = Banner(images.toImages(), redirect.toRedirect())

    @Keep
    data class ImageEntity(val small: String, val medium: String, val large: String) {
        fun toImages() = Banner.Image(small, medium, large)
    }

    @Keep
    data class RedirectEntity(val type: String, val id: String) {
        fun toRedirect() = Banner.Redirect(type, id)
    }
}
