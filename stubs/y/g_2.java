// Stand-in for Compose foundation's HoverInteraction.Enter as R8 bundled it into the app under the minified name y.g_2
// (served by no artifact under it). Only the type is used.
package y;

public class g_2 implements i_2 {
}
