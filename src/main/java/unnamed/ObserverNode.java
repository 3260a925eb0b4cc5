package unnamed;

public final class ObserverNode extends ModifierNode implements ValueProvider {
    public Object value;

    @Override
    public final Object provideValue(Object obj) {
        return this;
    }
}
