package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for MimezoEmptyEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class MimezoEmptyEpoxyHolder_ : MimezoEmptyEpoxyHolder() {
    override fun id(key: CharSequence?): MimezoEmptyEpoxyHolder_ {
        super.id(key)
        return this
    }

    fun campaignType(campaignType: com.alvitec.commonmodel.CampaignType): MimezoEmptyEpoxyHolder_ {
        onMutation()
        this.campaignType = campaignType
        return this
    }
}
