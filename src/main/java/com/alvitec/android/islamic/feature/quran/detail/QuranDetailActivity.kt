/*
 * Hosts the Quran detail page: callers build the launch intent with createIntent, the activity
 * reads the parcelable parameter back lazily and sends it to the view model as ViewCreated, then
 * draws each state the view model publishes with Compose. Effects from the view model come back
 * through handleEffect, which closes the page, sets a result, relaunches the page with a new
 * parameter, shows a toast or restyles the system bars. The view model factory is assigned in
 * initView, and onCreate observes the view model's state.
 */
package com.alvitec.android.islamic.feature.quran.detail

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import com.alvitec.kbpl.R
import extensions.showToast
import app.feature.registry.PrayerComponentProvider
import ui.base.BaseVMComposeActivity

class QuranDetailActivity : BaseVMComposeActivity<QuranDetailAction, QuranDetailState, QuranDetailEffect, QuranDetailViewModel>() {

  companion object {
    /**
     * The extra key written here must match the key intentParam reads back, or the page cannot
     * start.
     */
    fun createIntent(context: BaseVMComposeActivity<*, *, *, *>, intentParam: QuranDetailIntentParam): Intent {
      return Intent(context, QuranDetailActivity::class.java).apply {
        putExtra("EXTRA_INTENT_PARAM", intentParam)
      }
    }
  }

  /**
   * Evaluated on first access, which is the ViewCreated send in onCreate; API 33 and above use the
   * typed lookup, older versions cast the untyped result, and the !! throws when the extra is
   * missing or of another type.
   */
  private val intentParam: QuranDetailIntentParam by lazy {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra("EXTRA_INTENT_PARAM", QuranDetailIntentParam::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getParcelableExtra<Parcelable>("EXTRA_INTENT_PARAM") as? QuranDetailIntentParam
    }!!
  }

  override fun initView() {
    viewModelFactory = PrayerComponentProvider.provideComponent().viewModelMap.get()
  }

  override fun getViewModelClass(): Class<QuranDetailViewModel> {
   return QuranDetailViewModel::class.java
  }

  override fun handleEffect(effect: QuranDetailEffect) {
    when (effect) {
      QuranDetailEffect.FinishPage -> finish()
      QuranDetailEffect.FinishPageWithOKResult -> {
        setResult(Activity.RESULT_OK)
        finish()

      }
      is QuranDetailEffect.Restart -> {
        // The OK result is set before the new page starts. FLAG_ACTIVITY_FORWARD_RESULT hands this
        // activity's result target to the new instance, so the original caller gets the result
        // when the new page finishes.
        setResult(Activity.RESULT_OK)
        val intent = createIntent(this, effect.intentParam)
        intent.flags = Intent.FLAG_ACTIVITY_FORWARD_RESULT
        startActivity(intent)
        finish()
      }
      is QuranDetailEffect.ShowToast -> effect.message.let { showToast(this, message = it) }
      is QuranDetailEffect.SetStatusBarMode -> {
        updateStatusBar(effect.useLightStatusBar)
      }
    }
  }

  /**
   * The status bar is light only in day mode with isLightStatusBar true; the navigation bar
   * depends on night mode alone. For example, day mode with false gives a dark status bar in
   * colorSecondary over a light navigation bar.
   */
  private fun updateStatusBar(isLightStatusBar: Boolean) {
    val nightMode =
      (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    enableEdgeToEdge(
      if (!nightMode && isLightStatusBar)
        SystemBarStyle.light(
          ContextCompat.getColor(this, R.color.colorSurface),
          ContextCompat.getColor(this, com.alvitec.android.commonui.R.color.black_20)
        )
      else
        SystemBarStyle.dark(
          ContextCompat.getColor(this, R.color.colorSecondary)
        ),
      if (nightMode)
        SystemBarStyle.dark(
          ContextCompat.getColor(this, R.color.colorSurface)
        )
      else
        SystemBarStyle.light(
          ContextCompat.getColor(this, R.color.colorSurface),
          ContextCompat.getColor(this, com.alvitec.android.commonui.R.color.black_20)
        )
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {

      // QuranDetailState() is shown until the LiveData emits its first value.
      val state by viewModel.stateLiveData.observeAsState(QuranDetailState())

      QuranDetailScreen(state = state, sendIntent = this::sendIntent)
    }

    // Starts with the dark status bar style; ContentScrolled effects switch it later.
    updateStatusBar(isLightStatusBar = false)
    sendIntent(QuranDetailAction.ViewCreated(intentParam))
  }
}
