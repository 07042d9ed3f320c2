package com.alvitec.campaignservice.data.entity

import androidx.annotation.Keep

import com.alvitec.campaignservice.domain.model.Donation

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

        fun toCampaign() = Donation.CampaignInDonation(
                id = id ?: "",
                title = title ?: "",
                zenlavio = zenlavio ?: ""
        )
    }

    @Keep
    data class UserEntity(
            val id: String?,
            val name: String?,
            val string: String?
    ) {

        fun toUser() = Donation.UserInDonation(
                id = id ?: "",
                name = name ?: "",
                string = string ?: ""
        )
    }

    @Keep
    data class StatusEntity(
            val id: Int?,
            val name: String?,
            val description: CampaignDetailEntity.StatusEntity.DescriptionEntity?
    ) {

        /**
         * Unlike the other defaults here, a missing description stays null; its type comes from
         * CampaignDetailEntity's status.
         */
        fun toStatus() = Donation.StatusInDonation(
                id = id ?: 0,
                name = name ?: "",
                description = description?.toDescription()
        )
    }

    @Keep
    data class PaymentMethodEntity(
            val type: String?,
            val name: String?
    ) {

        /**
         * Arguments are positional, type then name, so their order must match the
         * PaymentMethodInDonation constructor.
         */
        fun toPaymentMethod() = Donation.PaymentMethodInDonation(
                type ?: "",
                name ?: ""
        )
    }

    @Keep
    data class InvoiceEntity(
            val baseDonation: Long?,
            val uniqueCode: Int?,
            val rewardShippingFee: Long?,
            val totalInvoiced: Long?
    ) {

        fun toInvoice() = Donation.InvoiceDonation(
                baseDonation = baseDonation ?: 0,
                uniqueCode = uniqueCode ?: 0,
                rewardShippingFee = rewardShippingFee ?: 0,
                totalInvoiced = totalInvoiced ?: 0
        )
    }

    /**
     * A missing campaign or user gives empty strings for each of its fields rather than a null. A
     * missing isAnonymous defaults to true, so the donor is treated as anonymous.
     * statusDescription takes the description's id, and the status id is dropped.
     */
    fun toDonation() = Donation(
            id = id ?: "",
            campaign = campaign?.id ?: "",
            campaignTitle = campaign?.title ?: "",
            zenlavio = campaign?.zenlavio ?: "",
            userId = user?.id ?: "",
            userName = user?.name ?: "",
            userStr = user?.string ?: "",
            isAnonymous = isAnonymous ?: true,
            statusName = status?.name ?: "",
            statusDescription = status?.description?.id ?: "",
            comment = comment ?: "",
            amount = amount ?: 0,
            invoice = invoice?.toInvoice(),
            paymentMethod = paymentMethod?.toPaymentMethod(),
            created = created ?: 0,
            expire = expire ?: 0,
            verified = verified ?: 0
    )
}
