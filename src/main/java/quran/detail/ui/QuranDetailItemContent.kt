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
import theme.separatorColor

@Composable
internal fun QuranDetailItemContent(
  quranDisplayItem: QuranDisplayItem,
  onDetailAction: (QuranDetailAction) -> Unit,
  quranDetail: QuranDetailState,
) {
  // Each display item kind maps to its own row, and kinds not listed here render nothing.
  when (quranDisplayItem) {
    QuranDisplayItem.BismillahDisplay -> {
      BismillahHeader()
      SectionDivider()
    }
    is QuranDisplayItem.JuzDisplay -> JuzLabel(quranDisplayItem.juz)
    // The end of the list shows a loading indicator.
    QuranDisplayItem.EndOfListDisplay -> LoadingContent()
    // Retry sends Load again.
    QuranDisplayItem.LoadNextDisplay ->
        RetryButton(
            { onDetailAction(QuranDetailAction.Load) },
        )
    is QuranDisplayItem.AyahDisplay -> {
      BookmarkListItem(
          quranDisplayItem,
          { onDetailAction(QuranDetailAction.Bookmark(quranDisplayItem)) },
      )
      SectionDivider()
    }
    QuranDisplayItem.NextSurahDisplay -> {
      // The next-surah action appears only when a surah name is known.
      quranDetail.surahName?.let { surahName ->
        NextSurahAction(
            surahName,
            { onDetailAction(QuranDetailAction.Next) },
        )
      }
      // The 60dp separator block is drawn even when the surah name is null.
      Spacer(
          Modifier.fillMaxWidth()
              .height(60.dp)
              .background(MaterialTheme.colors.separatorColor),
      )
    }
    else -> {}
  }
}
