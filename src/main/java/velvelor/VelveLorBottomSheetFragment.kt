/*
 * Shows a bottom sheet that hosts a ConversationExtensionView and turns its callbacks into
 * CampaignAction values sent to a view model. When the view is created it renders the view with
 * those callbacks and claims back presses. Then, in coroutines tied to the view lifecycle, it
 * starts the messaging SDK from the credentials argument, builds the view model, reads the theme
 * stores and sends a theme action. While the view is started it sends Load and collects state and
 * UI events. A missing argument, unparsable credentials or a failed start finishes the host
 * activity.
 */
package velvelor

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.velvelor.VelveLorRendering
import app.velvelor.VelveLorState
import app.core.CredentialsNotOk
import app.core.MessagingSdk
import app.core.UpdateDate
import app.messaging.theme.initialize
import app.messaging.theme.selectTheme
import app.messaging2.DefaultMessaging
import app.settings.MessagingSettings
import app.settings.UserColors
import app.state.SavedStateController
import app.ui.setDialogHeight
import app.wiring.ServiceContainer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import zendesk.messaging.R
import zendesk.ui.android.conversation.conversationextension.ConversationExtensionView

internal class VelveLorBottomSheetFragment :
    BottomSheetDialogFragment(R.layout.zma_bottom_sheet_conversation_extension) {
    /**
     * Assigned only by initViewModel on a successful start, so code that runs after it checks
     * isInitialized before use.
     */
    private lateinit var velveLorViewModel: VelveLorViewModel
    /**
     * These four fields are set together from the service container's dependencies, and the theme
     * stores among them feed selectTheme.
     */
    private lateinit var userDarkColors: UserColors
    private lateinit var userLightColors: UserColors
    private lateinit var messagingSettings: MessagingSettings
    private lateinit var savedStateController: SavedStateController
    private lateinit var velveLorView: ConversationExtensionView

    /**
     * Created enabled, so a back press inside the dialog becomes a Back action instead of closing
     * the sheet; it is registered in onViewCreated and removed in onDestroyView.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                velveLorViewModel.process(CampaignAction.Back)
            }
        }

    /**
     * Each of these inner classes forwards one view callback as one CampaignAction. They read the
     * view model field when invoked, not when created, so they can exist before the view model
     * does.
     */
    private inner class RetryClickAction : () -> Unit {
        override fun invoke() {
            velveLorViewModel.process(CampaignAction.Retry)
        }
    }

    private inner class WebViewErrorAction : () -> Unit {
        override fun invoke() {
            velveLorViewModel.process(CampaignAction.WebViewError)
        }
    }

    private inner class UpdateTitleAction : (String?) -> Unit {
        override fun invoke(p1: String?) {
            velveLorViewModel.process(CampaignAction.UpdateTitle(p1))
        }
    }

    private inner class CloseAction : () -> Unit {
        override fun invoke() {
            velveLorViewModel.process(CampaignAction.Close)
        }
    }

    private inner class BackClickAction : () -> Unit {
        override fun invoke() {
            velveLorViewModel.process(CampaignAction.Back)
        }
    }

    private inner class UrlUpdatedAction : (String) -> Unit {
        override fun invoke(p1: String) {
            velveLorViewModel.process(CampaignAction.UrlUpdated(p1))
        }
    }

    private inner class PageLoadedAction : () -> Unit {
        override fun invoke() {
            velveLorViewModel.process(CampaignAction.PageLoaded)
        }
    }

    /**
     * Keeps the current state as it is and attaches the handler fields. Both the web SDK close
     * event and the close button map to the same Close action.
     */
    private inner class RenderingMapper : (VelveLorRendering) -> VelveLorRendering {
        override fun invoke(velveLorRendering: VelveLorRendering): VelveLorRendering =
            velveLorRendering.toBuilder()
                .state { it }
                .onWebSdkUpdateTitle(onWebSdkUpdateTitle)
                .onWebViewError(onWebViewError)
                .onWebSdkClose(onWebSdkClose)
                .onCloseButtonClicked(onWebSdkClose)
                .onRetryButtonClicked(onRetryButtonClicked)
                .onUrlUpdated(onUrlUpdated)
                .onPageLoadingComplete(onPageLoadingComplete)
                .onBackButtonClicked(onBackButtonClicked)
                .build()
    }

    /**
     * Each handler is created once per fragment instance, so every render that goes through
     * renderingMapper attaches the same function objects.
     */
    private val onRetryButtonClicked: () -> Unit = RetryClickAction()
    private val onWebViewError: () -> Unit = WebViewErrorAction()
    private val onWebSdkUpdateTitle: (String?) -> Unit = UpdateTitleAction()
    private val onWebSdkClose: () -> Unit = CloseAction()
    private val onBackButtonClicked: () -> Unit = BackClickAction()
    private val onUrlUpdated: (String) -> Unit = UrlUpdatedAction()
    private val onPageLoadingComplete: () -> Unit = PageLoadedAction()
    private val renderingMapper: (VelveLorRendering) -> VelveLorRendering = RenderingMapper()

    /**
     * In landscape the sheet always takes the full height. Otherwise the size argument picks a
     * fraction, for example "TALL" gives 0.7 of the screen.
     */
    override fun onStart() {
        super.onStart()
        val configuration = resources.configuration
        val orientation = configuration.orientation
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val dialog = dialog
            if (dialog != null) {
                setDialogHeight(dialog, 1.0)
            }
        } else {
            val dialog = dialog
            if (dialog != null) {
                val argumentOrNull = arguments?.getString(ARG_CONVERSATION_EXTENSION_SIZE)
                // Fraction of the screen height used by the sheet; unknown sizes fall back to full height
                val screenSize = when (argumentOrNull) {
                    "FULL" -> 1.0
                    "COMPACT" -> 0.5
                    "TALL" -> 0.7
                    else -> 1.0
                }
                setDialogHeight(dialog, screenSize)
            }
        }
    }

    /**
     * The first render only attaches callbacks, so the view has its handlers before any state is
     * collected.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val findViewById = view.findViewById<ConversationExtensionView>(R.id.zma_conversation_extension)
        velveLorView = findViewById
        velveLorView.render(renderingMapper)
        (requireDialog() as BottomSheetDialog).onBackPressedDispatcher.addCallback(
            backPressedCallback
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // getLoadExtension runs each time the view lifecycle reaches CREATED and is cancelled
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                getLoadExtension()
            }
        }
    }

    /**
     * Returns early when initViewModel did not build a view model. The URL argument is only
     * checked for presence here; the URL that is loaded comes from the view model state.
     */
    private suspend fun getLoadExtension() {
        initViewModel()
        if (!::velveLorViewModel.isInitialized) return
        val argumentOrNull = arguments?.getString(ARG_CONVERSATION_EXTENSION_URL)
        if (argumentOrNull != null) {
            velveLorViewModel.process(
                CampaignAction.WithdrawUiState(
                    selectTheme(requireContext(), messagingSettings, userLightColors, userDarkColors)
                )
            )
        } else {
            dismissSheet()
        }
        // Suspends for as long as the CREATED block lives, restarting the collectors each time the
        // view enters STARTED and cancelling them when it drops below.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            launchAndRepeatWithViewLifecycle()
        }
    }

    /**
     * Runs two sibling coroutines in the STARTED scope, one for state and one for one-off UI
     * events, and both stop together.
     */
    private fun CoroutineScope.launchAndRepeatWithViewLifecycle() {
        launch { setCampaignAction() }
        launch {
            velveLorViewModel.uiEvents.collect(EventCollector(this@VelveLorBottomSheetFragment))
        }
    }

    private suspend fun setCampaignAction() {
        // Load is sent with the URL currently in state before collecting, so each return to
        // STARTED sends Load again.
        velveLorViewModel.process(CampaignAction.Load(velveLorViewModel.state.value.url))
        velveLorViewModel.state.collect(StateCollector(this))
    }

    /**
     * Wraps the fragment and both states in a ViewRenderCallback, which the view applies to its
     * current rendering.
     */
    private fun renderView(
        extensionState: ExtensionState,
        velveLorState: VelveLorState
    ) {
        velveLorView.render(
            ViewRenderCallback(
                this,
                extensionState,
                velveLorState
            )
        )
    }

    /**
     * Each guard, for missing arguments, a missing credentials string or credentials that
     * fromString cannot parse, finishes the activity. A result that is neither Failure nor Success
     * leaves the view model unset without finishing.
     */
    private suspend fun initViewModel() {
        val context = requireContext()
        val argumentOrNull = arguments
        if (argumentOrNull == null) {
            dismissSheet()
            return
        }
        val credentialsString = argumentOrNull.getString(ARG_CREDENTIALS)
        if (credentialsString == null) {
            dismissSheet()
            return
        }
        val credentials = CredentialsNotOk.fromString(credentialsString)
        if (credentials == null) {
            dismissSheet()
            return
        }
        val result = MessagingSdk.initialize(context, credentials)
        if (result is UpdateDate.Failure) {
            dismissSheet()
        } else if (result is UpdateDate.Success) {
            val messaging = result.value
            if (messaging !is DefaultMessaging) {
                dismissSheet()
                return
            }
            val dependencies = (messaging.messagingComponent as ServiceContainer).dependencies
            val factory = VelveLorViewModelFactory(this, arguments)
            userDarkColors = dependencies.primaryStore
            userLightColors = dependencies.secondaryStore
            messagingSettings = dependencies.localCache
            savedStateController = dependencies.apiClient
            // ViewModelProvider keyed to this fragment returns the stored instance on later calls,
            // so repeated runs of this method reuse one view model.
            velveLorViewModel = ViewModelProvider(
                this,
                factory
            ).get(VelveLorViewModel::class.java)
        }
    }

    /**
     * Finishes the whole host activity rather than only the dialog. When the fragment has no
     * activity, nothing happens.
     */
    private fun dismissSheet() {
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callback outlives the view as a field, so it is detached here to stop back presses
        // from reaching a view model after its view is gone.
        backPressedCallback.remove()
    }

    /**
     * Argument keys are prefixed with the class name to keep them distinct inside the shared
     * arguments Bundle.
     */
    companion object {
        const val ARG_CONVERSATION_EXTENSION_SIZE =
            "VelveLorBottomSheetFragment.ARG_CONVERSATION_EXTENSION_SIZE"
        const val ARG_CONVERSATION_EXTENSION_URL =
            "VelveLorBottomSheetFragment.ARG_CONVERSATION_EXTENSION_URL"
        const val ARG_CREDENTIALS =
            "VelveLorBottomSheetFragment.ARG_CREDENTIALS"
    }
}
