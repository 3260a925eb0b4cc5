package speedtest;

/**
 * The event SpeedFragment posts when a speed test is done, which version A's MainActivity
 * (activitys/MainActivity.kt, a duplicate that stays out of the build) was to declare; SpeedFragment
 * imports this holder instead.
 */
public final class MainActivity {
    private MainActivity() {
    }

    public static class SpeedTestFinishedEvent {
    }
}
