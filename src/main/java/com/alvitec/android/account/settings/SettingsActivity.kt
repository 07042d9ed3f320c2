/*
 * Settings screen that renders the view model's display items in a RecyclerView and turns each
 * effect into navigation, a dialog or a single-row update. User actions from the adapter and
 * dialogs are forwarded to the view model as intents. Dependencies come from the app component in
 * initView. onCreate wires the adapter and sends ViewLoaded, and every resume sends ViewResumed.
 * Dark-mode choices go out through a selection sheet whose picks return via
 * DarkModeChoiceListener.
 */
package com.alvitec.android.account.settings

import account.di.AppComponentFactory
import account.navigation.AccountNavigator
import analytics4.ListenerSink
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.darkmode.DarkModeStatus
import app.dialog2.ConfirmationDialog
import app.dialog2.DialogContentType
import app.dialog2.SelectionBottomSheetDialog
import com.alvitec.android.account.api.R
import com.alvitec.android.account.databinding.ActivitySettingsBinding
import com.alvitec.android.mimezo.list.blockedusers.MimezoBlockedUsersActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorLogger
import ui.base.BaseVMActivity
import verification.VerificationIntentFactory

internal class SettingsActivity : BaseVMActivity<SettingsViewModel.SettingsIntent, SettingsViewModel.State, SettingsViewModel.Effect, SettingsViewModel>(),
    SettingsAdapter.SettingsCheckListener,
    SettingsAdapter.SettingsItemListener,
    ConfirmationDialog.CancelListener {

    /**
     * Lazy with no locking, so it must only be touched on the main thread; it is first inflated in
     * onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    private val adapter = SettingsAdapter()
    lateinit var sessionNavigator: VerificationIntentFactory
    lateinit var analyticsRouter: ListenerSink
    lateinit var accountNavigator: AccountNavigator

    /**
     * The three navigator and analytics fields are lateinit, so using them before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun initView() {
        val appComponentFactory = AppComponentFactory.createComponent()
        viewModelFactory = appComponentFactory.viewModelFactoryProvider.get()
        sessionNavigator = appComponentFactory.preferences.get()
        analyticsRouter = appComponentFactory.storage.get()
        accountNavigator = appComponentFactory.componentParent.get()
    }

    override fun getViewModelClass(): Class<SettingsViewModel> = SettingsViewModel::class.java

    /**
     * Replaces the whole list and redraws every row on each state.
     */
    override fun render(state: SettingsViewModel.State) {
        adapter.items = state.displayItems
        adapter.notifyDataSetChanged()
    }

    override fun handleEffect(effect: SettingsViewModel.Effect) {
        when (effect) {
            is SettingsViewModel.Effect.ShowSettingsToast -> {
                startActivity(sessionNavigator.createLoginIntent(this))
            }

            is SettingsViewModel.Effect.ShowChangeIdentifierDialog -> {
                ConfirmationDialog.newInstance(
                    effect.title,
                    effect.desc,
                    getString(R.string.settings_call_cs),
                    getString(R.string.settings_cancel)
                ).also { dialog ->
                    dialog.listener = this
                    dialog.show(supportFragmentManager, ConfirmationDialog.TAG)
                }
            }

            SettingsViewModel.Effect.NavigateBack -> {
                val intent = Intent(this, MimezoBlockedUsersActivity::class.java)
                startActivity(intent)
            }

            SettingsViewModel.Effect.NavigateToSecurity -> {
                startActivity(accountNavigator.createLoginIntent(this))
            }

            is SettingsViewModel.Effect.ShowDarkModeOptions -> {
                // The order of this list sets both the label order in the sheet and the indexes
                // DarkModeChoiceListener maps back to a status.
                val options = listOf(DarkModeStatus.AUTOMATIC, DarkModeStatus.ENABLED, DarkModeStatus.DISABLED)
                val items = options.map { getDarkModeLabel(it) }.toTypedArray()
                SelectionBottomSheetDialog.newInstance(
                    items,
                    DialogContentType.DialogContentText.CHECKABLE,
                    getDarkModeLabel(effect.currentStatus)
                ).also { dialog ->
                    dialog.listener = DarkModeChoiceListener(this, options)
                    dialog.show(supportFragmentManager, SelectionBottomSheetDialog.TAG)
                }
            }

            is SettingsViewModel.Effect.UpdateDisplayItem -> {
                val position = effect.position
                // If the position is past the end, it is logged to the crash logger instead of
                // throwing; with 3 items, position 3 is logged and nothing changes.
                if (adapter.items.size <= position) {
                    ErrorLogger.getInstance()
                        .log("AlvitecRecyclerViewAdapter: Attempting to update data for index: $position while current data size is: ${adapter.items.size}")
                } else {
                    // The current list is copied, one entry replaced and the copy assigned back,
                    // so the adapter gets a new list; only that one row is redrawn.
                    val updatedList = adapter.items.toMutableList()
                    updatedList[position] = effect.item
                    adapter.items = updatedList
                    adapter.notifyItemRangeChanged(position, 1, null)
                }
            }
        }
    }

    override fun onCheckedChanged(isChecked: Boolean) {
        // The analytics event name depends on the new checked state, and it is logged before the
        // toggle is forwarded.
        val eventName = if (isChecked) "Donasi anonim clicked on" else "Donasi anonim clicked off"
        analyticsRouter.logEvent(eventName, emptyMap())
        sendIntent(SettingsViewModel.SettingsIntent.ToggleSetting(isChecked))
    }

    override fun onSettingsItemClicked(settingsType: TextSettingItem.SettingsType) {
        sendIntent(SettingsViewModel.SettingsIntent.OnSettingsItemTapped(settingsType))
    }

    override fun onBackClicked() {
        sendIntent(SettingsViewModel.SettingsIntent.DarkModeOptionsRequested)
    }

    override fun onCancelled() {}

    override fun onStatusCode(statusCode: Int) {
        // Builds a mailto URI with the address and body text URI-encoded, then lets the user pick
        // a mail app through a chooser.
        val mail = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(
                "mailto:${Uri.encode("help@support.example")}?body=${
                    Uri.encode(
                        getString(R.string.settings_change_email_content)
                    )
                }"
            )
        }
        startActivity(Intent.createChooser(mail, getString(R.string.settings_change_email_intent_title)))
    }

    /**
     * DISABLED and UNAVAILABLE share one label, so each status has a label and the sheet's
     * preselection always matches one of the three options.
     */
    private fun getDarkModeLabel(status: DarkModeStatus): String {
        return when (status) {
            DarkModeStatus.ENABLED -> getString(
                com.alvitec.android.account.R.string.setting_dark_mode_enable_option
            )
            DarkModeStatus.AUTOMATIC -> getString(
                com.alvitec.android.account.R.string.setting_dark_mode_automatic_option
            )
            DarkModeStatus.DISABLED, DarkModeStatus.UNAVAILABLE -> getString(
                com.alvitec.android.account.R.string.setting_dark_mode_disable_option
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        var toolbar = binding.alvitecToolbar.toolbar
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.title = getString(R.string.settings_title)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        // The listeners are set before the adapter is attached, so rows bound from the first
        // render already report checks and taps.
        adapter.onCheckedChange = this
        adapter.settingsListener = this
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Sent only after the view and adapter are set up, so the first state that comes back can
        // be rendered at once.
        sendIntent(SettingsViewModel.SettingsIntent.ViewLoaded)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including the first one right after onCreate, so the view model
        // gets ViewLoaded and then ViewResumed on launch.
        sendIntent(SettingsViewModel.SettingsIntent.ViewResumed())
    }

    companion object
}
