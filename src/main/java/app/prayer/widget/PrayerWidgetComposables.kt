/*
 * Holds four composable-lambda wrappers, each built once with a fixed key around a singleton
 * lambda. iconLambda holds WidgetReloadLambda and reloadLambda holds WidgetIconLambda.
 */
package app.prayer.widget

object PrayerWidgetComposables {
  @JvmField
  public val rowLambda: i0.a_2 =
      i0.a_2(
          -669654546, false, WidgetRowLambda.instance)

  @JvmField
  public val failedLoadLambda: i0.a_2 =
      i0.a_2(
          88058735, false, WidgetFailedLoadLambda.instance)

  @JvmField
  public val iconLambda: i0.a_2 =
      i0.a_2(
          1726252837, false, WidgetReloadLambda.instance)

  @JvmField
  public val reloadLambda: i0.a_2 =
      i0.a_2(
          -190257143, false, WidgetIconLambda.instance)
}
