// Stand-in for Compose foundation's Interaction as R8 bundled it into the app under the minified name y.i_2
// (served by no artifact under it).
package y;

public interface i_2  {
}
