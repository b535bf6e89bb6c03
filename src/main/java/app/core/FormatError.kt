package app.core

/**
 * An error text as the user reads it: the exception class an error message may start with
 * ("java.io.IOException: timeout" gives "timeout") is dropped, and the text is trimmed.
 */
fun String.formatError(): String =
    replaceFirst(Regex("^([a-z][a-z0-9_]*\\.)+[A-Za-z0-9_$]*(Exception|Error|Throwable): "), "").trim()
