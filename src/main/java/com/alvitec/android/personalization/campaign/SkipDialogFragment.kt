/*
 * Shows the bottom sheet that opens after Skip, with buttons for donating now or later. Clicks
 * become intents for SkipDialogViewModel, and its Dismiss effect sends the host activity to the
 * deferred deep link handler. The view model factory and deep link handler come from the analytics
 * component in setupViews, and the binding lives only between onCreateView and onDestroyView.
 */
package com.alvitec.android.personalization.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.common.util.CommonUtils
import app.deeplink2.DeepLinkHandler
import app.di15.AnalyticsComponentProvider
import app.personalization.PersonalizationViewModelFactory
import com.alvitec.android.personalization.databinding.DialogPersonalizationCampaignSkipBinding
import ui.base.BaseBottomSheetVMFragment

class SkipDialogFragment : BaseBottomSheetVMFragment<SkipDialogViewModel.Intent, SkipDialogViewModel.State, SkipDialogViewModel.Effect, SkipDialogViewModel>() {
    /**
     * The binding is nullable so it can be cleared in onDestroyView; it is non-null only while the
     * fragment's view exists.
     */
    private var binding: DialogPersonalizationCampaignSkipBinding? = null
    /**
     * This factory is assigned in setupViews; getViewModelFactory throws if it is called before
     * that.
     */
    private lateinit var viewModelFactory: PersonalizationViewModelFactory
    private lateinit var deepLinkHandler: DeepLinkHandler


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The non-null assertion relies on onCreateView having set binding before this callback.
        binding!!.apply {
            buttonDonateNow.setOnClickListener { sendIntent(SkipDialogViewModel.Intent.Continue) }
            buttonDonateLater.setOnClickListener { sendIntent(SkipDialogViewModel.Intent.Close) }
        }
    }


    override fun getViewModelClass(): Class<SkipDialogViewModel> {
        return SkipDialogViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }


    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogPersonalizationCampaignSkipBinding.inflate(layoutInflater, viewGroup, false)
        return binding!!.root
    }

    override fun setupViews() {
        val component = AnalyticsComponentProvider.create()
        viewModelFactory = component.personalizationViewModelProvider.get()
        deepLinkHandler = CommonUtils.checkNonNullComponentReturn(component.authRepository.deepLinkHandler())
    }

    /**
     * Rendering does nothing, since SkipDialogViewModel.State has no properties.
     */
    override fun renderState(state: SkipDialogViewModel.State) {

    }

    override fun handleEffect(effect: SkipDialogViewModel.Effect) {
        when (effect) {
            is SkipDialogViewModel.Effect.Dismiss -> {
                // When the fragment is no longer attached, activity is null and the effect is
                // ignored.
                activity?.let {
                    deepLinkHandler.handleDeferredDeepLink(it)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        /**
         * Used as the fragment manager tag when the activity shows this dialog.
         */
        val TAG = SkipDialogFragment::class.simpleName
    }


}
