/*
 * Holds event rules from the fetched app settings: for each event name, a map from restricted
 * parameter names to rule types, plus a set of event names flagged with process_event_name.
 * loadRules rebuilds both from ConfigStore, and getMatchedRuleType looks up a rule type by event
 * and parameter. Both return early once CrashShield has reported this object, and pass any
 * non-Exception throwable to it.
 */
package app.events2

import Dr.DefaultsMap
import M4.SdkContext
import android.util.Log
import app.crash.CrashShield
import c5.ConfigStore
import c5.JsonUtils
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.HashMap

object EventRuleManager {

  private val TAG = EventRuleManager::class.java.canonicalName
  private val rules = ArrayList<EventRule>()
  private val processEventNames: MutableSet<String> = CopyOnWriteArraySet()
  var loaded: Boolean = false

  private class EventRule
  internal constructor(var eventName: String, var restrictiveParams: Map<String, String>)

  fun getMatchedRuleType(eventName: String?, paramName: String?): String? {
    if (CrashShield.isReported(this)) {
      return null
    }
    return try {
      // Iterates a snapshot so that loadRules changing the list cannot disturb a loop in progress.
      val copiedRules = ArrayList(rules)
      for (rule in copiedRules) {
        if (rule != null && eventName == rule.eventName) {
          // For a rule on "purchase" with {"email": "x"}, a call with ("purchase", "email")
          // returns "x". The first matching rule wins, and no match gives null.
          for (key in rule.restrictiveParams.keys) {
            if (paramName == key) {
              return rule.restrictiveParams[key]
            }
          }
        }
      }
      null
    } catch (e: Exception) {
      Log.w(TAG, "getMatchedRuleType failed", e)
      null
    } catch (e: Throwable) {
      CrashShield.reportCrash(this, e)
      null
    }
  }

  /**
   * Rebuilds the rules from the event rules JSON of the fetched app settings.
   */
  fun loadRules() {
    if (CrashShield.isReported(this)) {
      return
    }
    try {
      // When no settings are available, the existing rules are left as they are.
      val config = ConfigStore.getAppSettings(SdkContext.getApplicationId(), false) ?: return
      val eventRules = config.eventRulesJson

      // A missing or empty rules string also keeps the previous rules.
      if (eventRules == null || eventRules.isEmpty()) {
        return
      }
      val eventsMap = DefaultsMap(eventRules)
      // Clearing happens only after DefaultsMap has parsed the string. If a later entry throws,
      // only the entries handled so far remain.
      rules.clear()
      processEventNames.clear()
      val keys = eventsMap.keys()
      while (keys.hasNext()) {
        val key = keys.next()
        val event = eventsMap.getObject(key)
        val restrictiveParams = event.optObject("restrictive_param")
        val eventRule = EventRule(key, HashMap())
        // Events without restrictive_param are not added to rules, but they can still enter
        // processEventNames.
        if (restrictiveParams != null) {
          eventRule.restrictiveParams = JsonUtils.toStringMap(restrictiveParams)
          rules.add(eventRule)
        }
        // Only the presence of the key matters; its value is ignored.
        if (event.map.containsKey("process_event_name")) {
          processEventNames.add(key)
        }
      }
    } catch (e: Exception) {
      return
    } catch (e: Throwable) {
      CrashShield.reportCrash(this, e)
    }
  }
}
