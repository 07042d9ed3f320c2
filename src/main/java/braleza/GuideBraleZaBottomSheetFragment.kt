/*
 * Shows an article inside a full-height bottom sheet dialog and routes every user interaction to
 * GuideBraleZaViewModel as a CampaignAction. Once the view exists, the fragment reads the
 * credentials string and article URL from its arguments and builds the messaging instance. It then
 * creates the view model, sends the selected theme and then a LinkClicked for the article URL.
 * While the view is started it collects rendering state into the ArticleViewer and collects view
 * model actions through ActionCollector. Any missing argument or failed setup step finishes the
 * host activity instead of showing the sheet.
 */
package braleza

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import settings.MessagingSettings
import settings.UserColors
import kotlinx.coroutines.launch
import eltero.ElteRo
import core.AuthCredentials
import core.MessagingResult
import app.messaging.theme.messagingWithDefaults
import app.messaging.theme.selectTheme
import app.messaging2.DefaultMessaging
import braleza.rendering.BraleZaRendering
import ui.attachment.carousel.ArticleAttachmentItem
import ui.outline.CornerOutlineProvider
import zendesk.messaging.R
import zendesk.ui.android.conversation.articleviewer.ArticleViewer
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderAction

internal class GuideBraleZaBottomSheetFragment :
    BottomSheetDialogFragment(R.layout.zma_bottom_sheet_guide_article_viewer) {

    /**
     * Enabled from construction, so while registered it takes every back press on the dialog and
     * turns it into in-viewer back navigation.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            guideBraleZaViewModel.send(CampaignAction.NavigateBack)
        }
    }

    private val onBackClicked = {
        guideBraleZaViewModel.send(CampaignAction.Dismiss)
    }

    private val onLinkClicked = { attachmentItem: ArticleAttachmentItem ->
        guideBraleZaViewModel.send(
            CampaignAction.ArticleAttachmentSelected(attachmentItem = attachmentItem)
        )
    }

    private val onMenuItemClicked = { menuItem: ArticleHeaderAction ->
        when (menuItem) {
            ArticleHeaderAction.BACK -> {
                guideBraleZaViewModel.send(CampaignAction.NavigateBack)
            }

            ArticleHeaderAction.HELP -> {
                guideBraleZaViewModel.send(CampaignAction.ArticleMenuItem)
            }

            ArticleHeaderAction.DISMISS -> {
                dismiss()
            }
        }
    }

    /**
     * Always returns true, so the viewer never loads a URL itself; a null URL is swallowed without
     * sending an action.
     */
    private val shouldOverrideUrl: (String?) -> Boolean = { url: String? ->
        url?.let {
            guideBraleZaViewModel.send(
                CampaignAction.LinkClicked(linkUrl = it)
            )
        }
        true
    }

    /**
     * Leaves the rendering state unchanged and only attaches the menu and URL handlers, so click
     * handling is in place before any state arrives.
     */
    private val articleRenderer: (BraleZaRendering) -> BraleZaRendering = { braleZaRendering ->
        braleZaRendering.toBuilder()
            .updateState { it }
            .setOnMenuItemClicked(onMenuItemClicked)
            .shouldOverrideUrl(shouldOverrideUrl)
            .build()
    }

    private lateinit var elteRo: ElteRo
    private lateinit var guideBraleZaViewModel: GuideBraleZaViewModel
    private lateinit var userDarkColors: UserColors
    private lateinit var userLightColors: UserColors
    private lateinit var appId: String
    private lateinit var messagingSettings: MessagingSettings
    private lateinit var braleZa: ArticleViewer

    override fun onStart() {
        super.onStart()
        // Returns quietly when there is no dialog, but throws IllegalStateException if the dialog
        // is some other type.
        val sheetDialog = (dialog ?: return) as? BottomSheetDialog
            ?: error("Dialog must be a BottomSheetDialog.")
        val bottomSheet = sheetDialog.findViewById<ViewGroup?>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        bottomSheet?.let {
            it.layoutParams = (it.layoutParams as ViewGroup.LayoutParams).apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            // Clip the sheet to a rounded outline
            it.clipToOutline = true
            // The radius is passed as 30 raw pixels, so the visible rounding differs between
            // screen densities.
            it.outlineProvider = CornerOutlineProvider(
                cornerRadiusPx = 30
            )
        }

        // An expanded, non-draggable sheet that skips the collapsed state cannot be swiped away,
        // so it can only be closed through back, the header menu or an action.
        with(sheetDialog.behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
            skipCollapsed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Note: this is the dialog's onBackPressedDispatcher, not the one from the activity
        (requireDialog() as BottomSheetDialog).onBackPressedDispatcher
            .addCallback(backPressedCallback)

        braleZa = view.findViewById<ArticleViewer>(R.id.zma_article_viewer)
            .also { it.render(articleRenderer) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Runs the setup again each time the view lifecycle reaches CREATED, and cancels it
            // when the lifecycle drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                initViewModel()
                // Setup closed the activity without creating a view model
                if (!::guideBraleZaViewModel.isInitialized) return@repeatOnLifecycle
                val articleUrl = arguments?.getString(ARG_GUIDE_ARTICLE_URL) ?: run {
                    closeActivity()
                    return@repeatOnLifecycle
                }

                // Must run after initViewModel, because selectTheme reads the lateinit settings
                // and colors that only initViewModel assigns.
                initTheme()
                guideBraleZaViewModel.send(CampaignAction.LinkClicked(linkUrl = articleUrl))

                // Both collectors run only while the view is STARTED and restart after each
                // stop/start, so rendering never targets a stopped view.
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        collectRendering()
                    }
                    launch {
                        guideBraleZaViewModel.actions
                            .collect(ActionCollector(requireContext(), this@GuideBraleZaBottomSheetFragment))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addCallback in onViewCreated, so each new view starts with a single
        // registration on the dialog's dispatcher.
        backPressedCallback.remove()
    }

    private suspend fun collectRendering() {
        guideBraleZaViewModel.state.rendering.collect(
            ViewStateCollector(this)
        )
    }

    private fun initTheme() {
        val messagingTheme = selectTheme(
            context = requireContext(),
            messagingSettings = messagingSettings,
            userLightColors = userLightColors,
            userDarkColors = userDarkColors
        )
        guideBraleZaViewModel.send(
            CampaignAction.ThemeLoaded(messagingTheme = messagingTheme)
        )
    }

    private suspend fun initViewModel() {
        val context = requireContext()
        // Each guard finishes the activity and returns Unit, leaving every lateinit field
        // unassigned.
        val arguments = arguments ?: return closeActivity()

        val argAppId =
            arguments.getString(ARG_CREDENTIALS) ?: return closeActivity()

        val credentials = AuthCredentials.fromString(argAppId) ?: return closeActivity()

        when (val messagingResult = messagingWithDefaults(context, credentials = credentials)) {
            is MessagingResult.Failure -> closeActivity()

            is MessagingResult.Success -> {
                // Setup needs messagingComponent, which only DefaultMessaging exposes here, so any
                // other Messaging implementation closes the activity.
                val messaging = messagingResult.messaging as? DefaultMessaging
                    ?: return closeActivity()
                messaging.messagingComponent.self.run {
                    elteRo = fileProvider.get()
                    val factory = GuideArticleViewModelFactory(
                        articleKit = fileProvider.get(),
                        owner = this@GuideBraleZaBottomSheetFragment,
                        arguments = arguments
                    )

                    userDarkColors = primaryStore
                    userLightColors = secondaryStore
                    appId = baseUrl
                    messagingSettings = localCache

                    // The fragment owns the ViewModelStore, so the factory runs only when no
                    // instance exists yet, and a recreated view gets the existing instance back.
                    guideBraleZaViewModel = ViewModelProvider(
                        owner = this@GuideBraleZaBottomSheetFragment,
                        factory = factory,
                    )[GuideBraleZaViewModel::class.java]
                }
            }
        }
    }

    private fun closeActivity() {
        activity?.finish()
    }

    companion object {
        /**
         * Bundle key for the string that AuthCredentials.fromString parses; a missing or
         * unparseable value closes the activity.
         */
        const val ARG_CREDENTIALS = "GuideBraleZaBottomSheetFragment.ARG_CREDENTIALS"
        /**
         * Bundle key for the article URL, which is sent as the first LinkClicked action after the
         * theme.
         */
        const val ARG_GUIDE_ARTICLE_URL = "GuideBraleZaBottomSheetFragment.ARG_GUIDE_ARTICLE_URL"
    }
}
