/*
 * Callable that wraps one of two ConfigSource values in a ConfigValue: kind 0 picks
 * source.primary, and every other kind picks source.secondary.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ConfigCallable implements Callable {
    public final byte kind;
    public final ConfigSource source;

    public ConfigCallable(ConfigSource source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public final Object call() {
        byte kind = this.kind;
        ConfigSource source = this.source;

        switch (kind) {
            case 0:
                return new ConfigValue(source.primary);
            default:
                return new ConfigValue(source.secondary);
        }
    }
}
