package androidx.emoji2.text;

import com.tordetra.dnsspeedtest.Speed_Test.SpeedFragment;

/**
 * The shrinker's name for SpeedFragment's lambda that shows the server's location (it placed the class
 * in emoji2's package; it is no emoji2 type): a Runnable for runOnUiThread, "city, country".
 */
public final class e_2 implements Runnable {
    private final SpeedFragment fragment;
    private final String countryName;
    private final String cityName;

    public e_2(SpeedFragment fragment, String countryName, String cityName) {
        this.fragment = fragment;
        this.countryName = countryName;
        this.cityName = cityName;
    }

    @Override
    public void run() {
        if (fragment.binding != null) {
            fragment.binding.serverLocation.setText(cityName + ", " + countryName);
        }
    }
}
