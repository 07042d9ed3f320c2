package app.compose.lambdas

import S.d
import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue

/**
 * Coroutine yang mengembalikan state drawer ke posisi tertutup.
 */
class DrawerCloseCoroutine(val drawerState: DrawerState) {
	/**
	 * Always targets Closed, whatever value the drawer currently holds.
	 */
	suspend operator fun invoke() {
		d.f(drawerState.a, DrawerValue.Closed)
	}
}
