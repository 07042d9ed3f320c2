/*
 * Hosts the donor list: it reads a CampaignDonorParam from the launching intent, draws
 * DonorListContainer from the view model's state LiveData and sends each UI action back through
 * sendIntent. handleEffect turns the view model's one-off effects into closing the screen or
 * showing a toast.
 */
package com.alvitec.android.campaign.campaigndetail.donorlist

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.livedata.observeAsState
import ui.base.BaseVMComposeActivity
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import app.campaign2.DonorExtras
import app.campaign.di.DependencyFactory
import extensions.showToast

class CampaignDonorListActivity : BaseVMComposeActivity<
    CampaignDonorListViewModel.ViewIntent,
    CampaignDonorListViewModel.State,
    CampaignDonorListViewModel.ViewEffect,
    CampaignDonorListViewModel
    >() {

    // Resolved on first read, in onCreate: DonorExtras on API 33 and above, otherwise the
    // parcelable extra under BUNDLE_KEY_PARAM. A missing or wrongly typed extra gives a default
    // CampaignDonorParam, so it is never null.
    private val donorParam: CampaignDonorParam by lazy {
        if (Build.VERSION.SDK_INT >= 33) {
            DonorExtras.getDonorParam(intent) as? CampaignDonorParam
        } else {
            intent.getParcelableExtra<Parcelable>(
                "BUNDLE_KEY_PARAM"
            ) as? CampaignDonorParam
        }
            ?: CampaignDonorParam()
    }

    override fun initView() {
        viewModelFactory = DependencyFactory.buildDependencies().campaignViewModelFactoryProvider.get()
    }

    override fun getViewModelClass(): Class<CampaignDonorListViewModel> {
        return CampaignDonorListViewModel::class.java
    }

    override fun handleEffect(effect: CampaignDonorListViewModel.ViewEffect) {
        when (effect) {
            CampaignDonorListViewModel.ViewEffect.BackToPreviousPage -> finish()
            is CampaignDonorListViewModel.ViewEffect.ViewEffectDefault -> showToast(this, 0, null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // A default State is the initial value, so the first composition can draw before the
            // LiveData emits.
            val state = viewModel.stateLiveData
                .observeAsState(
                    CampaignDonorListViewModel.State()
                )
                .value

            DonorListContainer(state, { sendIntent(it) })
        }
        // Sent once per onCreate, after setContent, carrying the resolved parameter.
        sendIntent(CampaignDonorListViewModel.ViewIntent.ViewCreated(donorParam))
    }

    companion object
}
