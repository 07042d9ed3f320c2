package com.alvitec.android.account.account.viewholders

import app.account.epoxy.ProfileSectionModelBuilder
import com.alvitec.android.account.account.ProfileItem2

/**
 * The model class that Epoxy's annotation processor generates for ProfileSectionEpoxyHolder; the processor does not
 * run in this build. Each setter marks the model changed before it writes, as generated code does.
 */
class ProfileSectionEpoxyHolder_ : ProfileSectionEpoxyHolder(), ProfileSectionModelBuilder {
    override fun id(id: CharSequence?): ProfileSectionEpoxyHolder_ = apply { super.id(id) }

    override fun onProfileClick(onProfileClick: () -> Unit): ProfileSectionEpoxyHolder_ = apply {
        onMutation()
        this.onProfileClick = onProfileClick
    }

    override fun profileSectionModel(profileSectionModel: ProfileItem2): ProfileSectionEpoxyHolder_ = apply {
        onMutation()
        this.profileSectionModel = profileSectionModel
    }

    // As generated models do: the model is re-bound when its data changes (the click callbacks are not compared).
    override fun equals(other: Any?): Boolean = other is ProfileSectionEpoxyHolder_ && super.equals(other) && profileSectionModel == other.profileSectionModel

    override fun hashCode(): Int = 31 * super.hashCode() + profileSectionModel.hashCode()
}
