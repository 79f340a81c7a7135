// Stand-in for Compose foundation's TextFieldSelectionManager as R8 bundled it into the app under the
// minified name K.P_2 (served by no artifact under it): only its text-field state d is read.
package K;

import G.Z_2;

public class P_2 {
    public Z_2 d;
}
