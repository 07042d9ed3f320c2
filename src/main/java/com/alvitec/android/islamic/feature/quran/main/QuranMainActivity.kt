package com.alvitec.android.islamic.feature.quran.main

import android.content.Intent
import android.os.Bundle
import ui.base.BaseVMComposeActivity
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailActivity
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailIntentParam
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.compose.setContent
import summary.prelisted.ui.provideComponent

class QuranMainActivity : BaseVMComposeActivity<QuranMainViewModel, QuranMainEffect>() {

    companion object

    /**
     * Registered as a property initializer so registration happens at construction, before the
     * activity reaches STARTED, as the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(), this::getActivityResult)

    override fun initView() {
        viewModelFactory = provideComponent().quranMainViewModelFactory.get()
    }

    override fun getViewModelClass(): Class<QuranMainViewModel> = QuranMainViewModel::class.java

    override fun handleEffect(effect: QuranMainEffect) {
        when (effect) {
            QuranMainEffect.FinishPage -> {
                finish()
            }
            QuranMainEffect.OpenLastReadInDetailPage -> {
                // Every detail page is launched through resultLauncher, so any of them returning
                // RESULT_OK triggers LastReadSaved.
                resultLauncher.launch(
                    QuranDetailActivity.getIntent(
                        this,
                        QuranDetailIntentParam.OpenLastRead
                    )
                )
            }
            is QuranMainEffect.OpenQuranDetailPage -> {
                resultLauncher.launch(
                    QuranDetailActivity.getIntent(
                        this,
                        QuranDetailIntentParam.OpenSurah(effect.surahId)
                    )
                )
            }
            is QuranMainEffect.OpenAyahBookmarkedInDetailPage -> {
                resultLauncher.launch(
                    QuranDetailActivity.getIntent(
                        this,
                        QuranDetailIntentParam.OpenBookmark(
                            effect.surahId,
                            effect.ayahNumber
                        )
                    )
                )
            }
        }
    }

    private fun getActivityResult(result: ActivityResult) {
        // Cancelled or back-pressed returns give other result codes and dispatch nothing.
        if (result.resultCode == RESULT_OK) {
            dispatch(QuranMainEvent.LastReadSaved)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            QuranMainContent(
                stateLiveData = viewModel.stateLiveData,
                sendIntent = ::dispatch,
            )
        }
        // Dispatched after setContent, so the composable is already observing stateLiveData when
        // the first state arrives.
        dispatch(QuranMainEvent.ViewCreated)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after ViewCreated, and after
        // returning from a detail page.
        dispatch(QuranMainEvent.ViewResumed)
    }
}
