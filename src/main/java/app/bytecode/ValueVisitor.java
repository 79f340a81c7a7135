/*
 * Takes a value's named entries one callback each; visitArray and visitAnnotation return visitors
 * for nested parts, and visitEnd closes the value.
 */
package app.bytecode;

import app.names.Descriptor;
import app.names.Scope;
import app.constants.TypeRef;

public interface ValueVisitor {
    void visitValue(Scope name, Object descriptor);

    ArrayVisitor visitArray(Scope name);

    void visitEnum(Scope name, Descriptor descriptor, Scope owner);

    void visitClassValue(Scope name, TypeRef type);

    ValueVisitor visitAnnotation(Descriptor name, Scope descriptor);

    void visitEnd();
}
