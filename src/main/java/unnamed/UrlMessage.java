/*
 * Message class with a url string that defaults to empty and a list field. Its single default
 * instance is made and registered through fm7.o when the class loads.
 */
package unnamed;

import java.util.List;

public final class UrlMessage extends fm7 {
    private static final UrlMessage DEFAULT_INSTANCE;
    private int zzb;
    private String zzd = "";
    private tm7 zze = pn7.e;

    static {
        UrlMessage messageLite = new UrlMessage();
        DEFAULT_INSTANCE = messageLite;
        fm7.o(UrlMessage.class, messageLite);
    }

    @Override
    public final Object s(int i) {
        // Codes are shifted by one: s(4) hits case 3 and returns a fresh instance, while s(1),
        // s(2) and any code above 7 return null.
        switch (i - 1) {
            case 2:
                return new qn7(DEFAULT_INSTANCE, "", new Object[]{"", "", "", nh8.class});
            case 3:
                return new UrlMessage();
            case 4:
                return new aa8(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return fm7.m(UrlMessage.class);
            default:
                return null;
        }
    }

    public final String getUrl() {
        return this.zzd;
    }

    public final List getUrlEntriesList() {
        return this.zze;
    }
}
