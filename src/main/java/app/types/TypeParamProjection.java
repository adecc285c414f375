package app.types;

import app.format.Checks;

import app.typemodel.TypeRef;

import app.typecheck.TypeChecker;

import app.descriptors.TypeParameter;

/**
 * Holds a type parameter with its in and out projections. All three are checked for null on
 * construction.
 */
final class TypeParamProjection {
  private final TypeParameter typeParameter;
  private final TypeRef inProjection;
  private final TypeRef outProjection;

  public TypeParamProjection(TypeParameter typeParameter, TypeRef inProjection, TypeRef outProjection) {
      Checks.checkParameterNotNull(typeParameter, "typeParameter");
      Checks.checkParameterNotNull(inProjection, "inProjection");
      Checks.checkParameterNotNull(outProjection, "outProjection");
      this.typeParameter = typeParameter;
      this.inProjection = inProjection;
      this.outProjection = outProjection;
   }

   public final TypeRef getInProjection() {
      return this.inProjection;
   }

   public final TypeRef getOutProjection() {
      return this.outProjection;
   }

   public final TypeParameter getTypeParameter() {
      return this.typeParameter;
   }

   /**
    * The projections are compared through TypeChecker.DEFAULT rather than equals.
    */
   public final boolean isSameProjection() {
      return TypeChecker.DEFAULT.equalTypes(this.inProjection, this.outProjection);
   }
}
