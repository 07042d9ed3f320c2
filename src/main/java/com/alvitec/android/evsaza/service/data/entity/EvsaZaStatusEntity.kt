/*
 * Holds a status reply as nested data: an id, a detail block with schedule and category fields, an
 * enabled flag and a user status.
 */
package com.alvitec.android.evsaza.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EvsaZaStatusEntity(
    val secondaryId: String,
    val detail: DetailEntity,
    val enabled: Boolean,
    val userStatus: UserStatusEntity
) {

    /**
     * Gson maps the snake_case JSON keys onto the annotated fields. The category text, icon and
     * time-customisation fields are nullable.
     */
    @Keep
    data class DetailEntity(
        val interval: String,
        val time: String,
        val amount: Long,
        val category: String,
        @SerializedName("category_title")
        val categoryTitle: String?,
        @SerializedName("category_icon")
        val categoryIconUrl: String?,
        @SerializedName("category_desc")
        val categoryDesc: String?,
        @SerializedName("additional_info")
        val additionalInfo: String?,
        @SerializedName("is_customizable_time")
        val isCustomizableTime: Boolean?,
    )

    /**
     * The user's status as a code plus its description.
     */
    @Keep
    data class UserStatusEntity(
        val code: String,
        val description: String
    )

}
