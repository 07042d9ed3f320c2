package reports

import app.crash.CrashShield
import instrumentation.ReportItem
import java.util.Comparator

// Reports without a time come first; the rest are ordered newest first.
class ItemTimeComparator : Comparator<ReportItem> {
  override fun compare(o1: ReportItem, o2: ReportItem): Int {
    // While the handler is flagged as crashing, every pair compares equal and the sort keeps its
    // order.
    if (CrashShield.isCrashing(ReportHandler::class.java)) return 0
    try {
      o1.time ?: return if (o2.time == null) 0 else -1
      o2.time ?: return 1
      // The arguments are swapped, so later times sort first.
      return o2.time!!.compareTo(o1.time!!)
    } catch (e: Throwable) {
      CrashShield.reportCrash(ReportHandler::class.java, e)
    }
    return 0
  }
}
