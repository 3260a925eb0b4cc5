// Stand-in for an ads SDK internal (ad visibility states; the ads SDK is not rebuilt).
package dramerex;

public enum tz {
    ON_VISIBLE,
    ON_INVISIBLE
}
