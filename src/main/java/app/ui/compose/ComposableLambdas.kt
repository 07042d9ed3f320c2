/*
 * Holds three fields, each made by i0.a_2 from an integer key, false and a content lambda.
 */
package app.ui.compose

object ComposableLambdas {
    @JvmField
    val PlaceholderLambda = i0.a_2(1720053561, false, PlaceholderContentLambda)

    @JvmField
    val ColumnLambda = i0.a_2(-1799440303, false, ColumnContentLambda)

    @JvmField
    val DividerLambda = i0.a_2(605852941, false, DividerContentLambda)
}
