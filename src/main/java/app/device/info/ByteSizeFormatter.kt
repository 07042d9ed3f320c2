/*
 * Turns a byte count into a 1024-based size string. invoke picks the largest unit that is not
 * above the count, divides by that unit through formatDecimalRatio, and appends the unit name if
 * asked.
 */
package app.device.info

import app.common.usecase.Invoker
import java.math.BigDecimal
import java.math.RoundingMode

class ByteSizeFormatter : Invoker<ByteSizeFormatter.Param, String>() {
	data class Param(
		val bytes: Long,
		val useStringSize: Boolean = false,
	)

	override fun invoke(param: Param?): String {
		requireNotNull(param)
		val bytes = param.bytes
		var result: String
		when {
			// Negative counts also land here and are printed as they are, with no decimals.
			bytes < _1KB -> {
				result = bytes.toString()
				if (param.useStringSize)
					result += " byte"
			}
			bytes in _1KB until _1MB -> {
				result = bytes.formatDecimalRatio(_1KB)
				if (param.useStringSize)
					result += " KB"
			}
			bytes in _1MB until _1GB -> {
				result = bytes.formatDecimalRatio(_1MB)
				if (param.useStringSize)
					result += " MB"
			}
			bytes in _1GB until _1TB -> {
				result = bytes.formatDecimalRatio(_1GB)
				if (param.useStringSize)
					result += " GB"
			}
			bytes in _1TB until _1PB -> {
				result = bytes.formatDecimalRatio(_1TB)
				if (param.useStringSize)
					result += " TB"
			}
			bytes in _1PB until _1EB -> {
				result = bytes.formatDecimalRatio(_1PB)
				if (param.useStringSize)
					result += " PB"
			}
			else -> {
				result = bytes.formatDecimalRatio(_1EB)
				if (param.useStringSize)
					result += " EB"
			}
		}
		return result
	}

	companion object {

		internal const val _1KB = 1024L

		internal const val _1MB = _1KB * 1024L

		internal const val _1GB = _1MB * 1024L

		internal const val _1TB = _1GB * 1024L

		internal const val _1PB = _1TB * 1024L

		internal const val _1EB = _1PB * 1024L

		/**
		 * Divides to exactly two decimals with HALF_DOWN rounding. For example, 1536 with high
		 * 1024 gives 1.50, while 1048575 gives 1024.00, so a count just under a unit boundary can
		 * read as 1024 of the smaller unit.
		 */
		private fun Long.formatDecimalRatio(high: Long): String {
			return BigDecimal(this)
				.divide(
					BigDecimal(high),
					2,
					RoundingMode.HALF_DOWN,
				)
				.toString()
		}

	}
}
