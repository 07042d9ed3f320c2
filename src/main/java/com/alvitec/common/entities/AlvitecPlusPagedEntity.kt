/*
 * A Gson-mapped page of items plus an optional `next` cursor.
 */
package com.alvitec.common.entities

import com.google.gson.annotations.SerializedName

class AlvitecPlusPagedEntity<Data>(
    @SerializedName("next")
    val next: String? = "",

    @SerializedName("data")
    val data: List<Data>
)
