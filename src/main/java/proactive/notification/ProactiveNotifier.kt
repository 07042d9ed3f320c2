/*
 * Posts proactive message notifications. Construction registers a notification channel on Android
 * O and above. Each showNotification call records the id, builds a notification with
 * length-limited title and body, attaches a one-shot tap intent carrying the id, and posts it only
 * if notifications are enabled. When the built notification's extras ask for the side channel, it
 * is handed to a shared handler instance created lazily under a lock, and the id is canceled
 * instead of notified.
 */
package proactive.notification

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import app.inapp.dialog.ButtonState
import app.inapp.dialog.TorteVexMainViewModel
import app.messaging.theme.findActiveView
import channels.ChannelConfigurator
import compat.AutoDonationClickListener
import compat.CompatBuilder
import processing.NotificationBuilder
import processing.NotificationProcessor
import resources.AccountResources
import zendesk.messaging.R

internal class ProactiveNotifier(
  val notificationProcessor: NotificationProcessor,
  val context: Context
) {

  val notificationIcon = R.drawable.zma_default_notification_icon
  /**
   * The safe cast yields null if the service is not a NotificationManager, and init then skips
   * channel setup.
   */
  val notificationManager =
    context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

  /**
   * Ids that were used to create or update pending notifications.
   */
  val pendingIds = ArrayList<Int>()

  init {
    // Notification channels exist only from API 26 (O), so older devices register nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      notificationManager?.run {
        TorteVexMainViewModel.createChannelGroup()

        // The channel is prepared and configured before createNotificationChannel, so it is
        // registered with those settings applied.
        ButtonState.createChannel().also {
          AccountResources.prepare(it)
          ChannelConfigurator.configure(it)
          createNotificationChannel(it)
        }
      }
    }
  }

  fun showNotification(id: Int, title: String, body: String) {
    // The id is recorded before any check, so it is kept even when nothing is posted, and repeated
    // ids are appended again.
    pendingIds.add(id)
    val builder = CompatBuilder(context, "PROACTIVE_MESSAGING_NOTIFICATION_CHANNEL_ID")
    val bigTextStyle = NotificationBuilder()

    builder.contentTitle = CompatBuilder.limitLength(title)
    builder.contentText = CompatBuilder.limitLength(body)
    builder.baseNotification.icon = notificationIcon
    // "msg" is the platform's message category value.
    builder.category = "msg"
    builder.setAutoCancel(true)

    val messagingView = findActiveView()
    // The active messaging view's launch intent is preferred. The app's own launch intent is used
    // when there is no view or the view returns null, and both can still yield null.
    val intent = if (messagingView != null) {
      val isMultiConversationEnabled = messagingView.featureFlagManager.multiConversationEnabled
      messagingView.entryPointHandler.launchIntent(
        context,
        0,
        isMultiConversationEnabled
      ) ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
    } else {
      context.packageManager.getLaunchIntentForPackage(context.packageName)
    }?.apply {
      putExtra("NOTIFICATION_ID", id)
    }

    // Above R means API 31 and up, where a PendingIntent must state its mutability. FLAG_ONE_SHOT
    // lets the tap fire only once.
    val flags = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
      PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
    } else PendingIntent.FLAG_ONE_SHOT

    // With no intent, the notification has no tap action.
    if (intent != null) {
      // Using id as the request code keeps pending intents for different ids from replacing each
      // other.
      val pendingIntent = PendingIntent.getActivity(context, id, intent, flags)
      builder.contentIntent = pendingIntent
    }

    val notification = builder.build()
    val notificationManagerCompat = AutoDonationClickListener(context)
    if (notificationManagerCompat.areNotificationsEnabled()) {
      val notificationExtras = notification.extras
      if (notificationExtras != null && notificationExtras.getBoolean(
          "android.support.useSideChannel"
        )
      ) {
        val sideChannelBundle =
          AutoDonationClickListener.CampaignClicked(context.packageName, id, notification)

        // The lock ensures that at most one shared instance is created when calls race.
        synchronized(AutoDonationClickListener.lock) {
          if (AutoDonationClickListener.instance == null) {
            AutoDonationClickListener.instance =
              AutoDonationClickListener.CampaignHandler(context.applicationContext)
          }
          AutoDonationClickListener.instance!!.handler.obtainMessage(0, sideChannelBundle)
            .sendToTarget()
        }
        // The side channel delivers the notification, so any copy already posted under this id is
        // removed.
        notificationManagerCompat.notificationManager.cancel(null, id)
      } else {
        // A null tag with the same id replaces any notification already shown for that id.
        notificationManagerCompat.notificationManager.notify(null, id, notification)
      }
    }
  }
}
