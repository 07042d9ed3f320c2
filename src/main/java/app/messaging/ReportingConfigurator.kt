/*
 * Collects saved error report files and keeps only complete ones, then sorts them and sends up to
 * 1000 when the override is called with true. The class also returns a scheduled executor from the
 * registrar. Its static helpers turn layout and measured view sizes into size specs and combine
 * hashes.
 */
package app.messaging

import app.tasks.ServiceFactory
import app.tasks.ServiceLocator
import errorreport.ErrorReport
import errorreport.ReportFileFilter
import features.FeatureGate
import features.PaymentConfigResponse
import instrument.ReportFiles
import json.JsonList
import node.ComposeNodeFactory
import sdk.ErrorReportComparator
import sdk.QuickMenuItem
import size.SizeSpec
import size.ViewSize
import size.ViewSizeSource
import sorting.OrderComparator
import state.CompositionWriter
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.alvitec.commonmodel.PaymentMethodType
import java.io.File
import java.util.concurrent.ScheduledExecutorService

class ReportingConfigurator : ServiceFactory, FeatureGate.Callback {
	override fun uploadErrorReports(browserUpdate: Boolean) {
		// Runs only when browserUpdate is true, QuickMenuItem is enabled and the payment config is
		// unrestricted.
		if (browserUpdate) {
			if (QuickMenuItem.isEnabled() && !PaymentConfigResponse.isRestricted()) {
				val reportDir = ReportFiles.reportDir()
				// A missing report directory still leads to an empty list being sent.
				val reports: Array<File> = if (reportDir == null) arrayOf() else reportDir.listFiles(ReportFileFilter())
				val reportArr = ArrayList<ErrorReport>()
				for (file in reports) {
					val report = ErrorReport()
					report.filename = file.name
					val reportValues = ReportFiles.readJson(report.filename)
					if (reportValues != null) {
						report.timestamp = reportValues.readLong(0L, "timestamp")
						report.errorMessage = reportValues.readString("error_message", null)
					}
					// Keeps only reports that ended up with both an error message and a timestamp.
					if (report.errorMessage != null && report.timestamp != null) {
						reportArr.add(report)
					}
				}
				reportArr.sortWith(OrderComparator(1))
				val report2 = JsonList()
				var i = 0
				// Caps the sent list at the first 1000 sorted reports, while the comparator still
				// gets the full list.
				while (i < reportArr.size && i < 1000) {
					report2.put(reportArr[i])
					i++
				}
				ReportFiles.sendReports("error_reports", report2, ErrorReportComparator(reportArr, 1))
			}
		}
	}

	/**
	 * Ignores container, and the cast fails if the value is not a ScheduledExecutorService.
	 */
	override fun createExecutor(container: ServiceLocator): Any {
		return ExecutorsRegistrar.b.get() as ScheduledExecutorService
	}

	companion object {
		// -2 is wrap_content, which leaves the size unbounded.
		@JvmStatic
		fun resolveAdjustedSpec(layoutSize: Int, viewSize: Int, padding: Int): SizeSpec? {
			return if (layoutSize == -2) {
				SizeSpec.Unbounded
			} else {
				// For example, layoutSize 300 with padding 20 gives Exact(280). A layoutSize of -1
				// or 0 falls back to the measured viewSize, so 500 with padding 20 gives
				// Exact(480). If neither size is positive after padding, the result is null.
				var validSize = layoutSize - padding
				if (validSize > 0) {
					SizeSpec.Exact(validSize)
				} else {
					validSize = viewSize - padding
					if (validSize > 0) SizeSpec.Exact(validSize) else null
				}
			}
		}

		@JvmStatic
		fun computeViewSpecs(target: ViewSizeSource): ViewSize? {
			// Missing layout params count as -1, so the measured size is used, and a null spec on
			// either axis makes the whole result null.
			val widthSpec = resolveAdjustedSpec(
				target.view.layoutParams?.width ?: -1,
				target.view.width,
				if (target.subtractPadding()) target.view.paddingLeft + target.view.paddingRight else 0
			) ?: return null
			val heightSpec = resolveAdjustedSpec(
				target.view.layoutParams?.height ?: -1,
				target.view.height,
				if (target.subtractPadding()) target.view.paddingTop + target.view.paddingBottom else 0
			) ?: return null
			return ViewSize(widthSpec, heightSpec)
		}

		@JvmStatic
		fun combineHash(type: PaymentMethodType, result: Int, prime: Int): Int {
			// Int arithmetic wraps on overflow; for example, hash 7, result 3 and prime 31 give
			// 310.
			return (type.hashCode() + result) * prime
		}

		@JvmStatic
		fun configureRequest(modifierHash: Int, changed: CompositionWriter, key: Int, factory: ComposeNodeFactory) {
			changed.updateValue(modifierHash)
			changed.applyUpdate(key, factory)
		}
	}
}
