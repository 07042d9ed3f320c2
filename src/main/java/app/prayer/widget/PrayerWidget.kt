/*
 * Renders a Glance widget row of prayer names and times from a PrayTimesState. PrayTimeDisplay
 * chooses what to show: five placeholder entries while loading, the first day's prayers for a city
 * result, and nothing for an error or any other state. Each entry goes through PrayerRow, which
 * gives it an equally weighted, centered cell. setupPrayerViews then inflates a RemoteViews
 * layout, colors the name and time by the entry's state, and embeds the result.
 */
package app.prayer.widget

import android.content.Context
import android.widget.RemoteViews
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.glance.GlanceModifier
import androidx.glance.LocalContext
import androidx.glance.appwidget.AndroidRemoteViews
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxWidth
import com.alvitec.android.islamic.service.R.string
import com.alvitec.android.ui.R.id
import com.alvitec.android.ui.R.layout
import com.alvitec.kbpl.R.color
import prayer.display2.PrayDisplay
import prayer.display2.PrayTimeByCityDisplay
import prayer.display2.PrayTimesState
import remoteviews.setTextView
import view.extensions.getContextColor

@Composable
fun PrayTimeDisplay(prayTimeDisplayState: PrayTimesState) {
    Row(
        modifier = GlanceModifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        when (prayTimeDisplayState) {
            PrayTimesState.Loading -> {
                val context = LocalContext.current
                // The loading placeholder lists the five prayer names in the NextDay state, so all
                // five render in the NextDay colors with the shared placeholder time.
                val prayerList: List<PrayDisplay> = listOf(
                    createPrayerItem(context, string.pray_name_subuh),
                    createPrayerItem(context, string.pray_name_dzuhur),
                    createPrayerItem(context, string.pray_name_ashar),
                    createPrayerItem(context, string.pray_name_maghrib),
                    createPrayerItem(context, string.pray_name_isya)
                )
                prayerList.forEachIndexed { _, prayDisplay ->
                    PrayerRow(prayDisplay = prayDisplay)
                }
            }
            is PrayTimesState.Error -> {}
            is PrayTimeByCityDisplay -> {
                // Only the first day is shown; first() throws NoSuchElementException when prayTimes
                // is empty.
                prayTimeDisplayState.prayTimes.first().prays.forEach {
                    PrayerRow(prayDisplay = it)
                }
            }
            else -> {}
        }
    }
}

@Composable
private fun setupPrayerViews(prayDisplay: PrayDisplay) {
    val mineShaft = color.kbpl_mine_shaft
    val dustyGrey = color.kbpl_dusty_grey

    // This when is used as a value and has no else, so it compiles only while every PrayState case
    // has a color pair; Highlighted is matched by type, the others as objects.
    val (nameColor, timeColor) = when (prayDisplay.state) {
        PrayDisplay.PrayState.NextDay -> mineShaft to mineShaft
        is PrayDisplay.PrayState.ActiveState.Highlighted -> mineShaft to color.kbpl_cerulean_80
        PrayDisplay.PrayState.ActiveState.Upcoming -> color.kbpl_onyx to mineShaft
        PrayDisplay.PrayState.PreviousDay,
        PrayDisplay.PrayState.ActiveState.PassCurrent -> dustyGrey to dustyGrey
    }

    // Only a Highlighted entry passes 1 as the time's textAlign; every other state passes 0, and
    // setTextView decides how each value is applied.
    val textAlign = if (prayDisplay.state is PrayDisplay.PrayState.ActiveState.Highlighted) {
        1
    } else {
        0
    }

    // A fresh RemoteViews is built on every composition, using the widget's own package so that
    // the layout resource resolves.
    val packageName = LocalContext.current.packageName
    val view = RemoteViews(packageName, layout.prayer_widget_pray_name_and_time)

    view.apply {
        // nameColor and timeColor are color resource ids, and they are handed to getContextColor
        // before reaching the text views.
        setTextView(
            id.text_pray_name,
            prayDisplay.name,
            color = LocalContext.current.getContextColor(nameColor)
        )
        setTextView(
            id.text_pray_time,
            prayDisplay.time,
            textAlign = textAlign,
            color = LocalContext.current.getContextColor(timeColor)
        )
    }
    AndroidRemoteViews(remoteViews = view)
}

@Composable
private fun RowScope.PrayerRow(prayDisplay: PrayDisplay) {
    // defaultWeight gives every PrayerRow an equal share of the row, so the five prayers split the
    // width evenly.
    Box(
        modifier = GlanceModifier.defaultWeight(),
        contentAlignment = Alignment.Center
    ) {
        setupPrayerViews(prayDisplay = prayDisplay)
    }
}

/**
 * Builds a placeholder entry from a localized prayer name, the NextDay state and the UI module's
 * placeholder time text.
 */
private fun createPrayerItem(context: Context, @StringRes nameRes: Int): PrayDisplay {
    return PrayDisplay(
        name = context.getString(nameRes),
        state = PrayDisplay.PrayState.NextDay,
        time = context.getString(com.alvitec.android.ui.R.string.widget_pray_time_placeholder)
    )
}
