/*
 * Pairs a size-to-offset function with the spec that animates the offset.
 */
package app.animation

data class Slide(val slideOffset: (f1.m_2) -> f1.k_2,
                 val animationSpec: C.G_2<f1.k_2>)
