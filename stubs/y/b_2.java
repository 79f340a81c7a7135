// Stand-in for Compose foundation's DragInteraction.Start as R8 bundled it into the app under the minified name y.b_2
// (served by no artifact under it). Only the type is used.
package y;

public class b_2 implements i_2 {
}
