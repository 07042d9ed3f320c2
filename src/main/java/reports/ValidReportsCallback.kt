/*
 * Graph callback that reports each held report's id to InstrumentationReporter when the response
 * has no error and its JSON has success set to true.
 */
package reports

import com.facebook.GraphRequest
import app.crash.CrashShield
import defaults.DefaultsParseException
import graph.GraphResponse
import instrumentation.InstrumentationReporter
import instrumentation.ReportItem

class ValidReportsCallback(val reports: List<ReportItem>) : GraphRequest.b_2 {
  override fun b(response: GraphResponse) {
    if (CrashShield.isCrashing(ReportHandler::class.java)) return
    try {
      if (response.error == null) {
        val json = response.jsonObject
        // A null JSON body is not equal to true, so nothing is reported.
        if (json?.getBoolean("success") == true) {
          reports.forEach {
            InstrumentationReporter.report(it.id)
          }
        }
      }
    } catch (ignored: DefaultsParseException) {
      // An unparsable response is ignored.
    } catch (e: Throwable) {
      // Other failures go to CrashShield under ReportHandler.
      CrashShield.reportCrash(ReportHandler::class.java, e)
    }
  }
}
