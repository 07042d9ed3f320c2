package app.util

/** Joins a base URL and a path with exactly one '/' between them. */
fun String.combine(path: String): String = trimEnd('/') + "/" + path.trimStart('/')
