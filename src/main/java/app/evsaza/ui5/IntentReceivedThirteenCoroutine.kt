/*
 * Loads category details for the category id held in state.
 */
package app.evsaza.ui5

internal suspend fun ActivateEvsaZaViewModel.intentReceivedThirteenCoroutine() {
    getDetailCategory(state.categoryId)
}
