/*
 * Changes the speed and pitch of interleaved 16-bit audio frames in two stages. processFrames
 * first shortens or lengthens the pending input by finding a pitch period and skipping or
 * repeating it with a crossfade. When pitch or the sample-rate ratio requires it, it then linearly
 * resamples the frames it just produced. Input waits in inputBuffer, results collect in
 * outputBuffer, and pitchBuffer holds frames between resampling calls. The skip and phase counters
 * carry state across calls, so one instance must be given a single continuous stream.
 */
package unnamed;

import java.util.Arrays;

public final class TimeStretcher {
    public final int sampleRate;
    public final int channels;
    public final float speed;
    public final float pitch;
    public final float rateRatio;
    public final int minPeriod;
    public final int maxPeriod;
    public final int maxRequired;
    public final short[] downsampled;
    public short[] inputBuffer;
    public short[] outputBuffer;
    public short[] pitchBuffer;
    /**
     * Number of frames in inputBuffer still waiting to be processed.
     */
    public int pendingOutput;
    /**
     * Period-search state: lastPeriod is the previous raw match and prevPitchPeriod the previous
     * best average difference, while pitchPeriod and pitchVariance hold the best and worst average
     * differences from the latest findPitchPeriod.
     */
    public int lastPeriod;
    public int prevPitchPeriod;
    public int pitchPeriod;
    public int pitchVariance;
    /**
     * Frames still to pass through unchanged after a partial skip or repeat, so fractional rates
     * even out over several periods.
     */
    public int skipRemaining;
    /**
     * Resampler position within one cycle of the reduced rates: phaseIndex counts input steps and
     * phaseSamples counts output steps.
     */
    public int phaseSamples;
    public int phaseIndex;
    /**
     * Frame counts held in outputBuffer and pitchBuffer respectively.
     */
    public int outputCount;
    public int intermediateCount;

    public TimeStretcher(int sampleRate, int channels, float speed, float pitch, int outputSampleRate) {
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.speed = speed;
        this.pitch = pitch;
        this.rateRatio = (float) sampleRate / outputSampleRate;

        // The period bounds cover pitches from 400 Hz down to 65 Hz. At 44100 Hz that is 110 to
        // 678 frames, so each step needs maxRequired = 1356 frames, which is also the starting
        // size of every buffer.
        int min = sampleRate / 400;
        int down = sampleRate / 65;
        this.minPeriod = min;
        this.maxPeriod = down;
        this.maxRequired = down + down;
        this.downsampled = new short[down + down];

        int samples = (down + down) * channels;
        this.inputBuffer = new short[samples];
        this.outputBuffer = new short[samples];
        this.pitchBuffer = new short[samples];
    }

    /**
     * Crossfades length frames on every channel from a into b, with positions given in frames:
     * frame i weights a by (length - i) and b by i. For length 4, frame 0 is all a and frame 2 is
     * the mean of the two.
     */
    public static void overlapAdd(int length, int channels, short[] out, int outPos, short[] a, int aPos, short[] b, int bPos) {
        for (int ch = 0; ch < channels; ch++) {
            int bIdx = aPos * channels + ch;
            int aIdx = bPos * channels + ch;
            int outIdx = outPos * channels + ch;
            for (int i = 0; i < length; i++) {
                int left = (length - i) * a[bIdx];
                out[outIdx] = (short) ((left + b[aIdx] * i) / length);
                outIdx += channels;
                bIdx += channels;
                aIdx += channels;
            }
        }
    }

    /**
     * Keeps the candidate with the lowest average absolute difference between a window and the
     * window one period later, comparing score/candidate by cross-multiplication so the math stays
     * in integers. It also tracks the highest average and stores both averages for the reuse rule
     * in processFrames. Samples are read without a channel stride, so the data must be mono or
     * downsampled.
     */
    public final int findPitchPeriod(short[] data, int offset, int minPeriod, int maxPeriod) {
        int bestPeriod = 0;
        // Starting bestPeriod at 0 makes the first candidate always win, and starting worstScore
        // at 0 makes the first nonzero score win.
        int bestScore = 1;
        int worstPeriod = 255;
        int worstScore = 0;
        for (int candidate = minPeriod; candidate <= maxPeriod; candidate++) {
            int score = 0;
            for (int i = 0; i < candidate; i++) {
                int baseIdx = offset * channels;
                int a = data[baseIdx + i];
                int b = data[baseIdx + candidate + i];
                score += Math.abs(a - b);
            }
            if (score * bestPeriod < bestScore * candidate) {
                bestPeriod = candidate;
                bestScore = score;
            }
            if (score * worstPeriod > worstScore * candidate) {
                worstPeriod = candidate;
                worstScore = score;
            }
        }
        pitchPeriod = bestScore / bestPeriod;
        pitchVariance = worstScore / worstPeriod;
        return bestPeriod;
    }

    public final void copyToOutput(short[] buffer, int offset, int size) {
        outputBuffer = ensureCapacity(outputBuffer, outputCount, size);
        System.arraycopy(buffer, offset * channels, outputBuffer, outputCount * channels, size * channels);
        outputCount += size;
    }

    /**
     * Sizes are counted in frames. When space runs out, the array grows to 1.5 times its frame
     * capacity plus required: capacity 1356, used 1300 and required 100 give 2134 frames.
     */
    public final short[] ensureCapacity(short[] arr, int used, int required) {
        int capacity = arr.length / channels;
        if (used + required <= capacity) {
            return arr;
        }
        return Arrays.copyOf(arr, ((capacity * 3) / 2 + required) * channels);
    }

    /**
     * Averages factor consecutive frames across all channels into one mono sample, filling
     * maxRequired / factor entries of downsampled.
     */
    public final void downsampleInput(short[] data, int offset, int factor) {
        for (int i = 0; i < maxRequired / factor; i++) {
            int sum = 0;
            for (int j = 0; j < channels * factor; j++) {
                sum += data[i * channels * factor + offset * channels + j];
            }
            downsampled[i] = (short) (sum / (factor * channels));
        }
    }

    public final void processFrames() {
        float rate = speed / pitch;
        double rateD = rate;
        int startOutputCount = outputCount;
        int rateIn = sampleRate;
        int channels = this.channels;

        // When the rate is within 0.00001 of 1, all pending input passes through unchanged.
        if (!(rateD > 1.00001) && !(rateD < 0.99999)) {
            copyToOutput(inputBuffer, 0, pendingOutput);
            pendingOutput = 0;
        } else {
            int inputCount = pendingOutput;
            int required = maxRequired;
            // Processing starts only with at least maxRequired frames, which is two maximum
            // periods, and each loop step needs that many frames ahead of position.
            if (inputCount >= required) {
                int position = 0;
                do {
                    int gap = skipRemaining;
                    // Frames left over from a partial skip or repeat are copied straight through,
                    // at most maxRequired at a time.
                    if (gap > 0) {
                        int toCopy = Math.min(required, gap);
                        copyToOutput(inputBuffer, position, toCopy);
                        skipRemaining -= toCopy;
                        position += toCopy;
                    } else {
                        short[] input = inputBuffer;
                        // Above 4000 Hz the search first runs on input averaged by pitchStep (11
                        // at 44100 Hz), which turns the 110 to 678 range into 10 to 61. The coarse
                        // match is then refined at full rate within 4 * pitchStep frames on either
                        // side, clamped to the original range.
                        int pitchStep = rateIn > 4000 ? rateIn / 4000 : 1;
                        int rangeEnd = maxPeriod;
                        int rangeStart = minPeriod;
                        int localBest;
                        if (channels == 1 && pitchStep == 1) {
                            localBest = findPitchPeriod(input, position, rangeStart, rangeEnd);
                        } else {
                            downsampleInput(input, position, pitchStep);
                            int coarseEnd = rangeEnd / pitchStep;
                            int coarseStart = rangeStart / pitchStep;
                            short[] reduced = downsampled;
                            localBest = findPitchPeriod(reduced, 0, coarseStart, coarseEnd);
                            if (pitchStep != 1) {
                                int center = localBest * pitchStep;
                                int margin = pitchStep * 4;
                                int low = center - margin;
                                if (low >= rangeStart) {
                                    rangeStart = low;
                                }
                                int high = center + margin;
                                if (high <= rangeEnd) {
                                    rangeEnd = high;
                                }
                                if (channels == 1) {
                                    localBest = findPitchPeriod(input, position, rangeStart, rangeEnd);
                                } else {
                                    downsampleInput(input, position, 1);
                                    localBest = findPitchPeriod(reduced, 0, rangeStart, rangeEnd);
                                }
                            }
                        }

                        // minDiff and maxDiff are the best and worst average differences just
                        // found. lastPeriod and prevPitchPeriod are updated right after the
                        // choice, so on the next step they describe this one.
                        int minDiff = pitchPeriod;
                        int maxDiff = pitchVariance;
                        int period;
                        // Reuse the previous period unless the new match is clearly better
                        if (minDiff == 0 || (period = lastPeriod) == 0 || maxDiff > minDiff * 3
                                || minDiff + minDiff <= prevPitchPeriod * 3) {
                            period = localBest;
                        }
                        int nextPosition = position + period;
                        prevPitchPeriod = minDiff;
                        lastPeriod = localBest;
                        float fPitch = period;

                        // Speeding up crossfades one period into the next and drops a period. At
                        // rate 3 and period 100, 50 frames are written from 150 consumed. At rate
                        // 1.5, 100 frames come from 200 consumed and skipRemaining = 100 more are
                        // copied, giving 300 in for 200 out.
                        if (rateD > 1.0) {
                            short[] source = inputBuffer;
                            float divisor = -1.0F + rate;
                            int newSamples;
                            if (rate >= 2.0F) {
                                newSamples = (int) (fPitch / divisor);
                            } else {
                                skipRemaining = (int) ((2.0F - rate) * fPitch / divisor);
                                newSamples = period;
                            }
                            short[] out = outputBuffer = ensureCapacity(outputBuffer, outputCount, newSamples);
                            overlapAdd(newSamples, this.channels, out, outputCount, source, position, source, nextPosition);
                            outputCount += newSamples;
                            position = period + newSamples + position;
                        } else {
                            // Slowing down copies one period, then crossfades back from the next
                            // period into this one, so part of the input is played twice. At rate
                            // 0.25 and period 120, 160 frames come from 40 consumed. At rate 0.75
                            // and period 100, 200 come from 100 and skipRemaining = 200 more are
                            // copied, giving 300 in for 400 out.
                            short[] source = inputBuffer;
                            float divisor = 1.0F - rate;
                            int newSamples;
                            if (rate < 0.5F) {
                                newSamples = (int) (fPitch * rate / divisor);
                            } else {
                                skipRemaining = (int) ((rate + rate + -1.0F) * fPitch / divisor);
                                newSamples = period;
                            }
                            short[] out = outputBuffer;
                            int count = outputCount;
                            int total = period + newSamples;
                            System.arraycopy(source, position * channels, outputBuffer = ensureCapacity(out, count, total),
                                    outputCount * channels, period * channels);
                            short[] grown = outputBuffer;
                            int overlapPos = outputCount + period;
                            overlapAdd(newSamples, this.channels, grown, overlapPos, source, nextPosition, source, position);
                            outputCount += total;
                            position += newSamples;
                        }
                    }
                } while (position + required <= inputCount);
                // Unconsumed frames move to the front of inputBuffer so that the next call
                // continues from them.
                int leftover = pendingOutput - position;
                short[] input = inputBuffer;
                System.arraycopy(input, position * channels, input, 0, leftover * channels);
                pendingOutput = leftover;
            }
        }

        // Resample the newly produced frames when the effective rate differs from 1
        float rateScale = rateRatio * pitch;
        // Resampling works only on frames made by this call. They are moved into pitchBuffer after
        // any frames kept from before, outputCount is rolled back, and the output is rebuilt from
        // that point.
        if (rateScale != 1.0F && outputCount != startOutputCount) {
            int rateOut;
            // Both rates are halved together until neither exceeds 16384, which keeps their
            // products with the phase counters small; 44100 and 22050 become 11025 and 5512.
            for (rateOut = (int) (rateIn / rateScale); rateOut > 16384 || rateIn > 16384; rateOut /= 2, rateIn /= 2) {}
            int frames = outputCount - startOutputCount;
            short[] pitchData = pitchBuffer = ensureCapacity(pitchBuffer, intermediateCount, frames);
            System.arraycopy(outputBuffer, startOutputCount * channels, pitchData, intermediateCount * channels, frames * channels);
            outputCount = startOutputCount;
            intermediateCount += frames;
            int index = 0;
            int count;
            int last;
            while (true) {
                count = intermediateCount;
                last = count - 1;
                if (index >= last) {
                    break;
                }
                int nextPhase;
                int samplesAtBreak;
                // For input frame index, output frames are emitted while the output position
                // phaseSamples/rateOut still lies before the next input position
                // (phaseIndex+1)/rateIn.
                while (true) {
                    nextPhase = phaseIndex + 1;
                    samplesAtBreak = phaseSamples;
                    if (nextPhase * rateOut <= samplesAtBreak * rateIn) {
                        break;
                    }
                    outputBuffer = ensureCapacity(outputBuffer, outputCount, 1);
                    for (int ch = 0; ch < channels; ch++) {
                        short[] out = outputBuffer;
                        int outIdx = outputCount * channels;
                        short[] pending = pitchBuffer;
                        int srcIdx = index * channels + ch;
                        short left = pending[srcIdx];
                        short right = pending[srcIdx + channels];
                        // ratio is the remaining distance to the next input frame and width is one
                        // input step, both in units of rateOut. Example: rateOut 3, rateIn 2,
                        // phaseIndex 0 and phaseSamples 1 give ratio 1 and width 3, so the output
                        // is (left + 2 * right) / 3.
                        int newScaled = phaseSamples * rateIn;
                        int oldIndex = phaseIndex;
                        int oldNext = (oldIndex + 1) * rateOut;
                        int ratio = oldNext - newScaled;
                        int width = oldNext - oldIndex * rateOut;
                        out[outIdx + ch] = (short) (((width - ratio) * right + left * ratio) / width);
                    }
                    phaseSamples++;
                    outputCount++;
                }
                phaseIndex = nextPhase;
                // After rateIn input steps the cycle ends and both counters restart from 0; the
                // check requires exactly rateOut output frames to have been made in that cycle.
                if (nextPhase == rateIn) {
                    phaseIndex = 0;
                    StateChecks.checkState(samplesAtBreak == rateOut);
                    phaseSamples = 0;
                }
                index++;
            }
            // The final frame stays in pitchBuffer as the left neighbour for the next call's
            // interpolation.
            if (last != 0) {
                short[] pending = pitchBuffer;
                System.arraycopy(pending, last * channels, pending, 0, (count - last) * channels);
                intermediateCount -= last;
            }
        }
    }
}
