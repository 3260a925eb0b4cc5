/*
 * Builds a new serializer for the TabControl type name on each call to serializer.
 * PrimaryTabControl and SecondaryTabControl are paired with their serializers by array position,
 * so both arrays must keep the same length and order.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.KSerializer;

public final class TabControlSerializerHolder {
    public static final TabControlSerializerHolder INSTANCE = new TabControlSerializerHolder();

    public final KSerializer serializer() {
        return new ia5("com.revenuecat.purchases.paywalls.components.TabsComponent.TabControl",
                ClassReferences.classOf(Constants.class),
                new ClassRef[]{ClassReferences.classOf(PrimaryTabControl.class), ClassReferences.classOf(SecondaryTabControl.class)},
                new KSerializer[]{PrimaryTabControlSerializer.INSTANCE, SecondaryTabControlSerializer.INSTANCE}, new Annotation[0]);
    }
}
