/*
 * Models three events: dismiss, open a URL in a browser, share a URL.
 */
package braleza

internal sealed interface BraleZaEvent {
    object Dismiss : BraleZaEvent
    data class LoadUrlInBrowser(val url: String) : BraleZaEvent
    data class ShareUrl(val url: String) : BraleZaEvent
}
