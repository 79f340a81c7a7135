// Stand-in for kotlin-reflect's JvmPrimitiveType (bundled into the app by R8 under this name, served
// by no artifact): the eight JVM primitive types with their descriptor letters.
package app.types;

public enum PrimitiveType {
    BOOLEAN("Z"),
    CHAR("C"),
    BYTE("B"),
    SHORT("S"),
    INT("I"),
    FLOAT("F"),
    LONG("J"),
    DOUBLE("D");

    public final String desc;

    PrimitiveType(String desc) {
        this.desc = desc;
    }
}
