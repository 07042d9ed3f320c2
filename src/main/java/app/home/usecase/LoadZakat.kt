/*
 * Loads the zakat setting and emits one zakat section update. A setting with an empty period is
 * shown as an unset preference. Otherwise the stored month number is turned into an Indonesian
 * month name and shown with the setting. Empty or failed responses produce the Error state.
 */
package app.home.usecase

import app.doa.ZakatItemViewModel
import app.network.result.ApiState
import java.text.DateFormatSymbols
import java.util.Locale
import kotlinx.coroutines.channels.ProducerScope

internal suspend fun loadZakat(
    state: HomeSectionsViewModel.SectionRequest.GetZakatSection,
    viewModel: HomeSectionsViewModel,
    collector: ProducerScope<HomeSectionsViewModel.HomeUpdate>
) {
    val zakatItemViewModel = when(val result = viewModel.getZakatSettingV2.executeCatching(null)) {
        is ApiState.SuccessState.DataState -> {
            val zakatSetting = result.data

            // period decides which of the two content states is used; month is read only when
            // period is non-empty.
            if (zakatSetting.period.isEmpty()) {
                ZakatItemViewModel(
                    id = state.id,
                    title = state.title,
                    subtitle = state.subtitle,
                    displayState = ZakatItemViewModel.DisplayState.ContentUnsetPreference(
                        zakatSetting = zakatSetting.copy()
                    )
                )
            } else {
                // Out-of-range months fall back to the first month name
                val zakatMonth = try {
                    // month is 1-based: month 3 reads index 2, the third month name of the
                    // Indonesian-locale symbols.
                    DateFormatSymbols(Locale("id")).months[zakatSetting.month - 1]
                } catch (e: Exception) {
                    // Reached, for example, when month is 0, since index -1 throws.
                    DateFormatSymbols(Locale("id")).months.first()
                }

                ZakatItemViewModel(
                    id = state.id,
                    title = state.title,
                    subtitle = state.subtitle,
                    displayState = ZakatItemViewModel.DisplayState.ContentSetPreference(
                        zakatSetting = zakatSetting,
                        monthName = zakatMonth
                    )
                )
            }
        }

        is ApiState.SuccessState.EmptyState, is ApiState.ErrorState -> {
            // Empty and failed responses carry no setting, so only the section's id, title and
            // subtitle are kept.
            ZakatItemViewModel(
                id = state.id,
                title = state.title,
                subtitle = state.subtitle,
                displayState = ZakatItemViewModel.DisplayState.Error
            )
        }
    }

    collector.send(HomeSectionsViewModel.HomeUpdate.UpdateZakatSection(zakatItemViewModel))
}
