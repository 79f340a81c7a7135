/*
 * Contract for querying a symbol and type model: implementations test flags on elements, modifiers
 * and types, walk owners, supertypes, bounds and enclosing scopes, and list fields, methods,
 * parameters and annotations. Most methods return a boolean or a model object; setAnnotations,
 * markDeprecated, clearCache and resolve return nothing, so their effect lives in the
 * implementation. Look-alike queries take different receiver types, so callers must hold the exact
 * symbol kind each signature names.
 */
package app.types;

public interface TypeOperations {

 public abstract boolean isPrimitive(app.symbols.ClassSymbol classSymbol);

 /**
  * Returns a raw Collection, so element types are unchecked and callers cast each element.
  */
 public abstract java.util.Collection getNestedTypes(app.symbols.Element element);

 public abstract app.typemodel.TypeRef getSuperclass(app.symbols.TypeSymbol typeSymbol);

 public abstract boolean isFinal(app.symbols.Element element);

 public abstract app.typemodel.TypeRef getUpperBound(app.symbols.TypeSymbol typeSymbol);

 public abstract app.symbols.ClassSymbol getOwner(app.symbols.Element element);

 public abstract boolean isAbstract(app.symbols.Element element);

 public abstract app.typemodel.Type getDeclaringType(app.symbols.Element element);

 /**
  * Returns nothing, so any effect happens inside the implementation or on the element passed in.
  */
 public abstract void setAnnotations(app.symbols.Element element, app.symbols.Modifier modifier);

 public abstract app.typemodel.ParamList getParameters(app.symbols.TypeSymbol typeSymbol);

 public abstract app.typemodel.TypeResult getEnclosingScope(app.symbols.TypeSymbol typeSymbol);

 public abstract boolean isStatic(app.symbols.Element element);

 public abstract boolean isGeneric(app.symbols.TypeSymbol typeSymbol);

 /**
  * Takes a position index i with no stated range, as do getTypeParameter, getValueArgument and
  * getTypeArgAt, so bounds handling is left to each implementation.
  */
 public abstract app.expressions.Expression getTypeArgument(app.symbols.Modifier modifier, int i);

 public abstract app.typemodel.TypeRef getRawType(app.typemodel.ParamList paramList);

 public abstract boolean isVariadic(app.symbols.TypeSymbol typeSymbol);

 public abstract app.typemodel.TypeRef getComponentType(app.symbols.TypeSymbol typeSymbol);

 public abstract app.typemodel.TypeRef getBoundsOf(app.typemodel.ParamList paramList);

 public abstract app.typemodel.FieldList getFields(app.symbols.Element element);

 /**
  * Compares two Element values, while isSameClass compares two Modifier values; the receiver type
  * decides which one applies.
  */
 public abstract boolean isSameType(app.symbols.Element element, app.symbols.Element element2);

 public abstract app.typemodel.TypeRef getGenericBounds(app.symbols.Element element);

 public abstract app.symbols.Element getOriginal(app.symbols.Element element);

 public abstract boolean isInterface(app.symbols.ClassSymbol classSymbol);

  /**
   * Written without modifiers, yet as an interface method it is still implicitly public and
   * abstract, so every implementation must define it as public.
   */
  boolean isSealed(app.symbols.Modifier modifier);
 public abstract boolean isDefault(app.symbols.Modifier modifier);

 public abstract app.symbols.TypeSymbol getOutermost(app.symbols.TypeSymbol typeSymbol);

 public abstract boolean isRecord(app.symbols.Element element);

 public abstract void markDeprecated(app.symbols.Element element);

 public abstract app.typemodel.MethodList getMethodsOf(app.symbols.TypeSymbol typeSymbol);

 public abstract boolean isInnerClass(app.typemodel.Parameter parameter);

 public abstract app.typemodel.TypeRef getTypesOf(app.typemodel.FieldList fieldList);

 public abstract boolean isLocal(app.symbols.Element element);

 public abstract boolean isNullable(app.symbols.Element element);

 public abstract void clearCache(app.symbols.Element element);

 public abstract int getModifiers(app.symbols.Modifier modifier);

 public abstract ElementHandle getHandle(app.symbols.Element element);

 public abstract app.typemodel.Parameter getTypeParameter(app.symbols.TypeSymbol typeSymbol, int i);

 public abstract app.symbols.Annotation getAnnotationOf(app.typemodel.Parameter parameter);

  /**
   * Implicitly public abstract like isSealed; it maps a ModifierSet to an int, while getModifiers
   * maps a single Modifier.
   */
  int getKindOf(app.symbols.ModifierSet modifierSet);

 public abstract void resolve(app.symbols.TypeSymbol typeSymbol);

 public abstract int getArity(app.symbols.TypeSymbol typeSymbol);

 public abstract app.typemodel.Parameter getValueArgument(app.symbols.Element element, int i);

 public abstract app.typemodel.Type getTypeArguments(app.symbols.TypeSymbol typeSymbol);

 public abstract boolean isSameClass(app.symbols.Modifier modifier, app.symbols.Modifier modifier2);

 public abstract app.symbols.ModifierSet getFlags(app.symbols.Element element);

 public abstract boolean isPublic(app.symbols.Modifier modifier);

 /**
  * Unlike getAnnotationOf, which returns one Annotation for a Parameter, this takes a ClassSymbol
  * and returns an ActionLambda.
  */
 public abstract app.types.ActionLambda getAnnotationsOf(app.symbols.ClassSymbol classSymbol);

 public abstract app.typemodel.TypeResult getDeclaredType(app.typemodel.Parameter parameter);

 public abstract app.typemodel.Parameter getTypeOfVar(app.declarations.Declaration declaration);

 public abstract app.typemodel.Parameter getTypeArgAt(app.symbols.ModifierSet modifierSet, int i);

 public abstract app.typemodel.TypeResult getSubtype(app.symbols.Element element, app.symbols.Element element2);

 public abstract boolean isAssignable(app.expressions.Expression expression, app.symbols.Modifier modifier);

 /**
  * Raw Collection again, as with getNestedTypes, so casts are unchecked.
  */
 public abstract java.util.Collection getSupertypes(app.symbols.Modifier modifier);

 public abstract app.typemodel.TypeResult getBoundOf(app.symbols.ClassSymbol classSymbol);

 public abstract boolean isProtected(app.symbols.Modifier modifier);

 /**
  * Accepts a raw ArrayList, so the compiler does not check what its elements are.
  */
 public abstract app.typemodel.TypeResult getTypeOfList(java.util.ArrayList arrayList);

 public abstract boolean isPrivate(app.symbols.Modifier modifier);

 public abstract app.symbols.Origin getEnclosingClass(app.symbols.ClassSymbol classSymbol);

 /**
  * Tests a TypeResult, the type returned by getEnclosingScope, getDeclaredType, getSubtype and
  * similar lookups.
  */
 public abstract boolean isErroneous(app.typemodel.TypeResult result);

 public abstract app.typemodel.TypeRef getTypeView(app.symbols.Element element, boolean z);

 public abstract boolean isVisible(app.symbols.Modifier modifier);

 public abstract boolean isHidden(app.symbols.Modifier modifier);

 public abstract app.symbols.Annotation getElementType(app.expressions.Expression expression);

}
