/*
 * Carries a list of error records, each with a code, a title and two-language details; empty()
 * builds one with no errors.
 */
package com.alvitec.common.entities

class ErrorEntity(
    val errors: List<Error>
) {
    companion object {
        @JvmStatic
        fun empty(): ErrorEntity {
            return ErrorEntity(listOf())
        }
    }

    class Error(
        val code: Int,
        val title: String,
        val details: Details
    )

    class Details(
        val en: String,
        val id: String
    ) {
        val preferred: String
            get() {
                // Uses the id text first, then the en text, and falls back to a fixed default
                // message only when both are empty strings.
                return when {
                    id.isNotEmpty() -> {
                        id
                    }

                    en.isNotEmpty() -> {
                        en
                    }
                    else -> {
                        "Terjadi kesalahan, coba beberapa saat lagi ya."
                    }
                }
            }
    }
}
