/*
 * An F6.n_2 callback that forwards its stored text and c0.a_2 value to one of two section
 * renderers chosen by kind: 0 goes to SliderValueMapper.section, and any other value goes to
 * SectionLayout.section.
 */
package app.ui2;

import components.SectionLayout;
import hosts.SliderValueMapper;

public final class ContentWrapper implements F6.n_2 {
    public final String text;
    public final c0.a_2 lambdaCache;
    public final int changedFlags;
    public final int kind;

    public ContentWrapper(String text, c0.a_2 lambdaCache, int changedFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.lambdaCache = lambdaCache;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int text = this.kind;
        U.p_2 composer1 = (U.p_2) composer;
        switch (text) {
            case 0: {
                // The changed argument is ignored. The flags captured at construction get their
                // lowest bit set before U.d_2.X, so changedFlags 6 gives X(7). The local int named
                // text holds kind and then these flags.
                text = U.d_2.X(changedFlags | 1);
                c0.a_2 lambdaCache = this.lambdaCache;
                SliderValueMapper.section(this.text, lambdaCache, composer1, text);
                return q6.A_2.a;
            }
            default: {
                text = U.d_2.X(changedFlags | 1);
                c0.a_2 lambdaCache = this.lambdaCache;
                SectionLayout.section(this.text, lambdaCache, composer1, text);
                return q6.A_2.a;
            }
        }
    }
}
