/*
 * Bottom-sheet version of the fundraiser list, backed by a RecyclerView instead of Compose. The
 * fragment is both the adapter's load-more listener and its row-click listener. Load-more becomes
 * a LoadMore intent to the view model, while a row click starts campaign detail directly rather
 * than through an effect. Each new state replaces the adapter's items wholesale, and the view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.alvitec.android.campaign.campaigndetail.fundraiserlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.campaign.config.CampaignViewModelFactory
import app.campaign.detail.FundraiserAdapter
import app.campaign.di.DependencyFactory
import app.campaign.screen.LoadMoreItem
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.databinding.DialogCampaignFundraiserListBinding
import ui.base.BaseBottomSheetVMFragment
import extensions.showToast

class CampaignFundraiserListFragment : BaseBottomSheetVMFragment<
    FundraiserListViewModel.ViewIntent,
    FundraiserListViewModel.State,
    FundraiserListViewModel.ViewEffect,
    FundraiserListViewModel>(),
    LoadMoreItem.Listener,
    FundraiserAdapter.OnFundraiserClickListener {
    companion object {

        private val TAG = CampaignFundraiserListFragment::class.simpleName

    }

    /**
     * Throws on first read in onViewCreated when arguments are null or lack the campaign id.
     */
    private val campaignId by lazy {
        arguments?.getString("BUNDLE_KEY_CAMPAIGN_ID")!!
    }
    /**
     * Created once per fragment and kept across view recreation, which is why onDestroyView
     * detaches it from the RecyclerView.
     */
    private val adapter = FundraiserAdapter()

    private var _binding: DialogCampaignFundraiserListBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView clears _binding.
     */
    private val binding get() = _binding!!
    private lateinit var viewModelFactory: CampaignViewModelFactory
    private lateinit var campaignNavigator: CampaignIntentFactory

    override fun onLoadMore() {
        sendIntent(FundraiserListViewModel.ViewIntent.LoadMore)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(adapter) {
            loadMoreListener = this@CampaignFundraiserListFragment
            fundraiserClickListener = this@CampaignFundraiserListFragment
        }
        with(binding.recyclerView) {
            adapter = this@CampaignFundraiserListFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }

        // The parent title is always empty here, unlike the activity, which reads it from the
        // intent.
        sendIntent(
            FundraiserListViewModel.ViewIntent.ViewCreated(
                campaignId = campaignId,
                campaignParentTitle = ""
            )
        )
    }

    override fun setupViews() {
        val component = DependencyFactory.buildDependencies()
        viewModelFactory = component.viewModelFactory()
        campaignNavigator = component.campaignIntentFactory()
    }

    override fun getViewModelClass() = FundraiserListViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    override fun renderState(state: FundraiserListViewModel.State) {
        with(adapter) {
            items = state.displayItems
            // Full refresh on every state: the list is swapped and every row is rebound, with no
            // diffing.
            notifyDataSetChanged()
        }
    }

    /**
     * Position shifts from zero-based to one-based, so position 0 opens detail as 1. While the
     * fragment is detached, context is null and the click is dropped.
     */
    override fun onFundraiserClick(position: Int, campaignId: String) {
        context?.let {
            startActivity(
                campaignNavigator.createCampaignDetailIntent(
                    context = it,
                    param = CampaignDetailIntentParam.Fundraiser(
                        campaignId,
                        position + 1
                    )
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCampaignFundraiserListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun handleEffect(effect: FundraiserListViewModel.ViewEffect) {
        // OpenCampaignDetail and NoEffect do nothing here, since navigation happens in
        // onFundraiserClick; a toast is shown only while a context is attached.
        when(effect) {
            is FundraiserListViewModel.ViewEffect.ShowToast -> context?.let {
                showToast(
                    context = it
                )
            }
            is FundraiserListViewModel.ViewEffect.OpenCampaignDetail -> {

            }
            FundraiserListViewModel.ViewEffect.NoEffect -> {

            }
        }
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared because binding throws afterwards. Detaching stops the
        // long-lived adapter from keeping the destroyed RecyclerView.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }
}
