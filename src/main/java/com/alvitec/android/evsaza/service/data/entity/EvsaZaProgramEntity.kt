/*
 * Models a program listing: an optional banner and titled program groups, each holding its
 * categories. Every property is nullable, so any part may be absent.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep

@Keep
data class EvsaZaProgramEntity(
    val banner: BannerEntity?,
    val programs: List<ProgramsEntity>?
) {
    @Keep
    data class BannerEntity(
        val image: String?,
        val title: String?,
        val subtitle: String?
    )

    @Keep
    data class ProgramsEntity(
        val title: String?,
        val categories: List<CategoriesEntity>?
    ) {
        /**
         * A category here has an Int id, while EvsaZaDetailCategoryResponse uses a String id.
         */
        @Keep
        data class CategoriesEntity(
            val id: Int?,
            val code: String?,
            val title: String?,
            val icon: String?,
            val desc: String?
        )
    }
}
