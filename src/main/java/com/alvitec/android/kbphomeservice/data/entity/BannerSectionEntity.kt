/*
 * Nullable entity for a banner section that maps to a list of domain Banner objects, turning
 * missing values into empty strings or an empty list.
 */
package com.alvitec.android.kbphomeservice.data.entity

import androidx.annotation.Keep
import app.common.feature.homeservice.domain.model.Banner

@Keep
data class BannerSectionEntity(
    var value: ValueEntity?
) {
    @Keep
    data class ValueEntity(
        var banner: List<BannerEntity>?
    ) {
        @Keep
        data class BannerEntity(
            var image: String?,
            var deeplink: String?
        ) {
            fun toBanner(): Banner = Banner(
                    image = image.orEmpty(),
                    deepLink = deeplink.orEmpty()
                )
        }
    }

    /**
     * A null value or a null banner list gives an empty list; a banner whose image is null still
     * appears, with image "".
     */
    fun toBannerSection(): List<Banner> = value?.banner?.map {
            it.toBanner()
        }?: listOf()
}
