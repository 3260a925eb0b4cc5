/*
 * Packs many unrelated one-argument callbacks into one Function1 and picks the behaviour by the
 * mode byte fixed at construction. invoke casts its argument to the type that mode expects, so an
 * argument of another type fails with ClassCastException. Configuration modes change the builder
 * they are given and return Unit. The other modes return a computed value: lists of dns_providers
 * rows, formatted strings, parsed JSON, encoded or decoded RemoteConfig, grid spans or a file
 * coordinator. Several modes share identical bodies, so a change to one usually needs the same
 * change in its twin.
 */
package unnamed;

import com.tordetra.dnsspeedtest.database.DnsProvider;

import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.datastore.core.InterProcessCoordinator_jvmKt;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.modules.PolymorphicModuleBuilder;
import kotlinx.serialization.modules.SerializersModuleBuilder;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import dramerex.Callback;
import dramerex.EmptyEvent;
import dramerex.Flag;
import dramerex.LocaleWrapper;
import dramerex.MessageData;
import dramerex.ViewModelHolder;
import dramerex.ViewModelHolder.CoroutineContext;
import dramerex.ViewModelHolder.Step;

public final class DispatchFunction implements Function1
{

    /**
     * Selects the branch in invoke; values 0 to 28 have their own cases, and every other value,
     * including negative bytes, reaches the default branch.
     */
    public final byte mode;

    public DispatchFunction(final byte mode) {
        this.mode = mode;
    }

    public final Object invoke(final Object obj) {
        // Set only by the modes that just configure their argument; those break out of the switch
        // and return it at the end, while the value-producing modes return directly.
        Unit unit;
        switch (this.mode) {
            // Turns off HTTP and HTTPS redirect following and retry on connection failure, pins
            // the system resolver, and appends a Callback interceptor after any interceptors
            // already registered.
            case 0: {
                ((OkHttpClient.Builder) obj).followRedirects(false);
                ((OkHttpClient.Builder) obj).followSslRedirects(false);
                ((OkHttpClient.Builder) obj).retryOnConnectionFailure(false);
                // The route database is dropped only when the Dns actually changes. A builder
                // already on Dns.SYSTEM keeps it.
                if (Dns.SYSTEM != ((OkHttpClient.Builder) obj).getDns$okhttp()) {
                    ((OkHttpClient.Builder) obj).setRouteDatabase$okhttp(null);
                }
                ((OkHttpClient.Builder) obj).setDns$okhttp(Dns.SYSTEM);
                ((OkHttpClient.Builder) obj).getInterceptors$okhttp().add(new Callback((byte) 4));
                unit = Unit.INSTANCE;
                break;
            }
            case 1: {
                final byte value = (byte) obj;
                // Kotlin's radix check passes for 16; it throws only for a radix outside 2 to 36.
                kotlin.text.CharsKt.checkRadix(16);
                // Formats one byte as lowercase hex: masking with 0xFF maps signed values to 0 to
                // 255, so (byte)-1 becomes 255 and prints "ff", and (byte)10 prints "a" before
                // StringHelper.padStart brings it to two characters.
                return StringHelper.padStart(2, Integer.toString(value & 0xFF, 16));
            }
            case 2: {
                // DnsResponseParser's DoH JSON reader: the decompiled flag ("lenient") is the one that
                // lets the two-field DnsJsonResponse read a full reply (TC, RD, Question ...).
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                unit = Unit.INSTANCE;
                break;
            }
            // Reads every dns_providers row, in ascending id order, into a new ArrayList of
            // DnsProvider; an empty table yields an empty list. Mode 4 runs the same query and
            // mapping.
            case 3: {
                final SQLiteStatement cursor = ((SQLiteConnection) obj).prepare("SELECT * FROM dns_providers ORDER BY id ASC");
                try {
                    // Column positions are looked up by name once, before stepping, so the loop
                    // reads each row by index and the result does not depend on the table's column
                    // order.
                    final int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                    final int primaryDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "primaryDns");
                    final int secondaryDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "secondaryDns");
                    final int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "type");
                    final int urlIndex = CursorUtils.getColumnIndexOrThrow(cursor, "url");
                    final int primaryMalwareDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "primaryMalwareDns");
                    final int secondaryMalwareDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "secondaryMalwareDns");
                    final int primaryFamilyDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "primaryFamilyDns");
                    final int secondaryFamilyDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "secondaryFamilyDns");
                    final int primaryAdblockDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "primaryAdblockDns");
                    final int secondaryAdblockDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "secondaryAdblockDns");
                    final int enabledIndex = CursorUtils.getColumnIndexOrThrow(cursor, "enabled");
                    final int listIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "listId");
                    final ArrayList arrayList = new ArrayList();
                    while (cursor.step()) {
                        // id and listId are read as 64-bit integers and narrowed to int.
                        final int id = (int) cursor.getLong(idIndex);
                        final String name = cursor.getText(nameIndex);
                        final String primaryDns = cursor.getText(primaryDnsIndex);
                        final String secondaryDns = cursor.getText(secondaryDnsIndex);
                        final String type = cursor.getText(typeIndex);
                        final String url = cursor.getText(urlIndex);
                        final String primaryMalwareDns = cursor.getText(primaryMalwareDnsIndex);
                        final String secondaryMalwareDns = cursor.getText(secondaryMalwareDnsIndex);
                        final String primaryFamilyDns = cursor.getText(primaryFamilyDnsIndex);
                        final String secondaryFamilyDns = cursor.getText(secondaryFamilyDnsIndex);
                        final String primaryAdblockDns = cursor.getText(primaryAdblockDnsIndex);
                        final String secondaryAdblockDns = cursor.getText(secondaryAdblockDnsIndex);
                        // enabled is stored as an integer, and any nonzero value maps to true, so
                        // 1 and 2 both read as enabled.
                        final boolean enabled = (int) cursor.getLong(enabledIndex) != 0;
                        final int listId = (int) cursor.getLong(listIdIndex);
                        arrayList.add(new DnsProvider(id, name, primaryDns, secondaryDns, type, url, primaryMalwareDns, secondaryMalwareDns, primaryFamilyDns, secondaryFamilyDns, primaryAdblockDns, secondaryAdblockDns, enabled, listId));
                    }
                    return arrayList;
                } finally {
                    // The finally block closes the statement whether the loop finishes or a read
                    // throws.
                    cursor.close();
                }
            }
            // Same query and row mapping as mode 3; keep the two in step when the table changes.
            case 4: {
                final SQLiteStatement cursor = ((SQLiteConnection) obj).prepare("SELECT * FROM dns_providers ORDER BY id ASC");
                try {
                    final int idIndex = CursorUtils.getColumnIndexOrThrow(cursor, "id");
                    final int nameIndex = CursorUtils.getColumnIndexOrThrow(cursor, "name");
                    final int primaryDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "primaryDns");
                    final int secondaryDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "secondaryDns");
                    final int typeIndex = CursorUtils.getColumnIndexOrThrow(cursor, "type");
                    final int urlIndex = CursorUtils.getColumnIndexOrThrow(cursor, "url");
                    final int primaryMalwareDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "primaryMalwareDns");
                    final int secondaryMalwareDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "secondaryMalwareDns");
                    final int primaryFamilyDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "primaryFamilyDns");
                    final int secondaryFamilyDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "secondaryFamilyDns");
                    final int primaryAdblockDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "primaryAdblockDns");
                    final int secondaryAdblockDnsIndex = CursorUtils.getColumnIndexOrThrow(cursor, "secondaryAdblockDns");
                    final int enabledIndex = CursorUtils.getColumnIndexOrThrow(cursor, "enabled");
                    final int listIdIndex = CursorUtils.getColumnIndexOrThrow(cursor, "listId");
                    final ArrayList arrayList = new ArrayList();
                    while (cursor.step()) {
                        final int id = (int) cursor.getLong(idIndex);
                        final String name = cursor.getText(nameIndex);
                        final String primaryDns = cursor.getText(primaryDnsIndex);
                        final String secondaryDns = cursor.getText(secondaryDnsIndex);
                        final String type = cursor.getText(typeIndex);
                        final String url = cursor.getText(urlIndex);
                        final String primaryMalwareDns = cursor.getText(primaryMalwareDnsIndex);
                        final String secondaryMalwareDns = cursor.getText(secondaryMalwareDnsIndex);
                        final String primaryFamilyDns = cursor.getText(primaryFamilyDnsIndex);
                        final String secondaryFamilyDns = cursor.getText(secondaryFamilyDnsIndex);
                        final String primaryAdblockDns = cursor.getText(primaryAdblockDnsIndex);
                        final String secondaryAdblockDns = cursor.getText(secondaryAdblockDnsIndex);
                        final boolean enabled = (int) cursor.getLong(enabledIndex) != 0;
                        final int listId = (int) cursor.getLong(listIdIndex);
                        arrayList.add(new DnsProvider(id, name, primaryDns, secondaryDns, type, url, primaryMalwareDns, secondaryMalwareDns, primaryFamilyDns, secondaryFamilyDns, primaryAdblockDns, secondaryAdblockDns, enabled, listId));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 5: {
                // Deletes all rows of dns_providers. One step runs the statement, and the Unit
                // return leaves the try only after finally has closed it.
                final SQLiteStatement cursor = ((SQLiteConnection) obj).prepare("DELETE FROM dns_providers");
                try {
                    cursor.step();
                    unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    cursor.close();
                }
            }
            // Posts a Step built from 3 and null to the view model's event channel under
            // CoroutineContext.DEFAULT, then returns Unit.
            case 6: {
                ((ViewModelHolder) obj).viewModel.events.post(CoroutineContext.DEFAULT, new Step(3, null));
                unit = Unit.INSTANCE;
                break;
            }
            case 7: {
                // Locale.ROOT makes the lowercasing independent of the device language, so "I"
                // becomes "i" even under a Turkish locale.
                return ((LocaleWrapper) obj).value.toLowerCase(Locale.ROOT);
            }
            case 8: {
                // Returns true for every Flag; the cast still rejects other argument types.
                final Flag flag = (Flag) obj;
                return Boolean.TRUE;
            }
            case 9: {
                // Modes 9 and 11 build a key by passing the ListPrefix key and "list_" to
                // PrefixUtils.withPrefix.
                return PrefixUtils.withPrefix(((ListPrefix) obj).key, "list_");
            }
            case 10: {
                final LazyGridItemSpanScope timestamp = (LazyGridItemSpanScope) obj;
                // Modes 10, 12 and 14 make the grid item span the whole line (GridItemSpan(maxLineSpan)).
                return GridSpans.fullLine(timestamp);
            }
            case 11: {
                return PrefixUtils.withPrefix(((ListPrefix) obj).key, "list_");
            }
            case 12: {
                final LazyGridItemSpanScope timestamp = (LazyGridItemSpanScope) obj;
                return GridSpans.fullLine(timestamp);
            }
            case 13: {
                // Modes 13 and 15 both return the provider's id.
                return ((DnsProvider) obj).id;
            }
            case 14: {
                final LazyGridItemSpanScope timestamp = (LazyGridItemSpanScope) obj;
                return GridSpans.fullLine(timestamp);
            }
            case 15: {
                return ((DnsProvider) obj).id;
            }
            case 16: {
                // Accepts an EmptyEvent and only returns Unit.
                final EmptyEvent emptyEvent = (EmptyEvent) obj;
                unit = Unit.INSTANCE;
                break;
            }
            case 17: {
                // Android's Uri.encode percent-encodes reserved characters, so "a b" becomes
                // "a%20b".
                return Uri.encode((String) obj);
            }
            case 18: {
                // Lowercases the enum constant's name with the root locale, so a constant named
                // ACTIVE gives "active".
                return ((Enum) obj).name().toLowerCase(Locale.ROOT);
            }
            case 19: {
                try {
                    // A malformed string raises JSONException, which sneakyThrow rethrows
                    // unchanged even though invoke declares no checked exceptions.
                    return new JSONObject((String) obj);
                } catch (final JSONException ex) {
                    throw sneakyThrow(ex);
                }
            }
            // Configures a Json builder for RemoteConfig: six concrete classes are registered as
            // its polymorphic subclasses, and the built module is then installed.
            case 20: {
                final JsonBuilder modelState = (JsonBuilder) obj;
                final SerializersModuleBuilder builder = new SerializersModuleBuilder();
                final KClass baseClass = ClassReferences.of(RemoteConfig.class);
                final PolymorphicModuleBuilder moduleBuilder = new PolymorphicModuleBuilder(baseClass, null);
                moduleBuilder.subclass(ClassReferences.of(CustomerCenterEvent.class), unnamed.CustomerCenterEvent.Companion.serializer());
                moduleBuilder.subclass(ClassReferences.of(ProfileSummary.class), unnamed.ProfileSummary.Companion.serializer());
                moduleBuilder.subclass(ClassReferences.of(ImageSettings.class), unnamed.ImageSettings.Companion.serializer());
                moduleBuilder.subclass(ClassReferences.of(PaymentSettings.class), unnamed.PaymentSettings.Companion.serializer());
                moduleBuilder.subclass(ClassReferences.of(LocationSettings.class), unnamed.LocationSettings.Companion.serializer());
                moduleBuilder.subclass(ClassReferences.of(ShareSettings.class), unnamed.ShareSettings.Companion.serializer());
                // Each pair collected from the polymorphic builder is copied into the module
                // builder under the same base class. The last argument, false, is kotlinx's
                // allowOverwrite flag, so a conflicting second registration is rejected rather
                // than replacing the first.
                final Iterator iterator = ((ArrayList) PolymorphicModules.subclasses(moduleBuilder)).iterator();
                while (iterator.hasNext()) {
                    final kotlin.Pair serializerPair = (kotlin.Pair) iterator.next();
                    builder.registerPolymorphicSerializer(PolymorphicModules.baseClass(moduleBuilder), (KClass) serializerPair.getFirst(), (KSerializer) serializerPair.getSecond(), false);
                }
                modelState.setSerializersModule(builder.build());
                // With explicitNulls off, null properties are left out when encoding, and absent
                // nullable properties decode as null.
                modelState.setExplicitNulls(false);
                unit = Unit.INSTANCE;
                break;
            }
            // Modes 21 and 23 both encode a RemoteConfig to a JSON string with BatchSyncer.json;
            // modes 22 and 24 are the matching decoders.
            case 21: {
                return BatchSyncer.json.encodeToString(RemoteConfig.Companion.serializer(), (RemoteConfig) obj);
            }
            case 22: {
                final String s = (String) obj;
                // Decoding uses the settings BatchSyncer.json was built with; input that is not
                // valid JSON for RemoteConfig makes kotlinx throw instead of returning.
                return (RemoteConfig) BatchSyncer.json.decodeFromString(RemoteConfig.Companion.serializer(), s);
            }
            case 23: {
                return BatchSyncer.json.encodeToString(RemoteConfig.Companion.serializer(), (RemoteConfig) obj);
            }
            case 24: {
                final String s = (String) obj;
                return (RemoteConfig) BatchSyncer.json.decodeFromString(RemoteConfig.Companion.serializer(), s);
            }
            // Mode 25 matches mode 2 and lets decoding skip JSON keys that the target class does
            // not declare.
            case 25: {
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                unit = Unit.INSTANCE;
                break;
            }
            // Mode 26 turns on lenient parsing, which accepts relaxed JSON such as unquoted
            // strings.
            case 26: {
                ((JsonBuilder) obj).setLenient(true);
                unit = Unit.INSTANCE;
                break;
            }
            // Converts a message body for HTML display: each "\n" becomes "<br />", so "a\nb"
            // gives "a<br />b", and a null body yields an empty string.
            case 27: {
                String body = ((MessageData) obj).body;
                if (body != null) {
                    body = StringsHelper.replace(body, "\n", "<br />");
                }
                if (body != null) {
                    return body;
                }
                return "";
            }
            // Reverses mode 27. "<br />" is replaced first and then "<br/>", so "a<br/>b<br />c"
            // gives "a\nb\nc"; a null body again yields an empty string.
            case 28: {
                String body = ((MessageData) obj).body;
                if (body != null) {
                    body = StringsHelper.replace(StringsHelper.replace(body, "<br />", "\n"), "<br/>", "\n");
                }
                if (body != null) {
                    return body;
                }
                return "";
            }
            // Handles every mode not listed above and treats the argument as a File.
            default: {
                // Resolving the canonical path can fail with IOException, which propagates
                // unchecked. The coordinator resolves the path again and keeps it.
                try {
                    ((File) obj).getCanonicalFile().getAbsolutePath();
                } catch (final IOException ex) {
                    throw sneakyThrow(ex);
                }
                return InterProcessCoordinator_jvmKt.createSingleProcessCoordinator((File) obj);
            }
        }
        // Returned only by the modes that break out of the switch, and each of them sets unit to
        // Unit.INSTANCE first.
        return unit;
    }

    // Rethrows a checked exception without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException, and the cast is erased at runtime,
        // so the original checked exception is thrown as it is. The RuntimeException return type
        // only lets callers write throw sneakyThrow(ex).
        throw (T) thrown;
    }
}
