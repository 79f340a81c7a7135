// Stand-in for a kotlin-reflect internal (the base of its shared empty name sets), bundled into the
// app by R8 under this name and served by no artifact. Only the members app/flags overrides.
package app.flags.model;

import java.util.Set;

public abstract class BeanProperty {
    public abstract Set getAttributes();

    public abstract Set getLabels();

    public abstract Set getTags();
}
