package com.alvitec.android.campaign.campaigndetail.viewholders

/**
 * The model class that Epoxy's annotation processor generates for BottomButtonEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class BottomButtonEpoxyHolder_ : BottomButtonEpoxyHolder(), BottomButtonEpoxyModelBuilder {
    override fun id(key: CharSequence?): BottomButtonEpoxyHolder_ {
        super.id(key)
        return this
    }

    override fun text(str: String): BottomButtonEpoxyHolder_ {
        onMutation()
        this.text = str
        return this
    }

    override fun uiListener(clickListener: BottomButtonEpoxyHolder.ClickListener?): BottomButtonEpoxyHolder_ {
        onMutation()
        this.uiListener = clickListener
        return this
    }
}
