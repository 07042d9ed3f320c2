/*
 * Shows the my-donation page as Compose content backed by MyDonationViewModel, and turns the view
 * model's DonationNavigation effects into activity launches, a share, a toast or a bottom-sheet
 * dialog. Lifecycle callbacks reach the view model as DonationEvent intents through sendIntent,
 * the same path the screen uses for its own events. onInitView fills the view model factory and
 * every navigator field from one DonationComponentProvider component. onEffect reads those
 * navigators, so effects must only arrive after onInitView has run.
 */
package donation.mydonation

import host.DonationHost
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.lifecycleScope
import app.evsaza.di.EvsaZaLauncher
import app.evsaza.di3.DonationComponentProvider
import app.dialog2.DialogContentType
import app.dialog2.SelectionBottomSheetDialog
import app.doa.share.DuaShareHelper.shareDua
import app.share.ShareDialog
import app.ui.callbacks.ResultDispatchCallback
import navigation.CampaignIntentFactory
import com.alvitec.android.donation.api.model.DonationStatusParam
import com.alvitec.android.donation.calendar.DonationCalendarActivity
import com.alvitec.android.donation.donatedcategory.DonatedCategoryActivity
import com.alvitec.android.donation.donationstatus.DonationStatusActivity
import com.alvitec.android.donation.history.DonationHistoryListActivity
import com.alvitec.android.donation.tortevex.mainpage.main.TorteVexMainActivity
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import com.alvitec.android.mimezo.api.R
import donation.DonationEvent
import donation.DonationNavigation
import donation.DonationState
import kotlinx.coroutines.launch
import navigation.IntentLauncher
import navigation3.ActivityLauncher
import navigation3.ScreenNavigator
import prefs.ExploreFrom
import ui.base.BaseVMFragmentCompose
import ui.theme2.Card
import extensions.showToast

class DonationFragment :
    BaseVMFragmentCompose<DonationEvent, DonationState, DonationNavigation, MyDonationViewModel>() {

    companion object {
        /**
         * Holds the class's simple name and is sent with every ViewResumed event.
         */
        val TAG = DonationFragment::class.java.simpleName
    }

    /**
     * Set in onAttach, and stays null when the host activity does not implement DonationHost.
     */
    private var donationListener: DonationHost? = null
    /**
     * These lateinit navigators are assigned only in onInitView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var donationRepository: ScreenNavigator
    lateinit var exploreNavigator: ShareDialog
    lateinit var campaignNavigator: CampaignIntentFactory
    lateinit var mimezoNavigator: IntentLauncher
    lateinit var donationStatusRepository: ActivityLauncher
    lateinit var evsaZaNavigator: EvsaZaLauncher

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so it goes out again each time the user returns from any activity
        // this fragment starts.
        sendIntent(DonationEvent.ViewResumed(TAG))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with ViewResumed, so the view model sees each visible period open and close.
        sendIntent(DonationEvent.ViewPaused)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the listener is removed with the view and registered
        // again on every onViewCreated. It is registered before ViewCreated is sent. The shell shows
        // the introduction sheet beside this page, so its result comes through the page's own manager.
        parentFragmentManager.setFragmentResultListener(
            "requestKeyFragment",
            viewLifecycleOwner,
            ResultDispatchCallback(this, 1)
        )
        // Sent on each view creation, so a view rebuilt after a back-stack return sends it again.
        sendIntent(DonationEvent.ViewCreated)
    }

    override fun onInitView() {
        // A new component is built on each call, and all seven fields below are taken from that
        // same component.
        val component =
            DonationComponentProvider.create()
        // viewModelFactory belongs to the base class and is assigned here before the navigators.
        viewModelFactory = component.viewModelFactory.get()
        donationRepository = component.appComponent.screenNavigator
        exploreNavigator = component.analytics.get()
        campaignNavigator = component.configProvider.campaign
        mimezoNavigator = component.resourceProvider.router
        donationStatusRepository = component.donationMapper.activityLauncher()
        evsaZaNavigator = component.dataComponent.navigator
    }

    override fun getViewModelClass() = MyDonationViewModel::class.java

    /**
     * Most branches run inside context?.let or activity?.let, so an effect that arrives while the
     * fragment is detached is dropped without a message.
     */
    override fun onEffect(effect: DonationNavigation) {
        when (effect) {
            is DonationNavigation.ShowToast -> {
                activity?.let { activity ->
                    showToast(activity, message = effect.message)
                }
            }
            is DonationNavigation.GoToExplore -> {
                context?.let { context ->
                    exploreNavigator.show(context, false, null, null, null, ExploreFrom.DONATION_HISTORY)
                }
            }
            is DonationNavigation.GoToCampaignDetail -> {
                context?.let { context ->
                    startActivity(campaignNavigator.createCampaignDetailIntent(context, effect.param))
                }
            }
            is DonationNavigation.GoToCampaignCategory -> {
                context?.let { context ->
                    exploreNavigator.show(
                        context, false, effect.categoryId.toString(), null, null, ExploreFrom.DONATION_HISTORY
                    )
                }
            }
            is DonationNavigation.GoToDonationStatus -> {
                context?.let { context ->
                    val intentParam =
                        DonationStatusParam(
                            from = DonationStatusParam.From.MY_DONATION,
                            index = effect.index,
                            donationId = effect.donationId
                        )
                    startActivity(
                        DonationStatusActivity.Companion.createIntent(
                            context,
                            intentParam
                        )
                    )
                }
            }
            is DonationNavigation.GoToMyMimezo -> {
                context?.let { context ->
                    mimezoNavigator.openScreenWithParams(context, effect.myMimezoFrom, "mine")
                }
            }
            is DonationNavigation.MimezoShare -> {
                activity?.let { activity ->
                    shareDua(
                        activity,
                        id = effect.id,
                        dua = effect.dua,
                        name = effect.fullName,
                        utmMedium = "share_doa_doasayapage"
                    )
                }
            }
            DonationNavigation.GoToEvsaZa -> {
                // Auto-donation opens, with my donation as its entry source, from a coroutine on
                // the fragment's lifecycleScope, which is cancelled when the fragment is destroyed.
                lifecycleScope.launch(block = { startActivity(evsaZaNavigator.createIntent(requireContext(), EvsaZaEntryFrom.MY_DONATION)) })
            }
            DonationNavigation.GoToTorteVex -> {
                context?.let {
                    // The four branches from here start their activities with plain explicit
                    // intents that carry no extras.
                    startActivity(Intent(it, TorteVexMainActivity::class.java))
                }
            }
            DonationNavigation.GoToDonatedCategory -> {
                context?.let {
                    startActivity(Intent(it, DonatedCategoryActivity::class.java))
                }
            }
            DonationNavigation.GoToDonationStreakCalendar -> {
                context?.let {
                    startActivity(Intent(it, DonationCalendarActivity::class.java))
                }
            }
            DonationNavigation.GoToDonationHistoryList -> {
                context?.let {
                    startActivity(Intent(it, DonationHistoryListActivity::class.java))
                }
            }
            DonationNavigation.GoToAddEvsaZa -> {
                // Builds the same intent as GoToEvsaZa, so both effects open the same screen with
                // the same entry source.
                lifecycleScope.launch(block = { startActivity(evsaZaNavigator.createIntent(requireContext(), EvsaZaEntryFrom.MY_DONATION)) })
            }
            DonationNavigation.ShowDeleteMimezoDialog -> {
                // The sheet has one item, so index 0 is always the delete option.
                val items = mutableListOf(
                    getString(R.string.mimezo_dialog_delete)
                ).toTypedArray()
                val deleteDialog = SelectionBottomSheetDialog.newInstance(
                    items,
                    DialogContentType.DialogContentText.TEXT,
                    null
                )
                // Selections are handled by DeleteMimezoDialogListener, which is given this
                // fragment.
                deleteDialog.listener = DeleteMimezoDialogListener(this)
                // Shown on childFragmentManager, so the sheet belongs to this fragment and not to
                // the shell.
                deleteDialog.show(childFragmentManager, SelectionBottomSheetDialog.TAG)
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing when the activity is not a DonationHost.
        donationListener = activity as? DonationHost
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view lifecycle ends, not the fragment's, so a
            // rebuilt view gets a new one.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                Card {
                    // Hands the screen the view model and sendIntent, so UI actions join lifecycle
                    // events on one path.
                    myDonationScreen(viewModel, ::sendIntent)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sent once, when the fragment itself is destroyed, not on each view teardown.
        sendIntent(DonationEvent.ViewDestroyed)
    }

    override fun onDestroyView() {
        // Only calls the base class, so the Compose content is released by the composition
        // strategy alone.
        super.onDestroyView()
    }
}
