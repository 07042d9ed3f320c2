/*
 * Holds a titled set of terms, each item pairing one description with a list of sub-descriptions.
 */
package com.alvitec.android.insurance.service.domain.model

import androidx.annotation.Keep

@Keep
data class TermAndConditionMembership(
    val id: String,
    val title: String,
    val info: List<Info>,
) {
    @Keep
    data class Info(
        val desc: String,
        val subDesc: List<String>,
    )
}
