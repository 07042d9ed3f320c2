package refresh

/** Something a screen can ask to reload its content; [refresh] answers the reload's result. */
interface RefreshController {
    fun refresh(): Any?
}
