/*
 * Holds a set of VisibilityFlag values built from a varargs list, with DEFAULT as the one retained
 * preset. Static initializers run in text order, so the first unkept preset, then DEFAULT, then
 * the second unkept preset are built when FlagSet is first initialized.
 */
package app.serialization;

import java.util.Arrays;
import java.util.HashSet;

/**
 * A set of {@link VisibilityFlag}s.
 */
public final class FlagSet {

    static {
        // Preset built but not kept.
        new FlagSet(
            VisibilityFlag.VALUES_FROM_CONSTANT_FIELDS,
            VisibilityFlag.PUBLIC_STATIC_FIELDS,
            VisibilityFlag.PUBLIC_NONSTATIC_FIELDS,
            VisibilityFlag.NONPUBLIC_STATIC_FIELDS,
            VisibilityFlag.NONPUBLIC_NONSTATIC_FIELDS_WITH_GETTERS,
            VisibilityFlag.NONPUBLIC_NONSTATIC_FIELDS_WITHOUT_GETTERS,
            VisibilityFlag.TRANSIENT_FIELDS,

            VisibilityFlag.STATIC_METHODS,
            VisibilityFlag.VOID_METHODS,
            VisibilityFlag.GETTER_METHODS,
            VisibilityFlag.NONSTATIC_NONVOID_NONGETTER_METHODS,

            VisibilityFlag.SIMPLIFIED_ENUMS,
            VisibilityFlag.SIMPLIFIED_OPTIONALS,
            VisibilityFlag.DEFINITIONS_FOR_ALL_OBJECTS,
            VisibilityFlag.NULLABLE_FIELDS_BY_DEFAULT,
            VisibilityFlag.NULLABLE_METHOD_RETURN_VALUES_BY_DEFAULT,
            VisibilityFlag.COMMON_OPTION,
            VisibilityFlag.COMMON_EXTRA_OPTION
        );
    }

    /**
     * Twelve flags are set here. None of the static-field, transient-field or method flags are
     * among them, so only the flags listed here count as on for anything built from DEFAULT.
     */
    public static final FlagSet DEFAULT = new FlagSet(
        VisibilityFlag.SCHEMA_VERSION_INDICATOR,
        VisibilityFlag.ADDITIONAL_FIXED_TYPES,
        VisibilityFlag.DEFAULT_ONLY_OPTION,

        VisibilityFlag.FLATTENED_ENUMS,
        VisibilityFlag.FLATTENED_OPTIONALS,
        VisibilityFlag.FLATTENED_SUPPLIERS,

        VisibilityFlag.VALUES_FROM_CONSTANT_FIELDS,

        VisibilityFlag.PUBLIC_NONSTATIC_FIELDS,
        VisibilityFlag.NONPUBLIC_NONSTATIC_FIELDS_WITH_GETTERS,
        VisibilityFlag.NONPUBLIC_NONSTATIC_FIELDS_WITHOUT_GETTERS,

        VisibilityFlag.COMMON_OPTION,
        VisibilityFlag.COMMON_EXTRA_OPTION
    );

    static {
        // Preset built but not kept.
        new FlagSet(
            VisibilityFlag.VALUES_FROM_CONSTANT_FIELDS,
            VisibilityFlag.PUBLIC_STATIC_FIELDS,
            VisibilityFlag.PUBLIC_NONSTATIC_FIELDS,

            VisibilityFlag.STATIC_METHODS,
            VisibilityFlag.VOID_METHODS,
            VisibilityFlag.GETTER_METHODS,
            VisibilityFlag.NONSTATIC_NONVOID_NONGETTER_METHODS,

            VisibilityFlag.SIMPLIFIED_ENUMS,
            VisibilityFlag.SIMPLIFIED_OPTIONALS,
            VisibilityFlag.COMMON_OPTION,
            VisibilityFlag.COMMON_EXTRA_OPTION
        );
    }

    /**
     * The field is public and the HashSet can still be changed, so a change made through DEFAULT
     * is seen by every later contains check on DEFAULT.
     */
    public final HashSet flags;

    public FlagSet(VisibilityFlag... flags) {
        // Duplicates in the argument list collapse to one entry, and an empty call gives an empty
        // set. A null array makes Arrays.asList throw NullPointerException.
        this.flags = new HashSet<VisibilityFlag>(Arrays.asList(flags));
    }
}
