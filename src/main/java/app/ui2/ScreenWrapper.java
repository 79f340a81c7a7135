/*
 * An F6.n_2 callback that renders the stored Host with one of three SliderValueMapper methods
 * picked by kind: 0 calls hostHeader, 1 and 2 call hostCard, and 3 or any other value calls
 * hostDetails. The changed argument is ignored; every branch passes U.d_2.X applied to
 * changedFlags with its lowest bit set.
 */
package app.ui2;

import com.fennono.app.data.Host;

import hosts.SliderValueMapper;

public final class ScreenWrapper implements F6.n_2 {
    public final Host host;
    public final int changedFlags;
    public final int kind;

    public ScreenWrapper(Host host, int changedFlags, int kind) {
        this.kind = kind;
        this.host = host;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        U.p_2 composer1 = (U.p_2) composer;
        int updatedFlags;
        switch (kind) {
            case 0: {
                updatedFlags = U.d_2.X(changedFlags | 1);
                SliderValueMapper.hostHeader(this.host, composer1, updatedFlags);
                return q6.A_2.a;
            }
            case 1: {
                updatedFlags = U.d_2.X(changedFlags | 1);
                SliderValueMapper.hostCard(host, composer1, updatedFlags);
                return q6.A_2.a;
            }
            case 2: {
                // Same result as case 1: the bit is set first and X is applied inside the call, so
                // changedFlags 4 gives X(5) in both cases.
                updatedFlags = changedFlags | 1;
                SliderValueMapper.hostCard(this.host, composer1, U.d_2.X(updatedFlags));
                return q6.A_2.a;
            }
            case 3: {
                updatedFlags = U.d_2.X(changedFlags | 1);
                SliderValueMapper.hostDetails(host, composer1, updatedFlags);
                return q6.A_2.a;
            }
            default: {
                updatedFlags = U.d_2.X(changedFlags | 1);
                SliderValueMapper.hostDetails(host, composer1, updatedFlags);
                return q6.A_2.a;
            }
        }
    }
}
