/*
 * Function object that returns the builtins' primitive Int type, used as IntCheck's type provider.
 */
package returntype.checks

import app.builtins.Builtins
import app.builtins.PrimitiveType
import types.ImageListItem

object IntTypeGetter : (Builtins) -> ImageListItem {
  override fun invoke(builtins: Builtins): ImageListItem = builtins.getPrimitiveType(PrimitiveType.INT)
}
