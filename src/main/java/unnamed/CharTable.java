package unnamed;

/** The shrinker's name for kotlinx.serialization's CharMappings (the JSON lexer's char -> token table). */
public final class CharTable {
    private CharTable() {}

    /** CharMappings.CHAR_TO_TOKEN: the token code of each char below 126. */
    public static final byte[] CHAR_TOKENS = kotlinx.serialization.json.internal.CharMappings.CHAR_TO_TOKEN;
}
