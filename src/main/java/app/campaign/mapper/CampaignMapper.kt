/*
 * Converts nullable campaign and fund-detail entities into non-null app models, replacing each
 * missing value with an empty string, zero, false or a fallback enum entry. Enum codes are matched
 * by swapping dashes for underscores and comparing the result to entry names; a code that matches
 * nothing becomes UNKNOWN, IMAGE or is dropped, depending on the field. The fund-detail converters
 * chain together: the V2 form hands its asterix block to toFundDetailConfig, which runs
 * toAsterixMore on each of its three entries. toCampaignDetail builds nested models through
 * toZenlavio and toCampaignResult, and takes its two flags from the caller.
 */
package app.campaign.mapper

import app.campaign.Campaign
import app.zenlavio.ZenlavioType
import com.alvitec.android.campaign.service.data.entity.CampaignDetailV2Entity
import com.alvitec.android.campaign.service.data.entity.CampaignEntity
import com.alvitec.android.campaign.service.data.entity.FundDetailConfigEntity
import com.alvitec.android.campaign.service.data.entity.FundDetailConfigV2Entity
import com.alvitec.android.campaign.service.data.entity.RABConfigEntity
import com.alvitec.commonmodel.CampaignType
import app.campaign.model2.CampaignDetail
import app.campaign.model2.DonationType2
import app.campaign.model2.FundDetailConfig
import app.campaign.model2.FundDetailConfigV2
import app.campaign.model2.MultimediaType
import app.campaign.model2.RABConfig
import app.campaign.model2.VerificationStatus

/**
 * A null receiver gives Plain. A non-null receiver always gives Linked, even when both linkedText
 * and url are null; in that case both become empty strings.
 */
fun FundDetailConfigEntity.AsterixMoreEntity?.toAsterixMore(): FundDetailConfig.AsterixMore =
	if (this == null) {
		FundDetailConfig.AsterixMore.Plain
	} else {
		FundDetailConfig.AsterixMore.Linked(
			linkedText ?: "",
			url ?: ""
		)
	}

fun RABConfigEntity.toRabConfig(): RABConfig =
	RABConfig(
		zenlavioApprovalInfo = zenlavioApprovalInfo ?: "",
		manyBeneficiariesDescription = manyBeneficiariesDescription ?: "",
		infoContent = infoContent ?: "",
		faq = RABConfig.FAQConfig(
			title = faq?.title ?: "",
			action = RABConfig.FAQAction(
				text = faq?.action?.text ?: "",
				url = faq?.action?.url ?: ""
			),
			items = faq?.items?.map {
				// Null list entries are kept as FAQItems with an empty title and description
				// rather than being dropped; a null faq or items list gives an empty list.
				RABConfig.FAQItem(it?.title ?: "", it?.description ?: "")
			}.orEmpty()
		)
	)

/**
 * A missing asterix level still produces an Asterix, with empty text and a Plain more.
 */
fun FundDetailConfigEntity.toFundDetailConfig(): FundDetailConfig =
	FundDetailConfig(
		singleAsterix = FundDetailConfig.Asterix(
			text = singleAsterix?.text ?: "",
			more = singleAsterix?.more.toAsterixMore()
		),
		doubleAsterix = FundDetailConfig.Asterix(
			text = doubleAsterix?.text ?: "",
			more = doubleAsterix?.more.toAsterixMore()
		),
		tripleAsterix = FundDetailConfig.Asterix(
			text = tripleAsterix?.text.orEmpty(),
			more = tripleAsterix?.more.toAsterixMore()
		)
	)

/**
 * A missing asterixText falls back to FundDetailConfig.createDefault() rather than to the
 * all-empty config that toFundDetailConfig would build.
 */
fun FundDetailConfigV2Entity.toFundDetailConfigV2(): FundDetailConfigV2 =
	FundDetailConfigV2(
		operationalText = FundDetailConfig.Asterix(
			text = operationalText?.text.orEmpty(),
			more = operationalText?.more.toAsterixMore(),
		),
		asterixText = asterixText?.toFundDetailConfig()
			?: FundDetailConfig.createDefault()
	)

/**
 * The first six arguments are positional, so their order must follow the Campaign constructor.
 * isOrganization compares the raw, unconverted zenlavioType string, so only the exact text
 * ORGANIZATION sets it.
 */
fun CampaignEntity.toCampaign() = Campaign(
	id ?: 0,
	order ?: 0,
	title ?: "",
	(expired ?: 0).toLong(),
	image ?: "",
	daysRemaining ?: 0,
	donationReceived = donationReceived ?: 0,
	donationTarget = donationTarget ?: 0,
	donationPercentage = donationPercentage ?: 0.0,
	zenlavio = zenlavio ?: "",
	categoryName = categoryName ?: "",
	zenlavioBadge = zenlavioBadge ?: "",
	isOrganization = zenlavioType == "ORGANIZATION",
	requestUserData = requestUserdata ?: false,
	isForeverRunning = isForeverRunning ?: false,
	isOpenGoal = isOpenGoal ?: false,
	isZenlavioVerified = zenlavioIsVerified ?: false,
	zenlavioType = ZenlavioType.values()
		.firstOrNull {
			// A null zenlavioType makes the replace call return null, which no entry name equals,
			// so the result is UNKNOWN.
			it.name == zenlavioType?.replace("-", "_")
		} ?: ZenlavioType.UNKNOWN
)

// Enum values are matched by name, with dashes read as underscores.
fun CampaignDetailV2Entity.ZenlavioV2Entity.toZenlavio(): CampaignDetail.Zenlavio {
    // Matching is case-sensitive, so a code that differs from an entry name only in letter case
    // falls back to UNKNOWN. The id is passed through without any default.
    return CampaignDetail.Zenlavio(
		id = this.id,
		secondaryId = this.secondaryId.orEmpty(),
		name = this.name.orEmpty(),
		avatar = this.avatar.orEmpty(),
		verificationStatus = VerificationStatus.entries.find { verificationStatus ->
			verificationStatus.name.equals(
				this.verificationStatus?.replace("-", "_")
			)
		} ?: VerificationStatus.UNKNOWN,
		type = ZenlavioType.entries.find { zenlavioType -> zenlavioType.name.equals(
				this.type?.replace("-", "_")
			)
		} ?: ZenlavioType.UNKNOWN
	)
}

/**
 * sharedable is copied straight into the result. isInsuranceResult only affects donationType, and
 * only when campaignTypes is non-null; a null list gives Regular without calling toCampaignResult.
 */
fun CampaignDetailV2Entity.toCampaignDetail(
	sharedable: Boolean,
	isInsuranceResult: Boolean
): CampaignDetail {
	// Computed once because it sets both the open-goal flag and the choice of percentage.
	val openGoal = isOpenGoal == true
	// For a campaign that is not open-goal, a donationPercentage of 0.456 becomes 45.6 and is then
	// truncated to 45. Badges whose codes match no entry are dropped. Campaign types are matched
	// by uppercasing campaignTypeId, not by swapping dashes. hasMedicalDetail is true only when
	// campaignMedicalDetail is present and is a JSON object.
	return CampaignDetail(
		id,
		title.orEmpty(),
		permalink.orEmpty(),
		shortUrl.orEmpty(),
		shortDescription.orEmpty(),
		description.orEmpty(),
		images.orEmpty(),
		multimedia?.map { item1 ->
			CampaignDetail.Item(
				type = MultimediaType.entries.find {
					// A null or unrecognised type defaults to IMAGE.
					it.name == item1.type?.replace("-", "_")
				} ?: MultimediaType.IMAGE,
				vodId = item1.vodId.orEmpty(),
				vodUrl = item1.vodUrl.orEmpty(),
				vodCoverUrl = item1.vodCoverUrl.orEmpty(),
				signatureToken = item1.signatureToken.orEmpty(),
				fileUrl = item1.fileUrl.orEmpty(),
				description = item1.description.orEmpty()
			)
		}.orEmpty(),
		isForeverRunning == true,
		openGoal,
		isOpenForDonation == true,
		isVerified == true,
		isRabExist == true,
		donationReceived ?: 0L,
		donationCount ?: 0,
		target = donationTarget ?: 0,
		// Open-goal campaigns always report full progress.
		percentage = if (openGoal) 100 else ((donationPercentage ?: 0f) * 100).toInt(),
		campaignStart = campaignStart ?: 0,
		campaignEnd = campaignEnd ?: 0,
		campaignLastUpdate = campaignLastUpdate ?: 0,
		daysRemaining = daysRemaining ?: 0,
		zenlavio = zenlavio.toZenlavio(),
		category = CampaignDetail.CampaignCategory(
			id = category.id,
			name = category.name.orEmpty()
		),
		partner = partner?.let {
			// A null partner stays null, whereas category and parentCampaign are always built and
			// are read without null checks.
			CampaignDetail.CampaignPartner(
				id = it.id,
				name = it.name.orEmpty(),
				url = it.permalink.orEmpty()
			)
		},
		parentCampaign = CampaignDetail.ParentCampaign(
			id = parentCampaign.id,
			title = parentCampaign.title.orEmpty(),
			isVerified = parentCampaign.isVerified ?: false
		),
		isRequiredUserData = requestUserData == true,
		badges = (badges ?: emptyList()).mapNotNull { item ->
			CampaignDetail.Badge.entries.find { it.name == item?.replace("-", "_")}
		},
		feePercentage = (feePercentage ?: 0f),
		donationType = campaignTypes?.toCampaignResult(isInsuranceResult) ?: DonationType2.Regular,
		campaignStatus = campaignStatus?.let {
			// A null campaignStatus stays null in the model.
			CampaignDetail.CampaignStatus(it.id, it.name.orEmpty())
		},
		campaignTypes = campaignTypes.orEmpty()
			.filterNotNull()
			.mapNotNull { item ->
				item.campaignTypeId?.let { campaignTypeId ->
					CampaignType.entries.find { type ->
						type.name == campaignTypeId.uppercase()
					}
				}
			},
		sharedable = sharedable,
		hasMedicalDetail = campaignMedicalDetail?.isJsonObject == true
	)
}
