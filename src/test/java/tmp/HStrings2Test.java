package tmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.jetbrains.compose.resources.StringResource;
import org.jetbrains.compose.resources.StringResourcesKt;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.CodecRegistry;
import unnamed.DnsMessages;
import unnamed.StringResourceEntry;

@RunWith(RobolectricTestRunner.class)
public class HStrings2Test {
    @Before
    public void setUp() {
        Robolectric.setupContentProvider(org.jetbrains.compose.resources.AndroidContextProvider.class,
                "com.tordetra.dnsspeedtest.resources.AndroidContextProvider");
    }

    private static String text(StringResource r) throws Exception {
        return (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> StringResourcesKt.getString(r, cont));
    }

    @Test
    public void holders() throws Exception {
        String id = DnsMessages.getString((StringResourceEntry) CodecRegistry.codecIdMismatch.getValue(), new Object[]{1, 2});
        System.out.println("codecIdMismatch = " + id);
        assertEquals("Response ID 2 does not match the query ID 1", id.trim());
        System.out.println("codecShortResponse = " + DnsMessages.getString((StringResourceEntry) CodecRegistry.codecShortResponse.getValue(), new Object[]{5}));
        System.out.println("codecRcodeError = " + DnsMessages.getString((StringResourceEntry) CodecRegistry.codecRcodeError.getValue(), new Object[]{"SERVFAIL"}));
        System.out.println("eu5.r0 = " + text(unnamed.eu5.r0.getValue()));
        List<String> failures = new ArrayList<>();
        int ok = 0;
        String[] holders = {"unnamed.eu5", "unnamed.au5", "unnamed.MoreStrings", "unnamed.ResultStrings", "unnamed.ActionStrings",
                "unnamed.AppStrings", "unnamed.Strings", "unnamed.DetailStrings", "unnamed.ErrorStrings", "unnamed.StringResources",
                "unnamed.CodecRegistry"};
        for (String h : holders) {
            Class<?> c = Class.forName(h);
            for (Field f : c.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || !Lazy.class.isAssignableFrom(f.getType())) continue;
                f.setAccessible(true);
                Object v = ((Lazy<?>) f.get(null)).getValue();
                StringResource r = v instanceof StringResourceEntry ? ((StringResourceEntry) v).toResource() : (StringResource) v;
                try {
                    System.out.println(h + "." + f.getName() + " [" + r.getKey() + "] = " + text(r));
                    ok++;
                } catch (Throwable t) {
                    failures.add(h + "." + f.getName() + " [" + r.getKey() + "]: " + t);
                }
            }
        }
        // the private BodyStrings object of AnalyticsHolderContent.kt
        Class<?> body = Class.forName("unnamed.BodyStrings");
        Field instField = body.getDeclaredField("INSTANCE");
        instField.setAccessible(true);
        Object inst = instField.get(null);
        for (java.lang.reflect.Method m : body.getDeclaredMethods()) {
            if (m.getParameterCount() != 0 || !Lazy.class.isAssignableFrom(m.getReturnType())) continue;
            m.setAccessible(true);
            StringResource r = (StringResource) ((Lazy<?>) m.invoke(inst)).getValue();
            try {
                System.out.println("BodyStrings." + m.getName() + " [" + r.getKey() + "] = " + text(r));
                ok++;
            } catch (Throwable t) {
                failures.add("BodyStrings." + m.getName() + " [" + r.getKey() + "]: " + t);
            }
        }
        System.out.println("resolved: " + ok);
        for (String f : failures) System.out.println("FAILED " + f);
        assertTrue(ok > 100);
    }
}
