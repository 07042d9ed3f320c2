/*
 * Models a payload with an optional block of four display texts and converts it into the domain
 * CardEffectInfo.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep

import app.common.core.kbp.domain.model.CardEffectInfo

@Keep
data class AboutWaitingPeriodEntity(
    val value: ValueEntity?
) {

    @Keep
    data class ValueEntity(

        val title: String,

        val info: String,

        val note: String,

        val button: String
    )

    /**
     * A null value gives a CardEffectInfo whose four fields are all empty strings.
     */
    fun toAboutWaitingPeriod() = CardEffectInfo(
        title = value?.title ?: "",
        info = value?.info ?: "",
        note = value?.note ?: "",
        button = value?.button ?: ""
    )
}
