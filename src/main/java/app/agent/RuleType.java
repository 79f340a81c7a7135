/*
 * An immutable value holding an id, two flags, a unit and a default threshold, compared and hashed
 * by all five fields, with a readable toString.
 */
package app.agent;

import hashing.StringHash;

public final class RuleType {
    public final String id;
    public final boolean metric;
    public final boolean needsTarget;
    public final String unit;
    public final double defaultThreshold;

    public RuleType(String id, boolean metric, boolean needsTarget, String unit, double defaultThreshold) {
        this.id = id;
        this.metric = metric;
        this.needsTarget = needsTarget;
        this.unit = unit;
        this.defaultThreshold = defaultThreshold;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RuleType)) {
            return false;
        }
        RuleType other = (RuleType) o;
        // id and unit must be non-null, since equals calls methods on them, and hashCode does too.
        if (!this.id.equals(other.id)) {
            return false;
        }
        if (this.metric != other.metric) {
            return false;
        }
        if (this.needsTarget != other.needsTarget) {
            return false;
        }
        if (!this.unit.equals(other.unit)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, unlike ==.
        return Double.compare(this.defaultThreshold, other.defaultThreshold) == 0;
    }

    @Override
    public final int hashCode() {
        // Begins with the id's hash times 31, feeds metric, needsTarget and unit through helper
        // calls in that order, each with 31, then adds the threshold's Double.hashCode, so all
        // five fields that equals checks enter the hash.
        int hash = StringHash.mix(composebridge.Outlines.c(composebridge.Outlines.c(this.id.hashCode() * 31, 31,
                this.metric), 31, this.needsTarget), 31, this.unit);
        return Double.hashCode(this.defaultThreshold) + hash;
    }

    @Override
    public final String toString() {
        return "RuleType(id=" + this.id + ", metric=" + this.metric + ", needsTarget=" + this.needsTarget + ", unit=" + this.unit + ", defaultThreshold=" + this.defaultThreshold + ")";
    }
}
