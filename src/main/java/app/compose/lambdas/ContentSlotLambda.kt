package app.compose.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function2

/**
 * Lambda composable yang menaruh [content] di tengah sebuah [Box].
 *
 * @param content Konten yang dipanggil di dalam [Box].
 */
class ContentSlotLambda constructor(val content: ComposableLambda) :
    Function2<Composer, Int, Unit> {
    // The composable body, called through its compiled (Composer, Int) form. The box is at least
    // 56dp on each side, the size of a floating action button.
    private val body = @Composable {
        Box(
            modifier = Modifier.defaultMinSize(56.dp, 56.dp),
            contentAlignment = Alignment.Center,
        ) { content.invoke(currentComposer, 0) }
    } as (Composer, Int) -> Unit

    override operator fun invoke(composer: Composer, changed: Int) = body(composer, changed)
}
