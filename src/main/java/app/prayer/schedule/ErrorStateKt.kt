package app.prayer.schedule

import S.V3_2
import androidx.compose.material.Colors
import S.o0_2
import com.alvitec.android.commonui.R
import components.EmptyStates

fun ErrorState(onRetryClick: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val restartComposer = composer.startRestartGroup(-1821408372)
    var dirty = changed
    // When the 0xe bits are zero, y(onRetryClick) sets them: true gives changed or 4, false gives
    // changed or 2. Only the value 2 allows the bypass below.
    if ((changed and 0xe) == 0) {
        dirty = (if (restartComposer.changedInstance(onRetryClick)) 4 else 2) or changed
    }
    if ((dirty and 0xb) == 2 && restartComposer.skipping) {
        restartComposer.skipToGroupEnd()
    } else {
        V3_2.a(
            null,
            null,
            (restartComposer.consume(o0_2.a_6) as Colors).k(),
            0L, null, 0f,
            i0.c_2.b(restartComposer, -1109824304, { content: androidx.compose.runtime.Composer, contentChanged: Int ->
                if ((contentChanged and 0xb) == 2 && content.skipping) {
                    content.skipToGroupEnd()
                } else {
                    EmptyStates.emptyState(
                        null,
                        com.alvitec.kbpl.R.drawable.empty_state_error,
                        N0.i_2.a(R.string.error_state_title_2, content),
                        N0.i_2.a(R.string.error_state_message_2, content),
                        i0.c_2.b(content, -2043164913, RetryButtonContent(onRetryClick)),
                        content, 24576, 1
                    )
                }
            }),
            restartComposer, 1572864, 59
        )
    }
    // The stored lambda calls ErrorState again with the original changed plus bit 1, not with
    // dirty, so the y() check runs again.
    val scope = restartComposer.Z()
    if (scope != null) {
        scope.d = { scopeComposer: androidx.compose.runtime.Composer, _: Int ->
            ErrorState(onRetryClick, scopeComposer, K8.g_2.j(changed or 1))
        }
    }
}
