package callback

/** Receives one result of any kind; each implementation casts it to what it expects. */
interface ResultCallback {
    fun onResult(result: Any?)
}
