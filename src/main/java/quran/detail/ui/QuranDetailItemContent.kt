package quran.detail.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailAction
import com.alvitec.android.islamic.feature.quran.detail.QuranDetailState
import com.alvitec.android.islamic.feature.quran.detail.QuranDisplayItem
import ui.theme2.separatorColor

@Composable
internal fun QuranDetailItemContent(
  quranDisplayItem: QuranDisplayItem,
  onDetailAction: (QuranDetailAction) -> Unit,
  quranDetail: QuranDetailState,
) {
  // Each display item kind maps to its own row.
  when (quranDisplayItem) {
    QuranDisplayItem.BismillahDisplay -> {
      BismillahHeader()
      SectionDivider()
    }
    is QuranDisplayItem.JuzDisplay -> JuzLabel(quranDisplayItem.juz)
    // The list's tail shows a loading indicator while the next ayahs load.
    QuranDisplayItem.LoadNextDisplay -> LoadingContent()
    // Retry loads the next ayahs again.
    QuranDisplayItem.RetryLoadMoreDisplay ->
        RetryButton(
            { onDetailAction(QuranDetailAction.RetryLoadMoreClicked) },
        )
    is QuranDisplayItem.SurahHeaderDisplay -> SurahHeader(quranDisplayItem.surahName)
    is QuranDisplayItem.AyahDisplay -> {
      BookmarkListItem(
          quranDisplayItem,
          { onDetailAction(QuranDetailAction.AyahClicked(quranDisplayItem)) },
      )
      SectionDivider()
    }
    QuranDisplayItem.EndOfListDisplay -> {
      // The next-surah action appears only when there is a next surah (the subtitle names it).
      quranDetail.subtitle?.let { surahName ->
        NextSurahAction(
            surahName,
            { onDetailAction(QuranDetailAction.GoToNextSurahClicked) },
        )
      }
      // The 60dp separator block is drawn even when there is no next surah.
      Spacer(
          Modifier.fillMaxWidth()
              .height(60.dp)
              .background(MaterialTheme.colors.separatorColor),
      )
    }
  }
}
