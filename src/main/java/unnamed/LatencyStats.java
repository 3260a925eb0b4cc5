/*
 * Computes latency statistics over lists of Number values, dropping entries equal to
 * Float.MAX_VALUE or -1 before any arithmetic. percentileByName sends a statistic name to
 * percentileOf at 0.5, 0.9 or 0.99 and falls back to the mean for any other name.
 * toPercentileLabel maps the same names to display labels. standardDeviation gives the population
 * spread, the last four methods forward to these under other names, and averaging and sorting go
 * through ListUtils.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The latency statistics of the results and exports, chosen by name ("median", "p90", "p99", else average).
 */
public final class LatencyStats {
    /**
     * The switch on hashCode only narrows the case; equals confirms it, so a different string with
     * a colliding hash still gets "Average".
     */
    public static final String toPercentileLabel(final String str) {
        switch (str.hashCode()) {
            default: {
                return "Average";
            }
            case 109456: {
                if (str.equals("p99")) {
                    return "P99";
                }
                return "Average";
            }
            case 109447: {
                if (str.equals("p90")) {
                    return "P90";
                }
                return "Average";
            }
            case -1078031094: {
                if (str.equals("median")) {
                    return "P50";
                }
                return "Average";
            }
        }
    }
    public static final float standardDeviation(final List list) {
        final ArrayList valid = new ArrayList<>();
        for (final Object value : (Iterable) list) {
            final float floatValue = ((Number) value).floatValue();
            // Float.MAX_VALUE and -1 entries are skipped
            if (floatValue != Float.MAX_VALUE && floatValue != -1.0F) {
                valid.add(value);
            }
        }
        // Fewer than two kept values return 0 without calling ListUtils.average, so an empty or
        // single-value list never reaches the mean.
        if (valid.size() < 2) {
            return 0.0F;
        }
        final double mean = ListUtils.average(valid);
        final int size = valid.size();
        double sum = 0.0;
        int i = 0;
        while (i < size) {
            final Object value = valid.get(i);
            i++;
            final double diff = ((Number) value).floatValue() - mean;
            sum += diff * diff;
        }
        // Divides by the count n, not n - 1: for values 2 and 4 the mean is 3, the squared
        // differences sum to 2, and sqrt(2 / 2) gives 1.
        return (float)Math.sqrt(sum / valid.size());
    }
    public static final float percentileOf(final List list, final float fraction) {
        // An empty input returns 0, while a non-empty input whose entries are all skipped returns
        // -1.
        if (list.isEmpty()) {
            return 0.0f;
        }
        final ArrayList valid = new ArrayList<>();
        for (final Object value : (Iterable) list) {
            final float floatValue = ((Number) value).floatValue();
            if (floatValue != Float.MAX_VALUE && floatValue != -1.0F) {
                valid.add(value);
            }
        }
        if (valid.isEmpty()) {
            return -1.0F;
        }
        final List sorted = ListUtils.sorted(valid);
        // linear interpolation between the two nearest ranks
        final float position = fraction * (sorted.size() - 1);
        // For fraction 0.9 over five sorted values, position is 3.6, lower is 3 and upper is 4,
        // giving v3 + 0.6 * (v4 - v3). With one value, position is 0 and upper is clamped to 0, so
        // that value is returned.
        final int lower = (int)position;
        final int upper = Math.min(lower + 1, sorted.size() - 1);
        final float lowerValue = ((Number) sorted.get(lower)).floatValue();
        return (position - lower) * (((Number) sorted.get(upper)).floatValue() - ((Number) sorted.get(lower)).floatValue()) + lowerValue;
    }
    public static final float percentileByName(final String str, final List list) {
        switch (str.hashCode()) {
            default: {
                break;
            }
            case 109456: {
                if (str.equals("p99")) {
                    return percentileOf(list, 0.99f);
                }
                break;
            }
            case 109447: {
                if (str.equals("p90")) {
                    return percentileOf(list, 0.9f);
                }
                break;
            }
            case -1078031094: {
                if (str.equals("median")) {
                    return percentileOf(list, 0.5f);
                }
                break;
            }
        }
        // Reached for any name other than the three; the mean keeps percentileOf's rules of 0 for
        // empty input and -1 when every entry was skipped.
        if (list.isEmpty()) {
            return 0.0f;
        }
        final ArrayList valid = new ArrayList<>();
        for (final Object value : (Iterable) list) {
            final float floatValue = ((Number) value).floatValue();
            if (floatValue != Float.MAX_VALUE && floatValue != -1.0F) {
                valid.add(value);
            }
        }
        if (!valid.isEmpty()) {
            return (float)ListUtils.average(valid);
        }
        return -1.0F;
    }

    // The names the callers use.
    public static float measureLatency(final String statistic, final List latencies) {
        return percentileByName(statistic, latencies);
    }
    public static float computeStatistic(final String statistic, final List latencies) {
        return percentileByName(statistic, latencies);
    }
    public static float measureSpread(final List latencies) {
        return standardDeviation(latencies);
    }
    /**
     * Unknown names are labelled "Average", which matches the mean that percentileByName computes
     * for them.
     */
    public static String formatStatistic(final String statistic) {
        return toPercentileLabel(statistic);
    }
}
