// Stand-in for Compose foundation's FocusInteraction.Focus as R8 bundled it into the app under the minified name y.d_2
// (served by no artifact under it). Only the type is used.
package y;

public class d_2 implements i_2 {
}
