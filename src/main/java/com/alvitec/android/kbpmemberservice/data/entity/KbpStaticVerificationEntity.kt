/*
 * Converts a verification payload, whose content sits inside a single value wrapper, into a
 * KbpStaticVerification whose text fields default to empty when missing.
 */
package com.alvitec.android.kbpmemberservice.data.entity

import androidx.annotation.Keep
import b.a.a.g0.c.b.KbpStaticVerification

@Keep
data class KbpStaticVerificationEntity(
    val value: ValueEntity?
) {

    fun toKbpStaticVerification(): KbpStaticVerification = KbpStaticVerification(
        image = value?.image.orEmpty(),
        title = value?.title.orEmpty(),
        info = value?.info.orEmpty(),
        button = value?.button.orEmpty(),
        checkbox = value?.checkbox.orEmpty(),
        successDialog = value?.successDialog?.toSuccessDialog()
    )

    @Keep
    data class ValueEntity(
        val image: String?,
        val title: String?,
        val info: String?,
        val button: String?,
        val checkbox: String?,
        val successDialog: SuccessDialogEntity?
    ) {

        @Keep
        data class SuccessDialogEntity(
            val image: String?,
            val title: String?,
            val info: String?,
            val button1: String?,
            val button2: String?
        ) {

            fun toSuccessDialog(): KbpStaticVerification.SuccessDialog = KbpStaticVerification.SuccessDialog(
                image = image.orEmpty(),
                title = title.orEmpty(),
                info = info.orEmpty(),
                button1 = button1.orEmpty(),
                button2 = button2.orEmpty()
            )
        }
    }
}
