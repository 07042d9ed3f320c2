/*
 * Shows a list of campaign updates in a bottom sheet, driven by a view model through intents,
 * states and effects. The parameter from the argument bundle is sent with ViewCreated. Each new
 * state replaces the adapter's whole list, and the adapter's load-more callback sends LoadUpdates
 * to fetch more. Disclaimer-link clicks are passed to an optional close listener set by the host.
 */
package campaign.detail3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.campaign.config.CampaignViewModelFactory
import app.campaign.detail.CampaignDetailAdapter
import app.campaign.di.DependencyFactory
import app.campaign.screen.LoadMoreItem
import com.alvitec.android.campaign.api.model.CampaignUpdateIntentParam
import com.alvitec.android.campaign.databinding.DialogCampaignUpdateListBinding
import ui.base.BaseBottomSheetVMFragment
import view.extensions.showToast

class CampaignUpdateListFragment : BaseBottomSheetVMFragment<CampaignUpdateListViewModel.ViewIntent, CampaignUpdateListViewModel.State, CampaignUpdateListViewModel.ViewEffect, CampaignUpdateListViewModel>(), LoadMoreItem.Listener,
    CampaignDetailAdapter.OnDisclaimerClickListener {

    /**
     * Assigned in setupViews; because it is lateinit, reading it through getViewModelFactory
     * before that assignment throws.
     */
    private lateinit var viewModelFactory: CampaignViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView; the !! uses below rely on being called
     * inside that window.
     */
    private var binding: DialogCampaignUpdateListBinding? = null
    private val adapter = CampaignDetailAdapter()
    /**
     * Set by the host; while it is null, disclaimer clicks are dropped.
     */
    var closeListener: CloseListener? = null

    override fun getViewModelClass(): Class<CampaignUpdateListViewModel> {
        return CampaignUpdateListViewModel::class.java
    }

    override fun getViewModelFactory(): ViewModelProvider.Factory {
        return viewModelFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogCampaignUpdateListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter.loadMoreListener = this
        adapter.disclaimerListener = this
        binding!!.recyclerView.adapter = adapter
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Observed with the view lifecycle owner so that state updates stop once the view is
        // destroyed.
        viewModel.stateLiveData.observe(viewLifecycleOwner, CampaignDetailObserver())

        // If the INTENT_PARAM argument is missing, the !! below throws, so the host must put it in
        // the arguments when it creates the fragment.
        val param = arguments?.getParcelable<CampaignUpdateIntentParam>("INTENT_PARAM")
        sendIntent(CampaignUpdateListViewModel.ViewIntent.ViewCreated(param!!))
    }

    override fun setupViews() {
        viewModelFactory =
            DependencyFactory.buildDependencies().campaignViewModelFactoryProvider.get()
    }

    override fun renderState(state: CampaignUpdateListViewModel.State) {
        // The whole list is swapped and fully redrawn, with no diffing of old and new items.
        adapter.items = state.displayList
        adapter.notifyDataSetChanged()
    }

    override fun onLoadMore() {
        sendIntent(CampaignUpdateListViewModel.ViewIntent.LoadUpdates)
    }

    override fun handleEffect(effect: CampaignUpdateListViewModel.ViewEffect) {
        when (effect) {
            CampaignUpdateListViewModel.ViewEffect.CloseBottomSheet -> {
            }

            CampaignUpdateListViewModel.ViewEffect.NavigateBack -> {
            }

            is CampaignUpdateListViewModel.ViewEffect.OpenReportCampaignPage -> {}
            is CampaignUpdateListViewModel.ViewEffect.ShowToast -> activity?.let {
                // activity is null while the fragment is detached, and in that case the toast is
                // skipped.
                it.showToast(message = effect.message)
            }
        }
    }

    override fun onDisclaimerLinkClick() {
        closeListener?.onClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be collected while the fragment itself
        // stays alive.
        binding = null
    }

    interface CloseListener {
        fun onClose()
    }

    companion object {
        @JvmField
        val TAG = CampaignUpdateListFragment::class.simpleName
    }
}
