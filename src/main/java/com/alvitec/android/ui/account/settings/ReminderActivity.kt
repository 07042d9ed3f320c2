/*
 * Shows reminder settings and passes user input to ReminderViewModel as actions. The frequency,
 * day, date, time and save click listeners each get this activity, and a ReminderObserver that
 * also gets the activity renders uiState. Each time the screen resumes, the reminder is rebuilt
 * from the launch intent's string extras and dispatched as a save action. Times picked in a
 * TimePickerDialog arrive through onTimeSet. Going back returns those same launch extras to the
 * caller with RESULT_OK.
 */
package com.alvitec.android.ui.account.settings

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.lib.core.base.view.activity.BaseActivity2
import com.alvitec.android.account.reminder.ReminderViewModel
import app.lib.core.ui.account.settings.DateClickListener
import app.lib.core.ui.account.settings.DayClickListener
import app.lib.core.ui.account.settings.FrequencyClickListener
import app.lib.core.ui.account.settings.ReminderObserver
import app.lib.core.ui.account.settings.SaveClickListener
import app.lib.core.ui.account.settings.TimeClickListener
import analytics6.AnalyticsProvider
import com.google.android.material.button.MaterialButton
import com.alvitec.android.ui.R
import javax.inject.Inject

class ReminderActivity : BaseActivity2<ReminderViewModel>(), TimePickerDialog.OnTimeSetListener {

    @Inject
    lateinit var analyticsProviderHolder: AnalyticsProvider

    override val layoutResId: Int = com.alvitec.android.R.layout.activity_reminder

    override fun createViewModel(): ReminderViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ReminderViewModel::class.java)
    }

    /**
     * The result is built from the extras this activity was started with, not from the view model,
     * so the caller gets back the five values exactly as it passed them in. A missing extra is put
     * back as null.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra(
            "BUNDLE_KEY_REMINDER",
            this.intent.getStringExtra("BUNDLE_KEY_REMINDER")
        )
        intent.putExtra(
            "BUNDLE_KEY_FREQUENCY",
            this.intent.getStringExtra("BUNDLE_KEY_FREQUENCY")
        )
        intent.putExtra(
            "BUNDLE_KEY_DAY",
            this.intent.getStringExtra("BUNDLE_KEY_DAY")
        )
        intent.putExtra(
            "BUNDLE_KEY_DATE",
            this.intent.getStringExtra("BUNDLE_KEY_DATE")
        )
        intent.putExtra(
            "BUNDLE_KEY_TIME",
            this.intent.getStringExtra("BUNDLE_KEY_TIME")
        )
        // RESULT_OK is set even when nothing was changed. Calling finish() here takes the place of
        // the default back handling, because super is not called.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(findViewById<View>(R.id.includedToolBar).findViewById(R.id.toolbar))
        supportActionBar?.apply {
            title = getString(com.alvitec.android.R.string.settings_reminder)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<ConstraintLayout>(R.id.buttonFrequency).setOnClickListener(
            FrequencyClickListener(this)
        )
        findViewById<ConstraintLayout>(R.id.buttonDay).setOnClickListener(DayClickListener(this))
        findViewById<ConstraintLayout>(R.id.buttonDate).setOnClickListener(DateClickListener(this))
        findViewById<ConstraintLayout>(R.id.buttonTime).setOnClickListener(TimeClickListener(this))

        findViewById<MaterialButton>(R.id.buttonSaveReminder).setOnClickListener(
            SaveClickListener(
                this
            )
        )

        // Observation uses this activity as lifecycle owner, so rendering follows the activity's
        // lifecycle.
        viewModel.uiState.observe(
            this,
            ReminderObserver(
                this
            )
        )
    }

    /**
     * This runs on every return to the foreground, so the save action is dispatched again each
     * time with the original launch values.
     */
    override fun onResume() {
        super.onResume()

        // All four extras must be present, because a missing one makes !! throw a
        // NullPointerException here. Empty strings are accepted.
        val frequency = intent.getStringExtra("BUNDLE_KEY_FREQUENCY")!!
        val day = intent.getStringExtra("BUNDLE_KEY_DAY")!!
        val date = intent.getStringExtra("BUNDLE_KEY_DATE")!!
        val time = intent.getStringExtra("BUNDLE_KEY_TIME")!!
        // An empty frequency means no reminder. For example, a frequency of "" gives isReminderSet
        // false, and any non-empty value gives true.
        val isReminderSet = frequency.isNotEmpty()

        viewModel.dispatch(
            ReminderViewModel.Action.ReminderSaveAction(
                frequency = frequency,
                day = day,
                date = date,
                time = time,
                isReminderSet = isReminderSet
            )
        )
    }

    /**
     * Callback from a TimePickerDialog that has this activity as its listener. The picker view is
     * ignored and only hourOfDay (0 to 23) and minute are forwarded.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        viewModel.dispatch(ReminderViewModel.Action.TimeSetAction(hourOfDay, minute))
    }

    companion object
}
