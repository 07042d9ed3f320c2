/*
 * Renders one tappable account section row from a SectionData value. Its title fills the text
 * view, its type picks an icon drawable, and a click passes that same type to onSectionClick. Both
 * attributes are set on the generated Epoxy model before bind runs.
 */
package com.alvitec.android.account.account.viewholders

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.account.R
import com.alvitec.android.account.account.SectionData
import com.alvitec.android.account.account.SectionData.SectionItemType as SectionType
import com.alvitec.android.account.databinding.ListItemAccountItemBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.kbpl.R as KbplR

@Keep
@EpoxyModelClass
abstract class DefaultSectionEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemAccountItemBinding>() {
    @EpoxyAttribute
    lateinit var onSectionClick: (SectionType) -> Unit

    @EpoxyAttribute
    lateinit var sectionData: SectionData

    public override fun getDefaultLayout(): Int = R.layout.list_item_account_item

    override fun ListItemAccountItemBinding.bind() {
        textViewSectionTitle.setText(sectionData.title)
        // The lambda reads sectionData when the click happens, so it reports the type held by this
        // model at that moment.
        root.setOnClickListener { onSectionClick.invoke(sectionData.type) }
        val imageDrawable = ContextCompat.getDrawable(root.context, getImageResource(sectionData.type))
        imageViewItemType.setImageDrawable(imageDrawable)
    }

    /**
     * Maps each section type to its icon. The when is used as an expression with no else branch,
     * so a new SectionType will not compile until it gets a drawable here.
     */
    private fun getImageResource(sectionItemType: SectionType): Int {
        return when (sectionItemType) {
            SectionType.NOTIFICATION -> KbplR.drawable.ic_notification_outline
            SectionType.SETTINGS -> KbplR.drawable.ic_setting_outline
            SectionType.HELP -> KbplR.drawable.ic_help_faq_outline
            SectionType.ABOUT_US -> KbplR.drawable.ic_alvitec_logo_outline
            SectionType.TERMS_AGREEMENT -> KbplR.drawable.ic_tnc_outline
            SectionType.ACCOUNTABILITY -> KbplR.drawable.ic_akuntabilitas_outline
            SectionType.RATING -> KbplR.drawable.ic_rating_outline
            SectionType.LOGOUT -> KbplR.drawable.ic_logout_outline
        }
    }
}
