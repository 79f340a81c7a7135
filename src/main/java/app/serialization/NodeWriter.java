/*
 * Applies a captured value to a consumed element in one of several ways chosen by kind. It can
 * write a reference string into an ObjectNode, record a key and string in an insertion-ordered
 * map, append a value to a JSON array, or register a serializer under a type key.
 */
package app.serialization;

import app.schema.HostDao;
import app.schema.MapKey;
import app.schema.NamingInfo;
import app.schema.NodeValueWriter;
import app.schema.ValueSerializer;

import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.LinkedHashMap;

// Consumer whose action is selected by kind.
public final class NodeWriter implements java.util.function.Consumer {

    public final int kind;
    public final Object target;
    public final Object value;

    public NodeWriter(int kind, Object target, Object value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0: {
                ObjectNode node = (ObjectNode) arg;
                HostDao host = (HostDao) target;
                // The key depends only on the host's naming version, so every node written by one
                // instance gets the same key and value. Any existing entry under that key is
                // replaced.
                node.put(TypeKey.REFERENCE.keyFor(((NamingInfo) host.namingInfo).version), (String) value);
                break;
            }
            // A new key is added at the end of the insertion order; putting an existing key
            // replaces its value without moving it.
            case 1:
                ((LinkedHashMap) target).put((MapKey) arg, (String) value);
                break;
            // getClass only forces a non-null NodeValueWriter. The instanceof checks then pick the
            // matching ArrayNode.add overload, and any other type, Long, Short or a null argument
            // among them, goes through addPOJO.
            case 2:
                ((NodeValueWriter) target).getClass();
                if (arg instanceof String) {
                    ((ArrayNode) value).add((String) arg);
                } else if (arg instanceof BigDecimal) {
                    ((ArrayNode) value).add((BigDecimal) arg);
                } else if (arg instanceof BigInteger) {
                    ((ArrayNode) value).add((BigInteger) arg);
                } else if (arg instanceof Boolean) {
                    ((ArrayNode) value).add((Boolean) arg);
                } else if (arg instanceof Double) {
                    ((ArrayNode) value).add((Double) arg);
                } else if (arg instanceof Float) {
                    ((ArrayNode) value).add((Float) arg);
                } else if (arg instanceof Integer) {
                    ((ArrayNode) value).add((Integer) arg);
                } else {
                    ((ArrayNode) value).addPOJO(arg);
                }
                break;
            // Cases 3 through 6 and the default all register the serializer under the consumed
            // type key, replacing any serializer already there.
            case 3:
                ((HashMap) target).put((TypeKey) arg, (ValueSerializer) value);
                break;
            case 4:
                ((HashMap) target).put((TypeKey) arg, (ValueSerializer) value);
                break;
            case 5:
                ((HashMap) target).put((TypeKey) arg, (ValueSerializer) value);
                break;
            default:
                ((HashMap) target).put((TypeKey) arg, (ValueSerializer) value);
                break;
        }
    }
}
