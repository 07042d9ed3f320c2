/*
 * Hosts the Quran main screen: it renders Compose content from the view model's state LiveData,
 * sends lifecycle moments and user actions to the view model as events, and carries out the
 * effects the view model emits. Each effect either closes the page or opens the detail page
 * through one shared result launcher. The parameter it passes tells the detail page to open the
 * last-read spot, a surah, or a bookmarked ayah. A successful return from the detail page comes
 * back to the view model only as a LastReadSaved event.
 */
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
import app.feature.registry.PrayerComponentProvider

class QuranMainActivity : BaseVMComposeActivity<QuranMainEvent, QuranMainViewModel.State, QuranMainEffect, QuranMainViewModel>() {

    companion object

    /**
     * Registered in a property initializer, so it runs while the activity is constructed; the
     * activity result API rejects registration once the activity has reached STARTED.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(StartActivityForResult(), this::getActivityResult)

    override fun initView() {
        // Takes the view model factory from the provided component's view model map.
        viewModelFactory = PrayerComponentProvider.provideComponent().viewModelMap.get()
    }

    override fun getViewModelClass(): Class<QuranMainViewModel> = QuranMainViewModel::class.java

    override fun handleEffect(effect: QuranMainEffect) {
        when (effect) {
            QuranMainEffect.FinishPage.INSTANCE -> {
                finish()
            }
            QuranMainEffect.OpenLastReadInDetailPage.INSTANCE -> {
                resultLauncher.launch(
                    QuranDetailActivity.createIntent(
                        this,
                        QuranDetailIntentParam.OpenLastRead
                    )
                )
            }
            is QuranMainEffect.OpenQuranDetailPage -> {
                resultLauncher.launch(
                    QuranDetailActivity.createIntent(
                        this,
                        QuranDetailIntentParam.OpenSurah(effect.surahId)
                    )
                )
            }
            is QuranMainEffect.OpenAyahBookmarkedInDetailPage -> {
                resultLauncher.launch(
                    QuranDetailActivity.createIntent(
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
        // Only RESULT_OK counts; a cancelled or back-pressed return from the detail page sends
        // nothing.
        if (result.resultCode == RESULT_OK) {
            sendIntent(QuranMainEvent.LastReadSaved)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            QuranMainContent(
                stateLiveData = viewModel.stateLiveData,
                sendIntent = ::sendIntent,
            )
        }
        // Sent after setContent; because onResume always follows onCreate, the first launch sends
        // ViewCreated and then ViewResumed.
        sendIntent(QuranMainEvent.ViewCreated)
    }

    override fun onResume() {
        super.onResume()
        // Also fires on every return from the detail page, whatever its result code.
        sendIntent(QuranMainEvent.ViewResumed)
    }
}
