/*
 * Immutable pair of a lower and an upper bound of any type, compared by value. Equality checks
 * each bound with Checks.areEqual. component1 and component2 return lower and upper, which lets
 * Kotlin callers destructure the pair.
 */
package app.types;

import app.format.Checks;

public final class ApproximationBounds<T> {
  private final T lower;
  private final T upper;

  public ApproximationBounds(T lower, T upper) {
    this.lower = lower;
    this.upper = upper;
  }

  public final T getLower() {
    return this.lower;
  }

  public final T getUpper() {
    return this.upper;
  }

  public final T component1() {
    return this.lower;
  }

  public final T component2() {
    return this.upper;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ApproximationBounds)) {
      return false;
    } else {
      // The raw type check ignores T, so bounds declared with different type arguments still
      // compare equal when their values do.
      ApproximationBounds that = (ApproximationBounds) other;
      if (!Checks.areEqual(this.lower, that.lower)) {
        return false;
      } else {
        return Checks.areEqual(this.upper, that.upper);
      }
    }
  }

  /**
   * Null bounds hash as 0. Example: a lower bound hashing to 1 and an upper bound hashing to 2
   * give 1*31+2 = 33, so swapping the bounds usually changes the hash.
   */
  @Override
  public int hashCode() {
    return (this.lower == null ? 0 : this.lower.hashCode()) * 31 + (this.upper == null ? 0 : this.upper.hashCode());
  }

  @Override
  public String toString() {
    return "ApproximationBounds(lower=" + this.lower + ", upper=" + this.upper + ")";
  }
}
