package app.evsaza.stop

import app.schedule.ScheduleInterval
import app.common.resource.StringResources
import com.alvitec.android.evsaza.R

class FrequencyLabelFormatter(val resourceProvider: StringResources) {

    fun formatFrequency(frequency :ScheduleInterval): String = when(frequency) {
        ScheduleInterval.DAILY -> resourceProvider.getString2(R.string.status_frequency_daily)
        ScheduleInterval.WEEKLY -> resourceProvider.getString2(R.string.status_frequency_weekly)
        ScheduleInterval.MONTHLY -> resourceProvider.getString2(R.string.status_frequency_monthly)
        // CUSTOM and UNKNOWN have no label text, so callers get an empty string. Because this when
        // is an expression, adding a ScheduleInterval value breaks compilation here.
        ScheduleInterval.CUSTOM, ScheduleInterval.UNKNOWN -> ""
    }

}
