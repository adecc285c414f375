package navigation.backstack

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 *  NavigatorBackStack contains all of the state that goes in to creating and manipulating the Backstack
 */
abstract class NavigatorBackStack {

    var isStateSaved = false
        private set

    /**
     * Fair lock, so waiting threads get it in arrival order. It guards only backStack writes.
     * visibleEntries updates run outside it.
     */
    private val lock = ReentrantLock(true)

    private val backStackState: MutableStateFlow<List<NavBackStackEntry>> =
        MutableStateFlow(listOf())
    private val visibleEntriesState: MutableStateFlow<Set<NavBackStackEntry>> =
        MutableStateFlow(setOf())

    val backStack: StateFlow<List<NavBackStackEntry>> =
        backStackState.asStateFlow()
    val visibleEntries: StateFlow<Set<NavBackStackEntry>> =
        visibleEntriesState.asStateFlow()

    /**
     * Get the back stack entry for the provided [destination] and [arguments]
     */
    abstract fun createEntry(destination: NavDestination, arguments: Bundle?): NavBackStackEntry

    /**
     * Adds [entry] to visibleEntries without changing the backStack.
     */
    open fun push(entry: NavBackStackEntry) {
        // Set addition, so pushing an entry that is already visible leaves visibleEntries
        // unchanged.
        visibleEntriesState.value = visibleEntriesState.value.plus(entry)
    }

    /**
     * Replaces the last entry of the backStack that has the same id as [backStackEntry],
     * without changing visible entries.
     */
    open fun replace(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            val tempEntries = backStackState.value.toMutableList()
            // When several entries share the id, the one nearest the top is replaced.
            val index = tempEntries.indexOfLast { entry ->
                entry.id == backStackEntry.id
            }
            tempEntries[index] = backStackEntry
            backStackState.value = tempEntries
        }
    }

    /**
     * Keeps only the entries before [popUpTo] in the backStack, dropping [popUpTo] and everything after it.
     */
    open fun popEntriesAbove(popUpTo: NavBackStackEntry, saveState: Boolean) {
        lock.withLock {
            // takeWhile uses equality and stops at the lowest match, so that entry and everything
            // above it go. If popUpTo is absent, the whole stack is kept.
            backStackState.value = backStackState.value.takeWhile { it != popUpTo }
        }
    }

    /**
     * Unless [popUpTo] is visible but no longer in the backStack, removes it and the last entry
     * below it from visibleEntries, then pops the backStack down to it.
     */
    open fun pop(popUpTo: NavBackStackEntry, saveState: Boolean) {
        // These checks use identity (===), unlike the equality used by popEntriesAbove.
        if (visibleEntries.value.any { it === popUpTo } &&
            backStack.value.none { it === popUpTo }
        ) {
            return
        }
        visibleEntriesState.value = visibleEntriesState.value.minus(popUpTo)

        // Picks the nearest entry below popUpTo. For example, popping C from [A, B, C] also hides
        // B. If popUpTo is not in the stack its index is -1, so nothing matches.
        backStack.value.findLast { backStackEntry ->
            backStackEntry != popUpTo && backStack.value.lastIndexOf(backStackEntry) < backStack.value.lastIndexOf(
                popUpTo
            )
        }?.run {
            visibleEntriesState.value = visibleEntriesState.value.minus(this)
        }

        popEntriesAbove(popUpTo, saveState)
    }

    /**
     * Removes [entry] from the visibleEntries.
     */
    open fun removeFromVisible(entry: NavBackStackEntry) {
        visibleEntriesState.value = visibleEntriesState.value.minus(entry)
    }

    /**
     * Adds [backStackEntry] to the end of the backStack without affecting visible ones
     */
    open fun removeFromBackStack(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            backStackState.value = backStackState.value.plus(backStackEntry)
        }
    }

    /**
     * Unless [backStackEntry] is both visible and already in the [backStack], removes it and the
     * current top of the [backStack] from visibleEntries and then appends it to the [backStack].
     */
    open fun deleteEntry(backStackEntry: NavBackStackEntry) {
        if (!visibleEntries.value.any { it === backStackEntry } ||
            !backStack.value.any { it === backStackEntry }
        ) {
            // The top is read before the append, so it ends up just below the newly added entry.
            backStack.value.lastOrNull()?.run {
                this.let { visibleEntriesState.value = visibleEntriesState.value.minus(this) }
            }
            visibleEntriesState.value = visibleEntriesState.value.minus(backStackEntry)
            removeFromBackStack(backStackEntry)
        }
    }

    /**
     * The only way isStateSaved changes from outside the class.
     */
    fun setStateSaved(stateSaved: Boolean) {
        this.isStateSaved = stateSaved
    }
}
