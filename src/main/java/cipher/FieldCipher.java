package cipher;

import app.ui2.TextActionContent;

/**
 * The masked field in the form app.ui2.TextActionContent (kind 1) re-enters it: composer and flag
 * word last; it opens its restart group, draws through FieldCipherImpl.kt with the real composer
 * and at its end hands the scope its restart lambda.
 */
public final class FieldCipher {
    private FieldCipher() {}

    public static void CipherField(String value, runtime.Composer composer, int changed) {
        U.p_2 c = ((U.p_2) composer).V(-1160313429);
        if (!c.h(value) && (changed & 1) == 0 && c.B()) c.O();
        else FieldCipherImplKt.CipherFieldImpl(value, c.real, 0);
        U.m0_2 scope = c.t();
        if (scope != null) scope.d = new TextActionContent(value, changed, 1);
    }
}
