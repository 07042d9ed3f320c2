/*
 * Draws a fixed loading placeholder made of shimmering blocks in a full-width column. It has a
 * short header bar and a wide bar, with dividers around them, and then three identical groups.
 * Each group has a row with a circle and a bar, two tall full-width blocks, and a divider. It
 * takes no parameters or state, so it always has the same shape.
 */
package quran.detail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import common.shimmer
import theme.Dimens

@Composable
fun AyahSkeleton() {
  // One 2dp rounded shape is reused by every rectangular block; only the first box in each row
  // uses CircleShape instead.
  val shape = RoundedCornerShape(2.dp)
  Column(
    modifier = Modifier.fillMaxWidth()
  ) {
    Box(modifier = Modifier
      .padding(horizontal = 38.dp, vertical = Dimens.small)
      .width(107.dp)
      .height(11.dp)
      .shimmer(shape, true))

    // This 2dp divider is thicker than the later ones, which use the default thickness, so the
    // header stands apart from the list.
    Divider(thickness = 2.dp)
    Box(modifier = Modifier
      .padding(Dimens.medium)
      .fillMaxWidth()
      .height(28.dp)
      .shimmer(shape, true))

    Divider()
    // Three copies of the group are drawn; changing this count changes how long the skeleton is.
    repeat(3) {
      // mergeDescendants = false keeps the row's children as separate nodes, and each of the three
      // rows carries AyahSkeletonItemSemantics, so a lookup by it finds three nodes.
      Row(
        modifier = Modifier
          .fillMaxWidth()
          .semantics(mergeDescendants = false, properties = AyahSkeletonItemSemantics),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Box(modifier = Modifier
          .padding(start = Dimens.medium, top = Dimens.medium)
          .size(40.dp)
          .shimmer(CircleShape, true))
        Box(modifier = Modifier
          .padding(Dimens.medium)
          .width(173.dp)
          .height(28.dp)
          .shimmer(shape, true))
      }

      Box(modifier = Modifier
        .padding(Dimens.medium)
        .fillMaxWidth()
        .height(105.dp)
        .shimmer(shape, true))
      // This block has no top padding, so it sits right under the 105dp block above it.
      Box(modifier = Modifier
        .padding(start = Dimens.medium, end = Dimens.medium, bottom = Dimens.medium)
        .fillMaxWidth()
        .height(55.dp)
        .shimmer(shape, true))

      Divider()
    }
  }
}
