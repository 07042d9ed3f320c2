/*
 * Hosts the mimezo Compose screen in a fragment and turns view-model effects into dialogs, toasts,
 * sharing and navigation. onInitView has to set viewModelFactory before initViewModel uses it to
 * build the view model in the activity's store, and onCreateView then renders MimezoScreen with an
 * ActionDispatcher that routes UI intents back through sendIntent. onViewCreated and onResume
 * report lifecycle to the view model as intents, and onEffect reacts to each Effect while keeping
 * at most one tracked dialog in activeDialog. The sort menu opens a separate dialog whose listener
 * writes sortIndex back and sends the chosen sort.
 */
package app.mimezo.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.alvitec.android.commonui.R
import com.alvitec.android.commonui.data.SelectionDialogType
import com.alvitec.android.mimezo.R as MimezoR
import navigation.CampaignIntentFactory
import app.dialog2.ConfirmationBottomSheet
import app.dialog2.EditTextBottomSheetDialog
import app.dialog2.SelectionWithButtonBottomSheetDialog
import app.dialog2.SelectionBottomSheetDialog
import app.dialog2.DialogContentType
import app.dialog2.MessageDialog
import app.dialog2.ConfirmationDialog
import app.doa.share.DuaShareHelper
import app.di3.AppComponentFactory
import navigation3.ScreenNavigator
import app.nav.callbacks.NavigationCallbacks
import app.nav.callbacks.ActionCallbacks
import app.nav.callbacks.ChoiceDialogListener
import app.nav.callbacks.CommentInputListener
import app.nav.callbacks.CancelCallback
import app.mimezo.state.MimezoState
import theme.AppTheme
import ui.base.BaseVMFragmentCompose
import extensions.showToast
import prefs.PreferencesHolder
import app.mimezo.ui2.AllMimezoViewModel.Intent
import app.mimezo.ui2.AllMimezoViewModel.Effect
import dagger.internal.Preconditions

class MimezoFragment : BaseVMFragmentCompose<Intent, AllMimezoViewModel.State, Effect, AllMimezoViewModel>(),
    MenuProvider {

    /**
     * The dialog last shown from onEffect; it is dismissed and replaced on each
     * SetActiveDialogState and dismissed and cleared in onDestroyView, so a new effect never
     * stacks a second tracked dialog on top.
     */
    var activeDialog: DialogFragment? = null
    /**
     * Index into mimezo_sort_order_types of the current sort. It starts at 0, is preselected when
     * the sort dialog opens and is set by SortOptionListener. It must stay within the array's
     * bounds.
     */
    var sortIndex = 0
    /**
     * Set in onInitView; reading either property before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigationRouter: ScreenNavigator
    lateinit var analyticsTracker: CampaignIntentFactory

    override fun getViewModelClass(): Class<AllMimezoViewModel> {
        return AllMimezoViewModel::class.java
    }

    /**
     * Pulls dependencies from a freshly created component; viewModelFactory set here is what
     * initViewModel passes to the ViewModelProvider.
     */
    override fun onInitView() {
        val commonDeps = AppComponentFactory.create()
        viewModelFactory = commonDeps.listProvider.get()

        val core = commonDeps.appComponent

        // Each dependency is passed through Dagger's non-null check before use, so a null from the
        // component fails here instead of at a later call.
        navigationRouter = core.screenNavigator.also { Preconditions.checkNotNullFromComponent(it) }
        analyticsTracker = commonDeps.appConfig.campaign.also { Preconditions.checkNotNullFromComponent(it) }
        core.dateFormatter().also { Preconditions.checkNotNullFromComponent(it) }
    }

    /**
     * Scopes the view model to the activity's ViewModelStore rather than the fragment's, so the
     * same instance is returned while the activity lives, including after this fragment's view is
     * recreated.
     */
    override fun initViewModel() {
        val activity = requireActivity()
        val vmProvider = ViewModelProvider(
            activity.viewModelStore,
            viewModelFactory,
            activity.defaultViewModelCreationExtras,
        )
        val className = AllMimezoViewModel::class.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key is the provider's default-key prefix plus the qualified class name, so any
        // lookup on this store with the same key gets this instance; a class without a qualified
        // name throws before this point.
        viewModel = vmProvider[
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$className",
            AllMimezoViewModel::class.java
        ]
    }

    /**
     * The menu provider is bound to viewLifecycleOwner, so it is removed when the view is
     * destroyed; the Unit from addMenuProvider is ignored and the ComposeView is the returned
     * view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireActivity().addMenuProvider(this, viewLifecycleOwner).let {
        ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // merely until the view is detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(false) {
                    // The theme is called with false, and ActionDispatcher routes every UI intent
                    // back into sendIntent on this fragment.
                    MimezoScreen(viewModel, ActionDispatcher(this@MimezoFragment))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tells the view model the view exists; sent once per view creation, after the base class
        // has handled onViewCreated.
        sendIntent(Intent.OnViewCreated)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user returns to this screen from elsewhere.
        sendIntent(Intent.OnResume)
    }

    override fun onEffect(effect: Effect) {
        when (effect) {
            is Effect.SetActiveDialogState -> {
                // The previous dialog is closed before the new state is handled;
                // dismissAllowingStateLoss also works after the fragment's state has been saved.
                activeDialog?.dismissAllowingStateLoss()

                when (val state = effect.state) {
                    is MimezoState.Options -> {
                        val onOptionSelected = OptionSelectedHandler(this, state)
                        val onCanceled = ShowCampaignsAction(this)
                        // The option style only picks the text styling: NORMAL gives TEXT and
                        // DANGER gives TEXT_DANGER.
                        val type = when (state.style) {
                            MimezoState.OptionStyle.NORMAL ->
                                DialogContentType.DialogContentText.TEXT
                            MimezoState.OptionStyle.DANGER ->
                                DialogContentType.DialogContentText.TEXT_DANGER
                        }
                        val dialog = SelectionBottomSheetDialog.newInstance(
                            state.options.toTypedArray(),
                            type,
                            null
                        ).apply { listener = ChoiceDialogListener(state.options, onOptionSelected, onCanceled) }

                        activeDialog = dialog
                        // showNow commits synchronously, so the dialog is attached before the next
                        // effect can dismiss it through activeDialog.
                        dialog.showNow(childFragmentManager, "Selection Dialog")
                    }

                    is MimezoState.Report -> {
                        // The entered comment goes to ReportConfirmHandler, which sends
                        // Intent.Report with the state's mimezoId; the failure callback wraps a
                        // new ActionDispatcher for this fragment.
                        val onMessageSend = ReportConfirmHandler(this, state)
                        val onMessageSendFailed = ClickRetryAction(ActionDispatcher(this))
                        val dialog = EditTextBottomSheetDialog.newInstance(
                            state.title,
                            state.hint,
                            state.reportCtaLabel
                        ).apply { listener = CommentInputListener(onMessageSend, onMessageSendFailed) }

                        activeDialog = dialog
                        dialog.showNow(childFragmentManager, "Report Confirm Dialog")
                    }

                    is MimezoState.Confirm -> {
                        val onDelete = ShowDataAction(this, state)
                        val onCancel = ShowAllAction(this)
                        val dialog = ConfirmationDialog.newInstance(
                            state.title,
                            state.desc,
                            state.positiveCtaLabel,
                            state.negativeCtaLabel
                        ).apply { listener = ActionCallbacks(onCancel, onDelete) }

                        activeDialog = dialog
                        dialog.showNow(childFragmentManager, "Delete Confirm Dialog")
                    }

                    is MimezoState.Block -> {
                        val onBlock = ShowDetailAction(this, state)
                        val onCancel = ShowListAction(this)
                        val dialog = ConfirmationBottomSheet.newInstance(
                            state.title,
                            state.desc,
                            state.blockCtaLabel
                        ).apply { listener = NavigationCallbacks(onCancel, onBlock) }

                        activeDialog = dialog
                        dialog.showNow(childFragmentManager, "Report Confirm Dialog")
                    }

                    is MimezoState.Success -> {
                        val onDone = ShowSettingsAction(this)
                        val dialog = MessageDialog.newInstance(
                            state.title,
                            state.desc,
                            imageDrawable = R.drawable.ic_checklist_green,
                            layout = R.layout.dialog_bottom_sheet_success_center,
                        ).apply { listener = CancelCallback(onDone) }

                        activeDialog = dialog
                        dialog.showNow(childFragmentManager, "Report Success Dialog")
                    }

                    MimezoState.Dismiss -> {
                        // The earlier dismissal already closed any open dialog, so only the
                        // reference needs clearing here.
                        activeDialog = null
                    }
                }
            }

            is Effect.ShowToastMessage -> {
                activity?.showToast(0, effect.toastMessage)
            }

            is Effect.ShareMimezo -> {
                // The share sheet is opened first, and afterwards the share is reported to the
                // view model together with the item's campaign and counter data.
                DuaShareHelper.shareDua(
                    requireActivity(),
                    effect.item.mimezoId,
                    effect.item.fullName,
                    effect.item.dua,
                    "share_doa_semuadoapage"
                )

                val prefs = PreferencesHolder.sharedPreferences
                // Reads the cached user id from shared preferences; when none is stored, getLong
                // returns 0L, which is sent as the string "0".
                val userId = prefs.getLong("UserCacheDataSourceImpl.KEY_USER_ID", 0L).toString()

                sendIntent(
                    Intent.ShareDoa(
                        effect.item.campaignId,
                        effect.item.mimezoId,
                        effect.item.duaCounter,
                        userId,
                        effect.item.campaignTitle,
                        effect.item.dua,
                    )
                )
            }

            Effect.BackToHome -> {
                // Navigation is handed to the screen navigator using the fragment's context.
                navigationRouter
                    .initialize(requireContext())
            }
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MimezoR.menu.menu_mimezo, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the sort item is handled; every item, sort included, still makes this method return
        // false.
        if (menuItem.itemId == MimezoR.id.sort) {
            val sortTypes = requireContext().resources
                .getStringArray(MimezoR.array.mimezo_sort_order_types)
            val title = getString(MimezoR.string.mimezo_sort_title)
            val button = getString(com.alvitec.android.commonui.R.string.sort_button)

            SelectionWithButtonBottomSheetDialog.newInstance(
                sortTypes,
                sortTypes[sortIndex],
                title,
                button,
                SelectionDialogType.CHECKLIST,
            ).apply {
                listener = SortOptionListener(this@MimezoFragment)
                // Shown on the parent fragment manager and never stored in activeDialog, so
                // onDestroyView does not dismiss this sheet.
                show(this@MimezoFragment.parentFragmentManager, SelectionWithButtonBottomSheetDialog.TAG)
            }
        }

        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses any tracked dialog and drops the reference so it does not outlive the view
        // that created it.
        activeDialog?.dismissAllowingStateLoss()
        activeDialog = null
    }

    companion object {
        private val TAG = MimezoFragment::class.simpleName
    }
}
