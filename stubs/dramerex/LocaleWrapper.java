// Stand-in for an unidentified library type holding a string value (DispatchFunction kind 7, no caller in the first commit).
package dramerex;

public final class LocaleWrapper {
    public final String value;

    public LocaleWrapper(String value) {
        this.value = value;
    }
}
