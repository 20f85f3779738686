/*
 * Lets view models call launch directly, without naming a scope.
 */
package live.dots.ui.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * A view model that is itself the scope of its coroutines; they are cancelled when it is cleared.
 */
abstract class CoroutineViewModel : ViewModel(), CoroutineScope {
    /**
     * Uses viewModelScope's context, so every launch in a subclass shares its job and dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = viewModelScope.coroutineContext
}
