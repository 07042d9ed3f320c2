/*
 * Turns Faye client callbacks into the outcome of one suspended wait for a message held in
 * continuation. Each callback that ends the wait first removes this listener from the subscription
 * client's Faye client, then resumes the continuation with a result or an exception, so later
 * events no longer reach it. Handshake, subscribe and connect callbacks do nothing and leave the
 * wait open.
 */
package app.socket

import conversation.rest.model.Message
import conversation.rest.model.toResult
import coroutines.resumeWithError
import faye.FayeClientError
import faye.FayeListener
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONObject
import kotlin.coroutines.resume

class SubscriptionListener(
  val subscriptionClient: SubscriptionClient,
  val continuation: CancellableContinuation<Message>,
  val channel: String,
) : FayeListener {
  override fun onHandshake() {}

  /**
   * Disconnect, unsubscribe and error all end the wait with an IllegalStateException.
   */
  override fun onDisconnect() {
    subscriptionClient.fayeClient.removeListener(this)
    continuation.resumeWithError(IllegalStateException("Faye disconnected from server"))
  }

  override fun onSubscribe(channel: String) {}

  override fun onUnsubscribe(channel: String) {
    subscriptionClient.fayeClient.removeListener(this)
    continuation.resumeWithError(IllegalStateException("Faye client unsubscribed from channel"))
  }

  override fun onConnect() {}

  override fun onError(fayeClientError: FayeClientError) {
    subscriptionClient.fayeClient.removeListener(this)
    continuation.resumeWithError(IllegalStateException("Faye client listener error"))
  }

  override fun onMessage(channel: String, message: String) {
    // Local extension used by the catch path; this@SubscriptionListener is needed because a bare
    // this here is the continuation.
    fun CancellableContinuation<Message>.failure(e: Exception) {
      subscriptionClient.fayeClient.removeListener(this@SubscriptionListener)
      resumeWithError(e)
    }

    try {
      val events = JSONObject(message).getJSONArray("events")
      // Only the first event of the batch is inspected.
      val fayeMessage = subscriptionClient.json.decodeFromString(FayeMessageDto.serializer(), events.getJSONObject(0).toString())
      if (fayeMessage.type == "message") {
        val msg = fayeMessage.message
        // A message for another id leaves the listener registered and the wait open.
        if (msg != null && msg.id == this.channel) {
          subscriptionClient.fayeClient.removeListener(this@SubscriptionListener)
          return continuation.resume(msg.toResult())
        }
      }

      // Any other event type falls through and the listener keeps waiting.
      if (fayeMessage.type == "upload:failed") {
        subscriptionClient.fayeClient.removeListener(this@SubscriptionListener)
        return continuation.resumeWithError(UnsupportedOperationException("Failed to upload file"))
      }
    } catch (e: Exception) {
      // This covers a message that is not JSON or has no events, an empty events array and decode
      // errors, and the wait ends with that exception.
      return continuation.failure(e)
    }
  }
}
