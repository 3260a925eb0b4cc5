package unnamed;

/** Stand-in for the ads SDK's content rating (the ads SDK is not rebuilt). */
public enum MaxAdContentRating {
    MAX_AD_CONTENT_RATING_UNSPECIFIED
}
