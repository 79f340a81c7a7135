// Stand-in for victools jsonschema-generator's Option enum as R8 bundled it into the app under this
// name (the served jsonschema-generator keeps it as com.github.victools.jsonschema.generator.Option):
// the generator options of the app's flag presets; relatedFlags are the options each one overrides.
package app.serialization;

import java.util.EnumSet;
import java.util.Set;

public enum VisibilityFlag {
    SCHEMA_VERSION_INDICATOR,
    ADDITIONAL_FIXED_TYPES,
    DEFAULT_ONLY_OPTION,
    SIMPLIFIED_ENUMS,
    FLATTENED_ENUMS,
    SIMPLIFIED_OPTIONALS,
    FLATTENED_OPTIONALS,
    FLATTENED_SUPPLIERS,
    VALUES_FROM_CONSTANT_FIELDS,
    PUBLIC_STATIC_FIELDS,
    PUBLIC_NONSTATIC_FIELDS,
    NONPUBLIC_STATIC_FIELDS,
    NONPUBLIC_NONSTATIC_FIELDS_WITH_GETTERS,
    NONPUBLIC_NONSTATIC_FIELDS_WITHOUT_GETTERS,
    TRANSIENT_FIELDS,
    STATIC_METHODS,
    VOID_METHODS,
    GETTER_METHODS,
    NONSTATIC_NONVOID_NONGETTER_METHODS,
    DEFINITIONS_FOR_ALL_OBJECTS,
    NULLABLE_FIELDS_BY_DEFAULT,
    NULLABLE_METHOD_RETURN_VALUES_BY_DEFAULT,
    COMMON_OPTION,
    COMMON_EXTRA_OPTION;

    public final Set relatedFlags = EnumSet.noneOf(VisibilityFlag.class);

    static {
        FLATTENED_ENUMS.relatedFlags.add(SIMPLIFIED_ENUMS);
        FLATTENED_OPTIONALS.relatedFlags.add(SIMPLIFIED_OPTIONALS);
    }
}
