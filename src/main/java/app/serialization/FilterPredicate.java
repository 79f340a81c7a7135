/*
 * Tests a value against the captured operand using one of seven checks chosen by kind. The checks
 * cover visibility flags, type-key categories, JSON equality, Optional-typed properties and a
 * per-class cached answer. Both operand and argument are cast on each call, so a mismatched
 * pairing throws ClassCastException.
 */
package app.serialization;

import com.fasterxml.jackson.databind.JsonNode;

import app.cache.CacheHolder;
import app.cache.ComputeFunction;
import app.config.AnnotationSettings;

import java.util.HashMap;
import java.util.List;
import java.util.Optional;

/**
 * Predicate whose test is selected by {@code kind}, using {@code operand} as its captured value.
 */
public final class FilterPredicate implements java.util.function.Predicate {

    public final int kind;
    public final Object operand;

    public FilterPredicate(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public boolean test(Object arg) {
        switch (kind) {
            case 0: {
                VisibilityFlag flag = (VisibilityFlag) arg;
                ConfigContext config = (ConfigContext) operand;
                // An explicit override wins; otherwise the flag counts as on when the preset holds
                // it. For example, an override of false beats a preset that contains the flag. The
                // preset lookup runs even when an override exists.
                return (Boolean) ((HashMap) config.overrides).getOrDefault(flag, ((FlagSet) config.preset).flags.contains(flag));
            }
            case 1:
                return ((VisibilityFlag) arg).relatedFlags.contains((VisibilityFlag) operand);
            case 2: {
                TypeKey variant = (TypeKey) arg;
                // An empty category set returns false without calling the wrapped predicate.
                return !variant.categories.isEmpty() && ((java.util.function.Predicate) operand).test(variant);
            }
            case 3:
                return ((TypeKey) arg).categories.contains((PropertyCategory) operand);
            case 4:
                return ((JsonNode) operand).equals((JsonNode) arg);
            case 5: {
                BeanProperty beanProperty = (PropertyWriter) arg;
                AnnotationSettings cache = (AnnotationSettings) operand;
                cache.getClass();
                // Only properties whose raw class is exactly Optional, not a subtype, pass, and
                // only when their name is absent from the exclusions. getClass just forces a
                // non-null settings object.
                return beanProperty.typeInfo.type.rawClass == Optional.class && !((List) cache.exclusions).contains(beanProperty.name());
            }
            default: {
                Class<?> type = (Class<?>) arg;
                CacheHolder table = (CacheHolder) operand;
                // The answer for each class is computed once by ComputeFunction and then reused
                // from the cache.
                return (Boolean) table.cache.computeIfAbsent(type, new ComputeFunction(table, 0));
            }
        }
    }
}
