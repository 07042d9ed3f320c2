/*
 * Provides view holders for the RAB v2 list, one subclass per row layout. Each holder keeps its
 * generated binding so the adapter can fill the row. Several holders offer a create factory that
 * inflates their layout against the parent. The fund usage holder appends footnote rows under its
 * item and fills them through bindAsterixText. When a footnote has a link, tapping it sends
 * OnFundDetailDescriptionLinkClick with the link's url to the given callback.
 */
package app.campaign.items

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.campaign.model2.FundDetailConfig
import com.alvitec.android.campaign.databinding.ListItemRabV2DetailBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2FaqBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2FundDetailBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2FundUsageAsterixBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2FundUsageBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2HeaderBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2InfoBinding
import com.alvitec.android.campaign.databinding.ListItemRabV2MultipleBenefBinding
import com.alvitec.android.commonui.R
import view.extensions.getContextColor
import view.extensions.getLayoutInflater

sealed class RabV2ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {

        /**
         * Writes one footnote into a TextView. A Linked footnote gets a tappable, coloured suffix,
         * and a Plain footnote gets its bare text. Any other kind of more leaves the view's text
         * and movement method as they were.
         */
        fun bindAsterixText(
            view: TextView,
            asterix: FundDetailConfig.Asterix,
            onViewEvent: (CampaignRABClick) -> Unit
        ) {
            val text = asterix.text
            val more = asterix.more

            if (more is FundDetailConfig.AsterixMore.Linked) {
                // For text "Fee" and linkedText "More" the result is "Fee More". Both spans then
                // start at 3, so the leading space is part of the link as well.
                val resultText = text + " " + more.linkedText
                val span = SpannableString(resultText)

                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        onViewEvent(
                            CampaignRABClick.OnFundDetailDescriptionLinkClick(
                                more.url
                            )
                        )
                    }

                    // Removing the underline leaves the colour span as the only visual sign of the
                    // link.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }

                val colorSpan = ForegroundColorSpan(
                    view.context.getContextColor(R.color.cerulean_50)
                )

                val orange = text.length
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from joining the
                // span. The click and colour spans share the same range, so the coloured part is
                // exactly the tappable part.
                span.setSpan(
                    clickableSpan,
                    orange,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                span.setSpan(
                    colorSpan,
                    orange,
                    span.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                view.text = span
                // A ClickableSpan only receives taps when the TextView has a LinkMovementMethod.
                view.movementMethod = LinkMovementMethod.getInstance()
            } else if (more == FundDetailConfig.AsterixMore.Plain) {
                view.text = text
            }
        }
    }

    class HeaderViewHolder(val binding: ListItemRabV2HeaderBinding) : RabV2ViewHolder(binding.root)

    class DetailViewHolder(val binding: ListItemRabV2DetailBinding) : RabV2ViewHolder(binding.root) {

        companion object {

            /**
             * The layout is inflated with attachToRoot false: the parent supplies layout params,
             * and the RecyclerView attaches the view itself.
             */
            fun create(root: ViewGroup) =
                DetailViewHolder(
                    ListItemRabV2DetailBinding.inflate(
                        root.getLayoutInflater(),
                        root, false
                    )
                )
        }
    }

    class FundDetailViewHolder(val binding: ListItemRabV2FundDetailBinding) :
        RabV2ViewHolder(binding.root) {

        companion object {

            fun create(root: ViewGroup) =
                FundDetailViewHolder(
                    ListItemRabV2FundDetailBinding.inflate(
                        root.getLayoutInflater(),
                        root, false
                    )
                )
        }
    }

    class FundUsageViewHolder(val binding: ListItemRabV2FundUsageBinding) :
        RabV2ViewHolder(binding.root) {

        companion object {

            fun create(root: ViewGroup) =
                FundUsageViewHolder(
                    ListItemRabV2FundUsageBinding.inflate(
                        root.getLayoutInflater(),
                        root, false
                    )
                )
        }

        /**
         * Each call inflates and appends one more footnote row to linearLayoutAsterixItem. Nothing
         * here removes rows added earlier, so footnotes build up across calls on the same holder.
         */
        fun addAsterixItem(
            asterixNumber: String,
            asterix: FundDetailConfig.Asterix,
            onViewEvent: (CampaignRABClick) -> Unit
        ) {
            val asterixBinding = ListItemRabV2FundUsageAsterixBinding.inflate(
                binding.root.getLayoutInflater(),
                binding.root, false
            )

            // The numbering label comes from the caller as given. It is shown next to the footnote
            // body filled by bindAsterixText.
            asterixBinding.textViewAsterix.text = asterixNumber
            bindAsterixText(asterixBinding.textViewAsterixContent, asterix, onViewEvent)

            binding.linearLayoutAsterixItem.addView(asterixBinding.root)
        }
    }

    class MultipleBenefitViewHolder(
        val binding: ListItemRabV2MultipleBenefBinding
    ) : RabV2ViewHolder(binding.root)

    class InfoViewHolder(val binding: ListItemRabV2InfoBinding) : RabV2ViewHolder(binding.root)

    class FaqViewHolder(val binding: ListItemRabV2FaqBinding) :
        RabV2ViewHolder(binding.root) {

        companion object {

            fun create(root: ViewGroup) =
                FaqViewHolder(
                    ListItemRabV2FaqBinding.inflate(
                        root.getLayoutInflater(),
                        root, false
                    )
                )
        }
    }

    /**
     * Wraps a view that is already built, with no binding and no factory.
     */
    class PlainViewHolder(
        view: View
    ) : RabV2ViewHolder(view)
}
