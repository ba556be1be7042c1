/*
 * Estimates a one-dimensional velocity from timestamped positions kept in a 20-slot ring buffer.
 * addDataPoint writes into the next slot, reusing any object already there. calculateVelocity
 * walks back from the newest sample and gathers recent, closely spaced samples as positions and
 * negative ages. It fits those either with CurveFitter, taking coefficient 1, or with a
 * segment-by-segment work sum. The slope is then multiplied by 1000 and clamped to plus or minus
 * maxVelocity.
 */
package velocity;

import kotlin.NoWhenBranchMatchedException;

import support.CurveFitter;

import androidx.compose.ui.internal.InlineClassHelperKt;

import kotlin.ranges.RangesKt;

import enums.StrategyKind;

public final class VelocityTracker {
    public final float[] coefficients;
    public int currentIndex;
    public final DataPointAtTime[] dataPoints;
    public final boolean negateSlope;
    public final float[] positions;
    public final int strategy;
    public final float[] timeDeltas;
    public final int minPoints;

    public VelocityTracker() {
        this.negateSlope = false;
        this.strategy = 1;
        int kind = StrategyKind.ordinal(1);
        // The strategy kind sets the minimum sample count: 3 for kind 0 and 2 for kind 1. Any
        // other kind throws.
        int requiredPoints;
        if (kind != 0) {
            if (kind != 1) {
                throw new NoWhenBranchMatchedException();
            }
            requiredPoints = 2;
        } else {
            requiredPoints = 3;
        }
        this.minPoints = requiredPoints;
        this.dataPoints = new DataPointAtTime[20];
        this.positions = new float[20];
        this.timeDeltas = new float[20];
        this.coefficients = new float[3];
    }

    public void addDataPoint(float position, long timestamp) {
        DataPointAtTime dataPointAtTime;
        // The index advances before the write, so currentIndex always names the newest sample. The
        // first sample lands in slot 1, and slot 19 wraps to 0, overwriting the oldest sample.
        this.currentIndex = (this.currentIndex + 1) % 20;
        DataPointAtTime[] points = this.dataPoints;
        DataPointAtTime existing = points[this.currentIndex];
        if (existing == null) {
            DataPointAtTime created = new DataPointAtTime();
            created.time = timestamp;
            created.dataPoint = position;
            dataPointAtTime = created;
        } else {
            existing.time = timestamp;
            existing.dataPoint = position;
            dataPointAtTime = existing;
        }
        points[this.currentIndex] = dataPointAtTime;
    }

    public float calculateVelocity(float maxVelocity) {
        float velocity = 0.0f;
        // The negated test rejects zero, negatives and NaN alike.
        if (!(maxVelocity > 0.0f)) {
            InlineClassHelperKt.throwIllegalArgumentException("maximumVelocity should be a positive value. You specified=" + maxVelocity);
            throw null;
        }
        int index = this.currentIndex;
        DataPointAtTime newest = this.dataPoints[index];
        // With no samples recorded, velocity stays 0 and the method returns 0.
        if (newest != null) {
            int i = 0;
            DataPointAtTime previous = newest;
            // Walk the ring buffer backwards from the newest sample, stopping at stale or widely spaced samples.
            do {
                DataPointAtTime sample = this.dataPoints[index];
                if (sample == null) {
                    break;
                }
                // On the first pass the sample is the newest one, so age and gap are both 0. For
                // example, with newest at 1000, a sample at 960 passes, but a following sample at
                // 900 is 60 after its neighbour and ends the walk under strategy 1.
                float age = newest.time - sample.time;
                float gap = Math.abs(sample.time - previous.time);
                previous = (this.strategy == 1 || this.negateSlope) ? sample : newest;
                if (age > 100.0f || gap > 40.0f) {
                    break;
                }
                this.positions[i] = sample.dataPoint;
                // Ages are stored negated, so index 0 holds time 0 (the newest sample) and higher
                // indices run into the past.
                this.timeDeltas[i] = -age;
                // Steps back one slot, wrapping from 0 to 19.
                index = (index == 0 ? 20 : index) - 1;
            } while (++i < 20);
            // Too few usable samples gives a velocity of 0 rather than a guess.
            if (i >= this.minPoints) {
                int kind = StrategyKind.ordinal(this.strategy);
                float slope;
                if (kind != 0) {
                    if (kind != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Accumulate the work done over each segment, oldest first, and derive the velocity from it.
                    int last = i - 1;
                    float laterTime = this.timeDeltas[last];
                    int segment = last;
                    float work = 0.0f;
                    while (segment > 0) {
                        int earlier = segment - 1;
                        float earlierTime = this.timeDeltas[earlier];
                        if (laterTime != earlierTime) {
                            // Equal timestamps are skipped, which avoids dividing by zero. Older
                            // minus newer position over older minus newer time gives the ordinary
                            // forward slope.
                            float segmentVelocity = (this.negateSlope ? -this.positions[earlier] : this.positions[segment] - this.positions[earlier]) / (laterTime - earlierTime);
                            float delta = segmentVelocity - Math.signum(work) * ((float) Math.sqrt(Math.abs(work) * 2));
                            work += Math.abs(segmentVelocity) * delta;
                            if (segment == last) {
                                // Halving after the first segment makes a lone segment reproduce
                                // its own slope. For positions 0 at -10 and 5 at 0, the segment
                                // slope is 0.5, work becomes 0.25 then 0.125, and sqrt(0.25) gives
                                // 0.5, so velocity is 500.
                                work *= 0.5f;
                            }
                        }
                        segment--;
                        laterTime = earlierTime;
                    }
                    slope = Math.signum(work) * ((float) Math.sqrt(Math.abs(work) * 2));
                } else {
                    slope = 0.0f;
                    try {
                        float[] fitted = this.coefficients;
                        CurveFitter.fit(this.timeDeltas, this.positions, i, fitted);
                        slope = fitted[1];
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                velocity = slope * 1000;
            } else {
                velocity = 0.0f;
            }
        }
        // NaN is mapped to 0, like a true zero.
        if (velocity == 0.0f || Float.isNaN(velocity)) {
            return 0.0f;
        }
        if (!(velocity > 0.0f)) {
            // Only the magnitude is limited; for example, 500 with a maximum of 300 gives 300, and
            // -500 gives -300.
            return RangesKt.coerceAtLeast(velocity, -maxVelocity);
        }
        return RangesKt.coerceAtMost(velocity, maxVelocity);
    }
}
