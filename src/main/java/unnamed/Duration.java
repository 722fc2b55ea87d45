/*
 * Wraps a raw long duration value with value equality, hashing and ordering. negate and compareTo
 * treat the two raw values Long.MAX_VALUE and Long.MIN_VALUE specially, and pass every other value
 * to ApkSignatureVerifier.subtractAsDuration.
 */
package unnamed;

public final class Duration implements Measure, Comparable {
    public final long rawValue;

    public Duration(long rawValue) {
        this.rawValue = rawValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(-4925709013219381L));
        sb.append(this.rawValue);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.rawValue);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Duration) {
            return this.rawValue == ((Duration) obj).rawValue;
        }
        return false;
    }

    public static long negate(long value) {
        long now = TimeSource.now();
        long result;
        // An infinite value is converted and negated instead of subtracted.
        if ((1 | (value - 1)) == Long.MAX_VALUE) {
            long converted = CoroutineUtils.divide(value, LongLimits.limit);
            int mathMarker = LongMath.CLINIT;
            // The value above the lowest bit is negated and the low bit kept: converted 6 gives
            // -6, converted 7 gives -6 + 1 = -5.
            result = (-(converted >> 1) << 1) + ((int) converted & 1);
            int flagsMarker = MathFlags.CLINIT;
        } else {
            // For all other values the result is subtractAsDuration applied to the current
            // TimeSource reading and the given value.
            result = ApkSignatureVerifier.subtractAsDuration(now, value);
        }
        return result;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        Duration duration = (Duration) obj;
        ParcelUtils.checkNotNullWithCaller(duration, StringDecoder.decode(-4866416989698101L));
        StringDecoder.decode(-4925657473611829L);
        StringDecoder.decode(-4925253746686005L);
        int precision = TimeSource.precision;
        long other = duration.rawValue;
        int result = 1;
        long value = this.rawValue;
        long difference;
        // When the other value is one of the two extremes, equal values compare as 0, and
        // otherwise the difference is the other value converted and negated as in negate.
        if (((other - 1) | 1) == Long.MAX_VALUE) {
            if (value == other) {
                int mathMarker = LongMath.CLINIT;
                difference = 0L;
            } else {
                long converted = CoroutineUtils.divide(other, LongLimits.limit);
                int mathMarker = LongMath.CLINIT;
                difference = (-(converted >> 1) << 1) + ((int) converted & 1);
                int flagsMarker = MathFlags.CLINIT;
            }
        } else if ((1 | (value - 1)) == Long.MAX_VALUE) {
            // When only this value is an extreme, its converted form alone serves as the
            // difference.
            difference = CoroutineUtils.divide(value, LongLimits.limit);
        } else {
            difference = ApkSignatureVerifier.subtractAsDuration(value, other);
        }
        int mathMarker = LongMath.CLINIT;
        // The result is the sign of the difference: -1, 0 or 1. The low-bit branch also ends in 1,
        // because it runs only for a non-negative difference with the low bit set, which is
        // positive.
        if (difference >= 0L) {
            int lowBit = (int) difference & 1;
            if (lowBit != 0) {
                result = lowBit - ((int) 0L & 1);
                if (difference < 0L) {
                    result = -result;
                }
                return result;
            }
        }
        if (difference < 0L) {
            result = -1;
        } else if (difference == 0L) {
            result = 0;
        }
        return result;
    }
}
