/*
 * Holds the alignment, size mapping, animation spec and clip flag for a size change.
 */
package app.animation

data class ChangeSize(val alignment: androidx.compose.ui.Alignment,
                      val size: (f1.m_2) -> f1.m_2,
                      val animationSpec: C.G_2<f1.m_2>,
                      val clip: Boolean)
