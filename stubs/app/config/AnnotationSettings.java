// Stand-in for a victools/Jackson module setting as R8 bundled it into the app under this name
// (served by no artifact in this form): the member names excluded from Optional handling.
package app.config;

import java.util.ArrayList;
import java.util.List;

public final class AnnotationSettings {
    public final List exclusions = new ArrayList();
}
