/*
 * An immutable record of one host sample: CPU, memory and swap figures, load averages, uptime,
 * transfer rates, a disk list, a process list, system identity strings, failed services,
 * containers and a connection count. Several getters expose fields under other names.
 * memUsedPercent and memFraction derive memory usage, guarding against a zero total. rootDisk
 * picks a single disk to show. equals, hashCode and toString cover all 25 fields in declaration
 * order.
 */
package app.agent;

import combining.IntHash;
import hashing.StringHash;
import text.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Snapshot {
    public final long at;
    public final float cpu;
    public final int cores;
    public final long memUsed;
    public final long memTotal;
    public final long swapUsed;
    public final long swapTotal;
    public final float load1;
    public final float load5;
    public final float load15;
    public final long uptimeSec;
    public final float rxRate;
    public final float txRate;
    public final float readRate;
    public final float writeRate;
    /**
     * Holds DiskUsage elements; rootDisk casts each one, so any other element type fails there
     * with ClassCastException.
     */
    public final ArrayList disks;
    /**
     * getItems returns this same list reference.
     */
    public final List processes;
    public final String hostname;
    public final String os;
    public final String kernel;
    public final String arch;
    public final String cpuModel;
    public final ArrayList failedServices;
    public final ArrayList containers;
    public final int connections;

    public Snapshot(long at, float cpu, int cores, long memUsed, long memTotal, long swapUsed, long swapTotal, float load1, float load5, float load15, long uptimeSec, float rxRate, float txRate, float readRate, float writeRate, ArrayList disks, List processes, String hostname, String os, String kernel, String arch, String cpuModel, ArrayList failedServices, ArrayList containers, int connections) {
        this.at = at;
        this.cpu = cpu;
        this.cores = cores;
        this.memUsed = memUsed;
        this.memTotal = memTotal;
        this.swapUsed = swapUsed;
        this.swapTotal = swapTotal;
        this.load1 = load1;
        this.load5 = load5;
        this.load15 = load15;
        this.uptimeSec = uptimeSec;
        this.rxRate = rxRate;
        this.txRate = txRate;
        this.readRate = readRate;
        this.writeRate = writeRate;
        this.disks = disks;
        this.processes = processes;
        this.hostname = hostname;
        this.os = os;
        this.kernel = kernel;
        this.arch = arch;
        this.cpuModel = cpuModel;
        this.failedServices = failedServices;
        this.containers = containers;
        this.connections = connections;
    }

    /** The sample time and the top processes, under the names the dashboard list reads (timestamp, items). */
    public final long getTimestamp() {
        return at;
    }

    public final List getItems() {
        return processes;
    }

    public final float memUsedPercent() {
        long memTotal = this.memTotal;
        // Example: memUsed 2048 and memTotal 8192 give 2048 * 100 / 8192 = 25.0. The long is
        // widened to float before the division, so huge values lose precision rather than
        // overflow. A memTotal of zero or less yields 0 instead of dividing by zero.
        return memTotal > 0L ? this.memUsed * 100.0F / memTotal : 0.0F;
    }

    /** The disk mounted at "/", or else the largest disk; null when there are no disks. */
    /** The names the host card reads: the OS name (os-release's PRETTY_NAME), uptime, the memory share 0..1, the root disk. */
    public final String getOsPrettyName() {
        return os;
    }

    /**
     * Returns the same os field as getOsPrettyName.
     */
    public final String getOsName() {
        return os;
    }

    public final long getUptime() {
        return uptimeSec;
    }

    /**
     * Scales memUsedPercent to 0..1, so 25.0 becomes 0.25; the result is 0 whenever memTotal is 0
     * or negative.
     */
    public final float memFraction() {
        return memUsedPercent() / 100f;
    }

    /**
     * Same result as rootDisk.
     */
    public final DiskUsage disk() {
        return rootDisk();
    }

    /**
     * Makes two passes over disks: the first looks for the mount "/", and the second runs only
     * when none matched, keeping a running maximum of total.
     */
    public final DiskUsage rootDisk() {
        ArrayList disks = this.disks;
        Iterator iterator = disks.iterator();
        while (iterator.hasNext()) {
            DiskUsage disk = (DiskUsage) iterator.next();
            // The first disk whose mount equals "/" wins, even if a later one has the same mount;
            // mount must not be null.
            if (disk.mount.equals("/")) {
                return disk;
            }
        }
        Iterator sizeIterator = disks.iterator();
        // Reached only when no disk has the mount "/".
        if (!sizeIterator.hasNext()) {
            return null;
        }
        DiskUsage largest = (DiskUsage) sizeIterator.next();
        long largestSize = largest.total;
        while (sizeIterator.hasNext()) {
            DiskUsage candidate = (DiskUsage) sizeIterator.next();
            long candidateSize = candidate.total;
            // Strict < keeps the earlier of equal totals: with totals 100, 500, 500 and no "/",
            // the second disk is returned.
            if (largestSize < candidateSize) {
                largest = candidate;
                largestSize = candidateSize;
            }
        }
        return largest;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Snapshot)) {
            return false;
        }
        // Compares all 25 fields. Floats use Float.compare, so NaN matches NaN and 0.0f differs
        // from -0.0f; lists compare element by element; the five strings must be non-null.
        Snapshot other = (Snapshot) o;
        if (this.at != other.at) {
            return false;
        }
        if (Float.compare(this.cpu, other.cpu) != 0) {
            return false;
        }
        if (this.cores != other.cores) {
            return false;
        }
        if (this.memUsed != other.memUsed) {
            return false;
        }
        if (this.memTotal != other.memTotal) {
            return false;
        }
        if (this.swapUsed != other.swapUsed) {
            return false;
        }
        if (this.swapTotal != other.swapTotal) {
            return false;
        }
        if (Float.compare(this.load1, other.load1) != 0) {
            return false;
        }
        if (Float.compare(this.load5, other.load5) != 0) {
            return false;
        }
        if (Float.compare(this.load15, other.load15) != 0) {
            return false;
        }
        if (this.uptimeSec != other.uptimeSec) {
            return false;
        }
        if (Float.compare(this.rxRate, other.rxRate) != 0) {
            return false;
        }
        if (Float.compare(this.txRate, other.txRate) != 0) {
            return false;
        }
        if (Float.compare(this.readRate, other.readRate) != 0) {
            return false;
        }
        if (Float.compare(this.writeRate, other.writeRate) != 0) {
            return false;
        }
        if (!this.disks.equals(other.disks)) {
            return false;
        }
        if (!this.processes.equals(other.processes)) {
            return false;
        }
        if (!this.hostname.equals(other.hostname)) {
            return false;
        }
        if (!this.os.equals(other.os)) {
            return false;
        }
        if (!this.kernel.equals(other.kernel)) {
            return false;
        }
        if (!this.arch.equals(other.arch)) {
            return false;
        }
        if (!this.cpuModel.equals(other.cpuModel)) {
            return false;
        }
        if (!this.failedServices.equals(other.failedServices)) {
            return false;
        }
        if (!this.containers.equals(other.containers)) {
            return false;
        }
        return this.connections == other.connections;
    }

    @Override
    public final int hashCode() {
        // Starts from at's hash times 31 and passes cpu, then each scalar field in declaration
        // order, through helper calls, each with 31.
        int hash = composebridge.Outlines.a(Long.hashCode(this.at) * 31, this.cpu, 31);
        int scalarHash = composebridge.Outlines.a(composebridge.Outlines.a(composebridge.Outlines.a(composebridge.Outlines.a(composebridge.Outlines.b(composebridge.Outlines.a(composebridge.Outlines.a(composebridge.Outlines.a(composebridge.Outlines.b(composebridge.Outlines.b(composebridge.Outlines.b(composebridge.Outlines.b(IntHash.mix(this.cores,
                hash, 31), 31, this.memUsed), 31, this.memTotal), 31, this.swapUsed), 31, this.swapTotal), this.load1, 31), this.load5, 31), this.load15, 31), 31, this.uptimeSec), this.rxRate, 31), this.txRate, 31), this.readRate, 31), this.writeRate,
                31);
        // From here each list step is (previous + field hash) * 31, and connections is added last
        // with no final multiply.
        int disksHash = (this.disks.hashCode() + scalarHash) * 31;
        // processes joins by the same step, then the five strings go through StringHash.mix with
        // 31 in declaration order.
        int stringsHash = StringHash.mix(StringHash.mix(StringHash.mix(StringHash.mix(StringHash.mix((this.processes.hashCode() + disksHash) * 31, 31, this.hostname), 31, this.os), 31, this.kernel), 31, this.arch),
                31, this.cpuModel);
        int servicesHash = (this.failedServices.hashCode() + stringsHash) * 31;
        int containersHash = (this.containers.hashCode() + servicesHash) * 31;
        return Integer.hashCode(this.connections) + containersHash;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order; the last helper call is given
        // connections and the closing parenthesis.
        return Strings.appendAndBuild(new StringBuilder("Snapshot(at=").append(this.at).append(", cpu=").append(this.cpu).append(", cores=").append(this.cores)
                .append(", memUsed=").append(this.memUsed).append(", memTotal=").append(this.memTotal).append(", swapUsed=").append(this.swapUsed)
                .append(", swapTotal=").append(this.swapTotal).append(", load1=").append(this.load1).append(", load5=").append(this.load5)
                .append(", load15=").append(this.load15).append(", uptimeSec=").append(this.uptimeSec).append(", rxRate=").append(this.rxRate)
                .append(", txRate=").append(this.txRate).append(", readRate=").append(this.readRate).append(", writeRate=").append(this.writeRate)
                .append(", disks=").append(this.disks).append(", processes=").append(this.processes).append(", hostname=").append(this.hostname)
                .append(", os=").append(this.os).append(", kernel=").append(this.kernel).append(", arch=").append(this.arch)
                .append(", cpuModel=").append(this.cpuModel).append(", failedServices=").append(this.failedServices).append(", containers=").append(this.containers)
                .append(", connections="), this.connections, ")");
    }
}
