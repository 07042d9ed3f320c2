/*
 * Screen for editing a reminder's frequency, day, date and time, driven by ReminderViewModel
 * through intents, rendered states and one-off effects. onCreate reads four required string extras
 * and sends ViewCreated, and render then shows the values and which pickers apply. Effects open
 * selection dialogs or a time picker. Their listeners, and onTimeSet, send change intents back.
 * The save-success effect returns the chosen values with RESULT_OK and finishes, while pressing
 * back echoes the incoming extras with RESULT_CANCELED.
 */
package com.alvitec.android.account.reminder

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.campaign.adapter.ClickHandler
import app.common.util.CommonUtils
import app.donation.create.ClickDispatcher
import app.donation.create.DialogClickListener
import app.donation.create.SwitchClickListener
import app.donation.history.ClickListener
import app.dialog2.LoadingDialog
import app.dialog2.DialogContentType
import app.dialog2.SelectionDialog
import app.format.DayNames
import account.di.AppComponentFactory
import account.navigation.AccountNavigator
import com.alvitec.android.account.api.R
import com.alvitec.android.account.databinding.ActivityReminderBinding
import com.alvitec.android.commonandroid.R as CommonR
import ui.base.BaseVMActivity
import view.extensions.showToast

/**
 * Implements OnTimeSetListener so the TimePickerDialog built in handleEffect can report the picked
 * time to onTimeSet.
 */
class ReminderActivity : BaseVMActivity<
        ReminderViewModel.ReminderIntent,
        ReminderViewModel.ReminderState,
        ReminderViewModel.ReminderEffect,
        ReminderViewModel>(), TimePickerDialog.OnTimeSetListener {

    companion object {}

    /**
     * Set in initView from the component parent; reading it earlier throws because it is lateinit.
     */
    lateinit var accountNavigator: AccountNavigator
    /**
     * One dialog instance is reused for every ShowLoading effect, so its isAdded flag tells
     * whether it is currently on screen.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog.newInstance()
    }
    /**
     * Unsynchronized lazy, inflated on its first access in onCreate through setContentView.
     */
    private val binding: ActivityReminderBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityReminderBinding.inflate(layoutInflater)
    }
    /**
     * Enabled from creation; hands the caller back exactly the extras it was launched with, under
     * RESULT_CANCELED, so nothing edited on this screen is reported.
     */
    private val backCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            Intent().apply {
                putExtra("BUNDLE_KEY_REMINDER", getIntent().getStringExtra("BUNDLE_KEY_REMINDER"))
                putExtra(
                    "BUNDLE_KEY_FREQUENCY",
                    getIntent().getStringExtra("BUNDLE_KEY_FREQUENCY")
                )
                putExtra("BUNDLE_KEY_DAY", getIntent().getStringExtra("BUNDLE_KEY_DAY"))
                putExtra("BUNDLE_KEY_DATE", getIntent().getStringExtra("BUNDLE_KEY_DATE"))
                putExtra("BUNDLE_KEY_TIME", getIntent().getStringExtra("BUNDLE_KEY_TIME"))
                setResult(RESULT_CANCELED, this)
                finish()
            }
        }
    }

    /**
     * Obtains the view model factory and the navigator from a newly created component; the
     * navigator is passed to checkNonNullComponentReturn before it is stored.
     */
    override fun initView() {
        val accountModule = AppComponentFactory.createComponent()
        viewModelFactory = accountModule.viewModelFactoryProvider.get()
        accountModule.componentParent.get().let {
            CommonUtils.checkNonNullComponentReturn(it)
            accountNavigator = it
        }
    }

    override fun render(state: ReminderViewModel.ReminderState) {
        binding.run {
            // Frequency index 0 to 3 follows the order of the options in the frequency dialog; any
            // other value shows the same label as 1.
            textViewFrequencyValue.text = when (state.currentFrequency) {
                0 -> "Hari"
                1 -> "Minggu"
                2 -> "2 Minggu"
                3 -> "Bulan"
                else -> "Minggu"
            }
            textViewDayValue.text = DayNames.dayName(state.currentDay)
            textViewDateValue.text = state.currentDate
            textViewTimeValue.text = state.currentTime
            // The day button shows only for frequencies 1 and 2 and the date button only for 3, so
            // for 0 both are hidden; for example currentFrequency 2 shows day and hides date.
            buttonDay.visibility =
                if ((1 <= state.currentFrequency) and (state.currentFrequency <= 2)) View.VISIBLE else View.GONE
            buttonDate.visibility = if (3 == state.currentFrequency) View.VISIBLE else View.GONE
        }
    }

    override fun getViewModelClass(): Class<ReminderViewModel> =
        ReminderViewModel::class.java


    /**
     * Reacts to one-off view model effects, mostly by opening a picker whose selection comes back
     * as another intent.
     */
    override fun handleEffect(effect: ReminderViewModel.ReminderEffect) {
        when (effect) {
            is ReminderViewModel.ReminderEffect.SaveReminderSuccess -> {
                showToast(
                    Toast.LENGTH_SHORT,
                    getString(R.string.settings_successful_set_donation_reminder)
                )
                Intent().apply {
                    // The reminder flag is true when a frequency string is present, so an empty
                    // frequency reports that no reminder is set.
                    putExtra("BUNDLE_KEY_REMINDER", effect.frequency.length > 0)
                    putExtra("BUNDLE_KEY_FREQUENCY", effect.frequency)
                    putExtra("BUNDLE_KEY_DAY", effect.day)
                    putExtra("BUNDLE_KEY_DATE", effect.date)
                    putExtra("BUNDLE_KEY_TIME", effect.time)
                    setResult(RESULT_OK, this)
                    finish()
                }
            }
            is ReminderViewModel.ReminderEffect.OpenFrequencyDialog -> {
                // This order fixes the index FrequencyDialogListener sends: 0 every day, 1 weekly,
                // 2 biweekly, 3 monthly, matching the labels in render.
                listOf(
                    getString(R.string.settings_reminder_every_day),
                    getString(R.string.settings_reminder_every_week),
                    getString(R.string.settings_reminder_every_biweekly),
                    getString(R.string.settings_reminder_every_month)
                ).toTypedArray().apply {
                    SelectionDialog.newInstance(
                        R.string.settings_reminder_dialog_title,
                        this,
                        DialogContentType.DialogContentText.CHECKABLE,
                        effect.frequency
                    ).let {
                        it.listener = FrequencyDialogListener(this@ReminderActivity)
                        it.showDialog(supportFragmentManager, SelectionDialog.TAG)
                    }
                }
            }
            is ReminderViewModel.ReminderEffect.OpenDayDialog -> {
                // Day names come from a string array resource, and the picked index is sent as
                // DayChanged without adjustment.
                resources.getStringArray(CommonR.array.settings_reminder_days)
                    .apply {
                        SelectionDialog.newInstance(
                            R.string.settings_reminder_day,
                            this,
                            DialogContentType.DialogContentText.CHECKABLE,
                            effect.day
                        ).let {
                            it.listener = DayDialogListener(this@ReminderActivity)
                            it.showDialog(supportFragmentManager, SelectionDialog.TAG)
                        }
                    }
            }
            is ReminderViewModel.ReminderEffect.OpenDateDialog -> {
                ((1..31).map {
                    "${it}"
                }).toTypedArray().apply {
                    // The options are the strings 1 to 31, so dialog index 0 means date 1, and
                    // DateDialogListener adds the one back.
                    SelectionDialog.newInstance(
                        R.string.settings_reminder_date,
                        this,
                        DialogContentType.DialogContentText.CHECKABLE,
                        effect.date
                    ).let {
                        it.listener = DateDialogListener(this@ReminderActivity)
                        it.showDialog(supportFragmentManager, SelectionDialog.TAG)
                    }
                }
            }
            is ReminderViewModel.ReminderEffect.OpenTimeDialog -> {
                // Parses an H:M string such as 08:30 into [8, 30]. At least two parts are required
                // and every part must be numeric, so 08:30:00 uses 8 and 30, while an empty string
                // or 8:xx sends FailToOpenTimeDialog.
                val timeComponent = effect.time.split(":")
                if (timeComponent.size >= 2 && timeComponent.all { it.toIntOrNull() != null }) {
                    timeComponent.map {
                        it.toInt()
                    }.run {
                        val hour = component1()
                        val minute = component2()
                        // The activity serves as both context and callback; false requests a
                        // 12-hour picker.
                        TimePickerDialog(this@ReminderActivity, this@ReminderActivity, hour, minute, false).let {
                            it.show()
                        }
                    }
                } else {
                    sendIntent(ReminderViewModel.ReminderIntent.FailToOpenTimeDialog(effect.time))
                }
            }
            is ReminderViewModel.ReminderEffect.ShowLoading -> {
                val show = effect.show
                // Shows only when not already added and dismisses only when added, so repeated
                // effects with the same flag do nothing.
                if (show and !loadingDialog.isAdded) {
                    loadingDialog.show(supportFragmentManager, "LoadingDialog")
                } else if (!show and loadingDialog.isAdded) {
                    loadingDialog.dismiss()
                }
            }
            is ReminderViewModel.ReminderEffect.ShowError -> {
                // The error text comes ready-made from the effect and is shown as a short toast.
                showToast(Toast.LENGTH_SHORT, effect.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding inflates the layout that the toolbar and button lookups
        // below depend on.
        setContentView(binding.root)
        setSupportActionBar(binding.alvitecToolbar.toolbar)
        supportActionBar?.run {
            title = getString(R.string.settings_reminder)
        }
        supportActionBar?.run { setDisplayHomeAsUpEnabled(true) }
        // the second argument selects which action the shared click listener runs
        binding.run {
            buttonFrequency.setOnClickListener(
                SwitchClickListener(
                    this@ReminderActivity,
                    2
                )
            )
            buttonDay.setOnClickListener(
                ClickDispatcher(
                    this@ReminderActivity,
                    5
                )
            )
            buttonDate.setOnClickListener(
                ClickHandler(
                    this@ReminderActivity,
                    5
                )
            )
            buttonTime.setOnClickListener(
                DialogClickListener(
                    this@ReminderActivity,
                    2
                )
            )
            buttonSaveReminder.setOnClickListener(
                ClickListener(
                    this@ReminderActivity,
                    2
                )
            )
        }
        // Registering the callback routes back presses through the cancel path above instead of
        // the default finish.
        onBackPressedDispatcher.addCallback(backCallback)
        // All four extras must be supplied, and a missing one throws NullPointerException here. An
        // empty frequency is treated as no reminder, giving false as the last ViewCreated
        // argument.
        val frequency = getIntent().getStringExtra("BUNDLE_KEY_FREQUENCY")!!
        val day = getIntent().getStringExtra("BUNDLE_KEY_DAY")!!
        val date = getIntent().getStringExtra("BUNDLE_KEY_DATE")!!
        val time = getIntent().getStringExtra("BUNDLE_KEY_TIME")!!
        sendIntent(
            ReminderViewModel.ReminderIntent.ViewCreated(
                frequency,
                day,
                date,
                time,
                frequency.length > 0
            )
        )
    }

    /**
     * Forwards the picked hour of day, 0 to 23, and minute to the view model as TimeChanged.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        sendIntent(ReminderViewModel.ReminderIntent.TimeChanged(hourOfDay, minute))
    }
}
