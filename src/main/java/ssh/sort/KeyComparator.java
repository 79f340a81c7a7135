/*
 * Comparator whose ordering is picked by an int kind at construction. The kinds compare by sort
 * key, by whether a plan's period contains "Y", by method name, by an X_2 name, through the
 * two-argument function D_2.a, or by id for SSH keys, hosts, snippets and port forwards. Every
 * kind except 4 compares with A_2.d.
 */
package ssh.sort;

import M6.o_2;

import P6.D_2;
import P6.X_2;

import X7.v_2;

import com.fennono.app.data.Host;
import com.fennono.app.data.PortForward;
import com.fennono.app.data.Snippet;
import com.fennono.app.data.SshKey;

import java.lang.reflect.Method;
import java.util.Comparator;

import r6.A_2;

public final class KeyComparator implements Comparator {
    /**
     * Fixed per instance; unmatched values, including negatives, fall to the port-forward branch.
     */
    public final int kind;

    public KeyComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return A_2.d(((SortEntry) obj).key, ((SortEntry) obj2).key);
            case 1:
                // Entries whose value contains "Y" sort after the others
                return A_2.d(v_2.S(((app.billing.Plan) obj).getPeriod(), "Y", false) ? 1 : 0, v_2.S(((app.billing.Plan) obj2).getPeriod(), "Y", false) ? 1 : 0);
            case 2:
                return A_2.d(((Method) obj).getName(), ((Method) obj2).getName());
            case 3:
                return A_2.d(((X_2) ((o_2) obj)).getName(), ((X_2) ((o_2) obj2)).getName());
            case 4:
                // D_2.a must return a Number; its int value is taken as the comparison result.
                return ((Number) D_2.a.invoke(obj, obj2)).intValue();
            case 5:
                return A_2.d(((SshKey) obj).getId(), ((SshKey) obj2).getId());
            case 6:
                return A_2.d(((Host) obj).getId(), ((Host) obj2).getId());
            case 7:
                // Kinds 5 and 7 order SSH keys identically.
                return A_2.d(((SshKey) obj).getId(), ((SshKey) obj2).getId());
            case 8:
                return A_2.d(((Snippet) obj).getId(), ((Snippet) obj2).getId());
            // Kind 9 and every unmatched kind compare port forwards by id.
            default:
                return A_2.d(((PortForward) obj).getId(), ((PortForward) obj2).getId());
        }
    }
}
