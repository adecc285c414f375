/*
 * Holds a type parameter together with its in and out projection types. All three are passed
 * through Checks.checkParameterNotNull before being stored, and none can be replaced afterwards.
 * isSameProjection reports whether the two projections are equal types under the default Kotlin
 * type checker.
 */
package app.types;

import app.format.Checks;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;

final class TypeParamProjection {
  private final TypeParameterDescriptor typeParameter;
  private final KotlinType inProjection;
  private final KotlinType outProjection;

  /**
   * Each argument is checked in parameter order before any field is assigned.
   */
  public TypeParamProjection(TypeParameterDescriptor typeParameter, KotlinType inProjection, KotlinType outProjection) {
      Checks.checkParameterNotNull(typeParameter, "typeParameter");
      Checks.checkParameterNotNull(inProjection, "inProjection");
      Checks.checkParameterNotNull(outProjection, "outProjection");
      this.typeParameter = typeParameter;
      this.inProjection = inProjection;
      this.outProjection = outProjection;
   }

   public final KotlinType getInProjection() {
      return this.inProjection;
   }

   public final KotlinType getOutProjection() {
      return this.outProjection;
   }

   public final TypeParameterDescriptor getTypeParameter() {
      return this.typeParameter;
   }

   /**
    * The projections are compared through KotlinTypeChecker.DEFAULT rather than equals.
    */
   public final boolean isSameProjection() {
      return KotlinTypeChecker.DEFAULT.equalTypes(this.inProjection, this.outProjection);
   }
}
