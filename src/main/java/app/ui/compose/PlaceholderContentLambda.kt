package app.ui.compose

object PlaceholderContentLambda : ip.s_2(2), Function2<a0.l_2, Int, Unit> {
    override fun invoke(composer: a0.l_2, changed: Int) {
        // Skips only when changed masked by 0xb is 2 and h() returns true.
        if ((changed and 0xb) == 2 && composer.h()) {
            composer.D()
        } else {
            LoadingPlaceholder(0, composer)
        }
    }
}
