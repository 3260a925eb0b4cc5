/*
 * Builds one static ConverterConfig at class load. Each of seven classes is keyed to its converter
 * singleton in the type map.
 */
package unnamed;

import java.util.HashMap;

public abstract class ConverterRegistry {
    public static final ConverterConfig converters;

    static {
        final HashMap typeToFactoryFunction = new HashMap();
        final HashMap stringKeyedTypes = new HashMap();
        // Keys are Class objects, so a lookup must use the exact class. A subclass will not match
        // its parent's entry.
        typeToFactoryFunction.put(ConverterRegistry.class, RootConverter.INSTANCE);
        stringKeyedTypes.remove(ConverterRegistry.class);
        typeToFactoryFunction.put(ClientReport.class, ClientReportConverter.INSTANCE);
        stringKeyedTypes.remove(ClientReport.class);
        typeToFactoryFunction.put(TimeSpan.class, TimeSpanConverter.INSTANCE);
        stringKeyedTypes.remove(TimeSpan.class);
        typeToFactoryFunction.put(SourceMetrics.class, SourceMetricsConverter.INSTANCE);
        stringKeyedTypes.remove(SourceMetrics.class);
        typeToFactoryFunction.put(DroppedEvents.class, DroppedEventsConverter.INSTANCE);
        stringKeyedTypes.remove(DroppedEvents.class);
        typeToFactoryFunction.put(GlobalTotals.class, GlobalTotalsConverter.INSTANCE);
        stringKeyedTypes.remove(GlobalTotals.class);
        typeToFactoryFunction.put(StorageUsage.class, StorageUsageConverter.INSTANCE);
        stringKeyedTypes.remove(StorageUsage.class);
        // Both maps are copied into new HashMaps, so the config does not share the local builder
        // maps. Nothing else here can change the config's maps.
        converters = new ConverterConfig(new HashMap(typeToFactoryFunction), new HashMap(stringKeyedTypes));
    }
}
