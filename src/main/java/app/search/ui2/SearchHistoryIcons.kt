package app.search.ui2

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import com.alvitec.kbpl.R
import ui.theme2.ColorTokens

/** Icons of the search history rows. */
object SearchHistoryIcons {
    /** The remove icon of one history keyword (the button around it takes the tap). */
    val Delete: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.semantics(properties = SearchHistoryRemoveIconSemantics),
            tint = ColorTokens.iconColor,
        )
    }
}
