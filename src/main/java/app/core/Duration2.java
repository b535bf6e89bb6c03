package app.core;

import java.util.concurrent.TimeUnit;

import kotlin.time.DurationUnit;

public final class Duration2 implements Comparable<Duration2> {
    public static final DefaultTransformer Companion = new DefaultTransformer();
    public static final long INFINITE;
    public static final long NEG_INFINITE;
    public static final long UNDEFINED;
    public final long rawValue;

    static {
        long maxMillis = 4611686018427387903L;
        INFINITE = HashUtils.durationOfMillis(maxMillis);
        NEG_INFINITE = HashUtils.durationOfMillis(-maxMillis);
        UNDEFINED = 9223372036854759646L;
    }

    public Duration2(long rawValue) {
        this.rawValue = rawValue;
    }

    // Adds a millisecond value and a nanosecond value, falling back to millisecond precision when out of range.
    public static final long addMillisAndNanos(long millis, long nanos) {
        long nanosInMilli = 1000000;
        // For millis 5 and nanos 2,500,000, two whole ms move over and 500,000 ns remain, giving 7
        // ms. Division truncates toward zero, so a negative nanos leaves a negative remainder.
        long nanosAsMillis = nanos / nanosInMilli;
        long nanosRemainder = nanos - (nanosInMilli * nanosAsMillis);
        long totalMillis = HashUtils.safeAdd(millis, nanosAsMillis);
        // This bound keeps totalMillis × 1,000,000 plus the remainder inside the nanosecond range,
        // so the shift cannot overflow; outside it, the remainder is dropped and the clamped total
        // is encoded as milliseconds.
        if (-4611686018426L <= totalMillis && totalMillis < 4611686018427L) {
            int ignored = IoHelper.flag;
            return ((totalMillis * nanosInMilli) + nanosRemainder) << 1;
        }
        return HashUtils.durationOfMillis(OutputDeviceStatusHolder.clamp(totalMillis, -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Appends whole, then for a nonzero fractional a dot and its padStart form with trailing zeros
     * trimmed, then unit. Fewer than three kept digits print as they are unless padToGroups is
     * set; otherwise the length rounds up to a multiple of three. With size 9, whole 1 and unit
     * "s", 500,000,000 gives "1.5s", and 123,400,000 keeps four digits, rounded up to "1.123400s".
     */
    public static final void appendFractional(StringBuilder sb, int whole, int fractional, int fractionalSize, String unit, boolean padToGroups) {
        sb.append(whole);
        if (fractional != 0) {
            sb.append('.');
            String padded = StringUtils.padStart(fractionalSize, String.valueOf(fractional));
            int lastNonZero = padded.length();
            while (true) {
                lastNonZero--;
                if (lastNonZero < 0) {
                    lastNonZero = -1;
                    break;
                } else if (padded.charAt(lastNonZero) != '0') {
                    break;
                }
            }
            int end = lastNonZero + 1;
            if (!padToGroups && end < 3) {
                sb.append((CharSequence) padded, 0, end);
            } else {
                sb.append((CharSequence) padded, 0, ((lastNonZero + 3) / 3) * 3);
            }
        }
        sb.append(unit);
    }

    /**
     * When both values share a sign but differ in unit bit, the millisecond one counts as larger
     * in magnitude: above when positive, below when negative. Otherwise the raw longs compare
     * directly, since shifting keeps order within one unit. Example: 10 ns (raw 20) against 5 ms
     * (raw 11) gives 0 − 1 = −1.
     */
    public static int compareRaw(long first, long second) {
        long xor = first ^ second;
        if (xor >= 0 && (((int) xor) & 1) != 0) {
            int firstUnit = ((int) first) & 1;
            int diff = firstUnit - (((int) second) & 1);
            return first < 0 ? -diff : diff;
        }
        return AppUtils2.compareLongs(first, second);
    }

    public static final long toLong(long raw, DurationUnit unit) {
        if (raw == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (raw == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        // TimeUnit.convert truncates toward zero and saturates, so 90 s held as nanoseconds reads
        // as 1 in MINUTES.
        return unit.timeUnit.convert(raw >> 1, ((((int) raw) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS).timeUnit);
    }

    public static final double toDouble(long raw, DurationUnit unit) {
        if (raw == INFINITE) {
            return Double.POSITIVE_INFINITY;
        }
        if (raw == NEG_INFINITE) {
            return Double.NEGATIVE_INFINITY;
        }
        double value = raw >> 1;
        TimeUnit sourceUnit = ((((int) raw) & 1) == 0 ? DurationUnit.NANOSECONDS : DurationUnit.MILLISECONDS).timeUnit;
        TimeUnit targetUnit = unit.timeUnit;
        long convert = targetUnit.convert(1L, sourceUnit);
        // A finer target yields a whole factor to multiply by. A coarser one yields 0, so the
        // value is divided by the target's size in source units instead: 1,500 ms in SECONDS is
        // 1500 / 1000 = 1.5.
        return convert > 0 ? value * convert : value / sourceUnit.convert(1L, targetUnit);
    }

    public static final int getNanosComponent(long raw) {
        if (isInfinite(raw)) {
            return 0;
        }
        // Sub-second part in nanoseconds: 2,500 ms gives 500 × 1,000,000. Java's remainder keeps
        // the sign, so negative durations give negative results, which is why toString negates
        // first.
        if ((((int) raw) & 1) == 1) {
            return (int) (((raw >> 1) % 1000) * 1000000);
        }
        return (int) ((raw >> 1) % 1000000000);
    }

    public static final boolean isInfinite(long raw) {
        return raw == INFINITE || raw == NEG_INFINITE;
    }

    public static final long negate(long raw) {
        int ignored = IoHelper.flag;
        // Negates the value but keeps the unit bit: 3 ms (raw 7) becomes −6 plus 1, i.e. −5, which
        // shifts back to −3 ms.
        return (-(raw >> 1) << 1) + (((int) raw) & 1);
    }

    public static final long plus(long first, long second) {
        int unit = ((int) first) & 1;
        if (unit == (((int) second) & 1)) {
            // Each shifted half lies within ±2^62, so the sum fits in a long; past the nanosecond
            // range it is truncated to whole milliseconds.
            if (unit == 0) {
                long sum = (first >> 1) + (second >> 1);
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                    int ignored = IoHelper.flag;
                    return sum << 1;
                }
                return HashUtils.durationOfMillis(sum / 1000000);
            }
            // The millisecond sum is checked against UNDEFINED and the two millisecond extremes
            // before re-encoding. A small sum such as 1 ms + 1 ms = 2 is stored back as 2,000,000
            // ns.
            long sum = HashUtils.safeAdd(first >> 1, second >> 1);
            if (sum == 9223372036854759646L) {
                throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
            }
            if (sum == 4611686018427387903L || sum == -4611686018427387903L) {
                return HashUtils.durationOfMillis(sum);
            }
            if (-4611686018426L <= sum && sum < 4611686018427L) {
                int ignored = IoHelper.flag;
                return (sum * 1000000) << 1;
            }
            return HashUtils.durationOfMillis(OutputDeviceStatusHolder.clamp(sum, -4611686018427387903L, 4611686018427387903L));
        } else if (unit == 1) {
            return addMillisAndNanos(first >> 1, second >> 1);
        } else {
            return addMillisAndNanos(second >> 1, first >> 1);
        }
    }

    @Override // java.lang.Comparable
    public final int compareTo(Duration2 other) {
        return compareRaw(this.rawValue, other.rawValue);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Duration2) && this.rawValue == ((Duration2) obj).rawValue;
    }

    @Override
    public final int hashCode() {
        long value = this.rawValue;
        return (int) (value ^ (value >>> 32));
    }

    @Override
    public final String toString() {
        long value = this.rawValue;
        if (value == 0) {
            return "0s";
        }
        if (value == INFINITE) {
            return "Infinity";
        }
        if (value == NEG_INFINITE) {
            return "-Infinity";
        }
        boolean isNegative = value < 0;
        StringBuilder sb = new StringBuilder();
        if (isNegative) {
            sb.append('-');
        }
        // Working on the magnitude keeps the remainders below non-negative; the sign is already in
        // sb.
        if (value < 0) {
            value = negate(value);
        }
        long days = toLong(value, DurationUnit.DAYS);
        int hours = isInfinite(value) ? 0 : (int) (toLong(value, DurationUnit.HOURS) % 24);
        int minutes = isInfinite(value) ? 0 : (int) (toLong(value, DurationUnit.MINUTES) % 60);
        int seconds = isInfinite(value) ? 0 : (int) (toLong(value, DurationUnit.SECONDS) % 60);
        int nanoseconds = getNanosComponent(value);
        boolean hasDays = days != 0;
        boolean hasHours = hours != 0;
        boolean hasMinutes = minutes != 0;
        boolean hasSeconds = (seconds == 0 && nanoseconds == 0) ? false : true;
        int components = 0;
        if (hasDays) {
            sb.append(days);
            sb.append('d');
            components = 1;
        }
        // Zero hours and minutes still print when needed to keep units contiguous: 1 day and 5
        // seconds prints "1d 0h 0m 5s".
        if (hasHours || (hasDays && (hasMinutes || hasSeconds))) {
            int nextComponents = components + 1;
            if (components > 0) {
                sb.append(' ');
            }
            sb.append(hours);
            sb.append('h');
            components = nextComponents;
        }
        if (hasMinutes || (hasSeconds && (hasHours || hasDays))) {
            int nextComponents = components + 1;
            if (components > 0) {
                sb.append(' ');
            }
            sb.append(minutes);
            sb.append('m');
            components = nextComponents;
        }
        if (hasSeconds) {
            int nextComponents = components + 1;
            if (components > 0) {
                sb.append(' ');
            }
            // Under one second with no larger unit, the size of the fraction picks ms, us or ns:
            // 1,500,000 ns prints "1.5ms".
            if (seconds != 0 || hasDays || hasHours || hasMinutes) {
                appendFractional(sb, seconds, nanoseconds, 9, "s", false);
            } else if (nanoseconds >= 1000000) {
                appendFractional(sb, nanoseconds / 1000000, nanoseconds % 1000000, 6, "ms", false);
            } else if (nanoseconds >= 1000) {
                appendFractional(sb, nanoseconds / 1000, nanoseconds % 1000, 3, "us", false);
            } else {
                sb.append(nanoseconds);
                sb.append("ns");
            }
            components = nextComponents;
        }
        // Negatives with several parts are wrapped after the minus, as in "-(1d 0h 0m 5s)".
        if (isNegative && components > 1) {
            sb.insert(1, '(').append(')');
        }
        return sb.toString();
    }
}
