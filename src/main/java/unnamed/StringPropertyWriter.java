/*
 * Node whose write callback stores its current string, null included, under the STRING_VALUE key
 * of the given ValueWriter.
 */
package unnamed;

public final class StringPropertyWriter extends ModifierNode implements EventCallback {

    public String value;

    @Override
    public final void onWrite(ValueWriter valueWriter) {
        String value = this.value;
        PropertyRef[] properties = PropertyTable.properties;
        PropertyKey key = Keys.STRING_VALUE;
        PropertyRef property = PropertyTable.properties[15];
        valueWriter.put(key, value);
    }
}
