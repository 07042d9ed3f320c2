/*
 * Runs the Bayeux protocol over one OkHttp web socket. A HandshakeMessage only opens the socket
 * and stores itself, and the listener's onOpen then sends the real /meta/handshake frame. A
 * successful handshake reply stores the client ID, marks the client connected and sends the first
 * connect. Each successful connect reply sends another connect. Subscribe, unsubscribe and publish
 * need that connected state, or else every registered listener gets CLIENT_NOT_CONNECTED_ERROR.
 * The client ID, the stored handshake, the connected flag and the shared socket field are read and
 * written both by send and by the socket callbacks.
 */
package bayeux.websocket

import faye.DisconnectMessage
import faye.FayeClient
import faye.FayeClientError
import faye.FayeListener
import faye.HandshakeMessage
import faye.PublishMessage
import faye.SubscribeMessage
import faye.UnsubscribeMessage
import messages.BayeuxMessage
import json.DefaultsArray
import json.DefaultsMap
import json.DefaultsParseException
import logging.Log
import app.net.http.Request
import okhttp3.Response
import okhttp3.WebSocket
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Bayeux client using web sockets.
 */
internal class WebSocketBayeuxClient(
    private val serverUrl: String,
    private val webSocket: SocketConnection
) : FayeClient {

    /**
     * Client ID received from successful handshake.
     */
    private var clientId: String? = null

    /**
     * Handshake message, used to build the handshake and connect messages
     * once the web socket is open.
     */
    private var handshakeMessage: HandshakeMessage? = null

    /**
     * Web socket listener.
     */
    private val listener = WebSocketListener()

    /**
     * List of client listeners.
     */
    private val listeners = ConcurrentLinkedQueue<FayeListener>()

    /**
     * True if the client is connected.
     */
    private val connected = AtomicBoolean(false)

    /**
     * Always true. Indicates whether a new connect message is sent after
     * each successful connect response.
     */
    private val autoReconnect = true

    /**
     * A message of a type not listed below matches no branch and is ignored.
     */
    override fun send(bayeuxMessage: BayeuxMessage) {
        when (bayeuxMessage) {
            is HandshakeMessage -> {
                // The socket field is set as soon as the socket is created, so a second handshake
                // is refused even while the first is still opening.
                if (webSocket.socket != null) {
                    Log.w("Already connected to web socket")
                    return
                }

                val request = Request.Builder().url(serverUrl).build()
                // The message is stored before the socket is created, because onOpen reads it and
                // closes the socket if it finds none.
                handshakeMessage = bayeuxMessage
                webSocket.socket = webSocket.client.newWebSocket(request, listener)
            }
            is DisconnectMessage -> {
                // The disconnect frame is sent only after a handshake reply has set a client ID,
                // but the socket is closed in either case.
                if (clientId != null) {
                    val optionalFields = bayeuxMessage.optionalFields
                    // If building the frame throws, an empty string is still passed to send.
                    val message: String = try {
                        DefaultsMap().apply {
                            putString("/meta/disconnect", "channel")
                            putString(clientId!!, "clientId")
                            BayeuxUtils.putField(this, "ext", optionalFields.ext)
                            // Any id entry is dropped, so the frame carries no id field.
                            remove("id")
                        }.toString()
                    } catch (e: DefaultsParseException) {
                        Log.w("Failed to parse disconnect message")
                        ""
                    }
                    webSocket.send(message)
                }

                // The socket is closed right after the frame is queued, without waiting for the
                // /meta/disconnect reply, and the connected flag is cleared locally.
                webSocket.disconnect()
                connected.set(false)
            }
            is SubscribeMessage -> {
                // A local copy lets the null check smart-cast, which a mutable property does not
                // allow.
                val clientId = clientId
                if (connected.get() && clientId != null) {
                    BayeuxUtils.supportedConnectionTypes
                    val channel = bayeuxMessage.channel
                    val optionalFields = bayeuxMessage.optionalFields
                    val message: String = try {
                        DefaultsMap().apply {
                            putString("/meta/subscribe", "channel")
                            putString(clientId, "clientId")
                            putString(channel, "subscription")
                            BayeuxUtils.putField(this, "ext", optionalFields.ext)
                            remove("id")
                        }.toString()
                    } catch (e: DefaultsParseException) {
                        Log.w("Failed to parse subscribe message")
                        ""
                    }
                    webSocket.send(message)
                } else {
                    // With no connection or no client ID, nothing is sent and every listener
                    // receives the error instead.
                    for (listener in listeners) {
                        listener.onError(FayeClientError.CLIENT_NOT_CONNECTED_ERROR)
                    }
                }
            }
            is UnsubscribeMessage -> {
                // Same rule as subscribe: both the connected flag and a client ID are required.
                val clientId = clientId
                if (connected.get() && clientId != null) {
                    BayeuxUtils.supportedConnectionTypes
                    webSocket.send(try {
                        DefaultsMap().apply {
                            putString("/meta/unsubscribe", "channel")
                            putString(clientId, "clientId")
                            putString(bayeuxMessage.channel, "subscription")
                            BayeuxUtils.putField(this, "ext", bayeuxMessage.optionalFields.ext)
                            remove("id")
                        }.toString()
                    } catch (e: DefaultsParseException) {
                        Log.w("Failed to parse unsubscribe message")
                        ""
                    })
                } else {
                    for (listener in listeners) {
                        listener.onError(FayeClientError.CLIENT_NOT_CONNECTED_ERROR)
                    }
                }
            }
            is PublishMessage -> {
                // Publishing needs only the connected flag; the client ID is added when one is
                // present.
                if (connected.get()) {
                    BayeuxUtils.supportedConnectionTypes
                    val clientId = clientId
                    webSocket.send(try {
                        DefaultsMap().apply {
                            putString(bayeuxMessage.channel, "channel")
                            if (clientId != null) {
                                putString(clientId, "clientId")
                            }
                            BayeuxUtils.putField(this, "data", bayeuxMessage.data)
                            BayeuxUtils.putField(this, "ext", bayeuxMessage.optionalFields.ext)
                            remove("id")
                        }.toString()
                    } catch (e: DefaultsParseException) {
                        Log.w("Failed to parse publish message")
                        // Unlike the other branches, a build failure here sends nothing and skips
                        // onPublished.
                        return
                    })
                    // onPublished fires once send has been called, not on any server reply; a
                    // dropped send is only logged by SocketConnection.
                    for (listener in listeners) {
                        listener.onPublished()
                    }
                } else {
                    for (listener in listeners) {
                        listener.onError(FayeClientError.CLIENT_NOT_CONNECTED_ERROR)
                    }
                }
            }
        }
    }

    /**
     * removeAll drops every entry equal to the listener, not just the first.
     */
    @Synchronized
    override fun removeListener(listener: FayeListener) {
        listeners.removeAll { it == listener }
    }

    /**
     * Synchronizing makes the contains check and the add one step, so two threads cannot add the
     * same listener twice.
     */
    @Synchronized
    override fun addListener(listener: FayeListener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    override fun isConnected(): Boolean = connected.get()

    /**
     * Web socket listener.
     */
    inner class WebSocketListener : bayeux.websocket.WebSocketListener() {

        // Sends the handshake only once the socket is open, built from the message stored by send.
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val handshakeMessage = handshakeMessage
            if (handshakeMessage != null) {
                val array = BayeuxUtils.supportedConnectionTypes
                BayeuxUtils.supportedConnectionTypes
                var supported: List<String>? = handshakeMessage.supportedConnectionTypes
                val optionalFields = handshakeMessage.optionalFields
                val message =
                    try {
                        val array2 = DefaultsArray()
                        // An empty requested list falls back to the defaults: an empty list sends
                        // BayeuxUtils.supportedConnectionTypes, while a list holding only
                        // "websocket" sends just that entry.
                        if (supported.isEmpty()) {
                            supported = null
                        }
                        (supported ?: BayeuxUtils.supportedConnectionTypes).map { array2.put(it) }

                        DefaultsMap().apply {
                            putString("/meta/handshake", "channel")
                            // The handshake advertises version 1.0 and accepts servers down to
                            // 1.0beta.
                            putString("1.0beta", "minimumVersion")
                            putString("1.0", "version")
                            putString(array2, "supportedConnectionTypes")
                            BayeuxUtils.putField(this, "ext", optionalFields.ext)
                            remove("id")
                        }.toString()
                    } catch (e: DefaultsParseException) {
                        Log.w("Failed to parse handshake message")
                        ""
                    }
                this@WebSocketBayeuxClient.webSocket.send(message)
            } else {
                // An opened socket with no stored handshake has nothing to send and is closed.
                Log.w("Unable to obtain web socket handshake")
                this@WebSocketBayeuxClient.webSocket.disconnect()
            }
        }

        // Clearing the socket field lets a later HandshakeMessage open a new socket; each listener
        // is told of the disconnect.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            connected.set(false)
            this@WebSocketBayeuxClient.webSocket.socket = null
            listeners.forEach { it.onDisconnected() }
        }

        // Each listener gets onDisconnected and then the transport error, in that order.
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            connected.set(false)
            this@WebSocketBayeuxClient.webSocket.socket = null
            listeners.forEach {
                it.onDisconnected()
                it.onError(FayeClientError.CLIENT_TRANSPORT_ERROR)
            }
        }

        // The frame must be a JSON array of messages. A frame that fails to parse is dropped
        // whole, and array entries that getObject returns as null are skipped.
        override fun onMessage(webSocket: WebSocket, text: String) {
            Log.d("Received message: $text")

            val bayeuxMessages = try {
                DefaultsArray(text)
            } catch (e: DefaultsParseException) {
                Log.w("Failed to parse bayeux messages")
                return
            }

            var index = 0
            while (index < bayeuxMessages.length) {

                val bayeuxMessage = bayeuxMessages.getObject(index)
                if (bayeuxMessage != null) {
                    // A missing channel becomes the empty string, which falls to the else branch;
                    // a missing successful flag counts as a failure.
                    val channel = bayeuxMessage.optString("channel", "")
                    val successful = bayeuxMessage.optBoolean("successful", false)

                    when (channel) {
                        "/meta/handshake" -> {
                            val cid = bayeuxMessage.optString("clientId", "")
                            val handshake = handshakeMessage
                            if (successful && cid != null && handshake != null) {
                                // The flag and client ID are set before listeners are called, so
                                // isConnected already returns true inside onConnected.
                                connected.set(true)
                                clientId = cid

                                BayeuxUtils.supportedConnectionTypes
                                // The first connect uses the advice from the stored handshake;
                                // every later connect comes from the /meta/connect branch.
                                this@WebSocketBayeuxClient.webSocket.send(BayeuxUtils.connectMessage(
                                    cid,
                                    handshake.advice
                                ))

                                for (listener in listeners) {
                                    listener.onConnected()
                                }
                            } else {
                                // A failed handshake closes the socket, and no listener is called
                                // from this branch.
                                this@WebSocketBayeuxClient.webSocket.disconnect()
                            }
                        }
                        "/meta/connect" -> {
                            val cid = clientId
                            val handshake = handshakeMessage
                            if (successful && handshake != null && cid != null) {
                                // autoReconnect is always true, so each successful connect reply
                                // queues the next one: handshake reply, connect 1, reply, connect
                                // 2, and so on until a reply fails or the socket closes.
                                if (autoReconnect) {
                                    BayeuxUtils.supportedConnectionTypes
                                    this@WebSocketBayeuxClient.webSocket.send(
                                        BayeuxUtils.connectMessage(
                                            cid,
                                            handshake.advice
                                        )
                                    )
                                }
                            } else {
                                // After a failed connect the listeners hear onDisconnected, but
                                // the connected flag stays set until onClosed or onFailure clears
                                // it.
                                this@WebSocketBayeuxClient.webSocket.disconnect()
                                for (listener in listeners) {
                                    listener.onDisconnected()
                                }
                            }
                        }
                        "/meta/disconnect" -> {
                            // Only a successful reply clears the flag and closes the socket; an
                            // unsuccessful one is just logged and leaves the client connected.
                            if (successful) {
                                connected.set(false)
                                this@WebSocketBayeuxClient.webSocket.disconnect()
                                for (listener in listeners) {
                                    listener.onDisconnected()
                                }
                            } else {
                                Log.w("Received unsuccessful disconnect message")
                            }
                        }
                        "/meta/subscribe" -> {
                            if (successful) {
                                for (listener in listeners) {
                                    listener.onSubscribed(
                                        bayeuxMessage.optString("subscription", "")
                                    )
                                }
                            } else {
                                Log.w("Received unsuccessful subscribe message")
                            }
                        }
                        "/meta/unsubscribe" -> {
                            if (successful) {
                                for (listener in listeners) {
                                    listener.onUnsubscribed(
                                        bayeuxMessage.optString("subscription", "")
                                    )
                                }
                            } else {
                                Log.w("Received unsuccessful unsubscribe message")
                            }
                        }
                        else -> {
                            // Message was received on a different channel. If it
                            // contains a data field, notify the listeners.
                            val data = bayeuxMessage.optObject("data")
                            // The data value is serialized back to text before it is handed to
                            // each listener with its channel.
                            if (data != null) {
                                for (listener in listeners) {
                                    listener.onMessage(channel, data.toString())
                                }
                            }
                        }
                    }
                }

                // The index advances for skipped null entries too, so the loop always ends at the
                // array length.
                index++
            }
        }
    }
}
