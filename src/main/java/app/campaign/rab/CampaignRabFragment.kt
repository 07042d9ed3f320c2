/*
 * Bottom sheet that shows a RAB list driven by CampaignRabViewModel through actions, states and
 * effects. setupViews fills in the lateinit factory and web navigator from DependencyFactory.
 * onViewCreated wires the views and sends Load with the parcelable launch parameters. renderState
 * switches between shimmer, error view and content. handleEffect opens links, jumps the list to a
 * position, or defers a smooth scroll until the next layout.
 */
package app.campaign.rab

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.campaign.config.CampaignViewModelFactory
import app.campaign.di.DependencyFactory
import app.campaign.items.CampaignRABViewTypes
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.DialogCampaignRabBinding
import com.alvitec.android.campaign.rabv2.CampaignRabFragmentParam
import com.alvitec.android.commonui.view.EmptyStateView
import com.alvitec.android.web.WebNavigator
import dagger.internal.Preconditions
import ui.base.BaseBottomSheetVMFragment
import view.extensions.showToast

class CampaignRabFragment :
    BaseBottomSheetVMFragment<CampaignRabViewModel.Action, CampaignRabViewModel.State, CampaignRabViewModel.Effect, CampaignRabViewModel>() {

    companion object {
        val TAG = CampaignRabFragment::class.java.simpleName
        private const val BUNDLE_PARAM = "BUNDLE_PARAM"
    }

    /**
     * Internal so RabLayoutScrollListener can reach the RecyclerView. It is null outside the
     * view's lifetime, so the !! uses throw after onDestroyView.
     */
    internal var binding: DialogCampaignRabBinding? = null
    
    // Launch parameters read from the fragment arguments on first use
    private val params: CampaignRabFragmentParam by lazy {
        // Fails with a NullPointerException if the fragment was opened without a parcelable under
        // BUNDLE_PARAM.
        requireArguments().getParcelable<CampaignRabFragmentParam>(BUNDLE_PARAM)!!
    }
    
    /**
     * Reading this before setupViews assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: CampaignViewModelFactory
        
    lateinit var webNavigator: WebNavigator

    override fun getViewModelClass(): Class<CampaignRabViewModel> = CampaignRabViewModel::class.java

    override fun getViewModelFactory(): ViewModelProvider.Factory = viewModelFactory
    
    // Item clicks are forwarded to the view model
    private val adapter = CampaignRABViewTypes(RabActionDispatcher(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogCampaignRabBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun setupViews() {
        val component = DependencyFactory.buildDependencies()
        viewModelFactory = component.campaignViewModelFactoryProvider.get()
        
        val webNav = component.sharedWebComponent.webPresenter
        // Throws if the component supplied no web presenter, so webNavigator is never left unset
        // with a null.
        Preconditions.checkNotNullFromComponent(webNav)
        webNavigator = webNav
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding from onCreateView must exist here, so this runs only between view creation
        // and destruction.
        binding!!.let { b ->
            b.textViewTitle.text = getString(R.string.rab_title)
            
            b.buttonClose.setOnClickListener {
                dismissAllowingStateLoss()
            }
            
            b.recyclerView.adapter = adapter
            
            // Disable item animator to prevent blinking on state updates
            b.recyclerView.itemAnimator = null
            
            // Setup Empty State
            val emptyView = b.emptyView
            // The error view's only visible button is the secondary one, relabelled as close.
            emptyView.setImageViewEmptyState(com.alvitec.kbpl.R.drawable.empty_state_error)
            emptyView.setPrimaryButtonVisibility(false)
            emptyView.setSecondaryButtonVisibility(true)
            emptyView.setSecondaryButtonText(getString(R.string.rab_close))
            // The primary button is hidden, so the visible button's tap closes the sheet.
            emptyView.setOnClickTryAgainListener(object : EmptyStateView.OnTryAgainClickListener {
                override fun onTryAgainClick() {
                    dismissAllowingStateLoss()
                }
            })
            emptyView.setTitleText(getString(R.string.rab_error_title))
            emptyView.setDescriptionText(getString(R.string.rab_error_subtitle))
        }

        // Trigger initial load
        sendIntent(CampaignRabViewModel.Action.Load(params))
    }

    /**
     * Exactly one of the three areas is visible for LOADING, ERROR or WITH_CONTENT. For example,
     * ERROR shows only emptyView. Any other status hides all three. Items are submitted on every
     * state, whatever the status.
     */
    override fun renderState(state: CampaignRabViewModel.State) {
        binding!!.let { b ->
            b.includedShimmer.root.isVisible = state.status == CampaignRabViewModel.Status.LOADING
            b.emptyView.isVisible = state.status == CampaignRabViewModel.Status.ERROR
            b.groupContent.isVisible = state.status == CampaignRabViewModel.Status.WITH_CONTENT
            adapter.submitList(state.items)
        }
    }

    override fun handleEffect(effect: CampaignRabViewModel.Effect) {
        when (effect) {
            is CampaignRabViewModel.Effect.OpenWeb -> {
                // With no context, such as when the fragment is detached, the link is silently
                // dropped.
                context?.let { webNavigator.openInBrowser(it, effect.url) }
            }
            is CampaignRabViewModel.Effect.OpenUrl -> {
                // Any Throwable from parsing or starting the view intent, for example when no app
                // handles the URL, becomes a toast.
                try {
                    val openIntent = Intent(Intent.ACTION_VIEW).apply {
                        data = Uri.parse(effect.url)
                    }
                    startActivity(openIntent)
                } catch (e: Throwable) {
                    context?.let {
                        it.showToast(0, getString(com.alvitec.android.commonandroid.R.string.browser_error_user_doesnt_have_the_app))
                    }
                }
            }
            is CampaignRabViewModel.Effect.ScrollTo -> {
                // Jumps without animation. The ScrollAfterLayout branch instead waits for layout
                // and animates.
                binding!!.recyclerView.let { recyclerView ->
                    recyclerView.scrollToPosition(effect.position)
                }
            }
            is CampaignRabViewModel.Effect.ScrollAfterLayout -> {
                binding!!.recyclerView.let { recyclerView ->
                    recyclerView.addOnLayoutChangeListener(RabLayoutScrollListener(this, effect))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the fragment holds no views after its view is destroyed.
        binding = null
    }
}
