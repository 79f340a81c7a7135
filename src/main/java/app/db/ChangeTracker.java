/*
 * Turns an array of timestamps into change codes, one per index, by comparing each against the
 * flag stored on the previous pass. computeChanges does all its work under this object's lock. It
 * returns null unless changed is set, and it clears changed after each pass.
 */
package app.db;

import java.io.Serializable;

public final class ChangeTracker {

    public Serializable previous;
    public boolean changed;

    public Object timestamps;

    public Object changeKinds;

    public ChangeTracker() {
    }

    public int[] computeChanges() {
        synchronized (this) {
            if (!this.changed) {
                return null;
            }
            // The three Object fields must hold a long[], an int[] and a boolean[] at least as
            // long as timestamps, or the casts and indexing throw.
            long[] timestamps = (long[]) this.timestamps;
            int[] changeKinds = (int[]) this.changeKinds;
            boolean[] previous = (boolean[]) this.previous;
            for (int i = 0; i < timestamps.length; i++) {
                long timestamp = timestamps[i];

                // 1 = became active, 2 = became inactive, 0 = unchanged
                boolean isAlive = timestamp > 0;
                // Only positive timestamps count as alive. For example, timestamps {5, 0} against
                // previous {false, true} give codes {1, 2}, and previous becomes {true, false}.
                if (isAlive != previous[i]) {
                    changeKinds[i] = isAlive ? 1 : 2;
                } else {
                    changeKinds[i] = 0;
                }
                previous[i] = isAlive;
            }
            this.changed = false;
            // A copy is returned so callers cannot alter the array that the next pass reuses.
            return (int[]) ((int[]) this.changeKinds).clone();
        }
    }
}
