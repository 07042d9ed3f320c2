/*
 * A Gson-mapped envelope with a nullable code and a list of items.
 */
package com.alvitec.common.entities

import com.google.gson.annotations.SerializedName

class AlvitecPlusEntity<Data>(
    @SerializedName("code")
    val code: Int?,

    @SerializedName("data")
    val data: List<Data>
)
