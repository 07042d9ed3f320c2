/*
 * Maps a recursive nullable payload, where each node may hold a detail node and child nodes, to
 * the domain Wakalah tree.
 */
package com.alvitec.android.kbpdonationservice.data.entity

import androidx.annotation.Keep

import core.app.base.kbp.domain.model.Wakalah

@Keep
data class WakalahEntity(
    val title: String?,
    val subTitle: String?,
    val amount: String?,
    val detail: WakalahEntity?,
    val child: List<WakalahEntity>?,
    val notes: List<String>?
) {

    /**
     * Recurses through detail and each child, so the result is as deep as the payload. A null
     * detail stays null, while null lists become empty.
     */
    fun toWakalah(): Wakalah {
        return Wakalah(
            title = title ?: "",
            subTitle = subTitle ?: "",
            amount = amount ?: "",
            detail = detail?.toWakalah(),
            child = child?.map { it.toWakalah() } ?: emptyList(),
            notes = notes ?: listOf()
        )
    }
}
