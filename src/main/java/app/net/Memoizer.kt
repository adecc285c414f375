package app.net

/**
 * Helper to create a memoized class.
 *
 * @param creator The construction of the value.
 * @param destroyer Cleanup logic when the value is discarded. Defaults to no-op.
 * @param argPredicate Determines if the argument given to [get] requires the reset of the value. Defaults to a non-null previous argument that differs from the new one.
 */
open class Memoizer<T, A>(
	private val creator: (A) -> T,
	private val destroyer: ((T) -> Unit)? = null,
	private val argPredicate: (A, A) -> Boolean = { old, new -> old != null && old != new },
) {
	@Volatile
	private var value: T? = null

	@Volatile
	private var argument: A? = null

	private var defaultCreator: ((A) -> T)? = creator

	/**
	 * Resets the memoized value.
	 *
	 * The next access operation will instantiate a new value.
	 */
	fun reset(): Memoizer<T, A> {
		synchronized(this) {
			value?.let { destroyer?.invoke(it) }
			value = null
			defaultCreator = creator
		}
		return this
	}

	/**
	 * Accesses the memoized value, creating it with [creator] if necessary.
	 */
	fun get(arg: A): T {
		// The stored argument is null before the first creation, so the default predicate never
		// resets then.
		if (argPredicate(argument as A, arg)) {
			reset()
		}
		return compute(arg)
	}

	fun compute(arg: A): T {
		// Lock-free fast path; value is volatile, so a published value is visible.
		value?.let { return it }

		return synchronized(this) {
			// Checked again under the lock, since another thread may have created the value
			// meanwhile.
			val v = value ?: defaultCreator!!.invoke(arg).also {
				value = it
				argument = arg
				// Cleared so only one creation happens until reset restores it.
				defaultCreator = null
			}
			v
		}
	}
}
