/*
 * Shows a vertical list of donation notes whose state comes from KindnessNoteViewModel. onCreate
 * reads the BUNDLE_KEY_WEEKEND extra, which picks the toolbar title and is also passed into the
 * Init action. It sets this activity as the adapter's callback and listener and builds the error
 * view's retry listener from it, then observes the view model's state through StateObserver before
 * dispatching Init. Retry taps and donation clicks come back to this activity and are turned into
 * view model actions, and each resume reports a screen view.
 */
package com.alvitec.android.ui.donation.history

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.app.core.base.ui.activity.BaseActivity2
import b.app.core.domain.common.listener.empty.EmptyListListener
import b.app.core.domain.donation.note.Donation.PayInfoType
import b.app.core.domain.donation.note.KindnessNoteViewModel
import b.app.core.feature.analytics.provider.AnalyticsProvider
import b.app.core.feature.donation.note.RetryListener
import b.app.core.feature.donation.note.StateObserver
import b.app.core.feature.donation.note.list.NoteAdapter
import b.app.core.feature.donation.note.list.NoteListener
import com.alvitec.android.commonui.view.ErrorStateView
import com.alvitec.android.ui.R
import javax.inject.Inject

class KindnessNoteActivity : BaseActivity2(), NoteListener.Callback, EmptyListListener {

    companion object

    @Inject
    lateinit var analyticsProviderHolder: AnalyticsProvider

    /**
     * Created once with the activity; onCreate wires its callbacks to this activity and attaches
     * it to the recycler view.
     */
    private val adapter: NoteAdapter = NoteAdapter()

    override val layoutResId: Int = com.alvitec.android.R.layout.activity_recycler_view

    override fun obtainViewModel(): ViewModel {
        return ViewModelProvider(this, viewModelFactory).get(KindnessNoteViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra defaults to false, so a plain launch shows the kindness-note title and
        // dispatches Init(false); true switches to the this-week title and Init(true).
        val isWeekend = intent.getBooleanExtra("BUNDLE_KEY_WEEKEND", false)
        val titleResId = if (isWeekend) com.alvitec.android.R.string.my_donation_this_week else com.alvitec.android.R.string.my_donation_kindness_note_title
        setSupportActionBar(findViewById<View>(R.id.includedToolBar).findViewById<Toolbar>(R.id.toolbar))

        supportActionBar?.run {
            m(true)
            r(getString(titleResId))
        }

        // RetryListener is given this activity, whose onRetryClicked dispatches the Retry action.
        findViewById<ErrorStateView>(R.id.errorStateView).setOnClickTryAgainListener(RetryListener(this))
        adapter.callback = this
        adapter.listener = this
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        // Vertical, non-reversed layout, so the notes scroll top to bottom in adapter order.
        findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        (viewModel as KindnessNoteViewModel).state.observe(this, StateObserver(this))
        (viewModel as KindnessNoteViewModel).dispatch(KindnessNoteViewModel.Action.Init(isWeekend))
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so coming back to this screen from another activity records
        // another screen view.
        analyticsProviderHolder.trackScreen(this, "Catatan kebaikan screen")
    }

    override fun onRetryClicked() {
        (viewModel as KindnessNoteViewModel).dispatch(KindnessNoteViewModel.Action.Retry)
    }

    /**
     * Only the donation id and the list index are forwarded as a DonationClicked action.
     */
    override fun onDonationItemClicked(donationId: String, payInfoType: PayInfoType, index: Int) {
        (viewModel as KindnessNoteViewModel).dispatch(KindnessNoteViewModel.Action.DonationClicked(donationId, index))
    }

    override fun onNoteListEmpty() {
    }
}
