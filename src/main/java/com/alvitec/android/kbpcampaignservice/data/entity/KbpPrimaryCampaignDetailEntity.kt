/*
 * Holds a primary campaign's detail with its cards and each card's images, and converts it into
 * the domain KbpPrimaryCampaignDetail. Card and image fields other than type and url may be null,
 * and the conversion replaces each null with an empty string, zero or an empty list.
 */
package com.alvitec.android.kbpcampaignservice.data.entity

import androidx.annotation.Keep
import app.base.core.kbp.domain.model.KbpPrimaryCampaignDetail

@Keep
data class KbpPrimaryCampaignDetailEntity(
    val campId: String,
    val campTitle: String,
    val campUrl: String,
    val campDesc: String,
    val minBalance: Long,
    val membersCount: Long,
    val sharingLink: String,
    val isMember: Boolean,
    val cards: List<CardEntity>
) {

    fun toKbpPrimaryCampaignDetail(): KbpPrimaryCampaignDetail {
        // The campaign-level fields are passed by position, so their order must match the domain
        // constructor's parameter order.
        return KbpPrimaryCampaignDetail(
            campId,
            campTitle,
            campUrl,
            campDesc,
            minBalance,
            membersCount,
            sharingLink,
            isMember,
            cards.map {
                // For example, a card with null title, userCount and images becomes title "",
                // userCount 0 and an empty image list, while type passes through unchanged.
                KbpPrimaryCampaignDetail.Card(
                    type = it.type,
                    title = it.title ?: "",
                    desc = it.desc ?: "",
                    userCount = it.userCount ?: 0,
                    currentFund = it.currentFund ?: 0,
                    buttonText = it.buttonText ?: "",
                    images = it.images?.map { image ->
                        KbpPrimaryCampaignDetail.Card.Image(
                            text = image.text.orEmpty(),
                            desc = image.desc.orEmpty(),
                            url = image.url
                        )
                    }.orEmpty(),
                    faqUrl = it.faqUrl.orEmpty()
                )
            }
        )
    }

    @Keep
    data class CardEntity(
        val type: Int,
        val title: String?,
        val desc: String?,
        val images: List<ImageEntity>?,
        val userCount: Int?,
        val currentFund: Long?,
        val buttonText: String?,
        val faqUrl: String?
    ) {
        @Keep
        data class ImageEntity(
            val text: String?,
            val desc: String?,
            val url: String
        )
    }
}
