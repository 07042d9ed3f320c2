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
) : CampaignMapper {
    override fun mapCampaignSummary(
        campaignType: CampaignType,
        campaignDetail: CampaignDetail
    ): CampaignScreenState.CampaignStoryV2 {
        val startDate =
            dateFormatter.formatTimestamp(campaignDetail.campaignStartDate, DateFormat.DATE_ONLY)
        return CampaignScreenState.CampaignStoryV2(
            story = campaignDetail.campaignStory,
            campaignId = campaignDetail.id.toString(),
            campaignTitle = campaignDetail.title,
            zenlavioId = campaignDetail.zenlavio.id.toString(),
            shortUrl = campaignDetail.shortUrl,
            isRepaymentCampaign = campaignDetail.isRepaymentCampaign,
            startDate = startDate,
            campaignType = campaignType
        )
    }

    override fun mapZenlavioInfo(
        campaignDetail: CampaignDetail,
        medicalCampaign: MedicalCampaign
    ): ZenlavioInfoState.MedicalZenlavio {
        val verificationStatus = campaignDetail.zenlavio.verificationStatus
        val zenlavioStatusText = when (verificationStatus) {
            VerificationStatus.VERIFIED -> {
                // The hospital label needs both a HOSPITAL medical type and a ParentCampaign
                // relation. A parent with a non-zero partner id resolves to PartnerCampaign, so it
                // gets the type-based label instead.
                if (medicalCampaign.medicalType == MedicalType.HOSPITAL && resolveLinkedCampaign(
                        campaignDetail
                    ) is CampaignScreenState.CampaignRelation.ParentCampaign
                ) {
                    resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_hospital)
                } else {
                    // Once verification is VERIFIED, the label depends only on whether the
                    // zenlavio is an organization. ORGANIZATION_UNVERIFIED still shows the
                    // organization-verified text.
                    when (campaignDetail.zenlavio.zenlavioType) {
                        ZenlavioType.ORGANIZATION_VERIFIED, ZenlavioType.ORGANIZATION_UNVERIFIED -> {
                            resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_organization_verified)
                        }

                        ZenlavioType.VERIFIED_INDIVIDUAL, ZenlavioType.UNVERIFIED_INDIVIDUAL, ZenlavioType.UNDEFINED -> {
                            resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_verified)
                        }
                    }
                }

            }

            VerificationStatus.PENDING -> {
                resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_pending)
            }

            VerificationStatus.DECLINED -> {
                resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_declined)
            }

            // UNCERTIFIED and NOTRELEVANT share one "unverified" label. DECLINED has its own.
            VerificationStatus.UNCERTIFIED, VerificationStatus.NOTRELEVANT -> {
                resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_unverified)
            }
        }
        // Subtypes that carry data are matched with "is". The object cases ManyBeneficiaries and
        // Regular are matched by equality.
        val campaignType = when (campaignDetail.donationType) {
            is DonationType2.Insurance -> CampaignType.INSURANCE
            is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
            is DonationType2.Wakaf -> CampaignType.WAKAF
            DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
            DonationType2.Regular -> CampaignType.REGULAR
        }
        val medicalBadgeText = when (medicalCampaign.patientAndBeneficiaryStatus) {
            PatientAndBeneficiaryStatus.VERIFIED -> {
                resource.resourceProvider.getString(R.string.patient_and_beneficiary_verified)
            }

            PatientAndBeneficiaryStatus.PENDING -> {
                resource.resourceProvider.getString(R.string.patient_and_beneficiary_pending)
            }

            // A failed check and one still awaiting the beneficiary show the same "not verified"
            // badge text. The raw status still goes out as medicalBadge.
            PatientAndBeneficiaryStatus.VERIFICATION_FAILED, PatientAndBeneficiaryStatus.AWAITING_BENEFICIARY_VERIFICATION -> {
                resource.resourceProvider.getString(R.string.patient_and_beneficiary_not_verified)
            }
        }
        return ZenlavioInfoState.MedicalZenlavio(
            name = campaignDetail.zenlavio.zenlavioName,
            verified = zenlavioStatusText,
            image = campaignDetail.zenlavio.zenlavioImageUrl,
            status = campaignDetail.zenlavio.verificationStatus,
            zenlavioType = campaignDetail.zenlavio.zenlavioType,
            isRAB = campaignDetail.isRabExist,
            isParentCampaign = campaignDetail.isParentCampaign(),
            campaignRelation = resolveLinkedCampaign(campaignDetail),
            isRepaymentCampaign = campaignDetail.isRepaymentCampaign,
            campaignType = campaignType,
            medicalBadgeText = medicalBadgeText,
            medicalBadge = medicalCampaign.patientAndBeneficiaryStatus
        )
    }

    /**
     * Only the first 3 donors become display items. totalDonors is passed in separately, so the
     * shown count can exceed the list size. An empty list gives DonorsContent with no items, not
     * EmptyState.
     */
    override fun mapDonors(
        campaignType: CampaignType,
        campaignDetailType: DonationType2,
        donors: ArrayList<DonorV2>,
        totalDonors: Int,
        isRepaymentCampaign: Boolean
    ): CampaignScreenState.CampaignDonors {
        val sectionTitle = resource.sectionTitle(campaignDetailType, isRepaymentCampaign)
        val campaignPartnerName = resource.contributorTitle(campaignType)
        return CampaignScreenState.CampaignDonors(
            campaignType = campaignType,
            totalDonors = totalDonors,
            formattedDonorCount = currencyFormatter.formatRange(totalDonors),
            sectionTitle = sectionTitle,
            campaignPartnerName = campaignPartnerName,
            donorState = CampaignScreenState.DonorsState.DonorsContent(
                donors = donors.take(3).map { donor ->
                    val date =
                        dateFormatter.formatTimestamp(
                            donor.verified,
                            DateFormat.DATE_ONLY
                        )
                    val donationTypes = CampaignScreenState.DonorDisplayItem(
                        campaignType = campaignType,
                        id = donor.id,
                        name = donor.donor?.name.orEmpty(),
                        amount = currencyFormatter.formatDate(amount = donor.amount),
                        donateDate = date,
                        imageUrl = donor.donor?.avatar.orEmpty(),
                        onBehalfOf = donor.onBehalfOf,
                        isAnonymous = donor.isAnonymous,
                        isWakaf = donor.isWakafDonation ?: false,
                        isRepaymentCampaign = isRepaymentCampaign,
                        donationAmount = donor.amount,
                        donationType = campaignDetailType
                    )
                    donationTypes
                }
            )
        )
    }

    /**
     * The count is the literal "0" and is not passed through formatRange. The loading and failed
     * variants below do the same and differ only in donorState.
     */
    override fun mapEmptyDonors(
        campaignType: CampaignType,
        campaignDetailType: DonationType2,
        isRepaymentCampaign: Boolean
    ): CampaignScreenState.CampaignDonors {
        return CampaignScreenState.CampaignDonors(
            campaignType = campaignType,
            totalDonors = 0,
            formattedDonorCount = "0",
            sectionTitle = resource.sectionTitle(campaignDetailType, isRepaymentCampaign),
            campaignPartnerName = resource.contributorTitle(campaignType),
            donorState = CampaignScreenState.DonorsState.EmptyState
        )
    }

    override fun mapLoadingDonors(
        campaignType: CampaignType,
        campaignDetailType: DonationType2,
        isRepaymentCampaign: Boolean
    ): CampaignScreenState.CampaignDonors {
        return CampaignScreenState.CampaignDonors(
            campaignType = campaignType,
            totalDonors = 0,
            formattedDonorCount = "0",
            sectionTitle = resource.sectionTitle(campaignDetailType, isRepaymentCampaign),
            campaignPartnerName = resource.contributorTitle(campaignType),
            donorState = CampaignScreenState.DonorsState.LoadingState,
        )
    }

    override fun mapDonorsFailed(
        campaignType: CampaignType,
        campaignDetailType: DonationType2,
        isRepaymentCampaign: Boolean
    ): CampaignScreenState.CampaignDonors {
        return CampaignScreenState.CampaignDonors(
            campaignType = campaignType,
            totalDonors = 0,
            formattedDonorCount = "0",
            sectionTitle = resource.sectionTitle(campaignDetailType, isRepaymentCampaign),
            campaignPartnerName = resource.contributorTitle(campaignType),
            donorState = CampaignScreenState.DonorsState.ErrorState,
        )
    }

    /**
     * An empty list still gives InitiativeContent, with no items.
     */
    override fun mapInitiatives(initiatives: List<Initiative>): CampaignScreenState.InitiativePage {
        return CampaignScreenState.InitiativePage(
            initiativeState = CampaignScreenState.InitiativePage.InitiativeState.InitiativeContent(
                initiatives = initiatives.map {
                    CampaignScreenState.InitiativePage.InitiativeDisplayItem(
                        id = it.id,
                        name = it.name,
                        imageUrl = it.image,
                    )
                }
            )
        )
    }

    override fun mapCampaignDetailHeader(
        campaignDetailType: DonationType2,
        campaignDetail: CampaignDetail
    ): CampaignScreenState.CampaignNonRegularSummary {
        // Wakaf counts here only when its wakafType is POOL_OF_FUND.
        val isWakafPoolOfFund =
            campaignDetailType is DonationType2.Wakaf && campaignDetailType.wakafType == WakafType.POOL_OF_FUND
        // Collected-fund details are shown only for PoolOfFund, Insurance and pool-of-fund Wakaf.
        // Regular, ManyBeneficiaries and other Wakaf types get HiddenState.
        val hideCollectDetail =
            campaignDetailType !is DonationType2.PoolOfFund && !isWakafPoolOfFund && campaignDetailType !is DonationType2.Insurance

        val goalButtonState = if (campaignDetail.isOpenGoal) {
            GoalButtonState.OpenGoal
        } else {
            GoalButtonState.WithTarget(
                label = resource.resourceProvider.getString(R.string.pof_target_fund_label),
                formatterValue = currencyFormatter.formatDate(amount = campaignDetail.targetAmount)
            )
        }

        val collectedFundState = if (hideCollectDetail) {
            CampaignScreenState.CampaignNonRegularSummary.CollectedFundState.HiddenState
        } else {
            CampaignScreenState.CampaignNonRegularSummary.CollectedFundState.ShowedState(
                donationType = campaignDetailType,
                formattedCollectedFund = currencyFormatter.formatDate(amount = campaignDetail.collectedAmount),
                collectedGoalButtonState = goalButtonState,
                donationProgressPercentage = campaignDetail.donationProgressPercentage,
                donationProgressState = if (campaignDetail.category.id == ZAKAT_ID) {
                    if (campaignDetail.isOpenGoal) {
                        DonationProgressState.OPEN_GOAL_ZAKAT
                    } else {
                        DonationProgressState.ZAKAT
                    }
                } else {
                    if (campaignDetail.isOpenGoal) {
                        DonationProgressState.OPEN_GOAL_DONATION
                    } else {
                        DonationProgressState.DONATION
                    }
                }
            )
        }

        val donorCount = campaignDetail.donorCount
        // Counts of one million or more are shown in whole millions through the million label.
        // Integer division truncates, so 2,750,000 donors become "2" and 999,999 still goes
        // through formatRange.
        val formattedString = if (donorCount >= 1_000_000) {
            resource.resourceProvider.getFormattedString(
                R.string.campaign_detail_donor_million_label,
                (donorCount / 1_000_000).toString()
            )
        } else {
            resource.currencyFormatter.formatRange(donorCount)
        }

        // Both the pool-of-fund and tabarru sections are always hidden in this header.
        val poolOfFundState = PoolOfFundState.HidePoolOfFund
        return CampaignScreenState.CampaignNonRegularSummary(
            campaignTitle = campaignDetail.title,
            poolOfFundState = poolOfFundState,
            collectedFundState = collectedFundState,
            tabarruFundState = TabarruFundState.Hide,
            formattedDonorCount = formattedString,
            badges = campaignDetail.badges.toSet(),
            isRepaymentCampaign = campaignDetail.isRepaymentCampaign,
            donationType = campaignDetailType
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
        return CampaignScreenState.ZenlavioInfo(
            zenlavioInfo = ZenlavioInfoState.NonMedicalZenlavio(
                name = campaignDetail.zenlavio.zenlavioName,
                verified = mapZenlavioStatus(campaignDetail.zenlavio),
                image = campaignDetail.zenlavio.zenlavioImageUrl,
                status = campaignDetail.zenlavio.verificationStatus,
                zenlavioType = campaignDetail.zenlavio.zenlavioType,
                isRAB = campaignDetail.isRabExist,
                isParentCampaign = campaignDetail.isParentCampaign(),
                campaignRelation = resolveLinkedCampaign(campaignDetail),
                isRepaymentCampaign = isRepaymentCampaign,
                campaignType = when (campaignDetail.donationType) {
                    is DonationType2.Insurance -> CampaignType.INSURANCE
                    is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
                    is DonationType2.Wakaf -> CampaignType.WAKAF
                    DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
                    DonationType2.Regular -> CampaignType.REGULAR
                },
            )
        )
    }

    override fun mapCampaignInfo(campaignDetail: CampaignDetail): CampaignScreenState.CampaignRegularSummary {
        // Both values are assigned only in the target branch. Kotlin's definite-assignment check
        // requires each branch to set both before they are read.
        val collectFrom: String
        val formattedTarget: String
        val goalButtonState = if (campaignDetail.isOpenGoal) {
            GoalButtonState.OpenGoal
        } else {
            val campaignType = when (campaignDetail.donationType) {
                is DonationType2.Insurance -> CampaignType.INSURANCE
                is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
                is DonationType2.Wakaf -> CampaignType.WAKAF
                DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
                DonationType2.Regular -> CampaignType.REGULAR
            }
            // Only the label differs between wakaf and other types. The target amount is formatted
            // the same way in both branches.
            if (campaignType == CampaignType.WAKAF) {
                collectFrom =
                    resource.resourceProvider.getString(R.string.wakaf_zenlavio_summary_amount_from_title)
                formattedTarget =
                    currencyFormatter.formatDate(amount = campaignDetail.targetAmount)
            } else {
                collectFrom =
                    resource.resourceProvider.getString(R.string.campaign_detail_collected_from)
                formattedTarget =
                    currencyFormatter.formatDate(amount = campaignDetail.targetAmount)
            }

            GoalButtonState.WithTarget(
                label = collectFrom,
                formatterValue = formattedTarget
            )
        }

        val formattedDonorCount = campaignDetail.donorCount
        // Same million rule as the non-regular header: 1,500,000 donors show as "1" in the million
        // label.
        val formattedDonor = if (formattedDonorCount >= 1_000_000) {
            resource.resourceProvider.getFormattedString(
                R.string.campaign_detail_donor_million_label,
                (formattedDonorCount / 1_000_000).toString()
            )
        } else {
            resource.currencyFormatter.formatRange(formattedDonorCount)
        }

        return CampaignScreenState.CampaignRegularSummary(
            campaignTitle = campaignDetail.title,
            collectedFrom = currencyFormatter.formatDate(amount = campaignDetail.collectedAmount),
            formattedDonor = formattedDonor,
            remainingDays = campaignDetail.remainingDays.toString(),
            isForeverRunning = campaignDetail.isForeverRunning,
            campaignType = when (campaignDetail.donationType) {
                is DonationType2.Insurance -> CampaignType.INSURANCE
                is DonationType2.PoolOfFund -> CampaignType.POOL_OF_FUND
                is DonationType2.Wakaf -> CampaignType.WAKAF
                DonationType2.ManyBeneficiaries -> CampaignType.MANY_BENEFICIARIES
                DonationType2.Regular -> CampaignType.REGULAR
            },
            goalButtonState = goalButtonState,
            donationProgressPercentage = campaignDetail.donationProgressPercentage,
            donationProgressState = if (campaignDetail.category.id == ZAKAT_ID) {
                if (campaignDetail.isOpenGoal) {
                    DonationProgressState.OPEN_GOAL_ZAKAT
                } else {
                    DonationProgressState.ZAKAT
                }
            } else {
                if (campaignDetail.isOpenGoal) {
                    DonationProgressState.OPEN_GOAL_DONATION
                } else {
                    DonationProgressState.DONATION
                }
            },
            badges = campaignDetail.badges.toSet(),
            isParentCampaign = campaignDetail.isParentCampaign(),
            newsCountState = CampaignScreenState.CampaignRegularSummary.NewsCountState.NewsCountLoadingState,
            disbursementCountState = CampaignScreenState.CampaignRegularSummary.DisbursementCountState.DisbursementLoadingState,
            isRepaymentCampaign = campaignDetail.isRepaymentCampaign,
            poolOfFundState = PoolOfFundState.HidePoolOfFund,
        )
    }

    override fun mapUpdatesLoading(campaignType: CampaignType): CampaignScreenState.CampaignMimezoV2 {
        return CampaignScreenState.CampaignMimezoV2(
            mimezoState = CampaignScreenState.MimezoState.LoadingState,
            campaignType = campaignType
        )
    }

    override fun mapUpdatesError(campaignType: CampaignType): CampaignScreenState.CampaignMimezoV2 {
        return CampaignScreenState.CampaignMimezoV2(
            mimezoState = CampaignScreenState.MimezoState.ErrorState,
            campaignType = campaignType
        )
    }

    override fun mapUpdatesEmpty(campaignType: CampaignType): CampaignScreenState.CampaignMimezoV2 {
        return CampaignScreenState.CampaignMimezoV2(
            mimezoState = CampaignScreenState.MimezoState.EmptyState(campaignType = campaignType),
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
            mimezoState = CampaignScreenState.MimezoState.MimezoContent(
                mimezoList = mimezoList.take(3).map { mimezo ->
                    val avatar = if (mimezo.isAnonymous) {
                        ""
                    } else {
                        mimezo.avatar
                    }

                    val userName = if (mimezo.isAnonymous) {
                        resource.resourceProvider.getString(R.string.zenlavio_anonymous_label)
                    } else {
                        mimezo.fullName
                    }

                    CampaignScreenState.MimezoDisplayItem(
                        id = mimezo.id,
                        campaignTitle = mimezo.campaignTitle,
                        userAvatar = avatar,
                        userName = userName,
                        doIReportIt = mimezo.doIReportIt,
                        myDua = mimezo.dua,
                        myDuaCounter = mimezo.duaCounter,
                        secondaryId = mimezo.secondaryId,
                        date = dateFormatter.formatTimestamp(
                            mimezo.created,
                            DateFormat.DATE_TIME
                        ),
                        isAmen = mimezo.isAmen,
                        isMyDua = mimezo.isMyDua,
                        campaignId = mimezo.campaignId.toString(),
                        fullName = mimezo.fullName
                    )
                }
            ),
            campaignType = campaignType
        )
    }

    override fun mapNewsItem(news: CampaignUpdate): CampaignScreenState.CampaignNewsUpdate {
        val updateItem = news
        // The bank label is built only for DISBURSEMENT news. Other news types, and disbursements
        // without disbursementInfo, get an empty string.
        val disbursementInfo = if (news.newsType == CampaignUpdate.NewsType.DISBURSEMENT) {
            news.disbursementInfo?.let {
                // Each missing bank field becomes an empty string, so the formatted label is still
                // produced when some fields are absent.
                val bankName = it.destBankName.orEmpty()
                val bankAccNumber = it.destBankAccNumber.orEmpty()
                val bankAccountHolder = it.destBankAccHolder.orEmpty()
                resource.resourceProvider.getFormattedStrings(
                    R.string.campaign_disbursement_update_label,
                    bankName, bankAccNumber, bankAccountHolder
                )
            }.orEmpty()
        } else {
            ""
        }
        return CampaignScreenState.CampaignNewsUpdate(
            newsUpdateState = CampaignScreenState.CampaignNewsUpdate.NewsUpdateState.NewsUpdateContent(
                newsType = news.newsType,
                avatar = updateItem.zenlavioAvatarUrl,
                userName = updateItem.zenlavioName,
                formattedDate = dateFormatter.formatTimestamp(
                    updateItem.timestamp,
                    DateFormat.DATE_ONLY
                ),
                disbursementUpdateLabel = disbursementInfo,
                content = updateItem.updateContent,
                updateTitle = updateItem.updateTitle
            )
        )
    }

    override fun mapZenlavioDetail(
        zenlavio: CampaignDetail.Zenlavio,
        campaignDetailType: DonationType2
    ): CampaignScreenState.PoolOfFundZenlavioInfo {
        // Every Wakaf donation type takes the wakaf wording here, whatever its wakafType. This
        // differs from mapCampaignDetailHeader, which only matches pool-of-fund Wakaf.
        val isWakafPoolOfFund = campaignDetailType is DonationType2.Wakaf
        val zenlavioStatusText = if (isWakafPoolOfFund) {
            when (zenlavio.verificationStatus) {
                VerificationStatus.VERIFIED -> {
                    resource.resourceProvider.getString(R.string.wakaf_zenlavio_info_verified)
                }

                // DECLINED, UNCERTIFIED and NOTRELEVANT all show the same wakaf "not verified"
                // text. PENDING gets its own.
                VerificationStatus.DECLINED, VerificationStatus.UNCERTIFIED -> {
                    resource.resourceProvider.getString(R.string.wakaf_zenlavio_info_not_verified)
                }

                VerificationStatus.PENDING -> {
                    resource.resourceProvider.getString(R.string.wakaf_zenlavio_info_pending_verified)
                }

                VerificationStatus.NOTRELEVANT -> {
                    resource.resourceProvider.getString(R.string.wakaf_zenlavio_info_not_verified)
                }
            }
        } else {
            mapZenlavioStatus(zenlavio)
        }
        return CampaignScreenState.PoolOfFundZenlavioInfo(
            name = zenlavio.zenlavioName,
            image = zenlavio.zenlavioImageUrl,
            status = zenlavio.verificationStatus,
            zenlavioType = zenlavio.zenlavioType,
            verified = zenlavioStatusText,
            poolFundType = campaignDetailType
        )
    }

    /**
     * Same wording as the non-hospital path of mapZenlavioInfo. Organizations get the
     * organization label only when verificationStatus is VERIFIED.
     */
    private fun mapZenlavioStatus(zenlavio: CampaignDetail.Zenlavio): String {
        return when (zenlavio.verificationStatus) {
            VerificationStatus.VERIFIED -> {
                when (zenlavio.zenlavioType) {
                    ZenlavioType.ORGANIZATION_VERIFIED, ZenlavioType.ORGANIZATION_UNVERIFIED -> {
                        resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_organization_verified)
                    }

                    ZenlavioType.VERIFIED_INDIVIDUAL, ZenlavioType.UNVERIFIED_INDIVIDUAL, ZenlavioType.UNDEFINED -> {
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

            VerificationStatus.UNCERTIFIED, VerificationStatus.NOTRELEVANT -> {
                resource.resourceProvider.getString(R.string.campaign_detail_zenlavio_unverified)
            }
        }
    }

    /**
     * Branch order matters. A parent campaign with a partner whose id is non-null and not 0
     * becomes PartnerCampaign. Any non-parent becomes ChildCampaign and reads parentCampaign. Only
     * a parent with no partner, or a partner id of 0, reaches ParentCampaign.
     */
    private fun resolveLinkedCampaign(
        campaignDetail: CampaignDetail
    ): CampaignScreenState.CampaignRelation {
        return when {
            // A partner id of 0 counts as no partner, so such a parent falls through to the else
            // branch.
            campaignDetail.isParentCampaign()
                    && campaignDetail.partner?.id?.takeIf { id: Long -> id != 0L } != null -> {
                val partnerCampaign = campaignDetail.partner
                CampaignScreenState.CampaignRelation.PartnerCampaign(
                    id = partnerCampaign.id.toString(),
                    name = partnerCampaign.name,
                    title = resource.resourceProvider.getFormattedString(
                        R.string.zenlavio_info_partner_campaign,
                        partnerCampaign.name
                    )

                )
            }

            // Checked after the partner branch, so this holds exactly for campaigns where
            // isParentCampaign() is false.
            !campaignDetail.isParentCampaign() -> {
                val parentCampaign = campaignDetail.parentCampaign
                CampaignScreenState.CampaignRelation.ChildCampaign(
                    id = parentCampaign.id.toString(),
                    name = parentCampaign.name,
                    title = resource.resourceProvider.getFormattedString(
                        R.string.zenlavio_info_child_campaign,
                        parentCampaign.name
                    )
                )
            }

            else -> {
                CampaignScreenState.CampaignRelation.ParentCampaign
            }
        }
    }

}
