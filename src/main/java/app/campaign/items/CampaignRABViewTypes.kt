/*
 * Renders the RAB sheet as a RecyclerView list adapter. Each row's viewType ordinal picks a
 * holder, and the bind step matches on the row's model class to fill that holder's binding. Every
 * tap becomes a CampaignRABClick passed to the constructor callback. This adapter never changes a
 * row, so expanding one means submitting a new list, which CampaignFundItemDiffCallback then
 * diffs.
 */
package app.campaign.items

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import app.campaign.model2.AsterixType
import com.alvitec.android.campaign.databinding.ListItemRabV2FaqItemBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2FundUsageItemBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2HeaderBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2InfoBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2MultipleBenefBinding
import view.extensions.getLayoutInflater

/**
 * The RAB sheet's list: one [RabV2ViewHolder] per [ViewType]. Taps on a row's header,
 * its FAQ action or a description link go to [onViewEvent].
 */
class CampaignRABViewTypes(
    private val onViewEvent: (CampaignRABClick) -> Unit
) : ListAdapter<PageModel, RabV2ViewHolder>(CampaignFundItemDiffCallback()) {

    /**
     * The ordinal is the view type, and onCreateViewHolder turns it back through ViewType.entries;
     * FAQ, for example, is 5 both ways.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RabV2ViewHolder {
        val inflater = parent.getLayoutInflater()
        // The when covers every ViewType, so a new constant fails to compile until it gets a
        // holder here.
        return when (ViewType.entries[viewType]) {
            ViewType.RAB_HEADER ->
                RabV2ViewHolder.HeaderViewHolder(ListItemRabV2HeaderBinding.inflate(inflater, parent, false))
            ViewType.RAB_DETAIL -> RabV2ViewHolder.DetailViewHolder.create(parent)
            ViewType.INFO ->
                RabV2ViewHolder.InfoViewHolder(ListItemRabV2InfoBinding.inflate(inflater, parent, false))
            ViewType.MULTIPLE_BENEF ->
                RabV2ViewHolder.MultipleBenefitViewHolder(ListItemRabV2MultipleBenefBinding.inflate(inflater, parent, false))
            ViewType.FAQ -> RabV2ViewHolder.FaqViewHolder.create(parent)
            ViewType.FUND_DETAIL -> RabV2ViewHolder.FundDetailViewHolder.create(parent)
            ViewType.FUND_USAGE -> RabV2ViewHolder.FundUsageViewHolder.create(parent)
            // A divider is a bare View in a PlainViewHolder that no bind case touches. Its 8dp
            // height is converted to pixels by density and truncated, giving 21px at density
            // 2.625.
            ViewType.DIVIDER -> RabV2ViewHolder.PlainViewHolder(
                View(parent.context).apply {
                    // An 8dp gap between two blocks of the sheet.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        (8 * parent.resources.displayMetrics.density).toInt()
                    )
                }
            )
        }
    }

    override fun onBindViewHolder(holder: RabV2ViewHolder, position: Int) {
        // The row's model class picks the branch, and the holder is then cast to match. A model
        // whose viewType names a different holder throws ClassCastException here, and unmatched
        // models bind nothing.
        when (val item = getItem(position)) {
            is CampaignRABHeaderItemModel -> with((holder as RabV2ViewHolder.HeaderViewHolder).binding) {
                textViewTarget.text = item.fundingTarget
                textViewTotal.text = item.fundingTotal
                textViewZenlavioApprovalInfo.text = item.zenlavioApprovalInfo
            }
            is CampaignRABDetailItemModel -> with((holder as RabV2ViewHolder.DetailViewHolder).binding) {
                textViewTitle.text = item.title
                textViewAmount.text = item.amount
                textViewDescription.text = item.description
                // expanded shows the description and turns the chevron 180 degrees; only a newly
                // submitted row changes it.
                textViewDescription.isVisible = item.expanded
                imageChevronIcon.rotation = if (item.expanded) 180f else 0f
                // The header tap goes through EventClickListener with the row itself, not through
                // an inline lambda.
                layoutHeader.setOnClickListener(EventClickListener(onViewEvent, item))
            }
            is CampaignRABInfoItemModel ->
                (holder as RabV2ViewHolder.InfoViewHolder).binding.textContent.text = item.info
            is CampaignRABMultipleBenefItemModel -> with((holder as RabV2ViewHolder.MultipleBenefitViewHolder).binding) {
                textViewAmount.text = item.amount
                textViewDescription.text = item.description
            }
            is CampaignRABFAQItemModel -> with((holder as RabV2ViewHolder.FaqViewHolder).binding) {
                textViewFaqTitle.text = item.title
                collapsibleContent.isVisible = item.expanded
                imageChevronIcon.rotation = if (item.expanded) 180f else 0f
                // Holders are reused, so the earlier FAQ rows are removed first; without this,
                // every rebind would append another copy of the list.
                linearLayoutFaqItem.removeAllViews()
                item.items.forEach { faq ->
                    val row = ListItemRabV2FaqItemBinding.inflate(root.getLayoutInflater(), linearLayoutFaqItem, false)
                    row.textViewTitle.text = faq.title
                    row.textViewDescription.text = faq.description
                    linearLayoutFaqItem.addView(row.root)
                }
                buttonMore.text = item.actionText
                // Listeners are set again on each bind, so they always capture the row that is
                // bound now.
                buttonMore.setOnClickListener { onViewEvent(CampaignRABClick.OnCampaignRABFAQActionClick(item.actionUrl)) }
                // The title tap sends the FAQ row's key, and the action button sends its URL.
                textViewFaqTitle.setOnClickListener { onViewEvent(CampaignRABClick.OnCampaignRABFAQClick(item.key)) }
            }
            is CampaignFundDetailItemModel -> with((holder as RabV2ViewHolder.FundDetailViewHolder).binding) {
                textViewTime.text = item.campaignRunning
                textViewCollectedFund.text = item.collectedFund
                textViewDisbursedFund.text = item.disbursedFund
                textViewFundraiserFund.text = item.fundraiserFund
                textViewRemainingFund.text = item.remainingFund
                textViewPlatformFee.text = item.platformFee
                textViewBankChargeFee.text = item.bankChargeFee
                // The raw percentage values are shown in their own string form with a % sign
                // appended.
                textViewPlatformPercentage.text = "${item.feePercentage}%"
                textViewFundraiserPercentage.text = "${item.remainingPercentage}%"
                // The platform fee card is hidden entirely when the row says not to show it, and
                // its hidden section follows expanded.
                cardPlatform.isVisible = item.shouldShowPlatformFee
                cardPlatformHiddenContent.isVisible = item.expanded
                imageChevronIcon.rotation = if (item.expanded) 180f else 0f
                textViewDisclaimer.text = item.disclaimerText
                RabV2ViewHolder.bindAsterixText(textViewOperationalText, item.descriptionConfig.operationalText, onViewEvent)
                RabV2ViewHolder.bindAsterixText(textViewAsterixSingleContent, item.descriptionConfig.asterixText.singleAsterix, onViewEvent)
                RabV2ViewHolder.bindAsterixText(textViewAsterixDoubleContent, item.descriptionConfig.asterixText.doubleAsterix, onViewEvent)
                RabV2ViewHolder.bindAsterixText(textViewAsterixTripleContent, item.descriptionConfig.asterixText.tripleAsterix, onViewEvent)
                cardPlatform.setOnClickListener { onViewEvent(CampaignRABClick.OnCampaignRABFundDetailClick(item.adapterUniqueId)) }
            }
            is CampaignFundDetailV2ItemModel -> with(holder as RabV2ViewHolder.FundUsageViewHolder) {
                binding.textViewTime.text = item.campaignRunning
                binding.textViewDisclaimer.text = item.disclaimerText
                binding.cardPlatformHiddenContent.isVisible = item.expanded
                binding.imageChevronIcon.rotation = if (item.expanded) 180f else 0f
                RabV2ViewHolder.bindAsterixText(binding.textViewOperationalText, item.descriptionConfig.operationalText, onViewEvent)
                // Cleared before rebuilding, for the same reason as the FAQ rows.
                binding.linearLayoutFundUsageItem.removeAllViews()
                // A set, so each asterisk kind yields one note however many rows carry it; rows
                // with a null type add none.
                val asterixTypes = mutableSetOf<AsterixType>()
                item.campaignFundUsageItemModels.forEach { usage ->
                    usage.items.forEach { usageItem ->
                        val row = ListItemRabV2FundUsageItemBinding.inflate(
                            binding.root.getLayoutInflater(), binding.linearLayoutFundUsageItem, false
                        )
                        row.textViewItemLabel.text = usageItem.label
                        row.textViewItemValue.text = usageItem.value
                        // The percentage comes from the usage group, so every row of one group
                        // shows the same value.
                        row.textViewItemPercentage.text = usage.percentage
                        // The row's test id is exposed as its content description.
                        row.root.contentDescription = usageItem.dataTestId
                        binding.linearLayoutFundUsageItem.addView(row.root)
                        usageItem.type?.let { asterixTypes += it }
                    }
                }
                // One note under the list for each asterisk that a usage row carries.
                binding.linearLayoutAsterixItem.removeAllViews()
                val asterixText = item.descriptionConfig.asterixText
                // Sorting follows the enum order, so notes always come single, then double, then
                // triple: rows typed TRIPLE, SINGLE, TRIPLE give "*" then "***".
                asterixTypes.sorted().forEach { type ->
                    when (type) {
                        AsterixType.SINGLE_ASTERIX -> addAsterixItem("*", asterixText.singleAsterix, onViewEvent)
                        AsterixType.DOUBLE_ASTERIX -> addAsterixItem("**", asterixText.doubleAsterix, onViewEvent)
                        AsterixType.TRIPLE_ASTERIX -> addAsterixItem("***", asterixText.tripleAsterix, onViewEvent)
                    }
                }
                // The card click reports the row's adapterUniqueId, which PageModel defaults to
                // key.
                binding.cardPlatform.setOnClickListener { onViewEvent(CampaignRABClick.OnCampaignRABFundUsageClick(item.adapterUniqueId)) }
            }
            else -> Unit
        }
    }
}
