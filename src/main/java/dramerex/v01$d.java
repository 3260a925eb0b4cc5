package dramerex;

/** An enum of the shrinker's; only its size is known (AdFormatSwitchMap maps ordinals 2 to 6). */
public enum v01$d {
    a, b, c, d, e, f, g
}
