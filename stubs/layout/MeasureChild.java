// Stand-in for Compose ui's Measurable as R8 bundled it into the app under this name (served by no
// artifact in this form): measures a child under packed constraints.
package layout;

public interface MeasureChild {
    MeasuredBox measure(long constraints);
}
