package app.sdktest

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The explicit-time constructor lets entries carry a preset timestamp; category may be null.
 */
data class LogEntry(val time: String, val category: String?, val message: String, val status: LogStatus) {
    // Stamps the entry with the current local time of day
    constructor(category: String?, message: String, status: LogStatus) :
        this(SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(Date()), category, message, status)
}
