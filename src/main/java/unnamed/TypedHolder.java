/*
 * Holds two untyped slots, `first` and `second`, whose meaning is fixed by the `kind` byte chosen
 * at construction; each method casts the slots to the types its own role expects. The roles cover
 * several areas: locating and binding a browser tabs service, and choosing how to build instances
 * of a reflected type. Others collect emoji spans, act as a cancellable handle over a registry
 * entry or a one-shot action, and size chart layers. There are also lock and marker files,
 * installation state persisted as JSON, one-time preference migration, and bridging HTTP callbacks
 * into a suspended call. The rest query work tags, restore and save a state registry, and drive a
 * scroll animation. Calling a method on a holder built for another role hands it slots of the
 * wrong type, so pairing the right constructor with its methods is the main rule to keep.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.nio.channels.FileChannel;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class TypedHolder implements EmojiSpanCallback, ProgressCheck, Cancelable, ValueFactory, DimensionsUpdater, HttpCallback, ValueProvider {
    /**
     * Shared settings object created once in the static block; every kind-1 holder stores this
     * same instance in its second slot.
     */
    public static final RequestSettings DEFAULT_INSTANCE;
    /**
     * Role-dependent first slot. Examples: the creator map read by createInstanceCreator, the lock
     * path read by lockFile, or the File cached by getPersistedInstallationFile.
     */
    public Object first;
    static {
        DEFAULT_INSTANCE = new RequestSettings((byte)22);
    }

    // Selects which of the roles this holder plays; most methods only make sense for one kind.
    public byte kind;
    /**
     * Role-dependent second slot. Examples: a lazy value, a continuation, an animation state, or
     * the open lock channel once lockFile has run.
     */
    public Object second;

    /**
     * Builds a lazy value from a ContextLambda only for kinds 9 and 25. Every other kind keeps the
     * raw context in first and leaves second null.
     */
    public TypedHolder(Context ctx,byte kind) {
        this.kind = kind;
        switch (kind){
            case 9: {
                ContextLambda v4 = new ContextLambda(ctx,(byte)1);
                SyncLazy lazy = new SyncLazy(v4);
                // Kind 9 pairs the lazy value in second with a file cache rooted at the app cache
                // directory under the name "etag_payloads".
                File v5 = ctx.getCacheDir();
                FileCache cache = new FileCache(v5,"etag_payloads",false);
                second = lazy;
                first = cache;
                return;
            }
            case 25: {
                // Kind 25 sets up the layout migratePreferences reads: the target preferences in
                // first and a lazy value in second, which that method uses as the source
                // preferences.
                SharedPreferences pre = ctx.getSharedPreferences(("com_revenuecat_purchases_preferences"), Context.MODE_PRIVATE);
                ContextLambda v4 = new ContextLambda(ctx,(byte)5);
                SyncLazy lazy = new SyncLazy(v4);
                first = pre;
                second = lazy;
                return;
            }

        }
        first = ctx;
        second = null;
    }

    /**
     * Kind 29 keeps the dialog in first and its host in second.
     */
    public TypedHolder(DialogHost ln, AlertDialog Dialog){
        kind = 29;
        second = ln;
        first = Dialog;
    }

    /**
     * Delegating to the byte constructor with kind 10 allocates the CoordinateTriple and the
     * ten-element long array that direct$multiplyInto then fills from hn.
     */
    public TypedHolder(StateBundle hn) {
        this((byte)10);
        kind = 10;
        direct$multiplyInto(this, hn);
    }

    /**
     * General constructor for roles that need no setup beyond storing the two values under the
     * given kind.
     */
    public TypedHolder(Object firstValue,Object secondValue,byte kind){
        this.kind = kind;
        first = firstValue;
        second = secondValue;
    }

    /**
     * Kind 2 keeps the task source in first and the name in second.
     */
    public TypedHolder(String name,TaskSource source,TaskOptions options){
        kind = 2;
        first = source;
        second = name;
    }

    /**
     * Kind 20 leaves first null on purpose: getPersistedInstallationFile uses it as the lazily
     * filled cache of the installation file.
     */
    public TypedHolder(AppInstance app) {
        kind = 20;
        second = app;
    }

    /**
     * Kind 23 keeps the registry in first for restoreState and saveState, with a StateBundle built
     * over the same registry in second.
     */
    public TypedHolder(StateRegistry registry) {
        kind = 23;
        first = registry;
        second = new StateBundle(registry);
    }

    /**
     * Kind 28 keeps the database in first, which queryTags reads, and an entity adapter over the
     * same database in second.
     */
    public TypedHolder(WorkDatabase_Impl database) {
        kind = 28;
        first = database;
        second = new EntityAdapter(database,(byte)6);
    }

    /**
     * Allocates kind-specific starting state. Kinds not listed leave both slots null.
     */
    public TypedHolder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 10: {
                first = new CoordinateTriple((byte)28);
                // Ten limbs per field element, matching the long arrays that direct$multiplyInto
                // multiplies into.
                second = new long[10];
                return;
            }
            case 14: {
                VectorConverter converter = VectorConverters.FLOAT;
                Float zero = Float.valueOf(0f);
                // Kind 14 starts an idle float animation at 0, with both timestamps at
                // Long.MIN_VALUE and the running flag false. scrollBy and reset replace this state
                // later.
                second = new AnimState(converter, zero, ((AnimVector)converter.toVector.invoke(zero)), Long.MIN_VALUE, Long.MIN_VALUE, false);
                return;
            }
            case 17: {
                first = new EntryList();
                second = new EntryList();
                return;
            }
            case 22: {
                // Kind 22 uses insertion-ordered maps, so iterating either map follows the order
                // entries were added.
                first = new LinkedHashMap<>();
                second = new LinkedHashMap<>();
                return;
            }
            case 27: {
                // Kind 27 pairs a 16-slot reference array with the queue its references can be
                // enqueued on.
                first = new ReferenceArray(new Reference[16]);
                second = new ReferenceQueue<>();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 12 stores the lock path, with ".lck" appended to the given string: "cache" becomes
     * "cache.lck". second stays null until lockFile opens the channel.
     */
    public TypedHolder(String s) {
        kind = 12;
        first = s.concat(".lck");
    }

    public TypedHolder(RequestData mName) {
        kind = 1;
        first = mName;
        second = DEFAULT_INSTANCE;
    }

    /**
     * Kind 0 keeps the view and a lazy value that refers back to this holder;
     * getInputMethodManager reads that lazy value from second.
     */
    public TypedHolder(View view) {
        kind = 0;
        first = view;
        second = Lazies.create(3, new SelectorLambda((byte)27,this));
    }

    /**
     * Kind 19 starts the flag at 0, so the first successful cancel can move it to 1 and run the
     * action.
     */
    public TypedHolder(Action action) {
        kind = 19;
        first = action;
        second = new AtomicFlag(0);
    }

    /**
     * The connection gets the application context before binding, so it does not hold the caller's
     * possibly shorter-lived context.
     */
    public static void bindCustomTabsService(Context ctx, String successPackage, TabsServiceConnection connection) {
        connection.setApplicationContext(ctx.getApplicationContext());
        Intent ii = new Intent("android.support.customtabs.action.CustomTabsService");
        // Only an explicit intent with a package is bound; an empty package name goes to
        // illegalArgument with the "must be explicit" message instead of binding.
        if(!successPackage.isEmpty()) {
            ii.setPackage(successPackage);
            ctx.bindService(ii,connection,33);
            return;
        }
        Checks.illegalArgument("Service Intents must be explicit");
    }

    /**
     * Picks an ObjectFactory for a type that has no registered creator. It tries, in order:
     * EnumSet and EnumMap creators; the class's own no-argument constructor; a default collection
     * or map implementation; an error creator for interfaces and abstract classes. Last comes a
     * raw-class creator if rawType is true, or a failing creator asking for registration if it is
     * false.
     */
    public final ObjectFactory createInstanceCreator(TypeRef typeToken, boolean rawType) {
        Type type = typeToken.type;
        Class<?> raw = typeToken.rawType;
        CollectionFactory collectionFactory = null;
        Map creators = (Map) this.first;
        // Both the full generic type and its raw class must be absent from the creator map in
        // first; otherwise control drops to the unsupported failure at the end.
        if (creators.get(type) == null && (creators.get(raw) == null)) {
            EnumCreator enumTypeAdapter = null;
            // Any EnumSet subtype qualifies, but only EnumMap itself matches the second test,
            // because it compares by identity.
            if(EnumSet.class.isAssignableFrom(raw)) {
                enumTypeAdapter = new EnumCreator(type, (byte)0);
            }
            else if(raw == EnumMap.class) {
                enumTypeAdapter = new EnumCreator(type, (byte)1);
            }

            if(enumTypeAdapter != null) {
                return enumTypeAdapter;
            }

            // The access filter list held in second is evaluated before any reflective constructor
            // lookup.
            AccessFilters.evaluate((List) this.second);
            ObjectFactory unsafeAllocator = null;
            // Abstract classes skip the constructor search. Interfaces also carry the abstract
            // modifier, so they skip it too.
            if(!Modifier.isAbstract(raw.getModifiers())) {
                Constructor<?> constructor = null;
                try {
                    // Only a declared no-argument constructor is considered; a class without one
                    // leaves constructor null and falls through to the collection and map
                    // defaults.
                    constructor = raw.getDeclaredConstructor();
                }
                catch(NoSuchMethodException ignored) {
                }

                if(constructor != null) {
                    RecordAccessor accessor = ReflectionText.ACCESSOR;
                    String failure = null;
                    try {
                        // If the constructor cannot be made accessible, no exception is thrown
                        // here. The message, including the exception text and a troubleshooting
                        // note, is wrapped in a variant-0 FailingCreator and returned.
                        constructor.setAccessible(true);
                    }
                    catch(Exception e) {
                        StringBuilder message = new StringBuilder();
                        message.append("Failed making constructor \'").append(ReflectionText.describe(constructor));
                        String hint = "\' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: ";
                        message.append(hint).append(e.getMessage()).append(ReflectionText.troubleshootingNote(e));
                        failure = message.toString();
                    }

                    if(failure != null) {
                        unsafeAllocator = new FailingCreator(failure, (byte)0);
                    }
                    else {
                        unsafeAllocator = new SelectorCreator((byte)4, constructor);
                    }
                }
            }

            if(unsafeAllocator != null) {
                return unsafeAllocator;
            }

            // Each test asks whether the declared type can hold the candidate. For example, List
            // or Collection accepts ArrayList (variant 22), Set accepts LinkedHashSet (23),
            // SortedSet first accepts TreeSet (24), and Queue first accepts ArrayDeque (25).
            if(Collection.class.isAssignableFrom(raw)) {
                if(raw.isAssignableFrom(ArrayList.class)) {
                    collectionFactory = new CollectionFactory((byte)22);
                }
                else if(raw.isAssignableFrom(LinkedHashSet.class)) {
                    collectionFactory = new CollectionFactory((byte)23);
                }
                else if(raw.isAssignableFrom(TreeSet.class)) {
                    collectionFactory = new CollectionFactory((byte)24);
                }
                else if(raw.isAssignableFrom(ArrayDeque.class)) {
                    collectionFactory = new CollectionFactory((byte)25);
                }
            }
            else if(Map.class.isAssignableFrom(raw)) {
                // A string-keyed tree map is only chosen when the key type is String or unknown.
                boolean stringKeyed = false;
                // The string-keyed choice is made only if the declared map type can hold an
                // OrderedTreeMap; a raw, non-parameterized type keeps stringKeyed true.
                if(raw.isAssignableFrom(OrderedTreeMap.class)) {
                    stringKeyed = true;
                    if(type instanceof ParameterizedType) {
                        Type[] typeArguments = ((ParameterizedType)type).getActualTypeArguments();
                        // An empty argument list, or a first type argument whose raw class is not
                        // String, rules out the string-keyed map. Map<Integer, X>, for example,
                        // moves on to LinkedHashMap (variant 18).
                        if(typeArguments.length == 0 || TypeUtil.rawType(typeArguments[0]) != String.class) {
                            stringKeyed = false;
                        }
                    }
                }

                if(stringKeyed) {
                    collectionFactory = new CollectionFactory((byte)17);
                }
                else if(raw.isAssignableFrom(LinkedHashMap.class)) {
                    collectionFactory = new CollectionFactory((byte)18);
                }
                else if(raw.isAssignableFrom(TreeMap.class)) {
                    collectionFactory = new CollectionFactory((byte)19);
                }
                else if(raw.isAssignableFrom(ConcurrentHashMap.class)) {
                    collectionFactory = new CollectionFactory((byte)20);
                }
                else if(raw.isAssignableFrom(ConcurrentSkipListMap.class)) {
                    collectionFactory = new CollectionFactory((byte)21);
                }
            }

            if(collectionFactory != null) {
                return collectionFactory;
            }

            // Types that reach this point with no constructor and no collection default are
            // checked for interface or abstract status, and a FailingCreator variant 1 carries
            // that message.
            String error = getInstantiationError(raw);
            if(error != null) {
                return new FailingCreator(error, (byte)1);
            }

            // With rawType false, a concrete class lacking a usable constructor yields a failing
            // creator that tells the caller to register a creator or adapter.
            if(!rawType) {
                String message = "Unable to create instance of " + raw + "; Register an InstanceCreator or a TypeAdapter for this type.";
                return new FailingCreator(message, (byte)2);
            }

            // With rawType true, the creator is built around the raw class itself.
            return new SelectorCreator((byte)5, raw);
        }

        // Reached only when the type or raw class already has a registered creator.
        Failures.unsupported();
        return null;
    }

    /**
     * Requires $this.first to be a CoordinateTriple with long[] slots and $this.second a long[],
     * as the kind-10 byte constructor allocates. Each FieldMath.multiply call gets one of this
     * holder's arrays first, then two source arrays: x with (other.x, l.secondary), y with
     * (other.y, other.z), z with (other.z, l.secondary), and second with (other.x, other.y).
     */
    public static void direct$multiplyInto(TypedHolder $this, StateBundle l) {
        CoordinateTriple point = (CoordinateTriple)$this.first;
        long[] x = (long[])point.x;
        CoordinateTriple other = (CoordinateTriple)l.primary;
        long[] otherX = (long[])other.x;
        long[] factor = (long[])l.secondary;
        FieldMath.multiply(x, otherX, factor);
        long[] y = (long[])point.y;
        long[] otherY = (long[])other.y;
        long[] otherZ = (long[])other.z;
        FieldMath.multiply(y, otherY, otherZ);
        FieldMath.multiply((long[])point.z, otherZ, factor);
        FieldMath.multiply((long[])$this.second, (long[])other.x, otherY);
    }

    /**
     * Finds which package answers a plain http VIEW intent. It then returns that package only if
     * the same package also resolves the tabs service action; otherwise it returns null.
     */
    public static String findCustomTabsPackage(Context ctx) {
        List candidateList;
        PackageManager p = ctx.getPackageManager();
        ResolveInfo ii = p.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        // When no default browser resolves, the candidate list stays empty and the loop below
        // never runs.
        if(ii == null) {
            candidateList = new ArrayList();
        }
        else {
            String vary = ii.activityInfo.packageName;
            // A one-element list holding the resolved handler's package, so at most one package is
            // ever checked.
            List candidateList2 = new ArrayList(0 + 1);
            candidateList2.add(vary);
            candidateList = candidateList2;
        }

        Intent serviceIntent = new Intent("android.support.customtabs.action.CustomTabsService");
        int size = candidateList.size();
        for(int i = 0; i < size; ++i) {
            String vary2 = ((String)candidateList.get(i));
            // The same intent is reused, with its package switched before each resolveService
            // check.
            serviceIntent.setPackage(vary2);
            if(p.resolveService(serviceIntent, 0) != null) {
                return vary2;
            }
        }

        // On API 30 and above, package visibility rules can make resolution return nothing unless
        // the manifest declares queries, so the log explains the empty result.
        if(Build.VERSION.SDK_INT >= 30) {
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }

        return null;
    }

    /**
     * Collects emoji matches into one lazily created spannable held in first; getResult returns
     * that spannable, or null if no span was ever added. It always returns true.
     */
    @Override
    public final boolean addSpan(CharSequence text, int start, int end, EmojiMatch span) {
        // Matches with flag bit 4 set are skipped without a span, and true is still returned.
        if((span.flags & 4) > 0) {
            return true;
        }

        Object spannable = this.first;
        if(spannable == null) {
            // An already spannable input is wrapped directly; any other text is first copied into
            // a SpannableString, so plain strings are never modified.
            spannable = new EmojiSpannable(text instanceof Spannable ? (Spannable) text : new SpannableString(text));
            this.first = spannable;
        }

        ((SpanFactory)this.second).getClass();
        // The preceding getClass call on second throws NullPointerException when no span factory
        // is set. The span itself is built straight from the match.
        DrawnEmojiSpan htmlAppSpan = new DrawnEmojiSpan(span);
        ((EmojiSpannable)this.first).setSpan(htmlAppSpan, start, end, 33);
        return true;
    }

    /**
     * Passes the value to the current entry's handler while that handler is unfinished. With no
     * entry, no handler or a finished handler, the value counts as accepted.
     */
    @Override
    public final boolean tryAccept(InputEvent finalValue) {
        boolean accepted;
        RegistryEntry entry = this.findCurrentContext();
        EntryHandler handler = null;
        if(entry != null) {
            handler = entry.handler;
        }

        if(handler != null && !handler.isFinished()) {
            StateSnapshot snapshot = Snapshots.currentOrNull();
            ReadObserver observer = snapshot == null ? null : snapshot.readObserver();
            // The current snapshot, if any, is made current around the handler call, and the
            // finally block restores the previous snapshot and read observer even if accept
            // throws.
            StateSnapshot previous = Snapshots.makeCurrent(snapshot);
            try {
                accepted = handler.accept(finalValue);
            }
            finally {
                Snapshots.restoreCurrent(snapshot, previous, observer);
            }
        }
        else {
            accepted = true;
        }

        return accepted;
    }

    /**
     * Attaches the current registry entry, when one exists, before committing the key held in
     * second. A missing entry still commits.
     */
    @Override
    public final CommitResult apply() {
        EntryRegistry registry = (EntryRegistry)this.first;
        RegistryEntry entry = this.findCurrentContext();
        if(entry != null) {
            registry.attach(entry, false);
        }

        return registry.commit(this.second);
    }

    /**
     * Kind 13 cancels the registry key only when its entry has a handler. Every other kind is
     * treated as the kind-19 action pair.
     */
    @Override
    public final void cancel() {
        switch(this.kind) {
            case 13: {
                RegistryEntry candidate = this.findCurrentContext();
                if((candidate != null ? candidate.handler : null) != null) {
                    ((EntryRegistry)this.first).cancelKey(this.second);
                }

                return;
            }
            default:
                // The action runs only when compareAndSet(0, 1) reports success. The kind-19
                // constructor starts the flag at 0, so a second cancel after a successful first
                // one does not run the action again.
                if(((AtomicFlag)this.second).compareAndSet(0, 1)) {
                    ((Action)this.first).invoke();
                }
                return;
        }
    }

    /**
     * Sizes a chart layer from the widest column marker. Each series index whose column has a
     * marker prepares it and counts 4 dp; columns without one count 0. The widest value becomes
     * the line thickness in pixels.
     */
    @Override
    public final void updateDimensions(ChartModel model, LayerSpec spec) {
        MeasureContext context = (MeasureContext)this.first;
        // Both slots must be initialised before use; a null context or layerDimensions ends in the
        // uninitialized failure rather than a silent skip.
        if(context == null) {
            NullChecks.uninitialized("context");
            throw null;
        }

        LayerDimensions dimensions = (LayerDimensions)this.second;
        if(dimensions == null) {
            NullChecks.uninitialized("layerDimensions");
            throw null;
        }

        // A null model leaves the dimensions untouched.
        if(model == null) {
            return;
        }

        ColumnProvider columns = spec.columns;
        List entries = model.entries;
        // Iterates indices 0 to series size minus 1. An empty series list skips the block and ends
        // in noSuchElement.
        IntRangeIterator iterator = (IntRangeIterator)Ranges.until(0, model.series.size()).iterator();
        if(iterator.hasNext) {
            int index = iterator.nextInt();
            // The entry is fetched and dropped, so an entries list shorter than the series list
            // makes get throw IndexOutOfBoundsException.
            entries.get(index);
            PropertyRef[] properties = ChartProperties.PROPERTIES;
            Marker marker = columns.columnAt(index).marker;
            DpValue width;
            if(marker != null) {
                marker.prepare();
                width = new DpValue(4.0F);
            }
            else {
                width = null;
            }

            float firstWidth = width != null ? width.value : 0.0F;
            DpValue widest = new DpValue(firstWidth);
            while(iterator.hasNext) {
                int nextIndex = iterator.nextInt();
                entries.get(nextIndex);
                Marker nextMarker = columns.columnAt(nextIndex).marker;
                DpValue nextWidth;
                if(nextMarker != null) {
                    nextMarker.prepare();
                    nextWidth = new DpValue(4.0F);
                }
                else {
                    nextWidth = null;
                }

                float widthValue = nextWidth != null ? nextWidth.value : 0.0F;
                DpValue candidate = new DpValue(widthValue);
                // The candidate replaces the widest only when strictly larger, so ties keep the
                // earlier value.
                if(widest.compareTo(candidate) < 0) {
                    widest = candidate;
                }
            }

            // Worked example: three series with a marker only on the second give a widest of 4 dp.
            // Thickness is then toPixels(4), and spacing is toPixels(32) plus that thickness.
            float thickness = context.toPixels(widest.value);
            float spacing = context.toPixels(32.0F) + thickness;
            float scalableStart = context.toPixels(context.padding().scalableStart);
            float scalableEnd = context.toPixels(context.padding().scalableEnd);
            float half = thickness / 2.0F;
            // Scalable paddings pass through in pixels, while each unscalable padding grows by
            // half the thickness, so a line centred on the edge stays inside the layer.
            dimensions.ensureAtLeast(spacing, scalableStart, scalableEnd, context.toPixels(context.padding().unscalableStart) + half, context.toPixels(context.padding().unscalableEnd) + half);
            return;
        }

        Errors.noSuchElement();
    }

    /**
     * Creates an empty marker file named by the string in first, inside the directory held by the
     * RequestData in second. An existing file is left as is, and an IOException is logged rather
     * than thrown.
     */
    public final void createMarkerFile() {
        String name = (String)this.first;
        try {
            RequestData store = (RequestData)this.second;
            new File((File)store.directory, name).createNewFile();
        }
        catch(IOException e) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".concat(name), e);
        }
    }

    /**
     * Builds a new object on every call. Kind 16 binds the context holder's context to the
     * supplier's CoordinateTriple; other kinds combine two providers' values into a StoreClient.
     */
    @Override
    public final Object get() {
        switch(this.kind) {
            case 16: {
                return new ContextBinding((Context)((ContextHolder)this.first).context, (CoordinateTriple)((ValueSupplier)this.second).get());
            }
            default: {
                Object store = ((ValueProvider)this.first).get();
                return new StoreClient((StoreHandle)store, (ClockSource)((ValueProvider)this.second).get());
            }
        }
    }

    /**
     * Returns the spannable built by addSpan, or null when no span was added.
     */
    @Override
    public final Object getResult() {
        return this.first;
    }

    /**
     * Reads the lazy value stored in second by the view constructor; the first call triggers its
     * creation.
     */
    public final InputMethodManager getInputMethodManager() {
        return (InputMethodManager)((LazyValue)this.second).getValue();
    }

    /**
     * Returns a message for types that cannot be constructed, or null for concrete classes.
     */
    public static String getInstantiationError(Class c) {
        int clazz = c.getModifiers();
        // The interface test must come first, because interfaces also report the abstract modifier
        // and would otherwise get the abstract-class message.
        if(Modifier.isInterface(clazz)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.getName();
        }

        if(Modifier.isAbstract(clazz)) {
            return "Abstract classes can\'t be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName() + "\nSee https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class";
        }

        return null;
    }

    /**
     * Resolves and caches the installation file with double-checked locking on this holder. The
     * file is named "PersistedInstallation." plus the persistence key plus ".json"; key "k1", for
     * example, gives "PersistedInstallation.k1.json" in the no-backup directory.
     */
    public final File getPersistedInstallationFile() {
        if(this.first == null) {
            synchronized(this) {
                if(this.first == null) {
                    String fileName = "PersistedInstallation." + ((AppInstance)this.second).getPersistenceKey() + ".json";
                    AppInstance app = (AppInstance)this.second;
                    app.checkNotDeleted();
                    File file = new File(app.context.getNoBackupFilesDir(), fileName);
                    // first is cached before the existence checks, so later calls skip this block
                    // and return the no-backup path even when that file does not yet exist.
                    this.first = file;
                    if(file.exists()) {
                        return (File)this.first;
                    }

                    AppInstance backupApp = (AppInstance)this.second;
                    backupApp.checkNotDeleted();
                    File backupFile = new File(backupApp.context.getFilesDir(), fileName);
                    // A copy left in the regular files directory is moved into the no-backup
                    // directory. If the move fails, only this call returns the old file; the cache
                    // still points at the no-backup path.
                    if(backupFile.exists() && !backupFile.renameTo((File)this.first)) {
                        Log.e("PersistedInstallation", "Unable to move the file from back up to non back up directory", new IOException("Unable to move the file from back up to non back up directory"));
                        return backupFile;
                    }
                }
            }
        }

        return (File)this.first;
    }

    /**
     * Maps the key in second through the registry's key index to its entry. An unknown key gives
     * null, which tryAccept, apply, cancel and isDone each treat as having no handler.
     */
    public final RegistryEntry findCurrentContext() {
        EntryRegistry registry = (EntryRegistry)this.first;
        EntryKey key = (EntryKey)registry.keyIndex.get(this.second);
        if(key != null) {
            return (RegistryEntry)registry.entries.get(key);
        }

        return null;
    }

    /**
     * Done means there is no entry, no handler, or the handler reports itself finished.
     */
    @Override
    public final boolean isDone() {
        RegistryEntry entry = this.findCurrentContext();
        EntryHandler handler = entry == null ? null : entry.handler;
        if(handler == null) {
            return true;
        }

        return handler.isFinished();
    }

    /**
     * Copies prefixed keys from the source preferences in second into the target preferences in
     * first, once. The marker is the version key in the target: when it is present, nothing is
     * done.
     */
    public final void migratePreferences() {
        SharedPreferences prefs = (SharedPreferences)this.first;
        if(!prefs.contains("com.revenuecat.purchases.shared_preferences_version")) {
            Map<String, ?> allPrefs = ((SharedPreferences)((LazyValue)this.second).getValue()).getAll();
            List<String> starWithPurchases = new ArrayList<>();
            for(String elem: allPrefs.keySet()) {
                // Only keys starting with the purchases prefix are migrated; the match is
                // case-sensitive since the flag passed is false.
                if(StringPrefixes.startsWith(elem, "com.revenuecat.purchases.", false)) {
                    starWithPurchases.add(elem);
                }
            }

            if(!starWithPurchases.isEmpty()) {
                LogIntent startIntent = LogIntent.DEBUG;
                MigrationMessage startMessage = new MigrationMessage(startIntent, (byte)16);
                // Log dispatch by intent. Error branches always log, and warning branches log only
                // when LogConfig.level compares at or below WARN. Debug and info branches evaluate
                // the message lambda when the level allows, but write nothing to Log here.
                switch(LogIntentMappings.$EnumSwitchMapping$0[startIntent.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            startMessage.invoke();
                        }
                        break;
                    }
                    case 2:
                        Log.e("[Purchases] - ERROR", ((String)startMessage.invoke()));
                        break;
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)startMessage.invoke()));
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            startMessage.invoke();
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            startMessage.invoke();
                        }
                        break;
                    }
                    case 6:
                        Log.e("[Purchases] - ERROR", ((String)startMessage.invoke()));
                        break;
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            startMessage.invoke();
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            startMessage.invoke();
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            startMessage.invoke();
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)startMessage.invoke()));
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)startMessage.invoke()));
                        }
                        break;
                    }
                    case 12:
                        Log.e("[Purchases] - ERROR", ((String)startMessage.invoke()));
                        break;
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)startMessage.invoke()));
                        }
                        break;
                    }
                    case 14:
                        Log.e("[Purchases] - ERROR", ((String)startMessage.invoke()));
                        break;
                    default:
                        Failures.unmatchedBranch();
                        return;
                }

                // Second message of the same dispatch pattern, carrying the list of keys about to
                // be copied.
                MigrationKeysMessage wa = new MigrationKeysMessage(startIntent, starWithPurchases, (byte)14);
                switch(LogIntentMappings.$EnumSwitchMapping$0[startIntent.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            wa.invoke();
                        }
                        break;
                    }
                    case 2:
                        Log.e("[Purchases] - ERROR", ((String)wa.invoke()));
                        break;
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)wa.invoke()));
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            wa.invoke();
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            wa.invoke();
                        }
                        break;
                    }
                    case 6:
                        Log.e("[Purchases] - ERROR", ((String)wa.invoke()));
                        break;
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            wa.invoke();
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            wa.invoke();
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            wa.invoke();
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)wa.invoke()));
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)wa.invoke()));
                        }
                        break;
                    }
                    case 12:
                        Log.e("[Purchases] - ERROR", ((String)wa.invoke()));
                        break;
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)wa.invoke()));
                        }
                        break;
                    }
                    case 14:
                        Log.e("[Purchases] - ERROR", ((String)wa.invoke()));
                        break;
                    default:
                        Failures.unmatchedBranch();
                        return;
                }

                // One editor collects every copied value, and the apply further down writes them
                // in a single batch.
                SharedPreferences.Editor editor = prefs.edit();
                for(String key: starWithPurchases) {
                    Object value = allPrefs.get(key);
                    try {
                        // Values are copied by their runtime type. Integer and Long stay distinct,
                        // so a stored int is not widened to long.
                        if(value instanceof String) {
                            editor.putString(key, ((String)value));
                            continue;
                        }

                        if(value instanceof Boolean) {
                            editor.putBoolean(key, ((Boolean)value).booleanValue());
                            continue;
                        }

                        if(value instanceof Integer) {
                            editor.putInt(key, ((Number)value).intValue());
                            continue;
                        }

                        if(value instanceof Long) {
                            editor.putLong(key, ((Number)value).longValue());
                            continue;
                        }

                        if(value instanceof Float) {
                            editor.putFloat(key, ((Number)value).floatValue());
                            continue;
                        }

                        if(value instanceof Set) {
                            editor.putStringSet(key, ((Set)value));
                            continue;
                        }

                        // A value of any other type is not copied; a warning naming the key and
                        // value is logged and the loop moves on.
                        LogIntent warnIntent = LogIntent.WARNING;
                        UnsupportedTypeMessage typeMessage = new UnsupportedTypeMessage(warnIntent, key, value, (byte)6);
                        switch(LogIntentMappings.$EnumSwitchMapping$0[warnIntent.ordinal()]) {
                            case 1: {
                                LogLevel level = LogLevel.DEBUG;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    level.name();
                                    typeMessage.invoke();
                                }
                                break;
                            }
                            case 2:
                                Log.e("[Purchases] - ERROR", ((String)typeMessage.invoke()));
                                break;
                            case 3: {
                                LogLevel level = LogLevel.WARN;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    Log.w("[Purchases] - " + level.name(), ((String)typeMessage.invoke()));
                                }
                                break;
                            }
                            case 4: {
                                LogLevel level = LogLevel.INFO;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    level.name();
                                    typeMessage.invoke();
                                }
                                break;
                            }
                            case 5: {
                                LogLevel level = LogLevel.DEBUG;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    level.name();
                                    typeMessage.invoke();
                                }
                                break;
                            }
                            case 6:
                                Log.e("[Purchases] - ERROR", ((String)typeMessage.invoke()));
                                break;
                            case 7: {
                                LogLevel level = LogLevel.INFO;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    level.name();
                                    typeMessage.invoke();
                                }
                                break;
                            }
                            case 8: {
                                LogLevel level = LogLevel.DEBUG;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    level.name();
                                    typeMessage.invoke();
                                }
                                break;
                            }
                            case 9: {
                                LogLevel level = LogLevel.DEBUG;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    level.name();
                                    typeMessage.invoke();
                                }
                                break;
                            }
                            case 10: {
                                LogLevel level = LogLevel.WARN;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    Log.w("[Purchases] - " + level.name(), ((String)typeMessage.invoke()));
                                }
                                break;
                            }
                            case 11: {
                                LogLevel level = LogLevel.WARN;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    Log.w("[Purchases] - " + level.name(), ((String)typeMessage.invoke()));
                                }
                                break;
                            }
                            case 12:
                                Log.e("[Purchases] - ERROR", ((String)typeMessage.invoke()));
                                break;
                            case 13: {
                                LogLevel level = LogLevel.WARN;
                                if(LogConfig.level.compareTo(level) <= 0) {
                                    Log.w("[Purchases] - " + level.name(), ((String)typeMessage.invoke()));
                                }
                                break;
                            }
                            case 14:
                                Log.e("[Purchases] - ERROR", ((String)typeMessage.invoke()));
                                break;
                            default:
                                // An intent with no mapped branch throws NoBranchError. It is not
                                // a ClassCastException, so the catch below does not stop it and it
                                // leaves the method.
                                throw new NoBranchError(false);
                        }
                    }
                    catch(ClassCastException ex) {
                        // A failed cast skips only this key, and migration continues with the
                        // remaining keys.
                        Log.e("[Purchases] - ERROR", "Failed to migrate preference with key due to type casting: " + key, ex);
                    }
                }

                // apply queues the write without waiting for disk.
                editor.apply();
                LogIntent doneIntent = LogIntent.DEBUG;
                MigrationMessage doneMessage = new MigrationMessage(doneIntent, (byte)17);
                switch(LogIntentMappings.$EnumSwitchMapping$0[doneIntent.ordinal()]) {
                    case 1: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            doneMessage.invoke();
                        }
                        break;
                    }
                    case 2:
                        Log.e("[Purchases] - ERROR", ((String)doneMessage.invoke()));
                        break;
                    case 3: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)doneMessage.invoke()));
                        }
                        break;
                    }
                    case 4: {
                        LogLevel level = LogLevel.INFO;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            doneMessage.invoke();
                        }
                        break;
                    }
                    case 5: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            doneMessage.invoke();
                        }
                        break;
                    }
                    case 6:
                        Log.e("[Purchases] - ERROR", ((String)doneMessage.invoke()));
                        break;
                    case 7: {
                        LogLevel level = LogLevel.INFO;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            doneMessage.invoke();
                        }
                        break;
                    }
                    case 8: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            doneMessage.invoke();
                        }
                        break;
                    }
                    case 9: {
                        LogLevel level = LogLevel.DEBUG;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            level.name();
                            doneMessage.invoke();
                        }
                        break;
                    }
                    case 10: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)doneMessage.invoke()));
                        }
                        break;
                    }
                    case 11: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)doneMessage.invoke()));
                        }
                        break;
                    }
                    case 12:
                        Log.e("[Purchases] - ERROR", ((String)doneMessage.invoke()));
                        break;
                    case 13: {
                        LogLevel level = LogLevel.WARN;
                        if(LogConfig.level.compareTo(level) <= 0) {
                            Log.w(EnumText.tagWithName(level, new StringBuilder("[Purchases] - ")), ((String)doneMessage.invoke()));
                        }
                        break;
                    }
                    case 14:
                        Log.e("[Purchases] - ERROR", ((String)doneMessage.invoke()));
                        break;
                    default:
                        Failures.unmatchedBranch();
                        return;
                }
            }

            // The version stamp is written even when no keys matched, so the key scan is not
            // repeated on later calls.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("com.revenuecat.purchases.shared_preferences_version", 1);
            editor.apply();
        }
    }

    /**
     * Opens and exclusively locks the lock file named in first. Once a channel sits in second,
     * repeated calls return at once; the lock is held while that channel stays open, and this
     * method never releases it.
     */
    public final void lockFile() throws IOException {
        String path = (String)this.first;
        if(this.second == null) {
            try {
                File file = new File(path);
                File parentDir = file.getParentFile();
                // Parent directories are created first, so a lock path in a new folder can still
                // be opened.
                if(parentDir != null) {
                    parentDir.mkdirs();
                }

                // FileOutputStream creates or truncates the file. channel.lock() then blocks until
                // no other process holds the lock.
                FileChannel channel = new FileOutputStream(file).getChannel();
                this.second = channel;
                if(channel != null) {
                    channel.lock();
                }
            }
            catch(Throwable throwable) {
                // On any failure the half-opened channel is closed and second cleared, so a later
                // call retries from scratch before the IllegalStateException naming the path is
                // thrown.
                FileChannel channel2 = (FileChannel)this.second;
                if(channel2 != null) {
                    channel2.close();
                }

                this.second = null;
                throw new IllegalStateException(Messages.concat("Unable to lock file: \'", path, "\'."), throwable);
            }
        }
    }

    /**
     * Resumes the suspended call in second with a failure, unless it has already finished. Some
     * errors are reshaped first: a wrapped exception is unwrapped to its cause, and socket
     * timeouts become timeout errors.
     */
    @Override
    public final void onFailure(HttpCall call, IOException e) {
        Throwable error = e;
        SuspendedCall continuation = (SuspendedCall)this.second;
        if(continuation.getState() instanceof FinishedState) {
            return;
        }

        RequestData request = (RequestData)this.first;
        if(e instanceof WrappedIOException) {
            Throwable cause = e.getCause();
            if(cause != null) {
                error = cause;
            }
        }
        else if(e instanceof SocketTimeoutException) {
            String message = e.getMessage();
            // A timeout message containing "connect", matched case-insensitively, is treated as a
            // connect timeout. Its text reads, for example, "Connect timeout has expired [url=...,
            // connect_timeout=5000 ms]".
            if(message != null && StringSearch.contains(message, "connect", true)) {
                LogSink log = TimeoutErrors.LOG;
                StringBuilder sb = new StringBuilder("Connect timeout has expired [url=").append((RequestUrl)request.url).append(", connect_timeout=");
                Map timeoutMap = (Map)((AttributeMap)request.attributes).getOrNull(EngineKeys.CAPABILITIES);
                TimeoutConfig config = (TimeoutConfig)(timeoutMap != null ? timeoutMap.get(TimeoutFeature.INSTANCE) : null);
                Object timeout;
                // The timeout comes from the request's capability map. With no timeout config, or
                // a null connect value, the text shows "unknown" instead.
                if(config == null || (timeout = config.connectTimeoutMillis) == null) {
                    timeout = "unknown";
                }

                String text = sb.append(timeout).append(" ms]").toString();
                e = new ConnectTimeoutError(text, e);
                error = e;
            }
            else {
                // Any other socket timeout is converted by TimeoutErrors.socketTimeout using the
                // same request.
                e = TimeoutErrors.socketTimeout(request, e);
                error = e;
            }
        }

        continuation.resumeWith(new FailureResult(error));
    }

    /**
     * Returns the distinct tags for one work spec id, in cursor order. An empty result gives an
     * empty list.
     */
    public final ArrayList queryTags(String id) {
        RoomDb db = (WorkDatabase_Impl)this.first;
        SqlQuery query = SqlQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if(id == null) {
            // A null id is bound as SQL NULL, and an equality test against NULL matches no row, so
            // the list comes back empty.
            query.bindNull(1);
        }
        else {
            query.bindString(1, id);
        }

        // This check runs before the query is issued.
        db.assertNotSuspendingTransaction();
        Cursor cursor = DbUtil.query(db, query);
        ArrayList<String> tags;
        try {
            tags = new ArrayList<>(cursor.getCount());
            while(cursor.moveToNext()) {
                tags.add(cursor.getString(0));
            }
        }
        finally {
            // The cursor is closed and the query released in finally, so both happen even when
            // reading a row throws.
            cursor.close();
            query.release();
        }

        return tags;
    }

    /**
     * A canceled call does not resume the continuation with the response.
     */
    @Override
    public final void onResponse(HttpCall call, HttpResponse response) {
        if(!call.canceled) {
            ((SuspendedCall)this.second).resumeWith(response);
        }
    }

    /**
     * Cancels any running scroll job in first and replaces the animation state with a fresh float
     * state at 0, ready for the next scrollBy.
     */
    public final void reset() {
        JobHandle job = (StandaloneJob)this.first;
        if(job != null) {
            job.cancel(null);
        }

        this.second = new AnimState(VectorConverters.FLOAT, Float.valueOf(0f), null, 60);
    }

    /**
     * Restores the registry once, before its owner reaches STARTED. It attaches the registry first
     * if needed, then stores the nested bundle found under the registry key, or null when the
     * bundle or key is missing.
     */
    public final void restoreState(Bundle savedState) {
        StateRegistry registry = (StateRegistry)this.first;
        StateOwner owner = registry.owner;
        if(!registry.attached) {
            registry.performAttach();
        }

        if(!owner.getLifecycle().state.isAtLeast(LifecycleState.STARTED)) {
            if(!registry.restored) {
                registry.restoredState = savedState != null && savedState.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")
                        ? CoreUtils.requireBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", savedState) : null;
                registry.restored = true;
                return;
            }

            // A second restore is rejected with illegalState rather than overwriting the earlier
            // restored state.
            StateErrors.illegalState("SavedStateRegistry was already restored.");
            return;
        }

        // Restoring at or after STARTED is rejected, and the message includes the current
        // lifecycle state.
        LifecycleErrors.invalidState(owner.getLifecycle().state, "performRestore cannot be called when owner is ");
    }

    /**
     * Builds one bundle from any restored state not yet consumed, overlaid by each provider's
     * current saved state under its key. Provider output replaces restored entries that share a
     * key.
     */
    public final void saveState(Bundle outBundle) {
        StateRegistry registry = (StateRegistry)this.first;
        KeyValue[] pairs = new KeyValue[0];
        Bundle out = Bundles.of(Arrays.copyOf(pairs, 0));
        Bundle savedSnapshot = registry.restoredState;
        if(savedSnapshot != null) {
            out.putAll(savedSnapshot);
        }

        // Iterating the providers while holding the registry's lock keeps registrations from
        // changing the map during the loop.
        synchronized(registry.lock) {
            for(Map.Entry entry: (Set<Map.Entry>)registry.providers.entrySet()) {
                out.putBundle(((String)entry.getKey()), ((StateProvider)entry.getValue()).saveState());
            }
        }

        // The nested bundle is written only when it has content, so outBundle is left untouched
        // when there is nothing to save.
        if(!out.isEmpty()) {
            outBundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", out);
        }
    }

    /**
     * Serialises the entry to JSON, writes it to a temporary file in the files directory, then
     * renames that file onto the path from getPersistedInstallationFile. JSON and I/O errors are
     * caught and dropped, so the caller gets no failure signal.
     */
    public final void writePersistedInstallation(InstallationEntry stateEntryValue) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Fid", stateEntryValue.fid);
            jsonObject.put("Status", EnumText.statusToInt(stateEntryValue.status));
            jsonObject.put("AuthToken", stateEntryValue.authToken);
            jsonObject.put("RefreshToken", stateEntryValue.refreshToken);
            jsonObject.put("TokenCreationEpochInSecs", stateEntryValue.tokenCreationEpochInSecs);
            jsonObject.put("ExpiresInSecs", stateEntryValue.expiresInSecs);
            jsonObject.put("FisError", stateEntryValue.fisError);
            AppInstance app = (AppInstance)this.second;
            app.checkNotDeleted();
            // The bytes are complete and the stream closed before the rename, so the target is
            // replaced in one step instead of being written in place.
            File tempFile = File.createTempFile("PersistedInstallation", "tmp", app.context.getFilesDir());
            try(FileOutputStream outputStream = new FileOutputStream(tempFile)) {
                outputStream.write(jsonObject.toString().getBytes("UTF-8"));
            }
            if(!tempFile.renameTo(this.getPersistedInstallationFile())) {
                throw new IOException("unable to rename the tmpfile to PersistedInstallation");
            }
        }
        catch(JSONException | IOException ex) {
        }
    }

    /**
     * Adds a scroll of the given pixels to the float animation in second and relaunches the job
     * that drives it. Moves of at most 1 dp are ignored: at density 2 the threshold is 2 px, so a
     * 1.5 px scroll does nothing.
     */
    public final void scrollBy(float pixels, DensityScale density, TaskScope coroutineScope) {
        if(pixels <= density.toPx(1f))
            return;

        StateSnapshot snapshot = Snapshots.currentOrNull();
        ReadObserver observer = snapshot == null ? null : snapshot.readObserver();
        // The current snapshot is made current while the animated value is read and the state
        // replaced, and the finally block restores the previous one.
        StateSnapshot previous = Snapshots.makeCurrent(snapshot);

        try {
            float current = ((Number)((AnimState)this.second).valueState.getValue()).floatValue();
            JobHandle job = (StandaloneJob)this.first;
            // Any earlier scroll job is cancelled first, so only one job animates the state at a
            // time.
            if(job != null) {
                job.cancel(null);
            }

            AnimState state = (AnimState)this.second;
            // A running animation continues from its current value: at -10 with a 5 px scroll the
            // new value is -15. An idle one restarts at -pixels, so 5 px gives -5.
            if(state.isRunning) {
                this.second = AnimStates.withValue(state, (current - pixels));
            }
            else {
                this.second = new AnimState(VectorConverters.FLOAT, Float.valueOf(-pixels), null, 60);
            }

            // The new job is kept in first so the next scrollBy or reset can cancel it.
            this.first = CoreUtils.launch(coroutineScope, null, 0, new HolderTask(this, null, (byte)6), 3);
        }
        finally {
            Snapshots.restoreCurrent(snapshot, previous, observer);
        }
    }

    /**
     * Subscribes each group by name with its items as a list and two TopicHandlers built from the
     * same arguments. The two handlers differ only in having the group and this holder swapped in
     * their first two positions.
     */
    public final void observeAll(List configs, boolean isInternal, String inBackground, TopicListener isBackPress, boolean tabId, ResultHandler onSubscribe, ResultHandler onLoadComplete) {
        for(TopicGroup group: (List<TopicGroup>)configs) {
            ((ChannelRegistry)this.first).subscribe(group.name, IterableUtil.toList((Iterable)group.items), new TopicHandler(group, this, isInternal, inBackground, isBackPress, tabId, onSubscribe, onLoadComplete), new TopicHandler(this, group, isInternal, inBackground, isBackPress, tabId, onSubscribe, onLoadComplete));
        }
    }

    /**
     * Kind 5 prints the map in first, and kind 26 prints both slots joined by "|": "a" and "b"
     * give "a|b". Every other kind uses Object's default form.
     */
    @Override
    public final String toString() {
        switch(this.kind) {
            case 5:
                return ((Map)this.first).toString();
            case 26:
                return String.format("%s|%s", this.first, this.second);
            default:
                return super.toString();
        }
    }

    /**
     * Reads the whole installation file in 16 KiB chunks and parses it as JSON. A missing,
     * unreadable or malformed file yields an empty object, so every field then takes its default:
     * null strings, status 0 and zero times.
     */
    public final InstallationEntry readPersistedInstallation() {
        JSONObject json;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16384];
        try {
            try(FileInputStream openStream = new FileInputStream(this.getPersistedInstallationFile())) {
                while(true) {
                    int length = openStream.read(buffer, 0, 16384);
                    if(length < 0) {
                        json = new JSONObject(out.toString());
                        break;
                    }

                    out.write(buffer, 0, length);
                }
            }
        }
        catch(IOException | JSONException unused_ex) {
            json = new JSONObject();
        }

        String fid = json.optString("Fid", null);
        int statusIndex = json.optInt("Status", 0);
        String authToken = json.optString("AuthToken", null);
        String refreshToken = json.optString("RefreshToken", null);
        long tokenCreationTime = json.optLong("TokenCreationEpochInSecs", 0L);
        long expiresInSecs = json.optLong("ExpiresInSecs", 0L);
        String fisError = json.optString("FisError", null);
        // The two time fields always have a value by this point, 0 when absent from the JSON,
        // which is why both bits below are set up front.
        int defaultFlags = InstallationEntry.DEFAULT_FLAGS;
        // Bit 1 marks expiresInSecs as set, bit 2 marks tokenCreationEpochInSecs as set.
        byte flags = (byte)((byte)(0 | 2) | 1);
        // The stored Status number is used as an index into the table from statusValues(5), and a
        // looked-up value of 0 ends in the "Null registrationStatus" failure below.
        int registrationStatus = EnumText.statusValues(5)[statusIndex];
        if(registrationStatus != 0) {
            byte setFlags = (byte)((byte)(flags | 2) | 1);
            if(setFlags == 3 && registrationStatus != 0) {
                // The constructor receives expiresInSecs before tokenCreationTime, the reverse of
                // the order in which they were read.
                return new InstallationEntry(fid, registrationStatus, authToken, refreshToken, expiresInSecs, tokenCreationTime, fisError);
            }

            // Names each missing field in turn so the failure message lists all of them at once.
            StringBuilder missing = new StringBuilder();
            if(registrationStatus == 0) {
                missing.append(" registrationStatus");
            }

            if((setFlags & 1) == 0) {
                missing.append(" expiresInSecs");
            }

            if((setFlags & 2) == 0) {
                missing.append(" tokenCreationEpochInSecs");
            }

            StateErrors.illegalState(EnumText.joinMessage("Missing required properties:", missing));
            return null;
        }

        Failures.nullValue("Null registrationStatus");
        return null;
    }
}
