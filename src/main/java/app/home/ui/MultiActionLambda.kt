/*
 * Applies one of four actions to its argument, picked by integer type. It can attach a Measurer as
 * design info, or fill a matrix with the transform from the target's coordinates to its root's. It
 * can also store a popup's measured size and reposition the popup, or give an image a string
 * description. Argument and target are cast per type.
 */
package app.home.ui

import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class MultiActionLambda(private val target: Any, private val type: Int): (Any) -> Unit {

  override fun invoke(p0: Any) {
    when(type) {
      0 -> {
        val sr = p0 as SemanticsPropertyReceiver
        sr.designInfoProvider = target as Measurer
      }
      1 -> {
        val z = p0 as Matrix
        val m = (target as LayoutCoordinates).findRootCoordinates()
        m.transformFrom(target, z)
      }
      2 -> {
        val v = p0 as IntSize
        val target = target as PopupLayout
        target.popupContentSize = v
        // Repositions only after the new size is stored.
        target.updatePosition()
      }
      else -> {
        val sr = p0 as SemanticsPropertyReceiver
        sr.contentDescription = target as String
        sr.role = Role.Image
      }
    }
  }

}
