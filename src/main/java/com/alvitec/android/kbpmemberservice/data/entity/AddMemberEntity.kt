/*
 * Holds three nullable ids, a nullable status code and a nullable Long balance, with no mapping or
 * defaults.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

@Keep
data class AddMemberEntity(

    val ktbsId: String?,

    val kbsjId: String?,

    val dependentId: String?,

    val dependentStatus: Int?,

    val minBalance: Long?

)
