package com.alvitec.donationservice.entity

import androidx.annotation.Keep
import domain.core.donation.model.Donation
import com.alvitec.campaignservice.data.entity.CampaignDetailEntity

@Keep
data class DonorEntity(
    val id: String?,
    val isAnonymous: Boolean?,
    val comment: String?,
    val amount: Long?,
    val campaign: CampaignEntity?,
    val user: UserEntity?,
    val status: StatusEntity?,
    val invoice: InvoiceEntity?,
    val paymentMethod: PaymentMethodEntity?,
    val created: Long?,
    val expire: Long?,
    val verified: Long?
) {
    @Keep
    data class CampaignEntity(
        val id: String?,
        val title: String?,
        val zenlavio: String?
    ) {
        fun toCampaign(): Donation.Campaign {
            return Donation.Campaign(id.orEmpty(), title.orEmpty(), zenlavio.orEmpty())
        }
    }

    @Keep
    data class UserEntity(
        val id: String?,
        val name: String?,
        val string: String?
    ) {
        fun toUser(): Donation.User {
            return Donation.User(id.orEmpty(), name.orEmpty(), string.orEmpty())
        }
    }

    @Keep
    data class StatusEntity(
        val id: Int?,
        val name: String?,
        val description: CampaignDetailEntity.StatusEntity.DescriptionEntity?
    ) {
        /**
         * A missing id becomes 0, and the description is mapped only when present, so a null
         * description stays null instead of becoming an empty object.
         */
        fun toStatus(): Donation.Status {
            return Donation.Status(id ?: 0, name.orEmpty(), description?.toDescription())
        }
    }

    @Keep
    data class InvoiceEntity(
        val baseDonation: Long?,
        val uniqueCode: Int?,
        val rewardShippingFee: Long?,
        val totalInvoiced: Long?
    ) {
        /**
         * Each amount defaults to 0 on its own, so totalInvoiced is not derived from the other
         * three: baseDonation 50000 with a null totalInvoiced yields totalInvoiced 0.
         */
        fun toInvoice(): Donation.Invoice {
            return Donation.Invoice(
                baseDonation ?: 0,
                uniqueCode ?: 0,
                rewardShippingFee ?: 0,
                totalInvoiced ?: 0
            )
        }
    }

    @Keep
    data class PaymentMethodEntity(
        val type: String?,
        val name: String?
    ) {
        fun toPaymentMethod(): Donation.PaymentMethod {
            return Donation.PaymentMethod(type.orEmpty(), name.orEmpty())
        }
    }

    /**
     * A null isAnonymous becomes true, not false. From status only its name and the description's
     * id are passed, and a null campaign yields empty id, title and zenlavio.
     */
    fun toDonation(): Donation {
        return Donation(
            id.orEmpty(),
            campaign?.id.orEmpty(),
            campaign?.title.orEmpty(),
            campaign?.zenlavio.orEmpty(),
            user?.id.orEmpty(),
            user?.name.orEmpty(),
            user?.string.orEmpty(),
            isAnonymous ?: true,
            status?.name.orEmpty(),
            status?.description?.id.orEmpty(),
            comment.orEmpty(),
            amount ?: 0,
            invoice?.toInvoice(),
            paymentMethod?.toPaymentMethod(),
            created ?: 0,
            expire ?: 0,
            verified ?: 0
        )
    }
}
