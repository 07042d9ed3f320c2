/*
 * Maps a nullable description pair to the domain Description, turning each missing field into an
 * empty string.
 */
package com.alvitec.data.common.entity

import app.core.common.domain.model.Description

data class DescriptionEntity(
    val id: String?,
    val en: String?
) {

    fun toDescription(): Description =
        Description(
            id = id.orEmpty(),
            en = en.orEmpty()
        )

}
