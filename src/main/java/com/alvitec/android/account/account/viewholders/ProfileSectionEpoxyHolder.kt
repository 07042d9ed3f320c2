/*
 * Renders the account header row for one of three profile states held in profileSectionModel: a
 * shimmering loading placeholder, an error message, or the name, completion progress and avatar.
 * Epoxy's generated subclass sets both attributes before bind runs. bind wires the row click and
 * then dispatches on the state. unbind clears the avatar and the listener when the view is
 * recycled.
 */
package com.alvitec.android.account.account.viewholders

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.alvitec.android.account.R
import com.alvitec.android.account.account.ProfileItem2
import com.alvitec.android.account.account.ProfileItem2.ProfileDisplayState as ProfileSectionState
import com.alvitec.android.account.databinding.ListItemAccountHeaderBinding
import com.alvitec.android.commonandroid.R as CommonAndroidR
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import view.extensions.loadImageWithFallback

@Keep
abstract class ProfileSectionEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemAccountHeaderBinding>() {

    /**
     * Supplies the state, name, progress (a percentage where only exactly 100 means complete) and
     * avatar read during bind.
     */
    @EpoxyAttribute
    lateinit var profileSectionModel: ProfileItem2

    @EpoxyAttribute
    lateinit var onProfileClick: () -> Unit

    override fun getDefaultLayout(): Int = R.layout.list_item_account_header

    override fun ListItemAccountHeaderBinding.bind() {
        // The listener is installed again on every bind because unbind removes it.
        root.setOnClickListener { onProfileClick() }

        // Each branch sets the shimmer, text and progress views itself, so a recycled view does
        // not keep content from a previously bound state.
        when (profileSectionModel.state) {
            ProfileSectionState.LOADING -> {
                setupLoadingDisplay(this)
            }
            ProfileSectionState.DISPLAY_PROFILE -> {
                setupProfileDisplay(this)
            }
            ProfileSectionState.ERROR -> {
                setupErrorDisplay(this)
            }
        }
    }

    private fun setupErrorDisplay(binding: ListItemAccountHeaderBinding) = with(binding) {
        // Shimmers are stopped as well as hidden so that an animation started by a loading bind
        // does not keep running on a recycled view.
        shimmerTextViewName.isVisible = false
        shimmerTextViewName.stopShimmer()
        shimmerTextViewCompleteProfile.isVisible = false
        shimmerTextViewCompleteProfile.stopShimmer()

        textViewName.text = root.context.getText(R.string.account_failed_to_load)
        textViewCompleteProfile.text = ""
        progress.isVisible = false
        textViewProgress.isVisible = false
    }

    private fun setupLoadingDisplay(binding: ListItemAccountHeaderBinding) = with(binding) {
        shimmerTextViewName.isVisible = true
        shimmerTextViewName.startShimmer()
        shimmerTextViewCompleteProfile.isVisible = true
        shimmerTextViewCompleteProfile.startShimmer()
        textViewName.text = ""
        textViewCompleteProfile.text = ""
        progress.isVisible = false
        textViewProgress.isVisible = false
    }

    private fun setupProfileDisplay(binding: ListItemAccountHeaderBinding) = with(binding) {
        shimmerTextViewName.isVisible = false
        shimmerTextViewName.stopShimmer()
        shimmerTextViewCompleteProfile.isVisible = false
        shimmerTextViewCompleteProfile.stopShimmer()

        val context = root.context
        textViewName.text = profileSectionModel.name
        // Only exactly 100 counts as complete: 100 shows the see-profile text and hides the
        // percentage and bar, while 60 shows the complete-profile text, "60%" and a bar filled to
        // 60.
        textViewCompleteProfile.text = when (profileSectionModel.progress) {
            100 -> context.getText(R.string.account_see_profile)
            else -> context.getText(R.string.account_complete_profile)
        }

        textViewProgress.text = "${profileSectionModel.progress}%"
        textViewProgress.isVisible = profileSectionModel.progress != 100
        progress.progress = profileSectionModel.progress
        progress.isVisible = profileSectionModel.progress != 100

        // The same default profile drawable is passed as both placeholder and fallback.
        imageViewAvatar.loadImageWithFallback(
            image = profileSectionModel.avatar,
            placeholder = ContextCompat.getDrawable(context, CommonAndroidR.drawable.ic_profile_picture),
            fallback = ContextCompat.getDrawable(context, CommonAndroidR.drawable.ic_profile_picture)
        )
    }

    override fun ListItemAccountHeaderBinding.unbind() {
        // Clearing the drawable stops a recycled row from briefly showing the previous avatar.
        imageViewAvatar.setImageDrawable(null)
        root.setOnClickListener(null)
    }
}
