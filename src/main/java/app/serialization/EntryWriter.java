/*
 * Runs one of four actions on a consumed element, using three values captured at construction
 * whose types depend on kind. Kind 0 writes a string entry into an ObjectNode. Kinds 1 and 2 pass
 * a node, a bean or property writer and an error source to a serializer visitor. Any other kind
 * writes the element through a StreamSerializer with a JsonGenerator.
 */
package app.serialization;

import app.alerts.HostDao;
import app.modules.ObjectSerializerBase;
import app.schema.ErrorSource;
import app.schema.NamingInfo;
import app.util.ValueHolder;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.fasterxml.jackson.datatype.jdk8.StreamSerializer;

// Consumer whose action is selected by kind, using up to three captured values.
public final class EntryWriter implements java.util.function.Consumer {

    public final int kind;
    public final Object source;
    public final Object extra;
    public final Object context;

    public EntryWriter(Object source, Object extra, Object context, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
        this.context = context;
    }

    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0: {
                ObjectNode node = (ObjectNode) arg;
                // The key comes from TypeKey.REFERENCE for the naming version of the HostDao in
                // source. The value joins the string held by extra with context, so "a" and "b"
                // give "ab", and a null part becomes the text null.
                node.put(TypeKey.REFERENCE.keyFor(((NamingInfo) ((HostDao) source).namingInfo).version),
                    (String) ((ValueHolder) extra).value + (String) context);
                break;
            }
            case 1: {
                ObjectSerializerBase visitor = (ObjectSerializerBase) arg;
                // The visitor is the consumed element; the node, bean visitor and error source all
                // come from the captured fields, in that order.
                visitor.visitBean((ObjectNode) source, (BeanVisitor) extra, (ErrorSource) context);
                break;
            }
            case 2: {
                ObjectSerializerBase visitor = (ObjectSerializerBase) arg;
                visitor.visitProperty((ObjectNode) source, (PropertyWriter) extra, (ErrorSource) context);
                break;
            }
            default: {
                JsonGenerator jgen = (JsonGenerator) context;
                // Default covers every kind above 2. The generator is held in context and the
                // provider in extra, and the consumed element is passed last.
                StreamSerializer.a((StreamSerializer) source, (SerializerProvider) extra, jgen, arg);
                break;
            }
        }
    }
}
