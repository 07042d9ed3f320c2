/*
 * Binds one MimezoDisplayItem to the wide home list row through Epoxy. bind fills the views cached
 * by MimezoHomeWideHolder and switches between the normal and reported layouts. It also builds the
 * styled amen-count label, colors the amen button by the user's own amen state and attaches the
 * click listeners. The item and the listeners are lateinit Epoxy attributes, so they must be set
 * before bind runs. The improver text gets a clickable span that forwards taps to
 * aboutClickListener.
 */
package app.mimezo.epoxy

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.button.MaterialButton
import com.alvitec.android.commonandroid.R as CommonAndroidR
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.mimezo.R
import com.alvitec.android.mimezo.model.MimezoDisplayItem
import ui.base.BaseEpoxyHolder
import view.extensions.loadImageWithPlaceholder
import view.extensions.setClickableSpan
import view.extensions.visibleIf

abstract class MimezoHomeWideModel : EpoxyModelWithHolder<MimezoHomeWideModel.MimezoHomeWideHolder>() {
    @EpoxyAttribute
    lateinit var model: MimezoDisplayItem

    @EpoxyAttribute
    lateinit var aamiinClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var shareClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var moreClickListener: View.OnClickListener

    /**
     * This listener is read only when the improver span is tapped, not during bind. If it was
     * never set, the failure shows up at click time.
     */
    @EpoxyAttribute
    lateinit var aboutClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var campaignClickListener: View.OnClickListener

    @EpoxyAttribute
    lateinit var seeCLickListener: View.OnClickListener

    override fun bind(holder: MimezoHomeWideHolder) = with(holder) {
        val context = mainLayout.context

        // Reported items hide the main content and show reportLayout instead, so exactly one of
        // the two layouts is visible.
        mainLayout.visibleIf(!model.doIReportIt)
        reportLayout.visibleIf(model.doIReportIt)
        imageFundraiser.loadImageWithPlaceholder(
            model.avatar,
            ContextCompat.getDrawable(context, CommonAndroidR.drawable.ic_profile_picture)
        )
        textViewDonaturName.text = model.displayName

        buttonMore.setOnClickListener(moreClickListener)
        textViewCampaignName.text = model.campaignTitle
        textViewCampaignName.setOnClickListener(campaignClickListener)
        textViewTime.text = model.createdTimeLabel
        textViewDoa.text = model.dua

        // set aaminner label.
        textViewLikerSpan.run {
            // This shadows the outer context with the label view's own context.
            val context = this.context
            val spannableStringBuilder = SpannableStringBuilder()
            val myAmen = model.isAmen
            val amencount = model.duaCounter
            if (myAmen) {
                spannableStringBuilder.run {
                    val startBeforeName = length
                    // Arguments are evaluated left to right. The start is the length before the
                    // append and the end is the length after it, so the color span covers exactly
                    // the appended text.
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                CommonUiR.color.greyish_brown
                            )
                        ),
                        length,
                        append("Kamu ").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    // Bolds the same range, from the saved start to the new end.
                    setSpan(StyleSpan(Typeface.BOLD), startBeforeName, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // For example, with isAmen and duaCounter 3 the label reads "Kamu dan 2 orang
                // lainnya mengaminkan doa ini", because the user is left out of the count. With a
                // count of 1 it reads only "Kamu mengaminkan doa ini". The "dan " part is appended
                // without styling.
                if (amencount > 1) {
                    spannableStringBuilder.run {
                        append("dan ")
                        val startBeforeCount = length
                        setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    context,
                                    CommonUiR.color.greyish_brown
                                )
                            ),
                            length,
                            append("${amencount - 1} orang lainnya ").length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        setSpan(StyleSpan(Typeface.BOLD), startBeforeCount, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                }
                spannableStringBuilder.append("mengaminkan doa ini")
            } else if (amencount > 0) {
                // When only others have said amen, a count of 5 gives "5 orang mengaminkan doa
                // ini". With a zero count and no amen from the user, the builder stays empty and
                // the label is cleared.
                spannableStringBuilder.run {
                    val startBeforeCount = length
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                context,
                                CommonUiR.color.greyish_brown
                            )
                        ),
                        length,
                        append("$amencount orang ").length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    setSpan(StyleSpan(Typeface.BOLD), startBeforeCount, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                spannableStringBuilder.append("mengaminkan doa ini")
            }
            // Copies the builder into an immutable SpannedString, so the view holds a snapshot of
            // the builder.
            text = SpannedString(spannableStringBuilder)
        }
        buttonAamiin.setOnClickListener(aamiinClickListener)
        // Hidden items drop the amen and share buttons and show the improver text in their place.
        buttonAamiin.visibleIf(!model.isHidden)
        // Pink text and icon mean the user has said amen, brown-grey means they have not. Both
        // branches set both values so a recycled holder never keeps the previous row's colors.
        if (model.isAmen) {
            buttonAamiin.run {
                setTextColor(ContextCompat.getColor(context, CommonUiR.color.dark_pink_three))
                iconTint = ContextCompat.getColorStateList(context, CommonUiR.color.dark_pink_three)
            }
        } else {
            buttonAamiin.run {
                setTextColor(ContextCompat.getColor(context, CommonUiR.color.brown_grey))
                iconTint = ContextCompat.getColorStateList(context, CommonUiR.color.brown_grey)
            }
        }
        buttonShare.setOnClickListener(shareClickListener)
        buttonShare.visibleIf(!model.isHidden)
        textViewImprover.visibleIf(model.isHidden)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                aboutClickListener.onClick(widget)
            }
        }
        // Starts from the text the view currently holds and makes the mimezo_improver_action
        // substring clickable.
        val spannable = SpannableStringBuilder(textViewImprover.text)
        // Removes ClickableSpans left by an earlier bind of this recycled view, so spans do not
        // pile up on the same text.
        spannable.getSpans(0, spannable.length, ClickableSpan::class.java).forEach { spannable.removeSpan(it) }
        val query = context.getString(R.string.mimezo_improver_action)
        spannable.setClickableSpan(
            query,
            clickableSpan
        )
        textViewImprover.run {
            // Without LinkMovementMethod the ClickableSpan would not receive taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannable
        }
        textViewSee.setOnClickListener(seeCLickListener)
    }

    override fun getDefaultLayout() = R.layout.list_item_mimezo_home_wide

    /**
     * Caches the row's views, each looked up by id through BaseEpoxyHolder's bind delegate.
     */
    class MimezoHomeWideHolder : BaseEpoxyHolder() {
        val mainLayout by bind<ConstraintLayout>(R.id.mainLayout)
        val imageFundraiser by bind<ImageView>(R.id.imageViewFundraiserImage)
        val textViewDonaturName by bind<TextView>(R.id.textViewDonaturName)
        val buttonMore by bind<AppCompatImageButton>(R.id.buttonMore)
        val textViewCampaignName by bind<TextView>(R.id.textViewCampaignName)
        val textViewTime by bind<TextView>(R.id.textViewTime)
        val textViewDoa by bind<TextView>(R.id.textViewDoa)
        val textViewLikerSpan by bind<TextView>(R.id.textViewLikerSpan)
        val buttonAamiin by bind<MaterialButton>(R.id.buttonAamiin)
        val buttonShare by bind<MaterialButton>(R.id.buttonShare)
        val textViewImprover by bind<TextView>(R.id.textViewImprover)
        val reportLayout by bind<ConstraintLayout>(R.id.reportLayout)
        val textViewSee by bind<TextView>(R.id.textViewSee)
    }
}
