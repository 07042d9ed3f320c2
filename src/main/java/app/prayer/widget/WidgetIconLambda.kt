/*
 * Passes iconLambda, which holds WidgetReloadLambda, as content to n2.x_2.a with
 * DonationSpacing.contentPadding. It skips when bits 0 and 3 of changed are clear and the composer
 * can skip; reloadLambda holds this instance.
 */
package app.prayer.widget

import ui.theme2.DonationSpacing

class WidgetIconLambda : kotlin.jvm.internal.Lambda<Unit>(2),
    (androidx.compose.runtime.Composer, Int) -> Unit {
  public override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      n2.x_2.a(n2.q_2.b(n2.E_2(s2.c_2.c_3.a), DonationSpacing.contentPadding, 0), 0, 1,
        PrayerWidgetComposables.iconLambda, composer, 3072, 2)
    }
  }

  public companion object {
    public val instance: WidgetIconLambda

    init {
      instance = WidgetIconLambda()
    }
  }
}
