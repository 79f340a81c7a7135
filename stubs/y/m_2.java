// Stand-in for Compose foundation's PressInteraction.Press as R8 bundled it into the app under the minified name y.m_2
// (served by no artifact under it). Only the type is used.
package y;

public class m_2 implements i_2 {
}
