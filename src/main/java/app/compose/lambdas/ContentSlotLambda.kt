package app.compose.lambdas

import S.S1
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.i
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

/**
 * Lambda composable yang menaruh [content] di tengah sebuah [Box].
 *
 * @param content Konten yang dipanggil di dalam [Box].
 */
class ContentSlotLambda constructor(val content: ComposableLambda) :
    Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // Skips the group only when the changed bits equal 2 and the composer can skip; any other
        // value emits the Box again.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Box(
                modifier = i.a(Modifier, S1.a, S1.a),
                contentAlignment = Alignment.Center,
            ) { content.invoke(composer, 0) }
        }
    }
}
