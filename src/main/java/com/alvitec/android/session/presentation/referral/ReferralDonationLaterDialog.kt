/*
 * Shows a bottom sheet that asks whether to donate now or later to one campaign, whose id comes
 * from the fragment arguments written by newInstance. setupViews fills the view-model factory,
 * deep-link handler and campaign navigator from a newly created session component, and
 * getViewModelFactory returns that factory. Each button click goes to the view model as an intent,
 * and handleEffect turns the returned side effects into navigation. Donate now opens campaign
 * detail and finishes the host activity; donate later passes the host activity to the deferred
 * deep-link handler. State changes are ignored.
 */
package com.alvitec.android.session.presentation.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import ui.base.BaseBottomSheetVMFragment
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.session.databinding.DialogReferralDonationLaterBinding
import com.alvitec.android.session.presentation.referral.ReferralDonateLaterViewModel.ReferralDonateLaterIntent
import com.alvitec.android.session.presentation.referral.ReferralDonateLaterViewModel.ReferralDonateLaterSideEffect
import com.alvitec.android.session.presentation.referral.ReferralDonateLaterViewModel.ReferralDonateLaterState
import app.deeplink2.DeepLinkHandler
import session.di.SessionComponentFactory
import session2.SessionViewModelFactory

class ReferralDonationLaterDialog :
    BaseBottomSheetVMFragment<ReferralDonateLaterViewModel.ReferralDonateLaterIntent, ReferralDonateLaterState, ReferralDonateLaterSideEffect, ReferralDonateLaterViewModel>() {
    /**
     * Read once, on first access; a missing bundle or key gives an empty string, so the detail
     * param always gets a non-null id.
     */
    private val campaignId by lazy { arguments?.getString(BUNDLE_KEY_CAMPAIGN_ID).orEmpty() }
    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no view after the
     * view is destroyed.
     */
    private var binding: DialogReferralDonationLaterBinding? = null

    private lateinit var viewModelFactory: SessionViewModelFactory
    private lateinit var deferredDeepLinkHandler: DeepLinkHandler
    private lateinit var campaignNavigator: CampaignIntentFactory

    /**
     * Builds a new component on every call; the three lateinit fields throw
     * UninitializedPropertyAccessException if they are read before this runs.
     */
    override fun setupViews() {
        val component = SessionComponentFactory.create()
        viewModelFactory = component.viewModelFactoryProvider.get()
        deferredDeepLinkHandler = component.deviceModule.deepLinkHandler()
        campaignNavigator = component.configModule.campaign
    }

    override fun renderState(state: ReferralDonateLaterState) { /* No Op */
    }

    override fun getViewModelClass(): Class<ReferralDonateLaterViewModel> =
        ReferralDonateLaterViewModel::class.java

    /**
     * Reading the lateinit factory before setupViews has assigned it throws.
     */
    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogReferralDonationLaterBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreateView has already assigned the binding, so the non-null assertion holds at this
        // point.
        val binding = binding!!

        binding.buttonDonateNow.setOnClickListener {
            sendIntent(ReferralDonateLaterIntent.OnButtonDonateNowCLicked)
        }

        binding.buttonDonateLater.setOnClickListener {
            sendIntent(ReferralDonateLaterIntent.OnButtonDonateLaterClicked)
        }
    }

    override fun handleEffect(effect: ReferralDonateLaterSideEffect) {
        when (effect) {
            ReferralDonateLaterSideEffect.GoToCampaignDetail -> {
                // Does nothing if the fragment is no longer attached to an activity.
                activity?.let { activity ->
                    activity.startActivity(
                        campaignNavigator.createCampaignDetailIntent(
                            context = activity,
                            param = CampaignDetailIntentParam.DonateLaterReferral(
                                campaignId
                            )
                        )
                    )
                    // Finishing the host means pressing back on campaign detail does not return to
                    // the screen that showed this sheet.
                    activity.finish()
                }
            }

            // Unlike the detail branch, this one leaves the host activity running.
            ReferralDonateLaterSideEffect.GoToHome -> {
                activity?.let { activity ->
                    deferredDeepLinkHandler.handleDeferredDeepLink(activity)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val BUNDLE_KEY_CAMPAIGN_ID = "BUNDLE_KEY_CAMPAIGN_ID"

        @JvmField
        val TAG: String? = ReferralDonationLaterDialog::class.simpleName

        /**
         * Storing the id in the arguments keeps it available to campaignId after the system
         * recreates the fragment.
         */
        fun newInstance(campaignId: String): ReferralDonationLaterDialog =
            ReferralDonationLaterDialog().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_KEY_CAMPAIGN_ID, campaignId)
                }
            }
    }
}
