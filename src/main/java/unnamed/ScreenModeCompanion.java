package unnamed;

import kotlinx.serialization.KSerializer;

/** ScreenMode's companion: its serializer, built once (ScreenMode.getSerializer). */
public final class ScreenModeCompanion {
    public KSerializer serializer() {
        return (KSerializer) ScreenMode.getSerializer().getValue();
    }
}
