/*
 * Shows a zenlavio profile and a staggered two-column campaign grid, all rendered from
 * ZenlavioInfoViewModel state. initView takes the view model factory and two helpers from
 * DependencyFactory. onCreate sets up the layout, toolbar, grid, retry and show-more listeners,
 * then sends ViewCreated with the launch parameter. render chooses what is visible for each
 * display state, and for Content it fills the profile block and rebuilds the list models.
 * RetryClickListener relies on binding being public and on sendIntent to trigger a reload.
 */
package com.alvitec.android.campaign.campaignerinfo

import app.zenlavio.ZenlavioType
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.auth.CampaignInfo
import ui.base.BaseVMActivity
import app.campaign.model2.VerificationStatus
import navigation.CampaignIntentFactory
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import com.alvitec.android.campaign.databinding.ActivityZenlavioInfoBinding
import app.ui.decoration.AlternatingPaddingDecoration
import app.campaign.di.DependencyFactory
import view.extensions.hide
import view.extensions.isDarkMode
import view.extensions.loadProfileImage
import view.extensions.setVisible
import view.extensions.show
import app.format.Formats
import format.buildEmailHtml
import format.prepareHtmlImages
import app.campaign4.CampaignGridModel_
import kotlin.jvm.internal.Ref
import zenlavio.info.ZenlavioDetailLauncher
import zenlavio.info.ZenlavioInfoItemBinder
import zenlavio.info.ExpandToggleListener
import listitems.LoadMoreViewHolder_
import app.campaign.model.CampaignItemViewModel
import app.common.usecase.LoadMoreAndNextItem

/**
 * Shows a zenlavio's profile and a two-column grid of their campaigns, drawn entirely from view
 * model state.
 */
class ZenlavioInfoActivity :
    BaseVMActivity<ZenlavioInfoViewModel.Intent, ZenlavioInfoViewModel.State, ZenlavioInfoViewModel.Effect,
            ZenlavioInfoViewModel>() {

    /**
     * Assigned in initView from campaignDetail.getCampaign(); reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tracker: CampaignIntentFactory

    /**
     * Assigned in initView from campaignDetail.getInfo(); reading it earlier throws.
     */
    lateinit var navigator: CampaignInfo

    /**
     * Inflated on first access, which setContentView in onCreate forces. NONE skips locking, so
     * the binding must only be touched from the main thread.
     */
    val binding: ActivityZenlavioInfoBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ActivityZenlavioInfoBinding.inflate(layoutInflater)
    }

    /**
     * viewModelFactory is set here, so the view model cannot be built from it before this runs.
     */
    override fun initView() {
        val depItem = DependencyFactory.buildDependencies()
        viewModelFactory = depItem.campaignViewModelFactoryProvider.get()

        navigator = depItem.campaignDetail.getInfo()
        tracker = depItem.campaignDetail.getCampaign()
    }

    /**
     * Every branch sets the error view, progress bar and content view, so their visibility depends
     * only on displayState and not on the previous render.
     */
    override fun render(state: ZenlavioInfoViewModel.State) {
        when (state.displayState) {
            ZenlavioInfoViewModel.State.DisplayState.Error -> {
                binding.errorView.run {
                    // errorMessage defaults to an empty string when the state never set one.
                    showError(message = state.errorMessage)
                    show()
                }
                binding.progressBar.hide()
                binding.contentView.hide()
            }
            ZenlavioInfoViewModel.State.DisplayState.Loading -> {
                binding.errorView.hide()
                binding.progressBar.show()
                binding.contentView.hide()
            }
            ZenlavioInfoViewModel.State.DisplayState.Content -> {
                binding.errorView.hide()
                binding.progressBar.hide()
                binding.contentView.show()

                // With no zenlavio yet, the profile block keeps its previous content but the
                // campaign list is still rebuilt.
                state.zenlavio?.let {
                    // Without an avatar, fall back to a generated avatar built from the name
                    val zenlavioImage =
                        if (it.image.isNotEmpty()) it.image else "https://ui-avatars.com/api/?name=${Uri.encode(it.fullName)}&background=e8e8e8&color=4a4a4a"
                    val isVerified = it.verificationStatus == VerificationStatus.VERIFIED
                    val isOrganization = it.organizationStatus == ZenlavioType.ORGANIZATION
                    val activeSince =
                        Formats.formatDate(it.activeSince, "dd MMMM yyyy")
                    val activeDate = getString(R.string.zenlavio_info_active_since, activeSince)

                    binding.zenlavioView.run {
                        imageViewProfile.loadProfileImage(zenlavioImage, false)
                        textViewName.text = it.fullName
                        imageViewVerifiedBadge.setVisible(isVerified)
                        imageViewOrganizationBadge.setVisible(isOrganization)
                        textViewActiveSince.text = activeDate

                        // JavaScript stays off for the about HTML. Wide viewport and overview mode
                        // scale the page down to fit the view's width.
                        val webSettings = webView.settings
                        webSettings.javaScriptEnabled = false
                        webSettings.loadWithOverviewMode = true
                        webSettings.useWideViewPort = true

                        val data = it.about.prepareHtmlImages()
                        // A null base URL means relative links and images in the HTML do not
                        // resolve against any site.
                        webView.loadDataWithBaseURL(
                            null,
                            buildEmailHtml(
                                data,
                                "#FEFEFE",
                                isDarkMode = webView.context.isDarkMode()
                            ),
                            "text/html",
                            "UTF-8",
                            null
                        )

                    }
                }
                // Every Content render rebuilds the whole model list. The ids let Epoxy diff
                // against the previous build instead of redrawing every row.
                binding.recyclerViewCampaign.withModels {
                    for ((i, item) in state.campaignList.withIndex()) {
                        // Items that are neither type are skipped, because this when has no else
                        // branch.
                        when (item) {
                            is CampaignItemViewModel -> {
                                add(CampaignGridModel_().apply {
                                    // Keyed by campaignId, so the same campaign keeps its row
                                    // across rebuilds. Two items with the same campaignId would
                                    // share one id.
                                    id(item.campaignId)
                                    model(item)
                                    // The list position i is passed along with the item.
                                    onClick(ZenlavioDetailLauncher(this@ZenlavioInfoActivity, item, i))
                                })
                            }
                            is LoadMoreAndNextItem -> {
                                add(LoadMoreViewHolder_().apply {
                                    // Keyed by position, for example an item at index 20 gets
                                    // "loadMore20", so it changes id when the list grows.
                                    id("loadMore$i")
                                    setBoundListener(ZenlavioInfoItemBinder(this@ZenlavioInfoActivity, item))
                                })
                            }
                        }
                    }
                }
            }
        }
    }

    override fun getViewModelClass(): Class<ZenlavioInfoViewModel> =
        ZenlavioInfoViewModel::class.java

    override fun handleEffect(effect: ZenlavioInfoViewModel.Effect) {
        // This screen defines no effects.
    }

    /**
     * The content view must be set before the toolbar can be read and installed. ViewCreated is
     * sent last, after every listener is in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val paddingDecoration = AlternatingPaddingDecoration()
        binding.recyclerViewCampaign.run {
            removeItemDecoration(paddingDecoration)
            addItemDecoration(paddingDecoration)
            // Two columns that scroll vertically; items can differ in height.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }

        binding.errorView.setOnClickTryAgainListener(RetryClickListener(this))
        // A mutable flag that starts false, shared with ExpandToggleListener so the expand state
        // persists across clicks.
        val isExpandButton = Ref.BooleanRef()

        binding.zenlavioView.run {

            buttonShowMore.setOnClickListener(
                ExpandToggleListener(
                    isExpandButton,
                    binding,
                    this@ZenlavioInfoActivity
                )
            )

        }

        // The cast throws if the activity was started without this extra.
        val intentParam =
            intent.getParcelableExtra<ZenlavioDetailIntentParam>("BUNDLE_INTENT_PARAM") as ZenlavioDetailIntentParam
        sendIntent(ZenlavioInfoViewModel.Intent.ViewCreated(TAG, intentParam))
    }

    companion object {
        /**
         * Sent as activityName in ViewCreated and passed on to the entry tracking event.
         */
        val TAG = ZenlavioInfoActivity::class.java.simpleName
    }
}
