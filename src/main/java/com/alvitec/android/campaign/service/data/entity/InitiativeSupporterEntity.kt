/*
 * Immutable record of one supporter on an initiative page; every field is nullable, so a missing
 * value stays null.
 */
package com.alvitec.android.campaign.service.data.entity

import androidx.annotation.Keep

@Keep
data class InitiativeSupporterEntity(
    val id: Int?,
    val initiativePageId: Int?,
    val name: String?,
    val image: String?,
    val displayOrder: Int?,
) {
    /**
     * Prints all five properties in declaration order.
     */
    override fun toString(): String {
        return "InitiativeSupporterEntity(id=$id, initiativePageId=$initiativePageId, name=$name, image=$image, displayOrder=$displayOrder)"
    }
}
