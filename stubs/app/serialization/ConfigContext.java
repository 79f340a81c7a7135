// Stand-in for victools jsonschema-generator's SchemaGeneratorConfigBuilder as R8 bundled it into the
// app under this name (served by no artifact in this form): an option preset plus explicit
// per-option overrides (VisibilityFlag -> Boolean).
package app.serialization;

import java.util.HashMap;

public final class ConfigContext {
    public final HashMap overrides = new HashMap();
    public final FlagSet preset;

    public ConfigContext(FlagSet preset) {
        this.preset = preset;
    }
}
