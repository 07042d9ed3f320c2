package com.alvitec.android.campaign.campaigndetail.viewholders

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import app.campaign.model2.DonationType2
import app.campaign.screen.CampaignScreenState
import app.ui.balloon.ArrowAlignment
import app.ui.balloon.BalloonAnimation
import app.ui.balloon.BalloonDialog
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.common.CustomTypefaceSpan
import com.alvitec.android.campaign.databinding.ListItemCampaignDonor2Binding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.WakafType
import com.alvitec.kbpl.R as KbplR
import com.alvitec.kbpl.resource.R as KbplResourceR
import view.extensions.loadProfileImage

/**
 * The model class that Epoxy's annotation processor generates for DonorV2ItemEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class DonorV2ItemEpoxyHolder_ : DonorV2ItemEpoxyHolder() {
    override fun id(key: CharSequence?): DonorV2ItemEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun donor(donor: CampaignScreenState.DonorDisplayItem): DonorV2ItemEpoxyHolder_ {
        onMutation()
        this.donor = donor
        return this
    }
}
