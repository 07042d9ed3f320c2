/*
 * Turns a nullable info-config payload into WalletNewInfoConfigModel, copying the title and each
 * content entry's image URL and text.
 */
package com.alvitec.android.wallet.service.data.entity

import androidx.annotation.Keep
import app.refund.WalletNewInfoConfigModel

@Keep
data class WalletNewInfoConfigEntity(
    val title: String?,
    val contents: List<Content>?
) {

    fun toWalletNewInfoModel(): WalletNewInfoConfigModel {
        return WalletNewInfoConfigModel(
            title = title.orEmpty(),
            contents = contents?.map {
                WalletNewInfoConfigModel.Content(
                    imageUrl = it.imageUrl.orEmpty(),
                    content = it.content.orEmpty()
                )
            }.orEmpty()
        )
    }

    @Keep
    data class Content(
        val imageUrl: String?,
        val content: String?
    )
}
