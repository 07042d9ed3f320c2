/*
 * Hosts the campaign detail screen on the BaseVMActivity pattern. User input becomes
 * CampaignDetailAction values passed to sendIntent. The view model answers with a
 * CampaignDetailState, which render turns into view visibility, pager images, Compose content and
 * list models. It also emits one-off CampaignDetailEffect values, which handleEffect turns into
 * activity starts, fragments and dialogs. initView fills the view-model factory and navigators
 * first, onCreate then wires the views and sends OnViewCreated, and each onResume sends
 * OnViewResumed. Dialog listeners and list-row callbacks loop back through onAction, so every user
 * choice reaches the view model the same way.
 */
package com.alvitec.android.campaign.campaigndetail.main

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import app.campaign.beneficiary.CampaignManyBeneficiaryBottomSheet
import app.campaign.FundraiserType
import app.campaign.detail.ImagePagerAdapter
import app.campaign.detail3.AppBarOffsetListener
import app.campaign.detail3.CampaignIntentReader
import app.campaign.detail3.CampaignItemsModelsBuilder
import app.campaign.detail3.DispatchingClickListener
import app.campaign.detail3.MultiClickListener
import app.campaign.detail3.TencentVideoContent
import app.campaign.di.DependencyFactory
import app.campaign.epoxy.CampaignItemClickListener
import app.campaign.epoxy.CampaignSectionClickListener
import app.campaign.epoxy.OnRowClicked
import app.campaign.patient.CampaignPatientDataFragment
import app.campaign.rab.CampaignRabFragment
import app.campaign.screen.CampaignScreenState
import app.dialog.PoolOfFundBadgeDialog
import app.dialog2.ConfirmationBottomSheet
import app.dialog2.ConfirmationDialog
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.MessageDialog
import app.dialog2.SelectionBottomSheetDialog
import app.evsaza.di.EvsaZaApiHolder
import app.evsaza.ui3.EvsaZaNavigatorImpl
import app.module.DonationApiHolder
import app.payment.di.PaymentComponentProvider
import app.prefetch.PrefetchViewPool
import app.video.player.VodPlayerFactory
import banner.PurchasePendingState
import campaign.detail.ui.NazirContent
import campaign.detail2.CampaignTitleState
import campaign.detail2.DonationFlow
import com.alvitec.android.campaign.R
import unnamed.SheetContent
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.campaign.api.model.CampaignDonorParam
import com.alvitec.android.campaign.api.model.InitiativeIntentParam
import com.alvitec.android.campaign.api.model.InitiativePageIdentifier
import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import com.alvitec.android.campaign.campaigndetail.ShareChooserBroadcastReceiver
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignNewsUpdateEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignStoryV2EpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.CampaignSummaryV2EpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.ErrorViewEvent
import com.alvitec.android.campaign.campaigndetail.viewholders.FundraiserEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.InitiativeEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.MimezoEvent
import com.alvitec.android.campaign.campaigndetail.viewholders.NonVerifiedCampaignEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundImpactViewHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundSummaryEpoxyViewHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundZenlavioInfoEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.InsuranceFooterEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.SectionTitleEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.ShareEpoxyHolder
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoV2EpoxyHolder
import com.alvitec.android.web.WebNavigator
import dagger.internal.Preconditions
import app.listeners.FileData
import app.listeners.FileDownloader
import donation.campaign.model.CampaignEvent
import donation.navigator.DonationNavigator
import extensions.showCustomSnackbar
import extensions.showToast
import kotlin.jvm.internal.Ref
import navigation.CampaignIntentFactory
import payment.intents.PaymentIntentFactory
import ui.base.BaseVMActivity

/**
 * The campaign detail page that the rest of the app opens through CampaignIntentFactory: the image
 * pager and multimedia, the section list, the donate buttons, and every page, sheet and dialog the
 * view model's effects ask for. Each click in the list comes back here and goes on as an action.
 */
class CampaignDetailActivity :
    BaseVMActivity<CampaignDetailAction, CampaignDetailViewModel.CampaignDetailState, CampaignDetailEffect, CampaignDetailViewModel>(),
    CampaignSummaryV2EpoxyHolder.EventListener,
    PoolOfFundSummaryEpoxyViewHolder.EventListener,
    PoolOfFundZenlavioInfoEpoxyHolder.ZenlavioActionListener,
    PoolOfFundZenlavioInfoEpoxyHolder.WakafLabelActionListener,
    PoolOfFundImpactViewHolder.EventListener,
    CampaignStoryV2EpoxyHolder.StoryEventListener,
    ZenlavioInfoV2EpoxyHolder.EventListener,
    CampaignNewsUpdateEpoxyHolder.NewsUpdateEventListener,
    SectionTitleEpoxyHolder.EventListener,
    FundraiserEpoxyHolder.EventListener,
    ShareEpoxyHolder.EventListener,
    NonVerifiedCampaignEpoxyHolder.EventListener,
    InitiativeEpoxyHolder.EventListener,
    InsuranceFooterEpoxyHolder.EventListener,
    CampaignSectionClickListener,
    CampaignItemClickListener {

    /**
     * createIntent is also used by the OpenAnotherCampaign effect, so another campaign opens as a
     * new start of this same activity.
     */
    companion object {
        /**
         * The extra key that createIntent writes; param reads the intent back through
         * CampaignIntentReader rather than through this key directly.
         */
        private const val INTENT_PARAM = "INTENT_PARAM"

        /**
         * putExtra accepts the param only because CampaignDetailIntentParam is a type an Intent
         * can store, such as Parcelable or Serializable.
         */
        fun createIntent(context: Context, param: CampaignDetailIntentParam): Intent =
            Intent(context, CampaignDetailActivity::class.java).putExtra(INTENT_PARAM, param)
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, which holds only while every access stays on the
     * main thread; setContentView in onCreate is the first access and inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE, BindingInflater(this))

    /** Read once; createIntent always writes it. */
    private val param: CampaignDetailIntentParam by lazy {
        // The cast throws ClassCastException if the reader returns another param type, and that
        // would happen at the first read, OnViewCreated in onCreate.
        CampaignIntentReader.getIntentParam(intent) as CampaignDetailIntentParam
    }

    /**
     * These are lateinit and filled in initView; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var campaignNavigator: CampaignIntentFactory
    lateinit var webNavigator: WebNavigator
    lateinit var donationNavigator: DonationNavigator
    lateinit var paymentNavigator: PaymentIntentFactory
    internal lateinit var evsaZaNavigator: EvsaZaNavigatorImpl
    lateinit var tencentVideoManager: VodPlayerFactory

    /** Saves the insurance footer's documents; made in onCreate, before the activity starts. */
    private lateinit var fileDownloader: FileDownloader

    /** Shared by the news-update rows, which take their bindings from it when it holds one. */
    val prefetchViewPool by lazy { PrefetchViewPool(this) }

    /**
     * The pager starts with no images. If the first state also has none, render's equality check
     * skips the notify, since the adapter already shows nothing.
     */
    private val imageAdapter by lazy { ImagePagerAdapter(this).apply { imageUrls = emptyList() } }

    /**
     * BaseVMActivity makes the view model of this class with viewModelFactory, so initView must
     * set the factory first.
     */
    override fun getViewModelClass() = CampaignDetailViewModel::class.java

    /** Runs in super.onCreate before the view model is made; it must not read viewModel. */
    override fun initView() {
        // The values below come from two places: the component built here, and static holders read
        // at this moment.
        val component = DependencyFactory.buildDependencies()
        // This must be assigned here, because the view model is made from this factory right after
        // initView returns.
        viewModelFactory = component.campaignViewModelFactoryProvider.get()
        // Dagger's checkNotNullFromComponent throws NullPointerException if the component supplied
        // null, so a missing binding fails here rather than on first use.
        campaignNavigator = Preconditions.checkNotNullFromComponent(component.campaignDetail.campaign)
        webNavigator = Preconditions.checkNotNullFromComponent(component.sharedWebComponent.webPresenter)
        // These three come from static holders rather than from component, so they hold whatever
        // those holders contain when the activity is created.
        donationNavigator = DonationApiHolder.apiComponent.routeProvider
        paymentNavigator = PaymentComponentProvider.component.paymentNavigation()
        evsaZaNavigator = EvsaZaApiHolder.apiComponent.navigator
        tencentVideoManager = app.video.di.createComponent().navigator.createConfigState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs initView and makes the view model, so viewModel and the navigators
        // are ready for everything below.
        super.onCreate(savedInstanceState)
        fileDownloader = FileDownloader(this, null)
        // An observer added during onCreate still receives ON_CREATE and every later lifecycle
        // event.
        lifecycle.addObserver(fileDownloader)
        // This is the first access to binding; it inflates the layout, so every view lookup below
        // comes after it.
        setContentView(binding.root)
        // The toolbar becomes the action bar, so the title that render sets appears on it.
        setSupportActionBar(binding.toolbar)
        // The adapter is set before attachTo, so the indicator attaches to a pager that already
        // has one.
        binding.viewPager.adapter = imageAdapter
        binding.dotsIndicator.attachTo(binding.viewPager)
        // -1 marks the scroll range as not yet read; the multimedia starts visible.
        binding.appBarLayout.addOnOffsetChangedListener(
            AppBarOffsetListener(
                Ref.IntRef().apply { element = -1 },
                binding,
                this,
                Ref.BooleanRef(),
                Ref.BooleanRef().apply { element = true }
            )
        )
        // Back and share use listener classes that are given this activity to call back, unlike
        // the lambdas of the donate and evsaza buttons; the 0 is passed through unchanged.
        binding.buttonBack.setOnClickListener(MultiClickListener(this, 0))
        binding.buttonShare.setOnClickListener(DispatchingClickListener(this, 0))
        // The ShowDonationDialog effect and CampaignEvent.OnDonateClick send this same action, so
        // all three paths reach the view model as one case.
        binding.buttonDonateCampaignDetail.setOnClickListener { onAction(CampaignDetailAction.DonateClicked) }
        binding.buttonEvsaZa.setOnClickListener { onAction(CampaignDetailAction.EvsaZaClicked) }
        // RetryListener is given this activity so that a tap on the full-page error view's
        // try-again can come back here.
        binding.errorStateView.setOnClickTryAgainListener(RetryListener(this))
        // The multimedia composition survives detach from the window and is disposed only when the
        // view tree's lifecycle is destroyed, so render can set its content again on each state.
        binding.composeMultimediaView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The wakaf Nazir sheet (the pool-of-fund campaigner row's info icon), drawn from the state's sheet content.
        binding.composeViewWakafNazirInfo.setContent { NazirContent(viewModel.stateLiveData, ::onAction) }
        // Sent after every listener is wired, so any state or effect from the first load finds the
        // views ready; this is also the first read of param.
        onAction(CampaignDetailAction.OnViewCreated(param))
    }

    /** Every resume, the first one included, reads the pending payment again. */
    override fun onResume() {
        super.onResume()
        // On first launch this comes right after OnViewCreated, so the view model receives the two
        // actions in that order.
        onAction(CampaignDetailAction.OnViewResumed(param))
    }

    /**
     * handleEffect also calls this for ShowDonationDialog and ShowEvsaZaDialog, so sendIntent can
     * be re-entered while an effect is being handled.
     */
    fun onAction(action: CampaignDetailAction) = sendIntent(action)

    /** The report-abuse and multi-action click listeners send their actions through this name. */
    fun dispatchAction(action: CampaignDetailAction) = sendIntent(action)

    /**
     * Writes the window's status bar colour directly; color is a packed ARGB int, not a resource
     * id.
     */
    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }

    /**
     * Runs for each new state. Every visibility below is set both ways on each call, so a view
     * shown by an earlier state is hidden again when the new state does not need it.
     */
    override fun render(state: CampaignDetailViewModel.CampaignDetailState) {
        // Each page state shows its own view: ERROR and NOT_FOUND share the error view, and the
        // donate bar appears only with CONTENT, like the list.
        val page = state.pageState
        binding.includedShimmer.root.visibility =
            if (page == CampaignDetailViewModel.PageState.LOADING) View.VISIBLE else View.GONE
        binding.campaignDetailRecyclerview.visibility =
            if (page == CampaignDetailViewModel.PageState.CONTENT) View.VISIBLE else View.GONE
        binding.layoutDonateButton.visibility =
            if (page == CampaignDetailViewModel.PageState.CONTENT) View.VISIBLE else View.GONE
        binding.blockStateView.visibility =
            if (page == CampaignDetailViewModel.PageState.BLOCKED) View.VISIBLE else View.GONE
        binding.errorStateView.visibility =
            if (page == CampaignDetailViewModel.PageState.ERROR || page == CampaignDetailViewModel.PageState.NOT_FOUND) View.VISIBLE else View.GONE

        // Only a Default title state puts text in the toolbar; every other title state sets it to
        // an empty string.
        title = when (val titleState = state.toolbarTitleState) {
            is CampaignTitleState.Default -> titleState.title
            else -> ""
        }
        // List equality compares contents, so a new state with the same URLs leaves the pager and
        // its current page alone.
        if (imageAdapter.imageUrls != state.imageUrls) {
            imageAdapter.imageUrls = state.imageUrls
            imageAdapter.notifyDataSetChanged()
        }
        // Donate is enabled only when a donation state exists and is not END; a null donation
        // state keeps it disabled.
        binding.buttonDonateCampaignDetail.isEnabled = state.donationState != null && state.donationState != DonationFlow.END
        // The evsaza button shows whenever any schedule is present, whatever the schedule holds.
        binding.buttonEvsaZa.visibility = if (state.evsaZaSchedule != null) View.VISIBLE else View.GONE

        // Empty multimedia hides the view and skips setContent, so the last composed content stays
        // behind the hidden view until a non-empty list comes back.
        binding.composeMultimediaView.visibility = if (state.multimedia.isEmpty()) View.GONE else View.VISIBLE
        if (state.multimedia.isNotEmpty()) {
            // A new content object is built on every render from the current multimedia, loading
            // flag and visibility flag, then set as the view's content.
            val content = TencentVideoContent(this, state.multimedia, state.isLoading, state.isMultimediaVisible)
            binding.composeMultimediaView.setContent { content.invoke(currentComposer, 0) }
        }

        // state.state is the pending-purchase state. Only Show displays the complete-payment view,
        // built with this page's campaign id.
        val pending = state.state
        binding.composeViewCompletePayment.visibility =
            if (pending is PurchasePendingState.Show) View.VISIBLE else View.GONE
        if (pending is PurchasePendingState.Show) {
            val content = CampaignDetailSectionContent(pending, this, param.campaignId)
            binding.composeViewCompletePayment.setContent { content.invoke(currentComposer, 0) }
        }

        // Only the visibility of the Nazir sheet is set here; its content is the composable set in
        // onCreate, which reads stateLiveData itself.
        binding.composeViewWakafNazirInfo.visibility =
            if (state.sheetContent is SheetContent.Hidden) View.GONE else View.VISIBLE

        // The builder is given this activity, which implements the rows' listener interfaces,
        // along with the pending-purchase state, the screens and the loading state; the false is
        // passed as is.
        val models = CampaignItemsModelsBuilder(this, pending, state.screens, false, state.loadingState)
        // withModels sets the list's model-building callback and builds it; each render replaces
        // the callback with one built from the latest state.
        binding.campaignDetailRecyclerview.withModels { models.invoke(this) }
    }

    /**
     * Effects are one-off: each case acts once when it is received and keeps no state in the
     * activity, apart from the fragments and dialogs it adds to the fragment manager.
     */
    override fun handleEffect(effect: CampaignDetailEffect) {
        when (effect) {
            CampaignDetailEffect.DefaultEffect, CampaignDetailEffect.IdleEffect -> Unit
            CampaignDetailEffect.ClosePage -> finish()
            // Rebuilds the list from the callback that render last set, without waiting for a new
            // state.
            CampaignDetailEffect.InvalidateMainDisplay -> binding.campaignDetailRecyclerview.requestModelBuild()
            is CampaignDetailEffect.ScrollToSpecificSegment ->
                binding.campaignDetailRecyclerview.smoothScrollToPosition(effect.position)
            is CampaignDetailEffect.ShowSnackbar -> showCustomSnackbar(binding.root, effect.message, 0)
            is CampaignDetailEffect.ShowToast -> showToast(effect.message)

            is CampaignDetailEffect.OpenZenlavioPage -> startActivity(
                campaignNavigator.createZenlavioDetailIntent(
                    this, ZenlavioDetailIntentParam.CampaignDetailV2(effect.zenlavioSecondaryId), null
                )
            )
            is CampaignDetailEffect.OpenInitiativePage -> startActivity(
                campaignNavigator.createCampaignPageIntent(this, InitiativeIntentParam.CampaignPage(InitiativePageIdentifier.Id(effect.initiativeId)))
            )
            is CampaignDetailEffect.OpenAnotherCampaign -> startActivity(createIntent(this, effect.param))
            is CampaignDetailEffect.OpenCampaignStoryPage ->
                startActivity(campaignNavigator.createStoryIntent(this, effect.storyParam))
            is CampaignDetailEffect.OpenNewsUpdateActivity ->
                startActivity(campaignNavigator.createCampaignUpdateIntent(this, effect.param))
            is CampaignDetailEffect.OpenFundraiserNewsUpdateActivity -> startActivity(
                campaignNavigator.createCampaignFromSourceIntent(this, effect.parentCampaignId, FundraiserType.UPDATE)
            )
            is CampaignDetailEffect.OpenFundraiserDisbursementActivity -> startActivity(
                campaignNavigator.createCampaignFromSourceIntent(this, effect.parentCampaignId, FundraiserType.DISBURSEMENT)
            )
            is CampaignDetailEffect.OpenDisbursementActivity ->
                startActivity(campaignNavigator.createCampaignSearchIntent(this, effect.campaignId))
            is CampaignDetailEffect.OpenDonorActivity -> startActivity(
                campaignNavigator.createDonorIntent(
                    this,
                    CampaignDonorParam(
                        effect.campaignType, effect.campaignId, effect.donationCount, effect.isRepaymentCampaign,
                        CampaignDonorParam.Wakaf(effect.wakafType, effect.wakafMinAmount)
                    )
                )
            )
            is CampaignDetailEffect.ShowFundraiserActivity -> startActivity(
                campaignNavigator.createCampaignCreateIntent(
                    this, effect.campaignType, effect.campaignId, effect.campaignParentTitle, effect.isRepaymentCampaign
                )
            )
            is CampaignDetailEffect.OpenMimezoBottomActivity ->
                startActivity(campaignNavigator.createCampaignTypeIntent(this, effect.campaignId, effect.campaignType))
            is CampaignDetailEffect.OpenReportCampaignPage ->
                campaignNavigator.logCampaignEvent(this, effect.campaignId, effect.campaignShortUrl)
            is CampaignDetailEffect.OpenPaymentInstruction ->
                startActivity(paymentNavigator.createPaymentInstructionIntent(this, effect.paymentInstructionParam))
            is CampaignDetailEffect.ShowWebPage -> webNavigator.openUrl(this, effect.url)

            is CampaignDetailEffect.OpenCampaignRABBottomSheetPage -> CampaignRabFragment().apply {
                // The key string has to match what CampaignRabFragment reads, and bundleOf throws
                // IllegalArgumentException at run time if the param is a type a Bundle cannot
                // hold.
                arguments = bundleOf("BUNDLE_PARAM" to effect.fragmentParam)
            }.show(supportFragmentManager, CampaignRabFragment.TAG)
            is CampaignDetailEffect.OpenPatientDataBottomSheetPage -> CampaignPatientDataFragment().apply {
                // This key carries the fragment's name as a prefix, unlike the RAB sheet's plain
                // BUNDLE_PARAM key.
                arguments = bundleOf("CampaignPatientDataFragment.BUNDLE_PARAM" to effect.param)
            }.show(supportFragmentManager, CampaignPatientDataFragment.TAG)
            // Unlike the sheets around it, this one is shown without arguments; the effect carries
            // nothing for it.
            CampaignDetailEffect.ShowManyBeneficiaryBottomSheetPage ->
                CampaignManyBeneficiaryBottomSheet().show(supportFragmentManager, CampaignManyBeneficiaryBottomSheet.TAG)
            is CampaignDetailEffect.ShowPoolOfFundBottomSheet -> PoolOfFundBadgeDialog().apply {
                // The badge type travels under the badge_type key, and the dialog is shown under
                // its own tag.
                arguments = bundleOf("badge_type" to effect.poolOfFundBadgeType)
            }.show(supportFragmentManager, PoolOfFundBadgeDialog.TAG)

            // The effect turns straight back into DonateClicked, so a donation request from the
            // view model goes through the same action path as the donate button.
            CampaignDetailEffect.ShowDonationDialog -> onAction(CampaignDetailAction.DonateClicked)
            is CampaignDetailEffect.ShowPickAmountBottomSheet ->
                donationNavigator.showPickAmount(supportFragmentManager, CampaignDetailSeekCallback(this), effect.param)
            is CampaignDetailEffect.ShowCreateDonationFragment -> donationNavigator.showCreateDonation(
                DonorInfoCallback(this, effect), effect.fragmentParam, supportFragmentManager, effect.isRepaymentCampaign
            )
            is CampaignDetailEffect.ShowWakafConfirmationFragment ->
                donationNavigator.showWakafPayment(supportFragmentManager, effect.fragmentParam)
            // The same loop as ShowDonationDialog: the effect returns to the view model as
            // EvsaZaClicked.
            CampaignDetailEffect.ShowEvsaZaDialog -> onAction(CampaignDetailAction.EvsaZaClicked)
            // Both the image and the layout argument are 0. The listener is attached in also,
            // before show, so it is in place when the dialog appears.
            CampaignDetailEffect.ShowEvsaZaCoachMark -> MessageDialog.newInstance(
                title = getString(R.string.campaign_detail_evsaza_coach_mark_title),
                description = getString(R.string.campaign_detail_evsaza_coach_mark_desc),
                imageDrawable = 0,
                layout = 0
            ).also { dialog ->
                // Closing the coach mark is remembered, so it is not shown again.
                val onClosed = CampaignDetailCloseAction(this)
                // Only onCanceled is overridden, so cancelling the dialog is the only thing that
                // runs the close action.
                dialog.listener = object : MessageDialog.Listener {
                    override fun onCanceled() {
                        onClosed.invoke()
                    }
                }
            }.show(supportFragmentManager, MessageDialog.TAG)
            is CampaignDetailEffect.OpenActivateScheduleDialog ->
                evsaZaNavigator.activate(supportFragmentManager, effect.param)
            is CampaignDetailEffect.OpenReactivateScheduleDialog ->
                evsaZaNavigator.reactivate(supportFragmentManager, effect.param)

            // Shares the no label and ConfirmationDialog.TAG with the report-campaign dialog
            // below; only the title, text, yes label and listener differ.
            CampaignDetailEffect.ShowBlockZenlavioConfirmation -> ConfirmationDialog.newInstance(
                getString(R.string.campaign_detail_dialog_block_zenlavio_title),
                getString(R.string.campaign_detail_dialog_block_zenlavio_desc),
                getString(R.string.campaign_detail_dialog_block_zenlavio_yes),
                getString(R.string.campaign_detail_dialog_no)
            ).also { it.listener = BlockZenlavioConfirmListener(this) }
                .show(supportFragmentManager, ConfirmationDialog.TAG)
            // ReportCampaignConfirmListener is handed this activity, so the dialog's answer can
            // come back here.
            CampaignDetailEffect.ShowReportCampaignConfirmation -> ConfirmationDialog.newInstance(
                getString(R.string.campaign_detail_dialog_report_campaign_title),
                getString(R.string.campaign_detail_dialog_report_campaign_desc),
                getString(R.string.campaign_detail_dialog_report_campaign_yes),
                getString(R.string.campaign_detail_dialog_no)
            ).also { it.listener = ReportCampaignConfirmListener(this) }
                .show(supportFragmentManager, ConfirmationDialog.TAG)

            is CampaignDetailEffect.ShareContentInGeneralPlatform -> shareInChooser(effect.content, effect.campaignId)
            is CampaignDetailEffect.ShareInWhatsapp -> shareInApp(effect.content, "com.whatsapp")
            is CampaignDetailEffect.ShareInFacebook -> shareInApp(effect.content, "com.facebook.katana")
            is CampaignDetailEffect.ShareMimezo -> startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, effect.content), effect.title)
            )

            is CampaignDetailEffect.ShowMimezoOption -> SelectionBottomSheetDialog.newInstanceNoSelection(
                effect.options.toTypedArray(), effect.selectorType
            ).also { it.listener = DialogClickListener(effect, this) }
                .show(supportFragmentManager, SelectionBottomSheetDialog.TAG)
            is CampaignDetailEffect.ShowDeleteMimezoConfirmation -> ConfirmationDialog.newInstance(
                effect.title, effect.desc, effect.yesLabel, effect.noLabel
            ).also { it.listener = DeleteMimezoConfirmListener(this, effect) }
                .show(supportFragmentManager, ConfirmationDialog.TAG)
            is CampaignDetailEffect.ShowBlockMimezoConfirmation -> ConfirmationBottomSheet.newInstance(
                effect.title, effect.desc, effect.yesLabel
            ).also { it.listener = CampaignDetailDialogCallback(this, effect) }
                .show(supportFragmentManager, ConfirmationBottomSheet.TAG)
            is CampaignDetailEffect.ShowReportMimezoConfirmation -> EditTextBottomSheetDialog.newInstance(
                effect.title, effect.hint, effect.yesLabel
            ).also { it.listener = CommentCallback(this, effect) }
                .show(supportFragmentManager, EditTextBottomSheetDialog.TAG)
            // Finds the open report sheet by the tag it was shown with and dismisses it. If no
            // fragment has that tag or it has another type, the as? cast gives null and nothing
            // happens.
            CampaignDetailEffect.DismissReportMimezoConfirmation ->
                (supportFragmentManager.findFragmentByTag(EditTextBottomSheetDialog.TAG) as? EditTextBottomSheetDialog)?.dismiss()
            is CampaignDetailEffect.ShowReportMimezoSuccess -> MessageDialog.newInstance(
                title = effect.title, description = effect.desc, imageDrawable = 0, layout = 0
            ).show(supportFragmentManager, MessageDialog.TAG)
        }
    }

    /** The system chooser, which reports the picked app to ShareChooserBroadcastReceiver. */
    private fun shareInChooser(content: String, campaignId: Long) {
        // Intent matching ignores extras, so request code 0 and FLAG_UPDATE_CURRENT make each
        // share reuse one PendingIntent and replace its campaign id extra with the latest one.
        // FLAG_IMMUTABLE stops the chooser from changing it.
        val callback = PendingIntent.getBroadcast(
            this, 0,
            Intent(this, ShareChooserBroadcastReceiver::class.java).putExtra("EXTRA_CAMPAIGN_ID", campaignId),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)
        // With an IntentSender, createChooser broadcasts to ShareChooserBroadcastReceiver when the
        // user picks a target, and adds the chosen component to that broadcast.
        startActivity(Intent.createChooser(send, null, callback.intentSender))
    }

    /** Sends the text to one app; without that app installed, the chooser is shown instead. */
    private fun shareInApp(content: String, packageName: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content)
        // setPackage changes and returns this same intent; resolveActivity gives null when no
        // activity in that package handles this plain-text send.
        if (send.setPackage(packageName).resolveActivity(packageManager) != null) {
            startActivity(send)
        } else {
            // The package is cleared on the same intent before it goes to the chooser; otherwise
            // the chooser would be limited to the app that is missing.
            startActivity(Intent.createChooser(send.setPackage(null), null))
        }
    }

    /**
     * Each row listener below only wraps its event in an action. Kotlin picks among the onEvent
     * overloads by the static type of the event.
     */
    override fun onEvent(event: CampaignSummaryV2EpoxyHolder.CampaignSummaryEvent) =
        onAction(CampaignDetailAction.OnSummaryEvent(event))

    override fun onZenlavioClick() = onAction(CampaignDetailAction.OnZenlavioClick)

    override fun onWakafLabelClick() = onAction(CampaignDetailAction.OnWakafLabelClick)

    override fun onEvent(event: PoolOfFundImpactViewHolder.Event) = onAction(CampaignDetailAction.OnPofImpactEvent(event))

    /**
     * Only OnRowClick reaches this method, and only its updatedStory goes on to the view model.
     */
    override fun onStoryEvent(event: CampaignStoryV2EpoxyHolder.StoryEvent.OnRowClick) =
        onAction(CampaignDetailAction.OnStoryClick(event.updatedStory))

    override fun onEvent(event: ZenlavioInfoV2EpoxyHolder.Event) = onAction(CampaignDetailAction.OnZenlavioInfoEvent(event))

    /**
     * As an expression this when must be exhaustive, so these two cases are every NewsUpdateEvent.
     * The empty-updates disclaimer leads to the same report action as the unverified-campaign
     * notice.
     */
    override fun onEvent(event: CampaignNewsUpdateEpoxyHolder.NewsUpdateEvent) = when (event) {
        CampaignNewsUpdateEpoxyHolder.NewsUpdateEvent.SeeAllClick -> onAction(CampaignDetailAction.OnNewsUpdateSeeAllClick)
        CampaignNewsUpdateEpoxyHolder.NewsUpdateEvent.EmptyDisclaimerClick -> onAction(CampaignDetailAction.OnDisclaimerReportClick)
    }

    /**
     * The OnRowClicked event is reduced to the section title it carries.
     */
    override fun onEvent(event: OnRowClicked) = onAction(CampaignDetailAction.OnSectionTitleClick(event.sectionTitle))

    override fun onEvent(event: FundraiserEpoxyHolder.FundraiserEvent) = onAction(CampaignDetailAction.OnFundraiserEvent(event))

    override fun onEvent(event: ShareEpoxyHolder.ShareEvent) = onAction(CampaignDetailAction.OnShareEvent(event))

    /**
     * The insurance footer's documents: the RIPLAY (from the same address as the story page's), the financial report
     * and the brochure, each saved from its own address.
     */
    override fun onEvent(event: InsuranceFooterEpoxyHolder.Event) {
        // Each footer event picks the string resource that holds its download address. The when is
        // used as a value, so it lists every Event.
        val url = when (event) {
            InsuranceFooterEpoxyHolder.Event.DownloadRiplayClick -> R.string.insurance_campaign_footer_download_riplay_url
            InsuranceFooterEpoxyHolder.Event.FinancialReportClick -> R.string.insurance_campaign_footer_financial_report_url
            InsuranceFooterEpoxyHolder.Event.DownloadBrochureClick -> R.string.insurance_campaign_footer_download_brochure_url
        }
        // All three documents share one MIME type string. saveWithPermission receives the resolved
        // address string, not the resource id.
        fileDownloader.saveWithPermission(
            FileData(
                url = getString(url),
                mimeType = getString(R.string.insurance_campaign_footer_download_mimetype),
            )
        )
    }

    /** The donor and initiative sections' retries send this; the page loads again. */
    override fun onCampaignSectionClicked(event: ErrorViewEvent) = onAction(CampaignDetailAction.OnReloadPageClick(param))

    /**
     * Mimezo row clicks are passed on whole, inside OnMimezoEvent.
     */
    override fun onCampaignItemClicked(event: MimezoEvent) = onAction(CampaignDetailAction.OnMimezoEvent(event))

    /** The notice of an unverified campaign offers the same report as the empty-updates disclaimer. */
    override fun onNonVerifiedReportClick() = onAction(CampaignDetailAction.OnDisclaimerReportClick)

    /**
     * Unlike most callbacks here, this one starts the initiative page itself and sends no action.
     * The Int id becomes a String for InitiativePageIdentifier.Id.
     */
    override fun onInitiativeClick(initiativeId: Int) = startActivity(
        campaignNavigator.createCampaignPageIntent(
            this, InitiativeIntentParam.CampaignPage(InitiativePageIdentifier.Id(initiativeId.toString()))
        )
    )

    /** The clicks of the zenlavio, budget and patient rows, sent as the same actions as the v2 card's. */
    fun handleCampaignEvent(event: CampaignEvent) = when (event) {
        // As an expression this when covers every CampaignEvent. Back, share, refresh and donate
        // become actions directly.
        CampaignEvent.OnBackClick -> onAction(CampaignDetailAction.OnBackToLastPage)
        CampaignEvent.OnShareClick -> onAction(CampaignDetailAction.OnMenuShareClick)
        // Refresh reloads with this activity's own param, just as the section retries do.
        CampaignEvent.OnRefresh -> onAction(CampaignDetailAction.OnReloadPageClick(param))
        CampaignEvent.OnDonateClick -> onAction(CampaignDetailAction.DonateClicked)
        is CampaignEvent.OnAdditionalInfoClick ->
            onEvent(ZenlavioInfoV2EpoxyHolder.Event.OnAdditionalInfoClick(event.campaignType))
        // The remaining cases are rebuilt as ZenlavioInfoV2EpoxyHolder events and passed to
        // onEvent, so they reach the view model as OnZenlavioInfoEvent.
        CampaignEvent.OnZenlavioInfoClick -> onEvent(ZenlavioInfoV2EpoxyHolder.Event.ZenlavioInfoClick)
        CampaignEvent.RetryZenlavioInfo -> onEvent(ZenlavioInfoV2EpoxyHolder.Event.RetryClick)
        CampaignEvent.BudgetPlanClicked -> onEvent(ZenlavioInfoV2EpoxyHolder.Event.BudgetPlanClick)
        CampaignEvent.PatientInfoClicked -> onEvent(ZenlavioInfoV2EpoxyHolder.Event.PatientInfoClick)
    }
}
