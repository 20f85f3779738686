/*
 * The states a screen moves through: idle, loading, data, success, or an error that carries its
 * cause.
 */
package live.dots.ui.common

abstract class ViewState<out T> {
    object Idle : ViewState<Nothing>()
    object Loading : ViewState<Nothing>()
    /** Not a data class: each new Data is emitted again, even with the same data. */
    class Data<out T>(val data: T) : ViewState<T>()
    object Success : ViewState<Nothing>()
    data class Error(val error: Throwable) : ViewState<Nothing>()
}
