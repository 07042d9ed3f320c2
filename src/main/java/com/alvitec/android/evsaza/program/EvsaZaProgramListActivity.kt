/*
 * Hosts the program list. It builds its view model through the feature's factory and draws
 * ProgramListScreen from the view model's state. Each list event goes back wrapped as an intent,
 * and each effect becomes a finish or an activity start. The entry point and program id arrive as
 * extras that createIntent writes and onCreate reads once.
 */
package com.alvitec.android.evsaza.program

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import app.evsaza.di2.EvsaZaFeatureFactory
import com.alvitec.android.evsaza.activate.ActivateEvsaZaActivity
import com.alvitec.android.evsaza.api.states.EvsaZaEntryFrom
import com.alvitec.android.evsaza.my.active.UserActiveEvsaZaActivity
import com.alvitec.android.evsaza.my.detail.MyEvsaZaDetailActivity
import com.alvitec.android.evsaza.program.EvsaZaProgramListViewModel.Effect
import com.alvitec.commonmodel.evsaza.EvsaZaType
import ui.base.BaseVMComposeActivity
import ui.theme2.AppTheme

/**
 * Lists the auto-donation programs to join. Started from My EvsaZa and from the deep link, which
 * may name a program ("program_id") to go on to at once.
 */
class EvsaZaProgramListActivity :
    BaseVMComposeActivity<EvsaZaProgramListViewModel.Intent, EvsaZaProgramListViewModel.State, Effect, EvsaZaProgramListViewModel>() {

    override fun initView() {
        // The view model factory comes from the feature's factory container, and getViewModelClass
        // names the class to build with it.
        viewModelFactory = EvsaZaFeatureFactory.create().viewModelFactories.get()
    }

    override fun getViewModelClass(): Class<EvsaZaProgramListViewModel> = EvsaZaProgramListViewModel::class.java

    override fun handleEffect(effect: Effect) {
        // Effect is sealed and each of its four cases has a branch here, so a new effect needs one
        // too.
        when (effect) {
            Effect.NavigateBack -> finish()
            is Effect.GoToScheduleDetail -> startActivity(MyEvsaZaDetailActivity.createIntent(this, effect.scheduleId))
            is Effect.GoToActivateAd -> startActivity(ActivateEvsaZaActivity.createIntent(this, effect.param))
            // The cast makes putExtra store the program type under "ad-type" through its
            // Parcelable overload.
            Effect.GoToUserActiveAd -> startActivity(
                Intent(this, UserActiveEvsaZaActivity::class.java)
                    .putExtra("ad-type", EvsaZaType.PROGRAM as Parcelable)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                // Every list event, whatever its kind, reaches the view model as one OnListEvent
                // intent.
                ProgramListScreen(viewModel.stateLiveData) { sendIntent(EvsaZaProgramListViewModel.Intent.OnListEvent(it)) }
            }
        }
        // A missing program id extra reads as -1. A missing entry point, or one of another type,
        // reads as null through the safe cast.
        sendIntent(
            EvsaZaProgramListViewModel.Intent.OnViewCreated(
                entryFrom = intent.getSerializableExtra(EXTRA_ENTRY_FROM) as? EvsaZaEntryFrom,
                programId = intent.getIntExtra(EXTRA_PROGRAM_ID, -1),
            )
        )
    }

    companion object {
        /**
         * createIntent writes both keys and onCreate reads them back, so the two must stay the
         * same.
         */
        private const val EXTRA_ENTRY_FROM = "entry_from"
        private const val EXTRA_PROGRAM_ID = "program_id"

        fun createIntent(context: Context, from: EvsaZaEntryFrom, programId: Int): Intent =
            Intent(context, EvsaZaProgramListActivity::class.java)
                .putExtra(EXTRA_ENTRY_FROM, from)
                .putExtra(EXTRA_PROGRAM_ID, programId)
    }
}
