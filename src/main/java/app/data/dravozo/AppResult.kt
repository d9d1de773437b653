package app.data.dravozo

/**
 * Result of a repository load: the data, a failure with its message, or a loading flag.
 */
sealed class AppResult<out T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?, message: String? = null) : AppResult<T>(data, message)
    /**
     * Here the message comes first; in Success the data comes first.
     */
    class Failure<T>(message: String?, data: T? = null) : AppResult<T>(data, message)
    class Loading<T>(val isLoading: Boolean = true) : AppResult<T>()
}
