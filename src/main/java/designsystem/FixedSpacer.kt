package designsystem

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Empty space of [size] dp on both axes (the insurance payment success page's gap between its title lines). */
@Composable
fun FixedSpacer(size: Int) = Spacer(Modifier.size(size.dp))
