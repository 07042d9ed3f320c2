/*
 * Base for an unbound service that schedules exact prayer-time alarms and builds the notifications
 * they lead to. Subclasses supply the channel setup, the alarms to start and the PendingIntent
 * each alarm fires. The base calls initChannel from onCreate and startAlarms on every ACTION_START
 * intent. ACTION_STOP and onDestroy take the service out of the foreground, stop it and cancel the
 * shared Timer. Static helpers in the companion detect and stop any running service whose class
 * extends this one.
 */
package prayer3

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.IBinder
import com.alvitec.android.commonui.R as CommonUiR
import com.alvitec.android.ui.R
import com.alvitec.android.ui.deeplink.DeepLinkActivity
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

abstract class PrayerAlarmService : Service() {
    /**
     * The Timer is created in onCreate, recreated on ACTION_START if null, and cancelled and
     * nulled on stop or destroy, so it is null only after a stop.
     */
    var timer: Timer? = null
    var timerTask: TimerTask? = null
    /**
     * Called once from onCreate, before any start command is handled.
     */
    abstract fun initChannel()
    abstract fun startAlarms()

    /**
     * Receives the same "HH:mm" string that scheduleAlarm parsed, so implementations can tell
     * alarms apart by time.
     */
    abstract fun createPendingIntent(prayerTime: String): PendingIntent

    companion object {

        @JvmStatic
        fun getNotificationManager(context: Context): NotificationManager {
            return context.getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager
        }

        @JvmStatic
        fun getStringFromResource(context: Context, idRes: Int): String {
            return context.getString(idRes)
        }

        @JvmStatic
        fun buildNotification(
            context: Context,
            title: String,
            description: String,
            channelId: String,
            deepLink: String
        ): Notification {
            // Each call builds a new Notification; nothing is posted here, so the caller must pass
            // it to a NotificationManager or a foreground start.
            return NotificationCompat.Builder(context, channelId)
                .apply {
                    setContentTitle(title)
                    setStyle(
                        NotificationCompat.BigTextStyle().bigText(description)
                    )
                    setSmallIcon(R.drawable.ic_notification)
                    setColor(ContextCompat.getColor(context, CommonUiR.color.cerulean_50))
                    setPriority(NotificationCompat.PRIORITY_MAX)
                    setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                    setAutoCancel(true)
                    setDefaults(Notification.DEFAULT_ALL)
                    val intent = Intent(context, DeepLinkActivity::class.java)
                    intent.data = Uri.parse(deepLink)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Request code 0 is shared by every call, so PendingIntents differ only by the
                    // deep-link URI in the Intent's data. Two notifications with the same link get
                    // one PendingIntent, which FLAG_UPDATE_CURRENT updates.
                    val pendingIntent = PendingIntent.getActivity(
                        context,
                        0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                    setContentIntent(pendingIntent)
                }.build().apply {
                    // Or-ing keeps the flags the builder already set, such as auto-cancel, and
                    // only adds the lights flag.
                    flags = flags or Notification.FLAG_SHOW_LIGHTS
                }
        }

        fun isServiceRunning(context: Context): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A service counts if its class is this class or any subclass, and any() returns on
            // the first match.
            return activityManager.getRunningServices(Int.MAX_VALUE).any {
                try {
                    return@any PrayerAlarmService::class.java.isAssignableFrom(
                        Class.forName(it.service.className)
                    )
                } catch (ex: ClassNotFoundException) {
                    // A service class that this process cannot load is logged and counted as not
                    // matching, as is any other exception.
                    ex.printStackTrace()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                false
            }
        }

        /**
         * Stops every listed running service that is a subclass. Only ClassNotFoundException is
         * caught here, so other exceptions, unlike in isServiceRunning, reach the caller.
         */
        fun stopRunningServices(context: Context) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningServices = activityManager.getRunningServices(Int.MAX_VALUE)
            runningServices.forEach {
                try {
                    val clazz1 = PrayerAlarmService::class.java
                    val clazz2 = Class.forName(it.service.className)
                    if (clazz1.isAssignableFrom(clazz2)) {
                        // The Intent names the service's own loaded class, so it targets that
                        // subclass rather than this abstract type.
                        context.stopService(Intent(context, clazz2))
                    }
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                }
            }
        }
    }

    final override fun onCreate() {
        super.onCreate()
        initChannel()
        // initChannel runs before the Timer exists, so subclasses must not use timer in it.
        timer = Timer()
    }

    final override fun onBind(intent: Intent?): IBinder? = null

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other action does nothing and falls through to the base return
        // value.
        when (intent?.action) {
            "ACTION_START" -> {
                // After ACTION_STOP has nulled the Timer, a later ACTION_START needs a new one
                // before startAlarms runs.
                if (timer == null) timer = Timer()
                startAlarms()
            }

            "ACTION_STOP" -> {
                // This removal call is made only on API 24 and above; on older versions the
                // service leaves the foreground only by stopping.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                }
                stopSelf()
                timer?.cancel()
                timer = null
            }
        }

        // The start mode returned is whatever the base Service returns; no specific mode is chosen
        // here.
        return super.onStartCommand(intent, flags, startId)
    }

    final override fun onDestroy() {
        super.onDestroy()
        // Same cleanup as ACTION_STOP, so destruction without a stop command still cancels the
        // Timer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        }
        stopSelf()
        timer?.cancel()
        timer = null
    }

    /**
     * prayerTime must be "HH:mm". Anything else throws on indexing or toInt. The alarm is set at the
     * start of that minute, today, or tomorrow once the minute has passed. For example, "04:35" read
     * at 10:00:12 gives tomorrow at 04:35:00.
     */
    fun scheduleAlarm(prayerTime: String) {
        val hhMM = prayerTime.split(":")
        val calendar: Calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hhMM[0].toInt())
            set(Calendar.MINUTE, hhMM[1].toInt())
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // The current minute still rings now, as the receiver matches the minute.
            val thisMinute = Calendar.getInstance().apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
            // before() compares full instants, so a target exactly equal to this minute is not
            // moved to tomorrow.
            if (before(thisMinute)) add(Calendar.DATE, 1)
        }
        val time = calendar.timeInMillis
        // RTC_WAKEUP fires at wall-clock time and wakes the device. On Android 12 and above the
        // alarm is set only if exact alarms are allowed; otherwise nothing is scheduled and no
        // error is raised.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Check if the app has permission to schedule exact alarms
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (alarmManager.canScheduleExactAlarms()) {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    time,
                    createPendingIntent(prayerTime)
                )
            }
        } else {
            (getSystemService(Context.ALARM_SERVICE) as AlarmManager).setExact(
                AlarmManager.RTC_WAKEUP,
                time,
                createPendingIntent(prayerTime)
            )
        }
    }
}
