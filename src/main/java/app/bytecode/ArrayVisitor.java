/*
 * Takes an array's elements one callback each; visitAnnotation returns a visitor for a nested
 * element, and visitEnd closes the array.
 */
package app.bytecode;

import app.names.Descriptor;
import app.names.Scope;
import app.constants.TypeRef;

public interface ArrayVisitor {
    void visitValue(Object value);

    void visitEnum(Descriptor descriptor, Scope name);

    void visitConstant(TypeRef type);

    ValueVisitor visitAnnotation(Descriptor type);

    void visitEnd();
}
