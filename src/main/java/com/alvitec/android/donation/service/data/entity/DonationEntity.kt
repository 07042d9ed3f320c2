package com.alvitec.android.donation.service.data.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.alvitec.commonmodel.PaymentMethodType
import app.donation.status.Donation
import app.donation.status.DonationStatusResult

@Keep
data class DonationEntity(

	val id: Long?,
	val userId: Long?,
	val isAnonymous: Boolean?,

	val comment: String?,

	val campaign: CampaignEntity?,
	val status: StatusEntity?,
	val invoice: InvoiceEntity?,
	val paymentMethod: PaymentMethodEntity?,

	val created: Long?,
	@SerializedName("expired", alternate = ["expire"])
	val expired: Long?,
	val verified: Long?,

	val snapToken: String?,
	val paymentToken: String?,
	val gopayDeeplinkRedirect: String?,
	val gopayGenerateQrCode: String?,
	val shopeepayRedirectUrlHttp: String?,
	val shopeepayRedirectUrlApp: String?,
	val paymentCheckoutUrl: String?,
	val successUrl: String?,
	val source: String?,
	val confirmationCode: String?
) {
	@Keep
	data class CampaignEntity(
		val id: Long?,
		val categoryId: Int?,
		val categoryName: String?,
		val childId: Long?,
		val title: String?,

		val image: String?,

		val zenlavio: String?,
		val zenlavioId: String?,
		val zenlavioAvatar: String?,

		val campaignPermalink: String?,

		val verificationStatus: Boolean?,
		val verificationBadge: String?,

		val isZakat: Boolean?,
		val summaryType: String?,
		val campaignTypes: List<CampaignTypeEntity>?
	) {
		fun toCampaign(): Donation.Campaign = with(this) {
			// Matches the enum constant by name, with '-' in the raw value read as '_'
			val type = Donation.SummaryType::class.java.enumConstants.firstOrNull {
				// For example, a raw "a-b" becomes "a_b" and matches a constant named A_B. A null
				// summaryType makes replace return null, and equals(null) is false for every
				// constant, so UNKNOWN is chosen.
				it.name.equals(summaryType?.replace("-", "_"), ignoreCase = true)
			} ?: Donation.SummaryType.UNKNOWN
			Donation.Campaign(
				id = id ?: 0,
				categoryId = categoryId ?: 0,
				categoryName = categoryName ?: "",
				childId = childId,
				title = title ?: "",
				image = image ?: "",
				zenlavioId = zenlavioId ?: "",
				zenlavio = zenlavio ?: "",
				zenlavioAvatar = zenlavioAvatar ?: "",
				campaignPermalink = campaignPermalink ?: "",
				verificationStatus = verificationStatus ?: false,
				verificationBadge = verificationBadge ?: "",
				isZakat = isZakat ?: false,
				summaryType = type,
				campaignTypes = campaignTypes?.mapNotNull { it?.toCampaignType() } ?: emptyList()
			)
		}
	}

	@Keep
	data class InvoiceEntity(
		val baseDonation: Long?,
		val uniqueCode: Int?,
		@SerializedName("reward_shipping_fee", alternate = ["transaction_fee"])
		val rewardShippingFee: Long?,
		@SerializedName("total_invoiced", alternate = ["total"])
		val totalInvoiced: Long?
	) {
		/**
		 * A missing amount becomes zero, so totals read from the result never need null checks.
		 */
		fun toInvoice(): Donation.Invoice = with(this) {
			Donation.Invoice(
				baseDonation = baseDonation ?: 0,
				uniqueCode = uniqueCode ?: 0,
				rewardShippingFee = rewardShippingFee ?: 0,
				totalInvoiced = totalInvoiced ?: 0
			)
		}
	}

	@Keep
	data class PaymentMethodEntity(
		val type: String?,

		val name: String?,

		val bankShortname: String?,
		val bankBranch: String?,
		val bankAccHolder: String?,
		val bankAccNbr: String?,
		val bankLogo: String?,

		val fixedFee: Long?
	) {
		fun toPaymentMethod(): Donation.DonationPaymentInfo = with(this) {
			// Matches the enum constant by name, with '-' in the raw value read as '_'
			val paymentType = PaymentMethodType::class.java.enumConstants.firstOrNull {
				// The same null rule applies here: a missing type string matches no constant and
				// yields PaymentMethodType.UNKNOWN.
				it.name.equals(type?.replace("-", "_"), ignoreCase = true)
			} ?: PaymentMethodType.UNKNOWN
			Donation.DonationPaymentInfo(
				null,
				type = paymentType,
				name = name ?: "",
				bankShortname = bankShortname ?: "",
				bankBranch = bankBranch ?: "",
				bankAccHolder = bankAccHolder ?: "",
				bankAccNbr = bankAccNbr ?: "",
				bankLogo = bankLogo ?: "",
				fixedFee = fixedFee ?: 0
			)
		}
	}

	@Keep
	data class StatusEntity(
		val id: Int?,

		val name: String?,

		val status: String?
	) {
		fun toStatus(): Donation.Status = with(this) {
			Donation.Status(
				id = id ?: 0,
				name = name ?: "",
				status = status ?: ""
			)
		}
	}

	@Keep
	data class CampaignTypeEntity(
		val campaignTypeId: String?,
		val detail: CampaignTypeDetailEntity?
	) {
		fun toCampaignType(): Donation.CampaignType = with(this) {
			Donation.CampaignType(
				campaignTypeId = campaignTypeId ?: "",
				detail = detail?.toCampaignTypeDetail() ?: Donation.CampaignTypeDetail("", "", false, "", 0L, "", "")
			)
		}
	}

	@Keep
	data class CampaignTypeDetailEntity(
		val beneficiary: String?,
		val promptText: String?,

		val qrDestinationUrl: String?,
		val showTotalDonation: Boolean?,

		val templateOfCertificate: String?,

		val minAmount: Long?,

		val type: String?
	) {
		fun toCampaignTypeDetail(): Donation.CampaignTypeDetail = with(this) {
			Donation.CampaignTypeDetail(
				beneficiary = beneficiary ?: "",
				promptText = promptText ?: "",
				showTotalDonation = showTotalDonation ?: false,
				qrDestinationUrl = qrDestinationUrl ?: "",
				minAmount = minAmount ?: 0,
				templateOfCertificate = templateOfCertificate ?: "",
				type = type ?: ""
			)
		}
	}

	@Keep
	data class DonationStatusEntity(
		val status: String?,
		val campaignId: Long?
	) {
		fun toDonationStatus(): DonationStatusResult = with(this) {
			// A missing status becomes an empty string and a missing campaignId becomes 0.
			DonationStatusResult(status = status ?: "", campaignId = campaignId ?: 0)
		}
	}

	/**
	 * Nested objects stay null when absent rather than being defaulted, so callers must handle a
	 * Donation without campaign, status, invoice or payment method.
	 */
	fun toDonation(): Donation = with(this) {
		Donation(
			id = id ?: 0,
			isAnonymous = isAnonymous == true,
			comment = comment ?: "",
			campaign = campaign?.toCampaign(),
			status = status?.toStatus(),
			invoice = invoice?.toInvoice(),
			paymentMethod = paymentMethod?.toPaymentMethod(),
			created = created ?: 0,
			expired = expired ?: 0,
			verified = verified ?: 0,
			snapToken = snapToken ?: "",
			paymentToken = paymentToken ?: "",
			gopayDeeplinkRedirect = gopayDeeplinkRedirect ?: "",
			gopayGenerateQrCode = gopayGenerateQrCode,
			shopeepayRedirectUrlHttp = shopeepayRedirectUrlHttp ?: "",
			shopeepayRedirectUrlApp = shopeepayRedirectUrlApp ?: "",
			paymentCheckoutUrl = paymentCheckoutUrl ?: "",
			successUrl = successUrl ?: "",
			source = source ?: "",
			confirmationCode = confirmationCode ?: ""
		)
	}
}
