package app.ui.infocard

// Left out of the build (README): a screen title that nothing calls and another version's body of the
// prayer widget (over use cases getWidgetState, getWidgetPrayTimes, GetEvsaZa, getWidgetSalingJaga that the
// tree does not have), moved unchanged out of ScreenContentLambda.kt.
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import app.compose.lambdas.LocalColorScheme
import app.compose.lambdas.TextComposable
import app.home.usecase.GetEvsaZa
import app.usecase.GetWidgetBalance
import app.home.widgetstate.PrayerWidgetUiState
import app.home.widgetstate.RegistrationStatus
import app.home.widgetstate.SubscriptionState
import app.home.widgetstate.WalletBalanceState
import app.home.widgetstate.WidgetState
import app.prayer.widget2.PrayerScheduleWidget
import app.widget.WidgetContent
import font.FontWeights
import prayer.display2.PrayTimesState
import textstyle.TextIndent
import ui.theme2.FontFamilies
import units.sp

/** Judul layar dengan gaya teks utama, rata tengah. */
internal fun screenTitle(title: String): @Composable () -> Unit = {
  TextComposable(
    text = title,
    color = LocalColorScheme.current.textColor,
    fontSize = 16.sp,
    fontWeight = FontWeights.title,
    fontFamily = FontFamilies.primary,
    letterSpacing = 0.01.sp,
    textAlign = TextIndent(3),
  )
}

/** Isi widget: mengumpulkan setiap state lalu menampilkannya bersama. */
internal fun PrayerScheduleWidget.widgetContent(): @Composable () -> Unit = {
  val widgetState =
    produceState<WidgetState>(WidgetState.Initial, getWidgetState) { value = getWidgetState() }
  val prayTimes =
    produceState<PrayTimesState>(PrayTimesState.Initial, getWidgetPrayTimes) {
      // Each producer runs once per key, and its initial value is shown until it returns.
      // WidgetContent is rebuilt as each value arrives, so initial and loaded states can appear
      // together.
      value = getWidgetPrayTimes()
    }
  val highlightedPray =
    produceState<PrayTimesState>(PrayTimesState.Initial, getWidgetPrayTimes) {
      // This is keyed on getWidgetPrayTimes, like prayTimes, so both reload together when that
      // instance changes.
      value = getWidgetPrayTimes.highlighted()
    }
  val balance =
    produceState<WalletBalanceState>(GetWidgetBalance.initialState, getWidgetBalance) {
      // This starts from GetWidgetBalance.initialState rather than a state-class constant.
      value = getWidgetBalance()
    }
  val evsaZa =
    produceState<SubscriptionState>(GetEvsaZa.initialState, getEvsaZa) {
      // This starts from GetEvsaZa.initialState and reloads only when getEvsaZa
      // changes.
      value = getEvsaZa()
    }
  val salingJaga =
    produceState<RegistrationStatus>(RegistrationStatus.Initial, getWidgetSalingJaga) {
      // This stays RegistrationStatus.Initial until getWidgetSalingJaga returns.
      value = getWidgetSalingJaga()
    }
  WidgetContent(
    PrayerWidgetUiState(
      widgetState.value,
      salingJaga.value,
      balance.value,
      prayTimes.value,
      highlightedPray.value,
      evsaZa.value,
    )
  )
}
