/*
 * Estimates a one-dimensional velocity from up to 20 recent time/value samples. addDataPoint
 * writes into a fixed ring buffer indexed by head. calculateVelocity walks back from the newest
 * sample, copies the usable run into positions (negated ages) and upperBounds (values), then
 * either fits them by least squares or accumulates them segment by segment, and finally scales and
 * clamps the result. The constructor fixes linear to false and strategy to 1.
 */
package velocity;

import B8.Checks;

import G1.InvalidOrdinalException;

import l2.TerminalEmulator;

import r6.LeastSquaresComputer;

import t.HashMixer;

public final class VelocityTracker1D {

    public final boolean linear;
    public final int strategy;
    public final int minPoints;
    public final DataPointAtTime[] history;
    public final float[] upperBounds;
    public final float[] positions;
    public final float[] scratch;
    /**
     * Index of the newest sample. It starts at 0 and is advanced before each write, so the first
     * sample lands in slot 1. Slots are allocated once and then overwritten, so from the 21st call
     * onward each write replaces the oldest sample.
     */
    public int head;

    public VelocityTracker1D() {
        this.linear = false;
        this.strategy = 1;
        int strategy = this.strategy;
        int minPoints;
        switch (HashMixer.ordinal(strategy)) {
            case 0:
                minPoints = 3;
                break;
            case 1:
                minPoints = 2;
                break;
            default:
                throw new InvalidOrdinalException(0);
        }
        this.minPoints = minPoints;
        this.history = new DataPointAtTime[20];
        this.upperBounds = new float[20];
        this.positions = new float[20];
        this.scratch = new float[3];
    }

    public final void addDataPoint(float dataPoint, long timeInMilliseconds) {
        this.head = (this.head + 1) % 20;
        var data = this.history[this.head];
        if(data == null){
            var newData = new DataPointAtTime();
            newData.time = timeInMilliseconds;
            newData.dataPoint = dataPoint;
            this.history[this.head] = newData;
        }else {
            data.time = timeInMilliseconds;
            data.dataPoint = dataPoint;
        }
    }

    public final float calculateVelocity(float maximumVelocity) {
        float velocity = 0.0F;
        float weightedVelocity;

        // The negated test also rejects NaN, because NaN fails every comparison.
        if (!(maximumVelocity > 0.0F)) {
            Checks.fail("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
            // fail() always throws
            throw null;
        }

        var head = this.head;
        DataPointAtTime[] history = this.history;
        var newest = history[head];
        // Only before the first addDataPoint is the newest slot still null, so an empty tracker
        // yields 0.
        if (newest == null) {
            return 0.0F;
        }

        int sampleCount = 0;
        var previous = newest;
        int strategy;
        boolean useTrajectory;
        float[] upperBounds;
        float[] positions;

        // Walk backwards from the newest sample while samples stay recent and closely spaced
        do {
            var dataPointAtTime = history[head];
            useTrajectory = this.linear;
            strategy = this.strategy;
            upperBounds = this.upperBounds;
            positions = this.positions;
            if (dataPointAtTime == null) {
                break;
            }

            // Age relative to the newest sample and gap to the previous one
            float samplePeriod = newest.time - dataPointAtTime.time;
            float samplePeriod1 = Math.abs(dataPointAtTime.time - previous.time);

            // Because strategy is always 1 here, the gap is measured between neighbouring samples;
            // if strategy were not 1 and linear were off, it would be measured against the newest
            // sample.
            previous = strategy != 1 && !useTrajectory ? newest : dataPointAtTime;

            // Example: samples at 1000, 990 and 940 ms have ages 0, 10 and 60 and gaps 0, 10 and
            // 50, so the third sample breaks on the 40 ms gap and only two samples are used.
            if (samplePeriod > 100.0F || samplePeriod1 > 40.0F) {
                break;
            }

            upperBounds[sampleCount] = dataPointAtTime.dataPoint;
            // Times are stored as negative ages relative to the newest sample, so positions[0] is
            // 0 and older entries are more negative; the write index wraps from 0 to 19.
            positions[sampleCount] = -samplePeriod;
            head = (head == 0 ? 20 : head) - 1;
        } while (++sampleCount < 20);

        if (sampleCount < this.minPoints) {
            return 0.0F;
        }

        // Calculate velocity
        int sign = HashMixer.ordinal(strategy);
        switch (sign) {
            case 0: {
                weightedVelocity = 0.0F;
                try {
                    var velocityComponents = this.scratch;
                    // Fits the sampleCount pairs into scratch and takes scratch[1] as the
                    // velocity; the scratch array is reused between calls.
                    LeastSquaresComputer.fitLeastSquares(positions, upperBounds, sampleCount, velocityComponents);
                    weightedVelocity = velocityComponents[1];
                } catch (IllegalArgumentException t) {
                    // No fit possible; velocity stays zero
                }
                break;
            }
            case 1: {
                // Walks from the oldest kept sample toward the newest. velocity accumulates a
                // signed quantity whose magnitude is half the squared speed, and the final square
                // root turns it back into a speed.
                int last = sampleCount - 1;
                var previousPos = positions[last];
                int index = last;

                while (index > 0) {
                    int index_1 = index - 1;
                    float currentPos = positions[index_1];
                    if (previousPos != currentPos) {
                        float dx;
                        if (useTrajectory) {
                            dx = -upperBounds[index_1];
                        } else {
                            dx = upperBounds[index] - upperBounds[index_1];
                        }

                        // Without linear, dx and sigmaT are both older minus newer, so their ratio
                        // is the change per millisecond going forward in time; pairs with equal
                        // times were skipped above, so sigmaT is never zero.
                        float sigmaT = previousPos - currentPos;

                        // Calculate segment velocity
                        float segVelocity = dx / sigmaT;
                        float sigmaV = segVelocity - Math.signum(velocity) * (float) Math.sqrt((float) 2 * Math.abs(velocity));
                        velocity = Math.abs(segVelocity) * sigmaV + velocity;
                        if (index == last) {
                            // Halving the first segment makes a lone segment return its own slope.
                            // Example: value 0 at age 20 and 10 at age 0 give segVelocity 0.5,
                            // then velocity 0.25, then 0.125, and sqrt(2*0.125) = 0.5, which
                            // becomes 500 after the scaling by 1000.
                            velocity *= 0.5F;
                        }
                    }
                    index--;
                    previousPos = currentPos;
                }
                float sign1 = Math.signum(velocity);
                weightedVelocity = sign1 * (float) Math.sqrt((float) 2 * Math.abs(velocity));
                break;
            }
            default:
                throw new InvalidOrdinalException(0);
        }

        velocity = weightedVelocity * (float) 1000;

        // Zero and NaN return 0. Otherwise the result goes to the coerce helpers, with
        // maximumVelocity on the positive side or -maximumVelocity on the negative side.
        return 0.0F != velocity && !Float.isNaN(velocity) ? (
            velocity > 0.0F ? TerminalEmulator.coerceAtMost(
                velocity,
                maximumVelocity
            ) : TerminalEmulator.coerceAtLeast(velocity, -maximumVelocity)
        ) : 0.0F;
    }
}
