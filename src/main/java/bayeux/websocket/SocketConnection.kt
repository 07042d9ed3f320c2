/*
 * Wraps an optional OkHttp web socket, closing it with the normal-closure code 1000 and sending
 * text frames, and logs a warning instead of failing when no socket is held.
 */
package bayeux.websocket

import logging.Log
import okhttp3.OkHttpClient
import okhttp3.WebSocket

/**
 * Bayeux web socket connection.
 */
internal class SocketConnection(val client: OkHttpClient) {

    /**
     * Web socket.
     */
    var socket: WebSocket? = null

    fun disconnect() {
        val result = socket?.close(1000, null) ?: run {
            Log.w("Not connected to web socket")
            false
        }

        // The socket reference is kept when close returns false.
        if (result) {
            socket = null
        }
    }

    fun send(message: String) {
        val sent = socket?.send(message) ?: run {
            Log.w("Not connected to web socket")
            return
        }

        if (!sent) {
            Log.w("Web socket did not accept the message")
        }
    }
}
