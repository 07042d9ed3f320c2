package app.ui.compose

object PlaceholderContentLambda : kotlin.jvm.internal.Lambda<Unit>(2), Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        // Skips only when changed masked by 0xb is 2 and composer.skipping is true.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            LoadingPlaceholder(0, composer)
        }
    }
}
