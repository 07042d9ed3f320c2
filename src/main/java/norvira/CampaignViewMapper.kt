/*
 * Turns campaign domain models (campaign detail, donors, initiatives, prayer entries and news)
 * into the screen-state objects that the campaign detail screen renders. Each public method maps
 * one section on its own and returns a new state object. Nothing is kept between calls except the
 * three collaborators passed to the constructor, so callers may invoke the methods in any order.
 * Money amounts go through currencyFormatter, timestamps through dateFormatter, and every
 * user-facing label comes from the resource provider reached through resource. Shared private
 * helpers choose the verification label, the linked-campaign relation, the progress bar style and
 * the donor count text, so several sections use the same wording.
 */
package norvira

import app.campaign.model2.CampaignDetail
import app.campaign.model2.CampaignUpdate
import app.campaign.model2.DonationType2
import app.campaign.model2.DonorV2
import app.campaign.model2.Initiative
import app.campaign.model2.MedicalCampaign
import app.campaign.model2.MedicalCampaign.PatientAndBeneficiaryStatus
import app.campaign.model2.MedicalType
import app.campaign.model2.VerificationStatus
import app.campaign.screen.CampaignScreenState
import app.campaign.screen.CampaignScreenState.ZenlavioInfo.ZenlavioInfoState
import app.datetime.DateFormat
import app.datetime.DateFormatter
import app.braneza.Mimezo
import campaign.detail2.ContributorTitleProvider
import campaign.detail2.DonationProgressState
import campaign.detail2.GoalButtonState
import campaign.detail2.PoolOfFundState
import campaign.detail2.TabarruFundState
import app.zenlavio.ZenlavioType
import com.alvitec.android.campaign.R
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType
import formatting.StringFormatter

// Category id of zakat campaigns
private const val ZAKAT_ID = 27

/**
 * Maps campaign models into CampaignScreenState pieces for the campaign detail screen. Every
 * "when" below that returns a value has no else branch, so adding a new VerificationStatus,
 * ZenlavioType, DonationType2 or PatientAndBeneficiaryStatus value stops compilation until each
 * mapping handles it.
 */
class CampaignViewMapper(
    private val currencyFormatter: StringFormatter,
    private val resource: ContributorTitleProvider,
    private val dateFormatter: DateFormatter
) : CampaignItemFactory {
    /**
     * Builds the story section. Only the start date is formatted, as a date with no time. The
     * numeric ids of the campaign and its zenlavio become strings, and the repayment flag comes
     * from the campaign's own campaignTypes through the extension property at the end of the
     * class.
     */
    override fun mapCampaignSummary(
        campaignType: CampaignType,
        campaignDetail: CampaignDetail
    ): CampaignScreenState.CampaignStoryV2 {
        val startDate =
            dateFormatter.formatTimestamp(campaignDetail.campaignStart, DateFormat.DATE_ONLY)
        return CampaignScreenState.CampaignStoryV2(
            campaignType = campaignType,
            campaignStartDateDisplay = startDate,
            campaignStory = campaignDetail.description,
            campaignId = campaignDetail.id.toString(),
            campaignTitle = campaignDetail.title,
            zenlavioId = campaignDetail.zenlavio.id.toString(),
            shortUrl = campaignDetail.shortUrl,
            isRepaymentCampaign = campaignDetail.isRepaymentCampaign
        )
    }

    /**
     * Builds the medical variant of the zenlavio card, which carries two separate labels: one for
     * the zenlavio's verification and one for the patient and beneficiary check. Each raw status
     * is passed along next to its label, so the screen has both the status and its text.
     */
    override fun mapZenlavioInfo(
        campaignDetail: CampaignDetail,
        medicalCampaign: MedicalCampaign
    ): ZenlavioInfoState.MedicalZenlavio {
        val verificationStatus = campaignDetail.zenlavio.verificationStatus
        val zenlavioStatusText = when (verificationStatus) {
            VerificationStatus.VERIFIED -> {
                // The hospital wording is used only when three things hold at once: the zenlavio
                // is VERIFIED, the medical type is HOSPITAL, and the campaign resolves to a plain
                // ParentCampaign, which means a parent with no partner or a partner id of 0. For
                // example, a verified hospital child campaign falls back to mapZenlavioStatus.
                if (medicalCampaign.medicalType == MedicalType.HOSPITAL && resolveLinkedCampaign(
                        campaignDetail
                    ) is CampaignScreenState.CampaignRelation.ParentCampaign
                ) {
                    resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_hospital)
                } else {
                    mapZenlavioStatus(campaignDetail.zenlavio)
                }
            }

            else -> mapZenlavioStatus(campaignDetail.zenlavio)
        }
        val medicalBadgeText = when (medicalCampaign.patientAndBeneficiaryStatus) {
            PatientAndBeneficiaryStatus.VERIFIED -> {
                resource.resourceProvider.getString(R.string.patient_and_beneficiary_verified)
            }

            PatientAndBeneficiaryStatus.PENDING -> {
                resource.resourceProvider.getString(R.string.patient_and_beneficiary_pending)
            }

            // A failed check, one still awaiting the beneficiary and an unknown one show the same
            // "not verified" badge text. The raw status still goes out as the badge status.
            PatientAndBeneficiaryStatus.VERIFICATION_FAILED,
            PatientAndBeneficiaryStatus.AWAITING_BENEFICIARY_VERIFICATION,
            PatientAndBeneficiaryStatus.UNKNOWN -> {
                resource.resourceProvider.getString(R.string.patient_and_beneficiary_not_verified)
            }
        }
        // resolveLinkedCampaign runs again here, apart from the check above, so the relation and
        // its formatted label are built a second time from the same campaignDetail. Unlike
        // mapCampaignSummary, which receives campaignType from its caller, this method derives
        // campaignType from donationType.
        return ZenlavioInfoState.MedicalZenlavio(
            zenlavioName = campaignDetail.zenlavio.name,
            zenlavioImageUrl = campaignDetail.zenlavio.avatar,
            campaignRelationType = resolveLinkedCampaign(campaignDetail),
            zenlavioVerificationStatus = verificationStatus,
            organizationType = campaignDetail.zenlavio.type,
            isRabExist = campaignDetail.isRabExist,
            isParentCampaign = campaignDetail.isParentCampaign(),
            zenlavioVerificationStatusLabel = zenlavioStatusText,
            isRepaymentCampaign = campaignDetail.isRepaymentCampaign,
            campaignType = campaignDetail.donationType.toCampaignType(),
            patientVerificationStatusLabel = medicalBadgeText,
            patientVerificationStatus = medicalCampaign.patientAndBeneficiaryStatus
        )
    }

    /**
     * Builds the donors section from at most the first 3 donors in the list, while the count comes
     * from totalDonors. So a list of 10 donors with totalDonors 250 shows 3 rows and a count of
     * 250. An empty list still yields DonorsContent, not EmptyState; mapEmptyDonors is the
     * separate path for that case.
     */
    override fun mapDonors(
        campaignType: CampaignType,
        campaignDetailType: DonationType2,
        donors: ArrayList<DonorV2>,
        totalDonors: Int,
        isRepaymentCampaign: Boolean
    ): CampaignScreenState.CampaignDonors {
        return CampaignScreenState.CampaignDonors(
            state = CampaignScreenState.DonorsState.DonorsContent(
                donors = donors.take(3).map { donor ->
                    CampaignScreenState.DonorDisplayItem(
                        campaignType = campaignType,
                        donorId = donor.id,
                        donorName = donor.donor?.name.orEmpty(),
                        donationAmount = currencyFormatter.formatDate(0, donor.amount),
                        donationTime = dateFormatter.formatTimestamp(donor.verified, DateFormat.DATE_ONLY),
                        donorImageUrl = donor.donor?.avatar.orEmpty(),
                        onBehalfOf = donor.onBehalfOf,
                        isAnonymous = donor.isAnonymous,
                        isWakafDonation = donor.isWakafDonation ?: false,
                        isRepaymentCampaign = isRepaymentCampaign,
                        amount = donor.amount,
                        campaignDetailType = campaignDetailType
                    )
                }
            ),
            campaignType = campaignType,
            titleLabel = resource.sectionTitle(campaignDetailType, isRepaymentCampaign),
            emptyDescription = resource.contributorTitle(campaignType),
            countInt = totalDonors,
            countString = currencyFormatter.formatRange(totalDonors, 0)
        )
    }

    /**
     * The count is the literal "0" and is not passed through formatRange. The loading and failed
     * variants below do the same and differ only in the donor state.
     */
    override fun mapEmptyDonors(
        campaignType: CampaignType,
        campaignDetailType: DonationType2,
        isRepaymentCampaign: Boolean
    ): CampaignScreenState.CampaignDonors =
        donorsWithoutList(campaignType, campaignDetailType, isRepaymentCampaign, CampaignScreenState.DonorsState.EmptyState)

    override fun mapLoadingDonors(
        campaignType: CampaignType,
        campaignDetailType: DonationType2,
        isRepaymentCampaign: Boolean
    ): CampaignScreenState.CampaignDonors =
        donorsWithoutList(campaignType, campaignDetailType, isRepaymentCampaign, CampaignScreenState.DonorsState.LoadingState)

    override fun mapDonorsFailed(
        campaignType: CampaignType,
        campaignDetailType: DonationType2,
        isRepaymentCampaign: Boolean
    ): CampaignScreenState.CampaignDonors =
        donorsWithoutList(campaignType, campaignDetailType, isRepaymentCampaign, CampaignScreenState.DonorsState.ErrorState)

    /**
     * Shared body of the empty, loading and failed donor sections. Only the state argument
     * changes, and the count is fixed at zero in both its number and its string form.
     */
    private fun donorsWithoutList(
        campaignType: CampaignType,
        campaignDetailType: DonationType2,
        isRepaymentCampaign: Boolean,
        state: CampaignScreenState.DonorsState
    ) = CampaignScreenState.CampaignDonors(
        state = state,
        campaignType = campaignType,
        titleLabel = resource.sectionTitle(campaignDetailType, isRepaymentCampaign),
        emptyDescription = resource.contributorTitle(campaignType),
        countInt = 0,
        countString = "0"
    )

    /**
     * Maps every initiative one to one and keeps only id, name and image. Unlike donors and
     * prayers, no limit is applied. An empty list gives InitiativeContent with no items.
     */
    override fun mapInitiatives(initiatives: List<Initiative>): CampaignScreenState.InitiativePage {
        return CampaignScreenState.InitiativePage(
            state = CampaignScreenState.InitiativePage.InitiativeState.InitiativeContent(
                initiatives = initiatives.map {
                    CampaignScreenState.InitiativePage.InitiativeDisplayItem(
                        id = it.id,
                        name = it.name,
                        image = it.image,
                    )
                }
            )
        )
    }

    /**
     * Builds the summary header for non-regular donation types. The collected-fund block is shown
     * only for PoolOfFund, for Insurance, and for a Wakaf whose wakafType is POOL_OF_FUND.
     * Regular, ManyBeneficiaries and any other wakaf get HiddenState. The remaining-fund and
     * tabarru blocks are always hidden by this method.
     */
    override fun mapCampaignDetailHeader(
        campaignDetailType: DonationType2,
        campaignDetail: CampaignDetail
    ): CampaignScreenState.CampaignNonRegularSummary {
        // Being a Wakaf is not enough on its own; a Wakaf with any wakafType other than
        // POOL_OF_FUND still hides the collected details.
        val isWakafPoolOfFund =
            campaignDetailType is DonationType2.Wakaf && campaignDetailType.wakafType == WakafType.POOL_OF_FUND
        val hideCollectDetail =
            campaignDetailType !is DonationType2.PoolOfFund && !isWakafPoolOfFund && campaignDetailType !is DonationType2.Insurance

        // An open goal has no target, so only a fixed target gets the pool-of-fund target label
        // and the formatted target amount.
        val goalButtonState = if (campaignDetail.isOpenGoal) {
            GoalButtonState.OpenGoal
        } else {
            GoalButtonState.WithTarget(
                label = resource.resourceProvider.getString(R.string.pof_target_fund_label),
                amount = currencyFormatter.formatDate(0, campaignDetail.target)
            )
        }

        val collectedFundState = if (hideCollectDetail) {
            CampaignScreenState.CampaignNonRegularSummary.CollectedFundState.HiddenState
        } else {
            // The percentage is passed through unchanged; progressState picks the bar style from
            // the category and the open-goal flag.
            CampaignScreenState.CampaignNonRegularSummary.CollectedFundState.Showed(
                campaignDetailType = campaignDetailType,
                receivedDonationLabel = currencyFormatter.formatDate(0, campaignDetail.donationReceived),
                targetDonationState = goalButtonState,
                donationProgressPercentage = campaignDetail.percentage,
                donationProgressState = progressState(campaignDetail)
            )
        }

        // Badges become a set, so duplicates collapse. The donor label follows donorCountLabel, so
        // a donationCount of 1,500,000 reads as the million label filled with 1.
        return CampaignScreenState.CampaignNonRegularSummary(
            campaignTitle = campaignDetail.title,
            remainingFundState = PoolOfFundState.HidePoolOfFund,
            collectedFundState = collectedFundState,
            tabarruFundState = TabarruFundState.Hide,
            totalDonorLabel = donorCountLabel(campaignDetail.donationCount),
            badges = campaignDetail.badges.toSet(),
            campaignDetailType = campaignDetailType,
            isRepaymentCampaign = campaignDetail.isRepaymentCampaign
        )
    }

    /**
     * Unlike mapZenlavioInfo, the repayment flag comes from the caller rather than from
     * campaignDetail, and the label never uses the hospital text.
     */
    override fun mapZenlavio(
        campaignDetail: CampaignDetail,
        isRepaymentCampaign: Boolean
    ): CampaignScreenState.ZenlavioInfo {
        // Returns the non-medical card already wrapped in ZenlavioInfo, whereas mapZenlavioInfo
        // returns the bare MedicalZenlavio state.
        return CampaignScreenState.ZenlavioInfo(
            state = ZenlavioInfoState.NonMedicalZenlavio(
                zenlavioName = campaignDetail.zenlavio.name,
                zenlavioImageUrl = campaignDetail.zenlavio.avatar,
                campaignRelationType = resolveLinkedCampaign(campaignDetail),
                zenlavioVerificationStatus = campaignDetail.zenlavio.verificationStatus,
                organizationType = campaignDetail.zenlavio.type,
                isRabExist = campaignDetail.isRabExist,
                isParentCampaign = campaignDetail.isParentCampaign(),
                zenlavioVerificationStatusLabel = mapZenlavioStatus(campaignDetail.zenlavio),
                isRepaymentCampaign = isRepaymentCampaign,
                campaignType = campaignDetail.donationType.toCampaignType(),
            )
        )
    }

    /**
     * Builds the summary for regular campaigns. The news and disbursement counts are set to their
     * loading states and the pool of fund is hidden; this method never sets them to loaded. Days
     * remaining is plain toString, so 7 becomes "7" with no unit added.
     */
    override fun mapCampaignInfo(campaignDetail: CampaignDetail): CampaignScreenState.CampaignRegularSummary {
        val campaignType = campaignDetail.donationType.toCampaignType()
        val goalButtonState = if (campaignDetail.isOpenGoal) {
            GoalButtonState.OpenGoal
        } else {
            // Only the label differs between wakaf and other types. The target amount is formatted
            // the same way in both.
            val collectFrom = if (campaignType == CampaignType.WAKAF) {
                resource.resourceProvider.getString(R.string.wakaf_zenlavio_summary_amount_from_title)
            } else {
                resource.resourceProvider.getString(R.string.campaign_detail_collected_from)
            }
            GoalButtonState.WithTarget(
                label = collectFrom,
                amount = currencyFormatter.formatDate(0, campaignDetail.target)
            )
        }

        // campaignType here is derived from donationType, so a Wakaf donation type gives
        // CampaignType.WAKAF and, above, the wakaf collected-from label.
        return CampaignScreenState.CampaignRegularSummary(
            campaignTitle = campaignDetail.title,
            receivedDonationLabel = currencyFormatter.formatDate(0, campaignDetail.donationReceived),
            totalDonorLabel = donorCountLabel(campaignDetail.donationCount),
            isForeverRunning = campaignDetail.isForeverRunning,
            targetDonationState = goalButtonState,
            remainingDaysLabel = campaignDetail.daysRemaining.toString(),
            donationProgressPercentage = campaignDetail.percentage,
            donationProgressState = progressState(campaignDetail),
            badges = campaignDetail.badges.toSet(),
            isParentCampaign = campaignDetail.isParentCampaign(),
            newsCountState = CampaignScreenState.CampaignRegularSummary.NewsCountState.NewsCountLoadingState,
            disbursementCountState = CampaignScreenState.CampaignRegularSummary.DisbursementCountState.DisbursementLoadingState,
            poolOfFundState = PoolOfFundState.HidePoolOfFund,
            isRepaymentCampaign = campaignDetail.isRepaymentCampaign,
            campaignType = campaignType
        )
    }

    /** Zakat campaigns (category ZAKAT_ID) and open goals each draw their own bar. */
    private fun progressState(campaignDetail: CampaignDetail): DonationProgressState =
        if (campaignDetail.category.id == ZAKAT_ID) {
            // For example, a zakat campaign (category 27) with an open goal gives OPEN_GOAL_ZAKAT,
            // while a campaign in any other category that has a target gives DONATION.
            if (campaignDetail.isOpenGoal) DonationProgressState.OPEN_GOAL_ZAKAT else DonationProgressState.ZAKAT
        } else {
            if (campaignDetail.isOpenGoal) DonationProgressState.OPEN_GOAL_DONATION else DonationProgressState.DONATION
        }

    /**
     * Integer division truncates counts of one million or more to whole millions, so 2,999,999
     * puts "2" into the million label. Smaller counts go through formatRange with 0, so 999,999
     * stays a full number. This path uses the formatter held by resource, not the constructor's
     * currencyFormatter.
     */
    private fun donorCountLabel(donorCount: Int): String =
        if (donorCount >= 1_000_000) {
            resource.resourceProvider.format(
                R.string.campaign_detail_donor_million_label,
                (donorCount / 1_000_000).toString()
            )
        } else {
            resource.currencyFormatter.formatRange(donorCount, 0)
        }

    /**
     * The loading, error and empty update states differ only in the state object; EmptyState alone
     * also carries the campaign type inside itself.
     */
    override fun mapUpdatesLoading(campaignType: CampaignType): CampaignScreenState.CampaignMimezoV2 {
        return CampaignScreenState.CampaignMimezoV2(
            state = CampaignScreenState.MimezoState.LoadingState,
            campaignType = campaignType
        )
    }

    override fun mapUpdatesError(campaignType: CampaignType): CampaignScreenState.CampaignMimezoV2 {
        return CampaignScreenState.CampaignMimezoV2(
            state = CampaignScreenState.MimezoState.ErrorState,
            campaignType = campaignType
        )
    }

    override fun mapUpdatesEmpty(campaignType: CampaignType): CampaignScreenState.CampaignMimezoV2 {
        return CampaignScreenState.CampaignMimezoV2(
            state = CampaignScreenState.MimezoState.EmptyState(campaignType = campaignType),
            campaignType = campaignType
        )
    }

    /**
     * Only the first 3 entries are mapped. An empty list gives MimezoContent with no items, not
     * EmptyState.
     */
    override fun mapMimezoList(
        mimezoList: List<Mimezo>,
        campaignType: CampaignType
    ): CampaignScreenState.CampaignMimezoV2 {
        return CampaignScreenState.CampaignMimezoV2(
            state = CampaignScreenState.MimezoState.MimezoContent(
                tawasuls = mimezoList.take(3).map { mimezo ->
                    val avatar = if (mimezo.isAnonymous) {
                        ""
                    } else {
                        mimezo.avatar
                    }

                    // Display name and avatar both follow isAnonymous, but userFullName below is
                    // filled from fullName either way, and the other fields are copied unchanged.
                    val userName = if (mimezo.isAnonymous) {
                        resource.resourceProvider.getString(R.string.zenlavio_anonymous_label)
                    } else {
                        mimezo.fullName
                    }

                    // The created time uses DATE_TIME, unlike the date-only format used for
                    // donors, news and the campaign start. The campaign id is turned into a
                    // string.
                    CampaignScreenState.MimezoDisplayItem(
                        mimezoId = mimezo.id,
                        mimezoCampaignId = mimezo.campaignId.toString(),
                        mimezoCampaignTitle = mimezo.campaignTitle,
                        userAvatarUrl = avatar,
                        userDisplayName = userName,
                        userFullName = mimezo.fullName,
                        userSecondaryId = mimezo.secondaryId,
                        duaContent = mimezo.dua,
                        duaCreatedTime = dateFormatter.formatTimestamp(mimezo.created, DateFormat.DATE_TIME),
                        duaCounter = mimezo.duaCounter,
                        doIReportIt = mimezo.doIReportIt,
                        isAmen = mimezo.isAmen,
                        isMyDua = mimezo.isMyDua
                    )
                }
            ),
            campaignType = campaignType
        )
    }

    /**
     * A disbursement label is built only for DISBURSEMENT news that carries disbursementInfo. The
     * bank name, account number and account holder fill the format arguments in that order. Any
     * other news type, or missing info, gives an empty label.
     */
    override fun mapNewsItem(news: CampaignUpdate): CampaignScreenState.CampaignNewsUpdate {
        val disbursementInfo = if (news.newsType == CampaignUpdate.NewsType.DISBURSEMENT) {
            news.disbursementInfo?.let {
                resource.resourceProvider.formatWithArgs(
                    R.string.campaign_disbursement_update_label,
                    it.destBankName, it.destBankAccNumber, it.destBankAccHolder
                )
            }.orEmpty()
        } else {
            ""
        }
        // updateTimeRelative is filled with a date-only formatted timestamp, the same format as
        // the other dates in this class.
        return CampaignScreenState.CampaignNewsUpdate(
            state = CampaignScreenState.CampaignNewsUpdate.NewsUpdateState.NewsUpdateContent(
                zenlavioName = news.zenlavioName,
                zenlavioAvatarUrl = news.zenlavioAvatarUrl,
                updateTimeRelative = dateFormatter.formatTimestamp(news.timestamp, DateFormat.DATE_ONLY),
                updateTitle = news.updateTitle,
                updateContent = news.updateContent,
                disbursementLabel = disbursementInfo,
                type = news.newsType
            )
        )
    }

    /**
     * Builds the PoolOfFundZenlavioInfo card. Every Wakaf donation type gets the wakaf wording,
     * whatever its wakafType, unlike mapCampaignDetailHeader, which also checks for POOL_OF_FUND.
     * Every other type uses the shared mapZenlavioStatus labels.
     */
    override fun mapZenlavioDetail(
        zenlavio: CampaignDetail.Zenlavio,
        campaignDetailType: DonationType2
    ): CampaignScreenState.PoolOfFundZenlavioInfo {
        val isWakafPoolOfFund = campaignDetailType is DonationType2.Wakaf
        val zenlavioStatusText = if (isWakafPoolOfFund) {
            when (zenlavio.verificationStatus) {
                VerificationStatus.VERIFIED -> {
                    resource.resourceProvider.getString(R.string.wakaf_zenlavio_info_verified)
                }

                VerificationStatus.PENDING -> {
                    resource.resourceProvider.getString(R.string.wakaf_zenlavio_info_pending_verified)
                }

                // Every other status shows the same wakaf "not verified" text.
                VerificationStatus.DECLINED, VerificationStatus.UNCERTIFIED,
                VerificationStatus.NOTRELEVANT, VerificationStatus.UNKNOWN -> {
                    resource.resourceProvider.getString(R.string.wakaf_zenlavio_info_not_verified)
                }
            }
        } else {
            mapZenlavioStatus(zenlavio)
        }
        return CampaignScreenState.PoolOfFundZenlavioInfo(
            zenlavioName = zenlavio.name,
            zenlavioImageUrl = zenlavio.avatar,
            zenlavioVerificationStatus = zenlavio.verificationStatus,
            organizationType = zenlavio.type,
            zenlavioVerificationStatusLabel = zenlavioStatusText,
            campaignDetailType = campaignDetailType
        )
    }

    /**
     * Same wording as the non-hospital path of mapZenlavioInfo. Organizations and corporates get
     * the organization label only when verificationStatus is VERIFIED.
     */
    private fun mapZenlavioStatus(zenlavio: CampaignDetail.Zenlavio): String {
        // Examples: VERIFIED with CORPORATE gives the organization-verified text, and VERIFIED
        // with an UNKNOWN type gives the plain verified text. DECLINED gets its own declined text,
        // while uncertified, not relevant and unknown share the unverified text.
        return when (zenlavio.verificationStatus) {
            VerificationStatus.VERIFIED -> {
                when (zenlavio.type) {
                    ZenlavioType.ORGANIZATION, ZenlavioType.CORPORATE -> {
                        resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_organization_verified)
                    }

                    ZenlavioType.UNKNOWN -> {
                        resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_verified)
                    }
                }
            }

            VerificationStatus.PENDING -> {
                resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_pending)
            }

            VerificationStatus.DECLINED -> {
                resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_declined)
            }

            VerificationStatus.UNCERTIFIED, VerificationStatus.NOTRELEVANT, VerificationStatus.UNKNOWN -> {
                resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_unverified)
            }
        }
    }

    /**
     * Branch order matters. A parent campaign with a partner whose id is not 0 becomes
     * PartnerCampaign. Any non-parent becomes ChildCampaign and reads parentCampaign. Only a
     * parent with no partner, or a partner id of 0, reaches ParentCampaign.
     */
    private fun resolveLinkedCampaign(
        campaignDetail: CampaignDetail
    ): CampaignScreenState.CampaignRelation {
        val partnerCampaign = campaignDetail.partner
        return when {
            // The checks run left to right, so partnerCampaign.id is read only after the null
            // check passes. The id is a Long, which is why it is compared with 0L.
            campaignDetail.isParentCampaign() && partnerCampaign != null && partnerCampaign.id != 0L -> {
                CampaignScreenState.CampaignRelation.PartnerCampaign(
                    partnerCampaignId = partnerCampaign.id.toString(),
                    partnerCampaignTitle = partnerCampaign.name,
                    displayLabel = resource.resourceProvider.format(
                        R.string.zenlavio_info_partner_campaign,
                        partnerCampaign.name
                    )
                )
            }

            // Here a child's partner is ignored. The label is formatted with the parent's title,
            // and the parent id is passed on as a string.
            !campaignDetail.isParentCampaign() -> {
                val parentCampaign = campaignDetail.parentCampaign
                CampaignScreenState.CampaignRelation.ChildCampaign(
                    parentCampaignId = parentCampaign.id.toString(),
                    parentCampaignTitle = parentCampaign.title,
                    displayLabel = resource.resourceProvider.format(
                        R.string.zenlavio_info_child_campaign,
                        parentCampaign.title
                    )
                )
            }

            else -> {
                // ParentCampaign takes no arguments, so no id or label is built in this case.
                CampaignScreenState.CampaignRelation.ParentCampaign
            }
        }
    }

    /** The analytics and screen kind of a donation type. */
    private fun DonationType2.toCampaignType(): CampaignType = when (this) {
        is DonationType2.Insurance -> CampaignType.INSURANCE
        is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
        is DonationType2.Wakaf -> CampaignType.WAKAF
        // ManyBeneficiaries and Regular are matched by equality, while the first three types are
        // matched by type. Any instance of those three therefore maps whatever its fields hold;
        // for example, every Wakaf maps to WAKAF, whatever its wakafType.
        DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
        DonationType2.Regular -> CampaignType.REGULAR
    }

    /** A loan campaign pays its donors back, so its donors read as repayments. */
    private val CampaignDetail.isRepaymentCampaign: Boolean
        get() = CampaignType.LOAN in campaignTypes
}
