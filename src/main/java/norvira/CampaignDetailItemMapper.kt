/*
 * Turns one campaign detail into the ordered row list of the campaign screen, choosing a layout by
 * donation type. Pool-of-fund and insurance add their own top rows and then the shared sections
 * from buildCommonItems. Regular and ManyBeneficiaries go through buildRegularItems, which also
 * ends in buildCommonItems, while wakaf writes its whole list inline. Rows whose data arrives
 * later are added as loading or empty placeholders. The one fundraiserRows instance goes into any
 * list that shows a fundraiser section. Dividers sit between sections, so the order of the add
 * calls is the screen order.
 */
package norvira

import app.auth.CampaignInfo
import app.campaign.model2.CampaignDetail
import app.campaign.model2.DonationType2
import app.campaign.screen.CampaignScreenState
import app.common.usecase.SuspendInvoker
import campaign.detail2.ContributorTitleProvider
import com.alvitec.android.campaign.R
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType
import formatting.StringFormatter

/**
 * Mapper class to map campaign detail model into normalized list of campaign items.
 */
class CampaignDetailItemMapper(
        private val mapper: CampaignItemFactory,
        private val campaignConfig: CampaignInfo,
        private val resource: ContributorTitleProvider,
        private val currencyFormatter: StringFormatter
    ) : SuspendInvoker<CampaignDetail, ArrayList<Any>>() {

    /** The fundraiser rows' place under their title, which the fundraiser list fills when it comes. */
    private val fundraiserRows = CampaignScreenState.CampaignFundraiser(CampaignScreenState.CampaignFundraiser.FundraiserContentState.EmptyState)

    /**
     * Each call returns a new list. Its rows are read by position, so reordering adds changes the
     * screen layout.
     */
    override suspend fun execute(param: CampaignDetail?): ArrayList<Any> {
        // A null detail throws IllegalArgumentException with this message, so no partial list is
        // returned.
        val campaign = requireNotNull(param) { "Required value was null." }
        val donationType = campaign.donationType
        val builder = mapper
        val zenlavio = campaign.zenlavio

        val items = arrayListOf<Any>()
        // Wakaf is smart-cast inside its branch, so wakafType, minAmount and sampleOfCertificate
        // are read without casts. Regular and ManyBeneficiaries are matched as objects, not by
        // type check.
        when (donationType) {
            is DonationType2.PoolOfFund -> {
                // Pool-of-fund opens with the zenlavio detail and the header, both built by the
                // item factory from the smart-cast donation type.
                items.add(builder.mapZenlavioDetail(zenlavio, donationType))
                items.add(builder.mapCampaignDetailHeader(donationType, campaign))
                items.add(CampaignScreenState.DividerBig)
                // The impact row is added in its empty state. Its content is not built by this
                // mapper.
                items.add(
                    CampaignScreenState.PofImpact(
                        CampaignScreenState.PofImpact.PofImpactState.EmptyState
                    )
                )
                items.add(CampaignScreenState.DividerBig)
                // The shared sections get the POOL_OF_FUND type, so the content rows (initiative,
                // news, disbursement, mimezo) can appear, subject to isSpecial.
                items.addAll(buildCommonItems(CampaignType.POOL_OF_FUND, campaign))
            }

            is DonationType2.Insurance -> {
                // Insurance has no zenlavio row. The footer is added after the shared sections,
                // so it is always the last item.
                items.add(builder.mapCampaignDetailHeader(donationType, campaign))
                // Example: a non-special insurance campaign with a description and funding open
                // gives six rows: header, big divider, summary, big divider, donors, footer.
                // buildCommonItems drops the content rows and the trailing divider for insurance.
                items.add(CampaignScreenState.DividerBig)
                items.addAll(buildCommonItems(CampaignType.INSURANCE, campaign))
                items.add(CampaignScreenState.InsuranceFooter)
            }

            is DonationType2.Wakaf -> {
                val wakafType = donationType.wakafType
                // Wakaf builds its sections inline rather than through buildCommonItems.
                // Pool-of-fund wakaf starts with the zenlavio row and header. Other wakaf types
                // start with the description.
                val isPoolOfFund = wakafType == WakafType.POOL_OF_FUND

                // The wakaf branch reads the formatter and the wakaf fields into locals once, and
                // both sub-layouts use them.
                val currencyFormatter = currencyFormatter
                // isOutdated holds campaign.isSpecial and only feeds the donors section title and
                // the zenlavio row. This gives the same section title arguments that
                // buildCommonItems passes.
                val isOutdated = campaign.isSpecial
                val minAmount = donationType.minAmount
                val sampleOfCertificate = donationType.sampleOfCertificate
                val type = CampaignType.WAKAF

                // Unlike buildCommonItems, both wakaf layouts add the initiative, news,
                // disbursement and mimezo rows whether or not the campaign is special.
                if (isPoolOfFund) {
                    items.add(builder.mapZenlavioDetail(zenlavio, donationType))
                    items.add(builder.mapCampaignDetailHeader(donationType, campaign))
                    items.add(CampaignScreenState.DividerBig)
                    // The certificate row pairs the sample certificate with the text the currency
                    // formatter returns for 0 and minAmount.
                    items.add(
                        CampaignScreenState.WakafCertificate(
                            sampleOfCertificate,
                            currencyFormatter.formatDate(0, minAmount)
                        )
                    )
                    items.add(CampaignScreenState.DividerBig)

                    // The story row and its divider appear only when the campaign has a story.
                    if (campaign.description.isNotEmpty()) {
                        items.add(builder.mapCampaignSummary(type, campaign))
                        items.add(CampaignScreenState.DividerBig)
                    }
                    // The initiative row appears only while campaignConfig.isFundingOpen, and then
                    // only in its empty state.
                    if (campaignConfig.isFundingOpen) {
                        items.add(
                            CampaignScreenState.InitiativePage(
                                CampaignScreenState.InitiativePage.InitiativeState.EmptyState
                            )
                        )
                    }
                    items.add(
                        CampaignScreenState.CampaignNewsUpdateTitle(
                            resource.resourceProvider.getString(R.string.campaign_detail_news_update_title),
                            CampaignScreenState.CampaignState.LoadingState,
                            type
                        )
                    )
                    items.add(CampaignScreenState.DividerSmall)
                    items.add(
                        CampaignScreenState.CampaignDisbursementTitle(
                            resource.resourceProvider.getString(R.string.campaign_detail_disbursement_title),
                            CampaignScreenState.CampaignState.LoadingState,
                            type
                        )
                    )
                    items.add(CampaignScreenState.DividerSmall)
                    // In this layout no small divider follows the fundraiser rows. The big divider
                    // below comes next whether or not they were added.
                    if (campaign.isParentCampaign()) {
                        items.add(
                            CampaignScreenState.CampaignFundraiserTitle(
                                resource.resourceProvider.getString(R.string.campaign_detail_fundraiser_title),
                                CampaignScreenState.CampaignState.LoadingState,
                                type
                            )
                        )
                        items.add(fundraiserRows)
                    }
                    items.add(CampaignScreenState.DividerBig)
                    // Donors starts in the loading state with its numeric and text arguments at 0
                    // and "0". The section and contributor titles come from the title provider.
                    items.add(
                        CampaignScreenState.CampaignDonors(
                            CampaignScreenState.DonorsState.LoadingState, type,
                            resource.sectionTitle(donationType, isOutdated),
                            resource.contributorTitle(type),
                            0,
                            "0"
                        )
                    )
                    items.add(CampaignScreenState.DividerBig)
                    // Here the mimezo title is followed directly by the mimezo list.
                    // buildCommonItems puts a small divider between them.
                    items.add(
                        CampaignScreenState.CampaignMimezoTitle(
                            resource.resourceProvider.getString(R.string.campaign_detail_mimezo_title),
                            CampaignScreenState.CampaignState.LoadingState,
                            type
                        )
                    )
                    items.add(
                        CampaignScreenState.CampaignMimezoV2(
                            CampaignScreenState.MimezoState.LoadingState,
                            type
                        )
                    )
                    items.add(CampaignScreenState.DividerBig)
                } else {
                    // The not-verified banner shows only for a medical campaign that is still
                    // open. A closed medical campaign skips it.
                    if (campaign.isMedical() && !campaign.isClosed) {
                        items.add(CampaignScreenState.NonVerifiedCampaign)
                    }
                    items.add(builder.mapCampaignInfo(campaign))
                    items.add(CampaignScreenState.DividerBig)
                    items.add(
                        CampaignScreenState.WakafCertificate(
                            sampleOfCertificate,
                            currencyFormatter.formatDate(0, minAmount)
                        )
                    )
                    items.add(CampaignScreenState.DividerBig)
                    // Medical campaigns get a loading zenlavio-info placeholder. All others get
                    // a row built from the campaign itself.
                    if (campaign.isMedical()) {
                        items.add(
                            CampaignScreenState.ZenlavioInfo(
                                CampaignScreenState.ZenlavioInfo.ZenlavioInfoState.LoadingState
                            )
                        )
                    } else {
                        // Non-medical campaigns build the zenlavio row now, passing isSpecial as
                        // its flag.
                        items.add(builder.mapZenlavio(campaign, isOutdated))
                    }
                    items.add(CampaignScreenState.DividerSmall)

                    if (campaign.description.isNotEmpty()) {
                        items.add(builder.mapCampaignSummary(type, campaign))
                        items.add(CampaignScreenState.DividerBig)
                    }
                    if (campaignConfig.isFundingOpen) {
                        items.add(
                            CampaignScreenState.InitiativePage(
                                CampaignScreenState.InitiativePage.InitiativeState.EmptyState
                            )
                        )
                    }
                    items.add(
                        CampaignScreenState.CampaignNewsUpdateTitle(
                            resource.resourceProvider.getString(R.string.campaign_detail_news_update_title),
                            CampaignScreenState.CampaignState.LoadingState,
                            type
                        )
                    )
                    items.add(CampaignScreenState.DividerSmall)
                    items.add(
                        CampaignScreenState.CampaignDisbursementTitle(
                            resource.resourceProvider.getString(R.string.campaign_detail_disbursement_title),
                            CampaignScreenState.CampaignState.LoadingState,
                            type
                        )
                    )
                    items.add(CampaignScreenState.DividerSmall)
                    if (campaign.isParentCampaign()) {
                        items.add(
                            CampaignScreenState.CampaignFundraiserTitle(
                                resource.resourceProvider.getString(R.string.campaign_detail_fundraiser_title),
                                CampaignScreenState.CampaignState.LoadingState,
                                type
                            )
                        )
                        items.add(fundraiserRows)
                        // This layout does put a small divider after the fundraiser rows, as
                        // buildCommonItems does.
                        items.add(CampaignScreenState.DividerSmall)
                    }
                    items.add(
                        CampaignScreenState.CampaignDonors(
                            CampaignScreenState.DonorsState.LoadingState, type,
                            resource.sectionTitle(donationType, isOutdated),
                            resource.contributorTitle(type),
                            0,
                            "0"
                        )
                    )
                    items.add(CampaignScreenState.DividerBig)
                    items.add(
                        CampaignScreenState.CampaignMimezoTitle(
                            resource.resourceProvider.getString(R.string.campaign_detail_mimezo_title),
                            CampaignScreenState.CampaignState.LoadingState,
                            type
                        )
                    )
                    items.add(
                        CampaignScreenState.CampaignMimezoV2(
                            CampaignScreenState.MimezoState.LoadingState,
                            type
                        )
                    )
                    items.add(CampaignScreenState.DividerBig)
                }
            }

            // ManyBeneficiaries and Regular share buildRegularItems, so their shared sections are
            // typed REGULAR.
            DonationType2.ManyBeneficiaries -> items.addAll(buildRegularItems(campaign))
            DonationType2.Regular -> items.addAll(buildRegularItems(campaign))
        }

        return items
    }

    /**
     * Builds the sections that follow the header. Special campaigns skip the story,
     * initiative, news, disbursement and mimezo rows. Insurance keeps only the story pair
     * and the donor row. For example, a special insurance campaign yields just [CampaignDonors].
     */
    private fun buildCommonItems(
        type: CampaignType,
        campaign: CampaignDetail
    ): ArrayList<Any> {
        // isRegularType and showContentSection together decide every optional row below. The
        // donors row is added in all four combinations.
        val isRegularType = campaign.isSpecial.not()
        // Only the INSURANCE type turns the content section off. POOL_OF_FUND and REGULAR keep it.
        val showContentSection = type != CampaignType.INSURANCE

        // A new list per call, which the caller appends with addAll after its own top rows.
        val items = arrayListOf<Any>()
        if (isRegularType) {
            // This check is outside showContentSection, so insurance still shows the story row
            // when it has one.
            if (campaign.description.isNotEmpty()) {
                // The story row depends on isSpecial and a non-empty description, not on the type.
                items.add(mapper.mapCampaignSummary(type, campaign))
                items.add(CampaignScreenState.DividerBig)
            }

            if (showContentSection) {
                // The initiative row needs a regular, non-insurance campaign and open funding. It
                // is added empty.
                if (campaignConfig.isFundingOpen) {
                    items.add(
                        CampaignScreenState.InitiativePage(
                            CampaignScreenState.InitiativePage.InitiativeState.EmptyState
                        )
                    )
                }

                items.add(
                    CampaignScreenState.CampaignNewsUpdateTitle(
                        resource.resourceProvider.getString(R.string.campaign_detail_news_update_title),
                        CampaignScreenState.CampaignState.LoadingState,
                        type
                    )
                )
                items.add(CampaignScreenState.DividerSmall)
                items.add(
                    CampaignScreenState.CampaignDisbursementTitle(
                        resource.resourceProvider.getString(R.string.campaign_detail_disbursement_title),
                        CampaignScreenState.CampaignState.LoadingState,
                        type
                    )
                )
                items.add(CampaignScreenState.DividerSmall)
            }
        }
        // The fundraiser title depends only on the type and isParentCampaign, so special campaigns
        // keep it.
        if (showContentSection) {
            if (campaign.isParentCampaign()) {
                items.add(
                    CampaignScreenState.CampaignFundraiserTitle(
                        resource.resourceProvider.getString(R.string.campaign_detail_fundraiser_title),
                        CampaignScreenState.CampaignState.LoadingState,
                        type
                    )
                )
                // fundraiserRows is one object per mapper instance, so every list built with
                // fundraisers holds that same instance.
                items.add(fundraiserRows)
                items.add(CampaignScreenState.DividerSmall)
            }
        }

        // Donors is the only row added unconditionally. Its section title uses the campaign's own
        // donation type and isSpecial, not the type argument.
        items.add(
            CampaignScreenState.CampaignDonors(
                CampaignScreenState.DonorsState.LoadingState, type,
                resource.sectionTitle(campaign.donationType, campaign.isSpecial),
                resource.contributorTitle(type),
                0,
                "0"
            )
        )

        // Mimezo rows need both a regular campaign and a non-insurance type.
        if (isRegularType && showContentSection) {
            items.add(CampaignScreenState.DividerBig)
            items.add(
                CampaignScreenState.CampaignMimezoTitle(
                    resource.resourceProvider.getString(R.string.campaign_detail_mimezo_title),
                    CampaignScreenState.CampaignState.LoadingState,
                    type
                )
            )
            items.add(CampaignScreenState.DividerSmall)
            items.add(
                CampaignScreenState.CampaignMimezoV2(
                    CampaignScreenState.MimezoState.LoadingState,
                    type
                )
            )
        }

        // Insurance lists end on the donors row with no trailing divider. This lets execute put
        // the footer right after it.
        if (showContentSection) {
            items.add(CampaignScreenState.DividerBig)
        }
        return items
    }

    /**
     * Layout for Regular and ManyBeneficiaries: an optional banner, then the description,
     * zenlavio info, and the shared sections typed REGULAR.
     */
    private fun buildRegularItems(campaign: CampaignDetail): ArrayList<Any> {
        // Example: a regular, non-medical, non-special campaign with a description, funding open
        // and no parent gives 17 rows. They are info, big divider, zenlavio, small divider,
        // summary, big divider, initiative, news title, small divider, disbursement title, small
        // divider, donors, big divider, mimezo title, small divider, mimezo list, big divider.
        val items = arrayListOf<Any>()
        // The not-verified banner shows only for medical campaigns that are still open.
        if (campaign.isMedical() && !campaign.isClosed) {
            items.add(CampaignScreenState.NonVerifiedCampaign)
        }
        items.add(mapper.mapCampaignInfo(campaign))
        items.add(CampaignScreenState.DividerBig)
        // This is the same medical split as in the wakaf branch. Medical campaigns wait for loaded
        // zenlavio info, and the others map it from the campaign with isSpecial.
        if (campaign.isMedical()) {
            items.add(
                CampaignScreenState.ZenlavioInfo(
                    CampaignScreenState.ZenlavioInfo.ZenlavioInfoState.LoadingState
                )
            )
        } else {
            items.add(mapper.mapZenlavio(campaign, campaign.isSpecial))
        }
        items.add(CampaignScreenState.DividerSmall)
        // The shared sections follow the small divider and are typed REGULAR for both Regular and
        // ManyBeneficiaries.
        items.addAll(buildCommonItems(CampaignType.REGULAR, campaign))
        return items
    }
}
