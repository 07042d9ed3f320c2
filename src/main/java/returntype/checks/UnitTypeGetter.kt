/*
 * Function object returning the builtins' Unit type, used as UnitCheck's type provider.
 */
package returntype.checks

import app.builtins.Builtins
import types.ImageListItem

object UnitTypeGetter : (Builtins) -> ImageListItem {
  override fun invoke(builtins: Builtins): ImageListItem = builtins.unitType
}
