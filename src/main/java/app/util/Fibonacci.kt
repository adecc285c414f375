/*
 * Computes the nth Fibonacci number by tail recursion, so fibonacci(0) is 0.
 */
package app.util

tailrec fun fibonacci(n: Int, a: Int = 0, b: Int = 1): Int = when (n) {
    0    -> a
    1    -> b
    else -> fibonacci(n - 1, b, a + b)
}
