/*
 * Passes each consumed ObjectNode, together with the node captured at construction, to
 * NodeValueWriter.mergeNodes with the consumed node as the first argument; both kind paths act the
 * same.
 */
package app.serialization;

import com.fasterxml.jackson.databind.node.ObjectNode;

import app.schema.NodeValueWriter;

public final class ObjectNodeFiller implements java.util.function.Consumer {

    public final int kind;
    public final ObjectNode node;

    public ObjectNodeFiller(int kind, ObjectNode node) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public void accept(Object arg) {
        switch (kind) {
            case 0:
                NodeValueWriter.mergeNodes((ObjectNode) arg, node);
                break;
            default:
                NodeValueWriter.mergeNodes((ObjectNode) arg, node);
                break;
        }
    }
}
