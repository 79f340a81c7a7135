// Stand-in for kotlin-reflect's DescriptorKindFilter kind masks (bundled into the app by R8 under this
// name, served by no artifact): one bit per descriptor kind; ALL_MASK has them all.
package app.flags.model;

public final class Constants {
    public static final int NON_SINGLETON_CLASSIFIERS_MASK = 1;
    public static final int SINGLETON_CLASSIFIERS_MASK = 2;
    public static final int TYPE_ALIASES_MASK = 4;
    public static final int PACKAGES_MASK = 8;
    public static final int FUNCTIONS_MASK = 16;
    public static final int VARIABLES_MASK = 32;
    public static final int ALL_MASK = 63;
    /** The two callable kinds, which an exclude of non-extensions leaves out in full. */
    public static final int EXCLUDED_MASK = FUNCTIONS_MASK;
    public static final int OTHER_EXCLUDED_MASK = VARIABLES_MASK;

    private Constants() {
    }
}
