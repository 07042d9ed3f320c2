package app.ui.compose

import com.alvitec.android.composeui.R
import com.alvitec.commonmodel.KtbsTime
import ui.theme2.TypographyStyles

class TimePickerPageLambda(
    @JvmField val showTimeZone: Boolean,
    @JvmField val times: List<KtbsTime>,
) : kotlin.jvm.internal.Lambda<Any?>(4), hp.o_2 {
    /**
     * page must be a Number below times.size, or the cast or times[index] throws.
     */
    override fun f(scope: Any?, page: Any?, composer: Any?, changed: Any?): Any? {
        val index = (page as Number).toInt()
        val composerRef = composer as androidx.compose.runtime.Composer
        // startReplaceableGroup() and endReplaceableGroup() bracket the showTimeZone branch, so the resource lookup has to stay between
        // them.
        composerRef.startReplaceableGroup(1166522864)
        // With the time zone enabled the time is formatted through the time_picker_wib resource
        val text = if (showTimeZone) {
            N0.i_2.b(R.string.time_picker_wib, arrayOf<Any>(times[index].formattedTime()), composerRef)
        } else {
            times[index].formattedTime()
        }
        composerRef.endReplaceableGroup()
        val style = androidx.compose.ui.text.TextStyle.a(TypographyStyles.pickerItem, 0L, 0L, null, null, 0L, 3, 0L, null, null, null, 16744447)
        S.S4_2.b(
            text, androidx.compose.foundation.layout.i_2.s(androidx.compose.foundation.layout.i_2.c), 0L, 0L, null,
            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composerRef, 48, 0, 65532
        )
        return Unit
    }
}
