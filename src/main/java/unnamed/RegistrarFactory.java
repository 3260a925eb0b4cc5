/*
 * Builds one component per create call, chosen by the kind byte fixed at construction. It returns
 * scheduled executors or a unit value from ExecutorsRegistrar, or a component that the Firebase
 * installations, sessions or transport registrars build from the given source. The two static
 * helpers always throw: one an ExceptionFactory carrying an index, the other an
 * IllegalStateException with the given message.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

public final class RegistrarFactory implements ComponentFactoryBase {
    public final byte kind;

    public RegistrarFactory(byte b) {
        this.kind = b;
    }

    public static void throwIndexed(int i) {
        throw new ExceptionFactory(i);
    }

    public static void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    @Override
    public final Object create(ComponentSource componentSource) {
        switch (this.kind) {
            case 1:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 2:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 3:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 4:
                // Reading this static field before returning the unit singleton makes sure
                // ExecutorsRegistrar is initialized first.
                ExecutorHolder executorHolder = ExecutorsRegistrar.a;
                return UnitSingleton.INSTANCE;
            case 9:
                return FirebaseInstallationsRegistrar.a(componentSource);
            case 10:
                return FirebaseSessionsRegistrar.b(componentSource);
            case 11:
                return FirebaseSessionsRegistrar.a(componentSource);
            case 13:
                return TransportRegistrar.c(componentSource);
            case 14:
                return TransportRegistrar.b(componentSource);
            // Every kind without its own case, such as 0, 5 to 8 or 12, lands here.
            default:
                return TransportRegistrar.a(componentSource);
        }
    }
}
