/*
 * Supplies merge rules, chosen by kind, for two values that share a key: keep the earlier value,
 * reject the duplicate, keep the smaller or larger JSON number, or join two JSON arrays.
 */
package app.serialization;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.List;

public final class MergeOperator implements java.util.function.BinaryOperator {

    public final int kind;

    public MergeOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object previous, Object replacement) {
        switch (kind) {
            case 0:
                // Kinds 0 to 2 keep previous and ignore replacement; the cast only checks its
                // type.
                return (String) previous;
            case 1:
                return (Boolean) previous;
            case 2:
                return (TypeKey) previous;
            case 3:
                throw new IllegalStateException("Duplicate key " + (List) previous);
            case 4:
                // Keeps the smaller number, with ties going to the replacement. For example, 3
                // then 5 gives 3.
                return !(((JsonNode) previous).asDouble() < ((JsonNode) replacement).asDouble()) ? (JsonNode) replacement : (JsonNode) previous;
            case 5:
                // Keeps the larger number, with ties going to the earlier value. For example, 3
                // then 5 gives 5.
                return ((JsonNode) previous).asDouble() < ((JsonNode) replacement).asDouble() ? (JsonNode) replacement : (JsonNode) previous;
            default:
                // addAll appends the replacement's elements into previous and returns previous
                // itself.
                return ((ArrayNode) previous).addAll((ArrayNode) replacement);
        }
    }
}
