/*
 * Wraps every logged-out result in a view model and emits it.
 */
package lorlavex.storage

internal fun carritoBaseDto(
    source: UserResult.LoggedOut
): (ChoiceFieldStateUpdater.() -> Unit) = {
    val prestamo = MyDonationViewModel(source)
    emit(prestamo)
}
