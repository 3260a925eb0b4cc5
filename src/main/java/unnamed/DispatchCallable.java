/*
 * Runs one of many unrelated small actions, chosen by a variant code, against a single stored
 * target object that each branch casts to the type it expects. The branches range from parsing a
 * string, through opening, handshaking and caching a connection, to layout invalidation, popup
 * dismissal, scope cancellation, store installation, product lookup, stream wrapping and state
 * saving. Branches that only act return VoidResult.INSTANCE, and the rest return the object they
 * compute or null. Every branch routes any Throwable through sneakyThrow, so checked exceptions
 * and failed casts reach the caller unwrapped. A caller must pair each variant with a target of
 * the matching type.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;
import android.view.ViewParent;
import android.view.inputmethod.BaseInputConnection;

import com.tordetra.dnsspeedtest.DnsApplication;
import com.tordetra.dnsspeedtest.consent.GoogleMobileAdsConsentManager;

import java.io.InputStream;
import java.net.ConnectException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * The branch code and the target are fixed at construction, so an instance runs the same branch on
 * every call.
 */
public final class DispatchCallable implements Supplier2 {

    /**
     * Selects the branch in invoke. Any code without a case, such as 7 or 20, falls to the default
     * branch, which returns the target as a ViewParent.
     */
    public final byte variant;

    /**
     * Each branch casts this to its own type, so a mismatch with variant fails with
     * ClassCastException at invoke time, not at construction.
     */
    public final Object target;

    public DispatchCallable(byte variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override // unnamed.Supplier2
    public Object invoke() {
        switch (this.variant) {
            case 0:
                try {
                    // Parses the target string and rethrows any parse failure unchecked.
                    return StringParser.parse((String) this.target);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 1:
                try {
                    // Reuses the cached connection only while its state is 3, the code the state
                    // table below names Connected. A connection in any other state is treated as
                    // absent.
                    CacheEntry cacheEntry = (CacheEntry) this.target;
                    Connection connection = cacheEntry.connection;
                    if (connection != null) {
                        if (connection.state != 3) {
                            connection = null;
                        }
                        if (connection != null) {
                            return connection;
                        }
                    }
                    // Closes whatever the entry still holds before a replacement is built.
                    cacheEntry.closeConnection();
                    boolean debug = DebugFlags.ENABLED;
                    // The platform is written once: 0 means unset and becomes 2, 2 passes, and any
                    // other value raises. The branch yields null only if that raise returns.
                    int platform = PlatformConfig.platform;
                    if (platform == 0) {
                        PlatformConfig.platform = 2;
                    } else if (2 != platform) {
                        StateErrors.raise("Once set, platform cannot be changed");
                        return null;
                    }
                    List defaultGroups = Connection.DEFAULT_PREFERRED_GROUPS;
                    TransportSettings settings = new TransportSettings();
                    Listener listener = new Listener((byte) 26);
                    ArrayList cipherSuites = new ArrayList<>();
                    List preferredGroups = Collections.EMPTY_LIST;
                    // These are defaults. The 60000 idle timeout is replaced just below by the 30
                    // s duration.
                    settings.maxIdleTimeout = 60000;
                    settings.maxBidiStreams = 3;
                    settings.maxUniStreams = 3;
                    settings.maxData = 2500000;
                    settings.maxStreamDataBidi = 250000;
                    settings.maxStreamDataUni = 250000;
                    settings.connectionIdLimit = 2;
                    settings.maxPacketSize = 1500;
                    String uri = cacheEntry.uri;
                    int port = cacheEntry.port;
                    Duration idleTimeout = Duration.ofSeconds(30L);
                    // Durations under 10 ms are rejected. 30 s converts to 30000 ms, which passes
                    // and becomes maxIdleTimeout.
                    if (idleTimeout.toMillis() >= 10L) {
                        settings.maxIdleTimeout = (int) idleTimeout.toMillis();
                        // A null URI skips all building and ends in the error about the URI not
                        // being set.
                        if (uri != null) {
                            int codePoint;
                            // The application protocol must contain a non-whitespace character.
                            for (int offset = 0; offset < 3; offset += Character.charCount(codePoint)) {
                                codePoint = "doq".codePointAt(offset);
                                if (!Character.isWhitespace(codePoint)) {
                                    // The suite list was just created empty, so this cipher
                                    // becomes the only one offered.
                                    if (cipherSuites.isEmpty()) {
                                        cipherSuites.add(TlsCipher.TLS_AES_128_GCM_SHA256);
                                    }
                                    List supportedGroups;
                                    // preferredGroups starts as an empty list, so this first
                                    // branch is taken and both lists come from the Connection
                                    // defaults.
                                    if (preferredGroups.isEmpty() && preferredGroups.isEmpty()) {
                                        preferredGroups = Connection.DEFAULT_PREFERRED_GROUPS;
                                        supportedGroups = Connection.DEFAULT_SUPPORTED_GROUPS;
                                    } else if (preferredGroups.isEmpty()) {
                                        Object[] firstGroup = {(SupportedGroup) preferredGroups.get(0)};
                                        ArrayList single = new ArrayList<>(1);
                                        Object group = firstGroup[0];
                                        Objects.requireNonNull(group);
                                        single.add(group);
                                        List singleGroup = Collections.unmodifiableList(single);
                                        supportedGroups = preferredGroups;
                                        preferredGroups = singleGroup;
                                    } else {
                                        preferredGroups.isEmpty();
                                        supportedGroups = preferredGroups;
                                    }
                                    // The supported groups are filtered with a GroupFilter over
                                    // the preferred list, and the result must equal the preferred
                                    // list. Otherwise the ordering and membership error below is
                                    // raised with both lists.
                                    Stream stream = supportedGroups.stream();
                                    Objects.requireNonNull(preferredGroups);
                                    if (preferredGroups.equals((List) stream.filter(new GroupFilter(preferredGroups, (byte) 0))
                                            .collect(Collectors.toList()))) {
                                        // Index 0 maps to VERSION_1, index 1 to VERSION_2, and any
                                        // other index gives a null version.
                                        int versionIndex = EnumIndex.indexOf(1);
                                        ProtocolVersion version = versionIndex != 0 ? versionIndex != 1 ? null : ProtocolVersion.VERSION_2 : ProtocolVersion.VERSION_1;
                                        // The new connection is stored in the entry before the
                                        // cancel check. A cancelled entry skips startup and goes
                                        // to the closing path below.
                                        Connection created = new Connection(uri, port, settings, version, listener, cipherSuites, preferredGroups, supportedGroups);
                                        cacheEntry.connection = created;
                                        if (!cacheEntry.cancelled) {
                                            // The state check and the whole startup run under the
                                            // connection's monitor. Only a connection in state 1
                                            // (Created) may start; any other state throws
                                            // IllegalStateException naming that state.
                                            synchronized (created) {
                                                if (created.state == 1) {
                                                    // Order matters: keys are set up from the initial
                                                    // id, then the handshake is created and given the
                                                    // destination id.
                                                    created.keyManager.setup(created.initialId);
                                                    created.handshake = created.createHandshake();
                                                    HandshakeState handshake = created.handshake;
                                                    ConnectionIds ids = created.ids;
                                                    handshake.destination = ids.destination;
                                                    List earlyData = Collections.EMPTY_LIST;
                                                    Listener connectionListener = created.listener;
                                                    // Both connection ids are checked before the sender
                                                    // is bound to the source id.
                                                    Validation.check(ids.source);
                                                    Validation.check(created.ids.destination);
                                                    connectionListener.getClass();
                                                    byte[] sourceId = created.ids.source;
                                                    created.sender.bind(sourceId);
                                                    created.scheduler.getClass();
                                                    // The receiver gets the sender before its thread
                                                    // starts, so it has a sender from its first packet.
                                                    PacketReceiver receiver = created.receiver;
                                                    receiver.sender = created.sender;
                                                    receiver.thread.start();
                                                    // A second thread named receiver-loop runs
                                                    // ConnectionTask variant 1. It is a daemon, so it
                                                    // does not keep the JVM alive on its own.
                                                    ConnectionTask task = new ConnectionTask(created, (byte) 1);
                                                    created.receiverThread = new Thread(task, "receiver-loop");
                                                    created.receiverThread.setDaemon(true);
                                                    created.receiverThread.start();
                                                    // The early-data list is empty, so the handshake
                                                    // begins with early data off.
                                                    created.beginHandshake(created.protocol, !earlyData.isEmpty());
                                                    if (!earlyData.isEmpty()) {
                                                        throw null;
                                                    }
                                                    try {
                                                        // Blocks up to connectTimeout ms for the handshake
                                                        // latch. On timeout the state becomes 8 (Failed),
                                                        // the receiver stops, the connection terminates and
                                                        // a ConnectException is thrown. A 5000 ms timeout
                                                        // gives the message "Connection timed out after 5000
                                                        // ms".
                                                        if (!created.handshakeFinished.await(created.connectTimeout, TimeUnit.MILLISECONDS)) {
                                                            created.state = 8;
                                                            created.receiver.stop();
                                                            created.terminate();
                                                            String message = "Connection timed out after " + (long) created.connectTimeout
                                                                    + " ms";
                                                            throw new ConnectException(message);
                                                        }
                                                        // The latch released but the connection is not
                                                        // Connected, so the handshake failed. The same
                                                        // teardown runs and the message carries
                                                        // handshakeError, or nothing after the prefix when
                                                        // that is null.
                                                        if (created.state != 3) {
                                                            created.state = 8;
                                                            created.receiver.stop();
                                                            created.terminate();
                                                            String message = "Handshake error: "
                                                                    + (created.handshakeError != null ? created.handshakeError : "");
                                                            throw new ConnectException(message);
                                                        }
                                                    } catch (InterruptedException interrupted) {
                                                        // An interrupted wait gets the same teardown as a
                                                        // failure and then surfaces as a RuntimeException
                                                        // with no message.
                                                        created.state = 8;
                                                        created.receiver.stop();
                                                        created.terminate();
                                                        throw new RuntimeException();
                                                    }
                                                    if (!earlyData.isEmpty()) {
                                                        if (created.earlyDataStatus != 3) {
                                                            created.listener.getClass();
                                                        }
                                                        for (PendingStream pending : (List<PendingStream>) earlyData) {
                                                            if (pending != null) {
                                                                ((StreamHandle) pending).onEarlyData(created.earlyDataStatus == 3);
                                                            }
                                                        }
                                                    }
                                                    // Only a connection that reached state 3 within the
                                                    // timeout is returned, and it stays cached in the
                                                    // entry.
                                                    return created;
                                                }
                                                String stateName;
                                                // Maps state codes 1 to 9 to names for the error
                                                // message. Any other code prints as "null".
                                                switch (created.state) {
                                                    case 1:
                                                        stateName = "Created";
                                                        break;
                                                    case 2:
                                                        stateName = "Handshaking";
                                                        break;
                                                    case 3:
                                                        stateName = "Connected";
                                                        break;
                                                    case 4:
                                                        stateName = "CloseRequested";
                                                        break;
                                                    case 5:
                                                        stateName = "Closing";
                                                        break;
                                                    case 6:
                                                        stateName = "Draining";
                                                        break;
                                                    case 7:
                                                        stateName = "Closed";
                                                        break;
                                                    case 8:
                                                        stateName = "Failed";
                                                        break;
                                                    case 9:
                                                        stateName = "Error";
                                                        break;
                                                    default:
                                                        stateName = "null";
                                                        break;
                                                }
                                                String stateMessage = "Cannot connect a connection that is in state "
                                                        .concat(stateName);
                                                throw new IllegalStateException(stateMessage);
                                            }
                                        }
                                        // The entry was cancelled, so the new connection is closed
                                        // again and an I/O error is raised instead of connecting.
                                        cacheEntry.closeConnection();
                                        IoErrors.raise("DoQ connection closed");
                                        return null;
                                    }
                                    ArgumentErrors.raise(Helpers.concat("Each preferred group must be a supported group too and the preferred groups must be in the same order as the supported groups; preferred: ",
                                            String.valueOf(preferredGroups), ", supported: ", String.valueOf(supportedGroups)));
                                    return null;
                                }
                            }
                            ArgumentErrors.raise("Application protocol must be set");
                            return null;
                        }
                        ArgumentErrors.raise("Cannot create connection when URI is not set");
                    } else {
                        StateErrors.raise("Max idle timeout must be larger than 10.");
                    }
                    return null;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 2:
                try {
                    // Marks the measure pass for remeasure, and the lookahead pass too when one
                    // exists.
                    LayoutState layoutState = ((TreeNode) this.target).layoutState;
                    layoutState.measurePass.needsRemeasure = true;
                    LookaheadPass lookaheadPass = layoutState.lookaheadPass;
                    if (lookaheadPass != null) {
                        lookaheadPass.needsRemeasure = true;
                    }
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 3:
                try {
                    PopupController controller = (PopupController) this.target;
                    // The dismiss action runs only when the visible state reads false. A null
                    // onDismiss is skipped.
                    if (!((Boolean) controller.visible.getValue()).booleanValue()) {
                        DismissAction action = controller.onDismiss;
                        if (action != null) {
                            action.run();
                        }
                    }
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 4:
                try {
                    // Cancels the scope if one is present. A node without a scope is a no-op.
                    ScopeHandle scope = ((ScopedNode) this.target).scope;
                    if (scope != null) {
                        MathUtils.cancel(scope);
                    }
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 5:
                try {
                    // Builds a plain input connection on the target's view. The false argument
                    // makes it a non-full editor.
                    return new BaseInputConnection(((InputTarget) this.target).view, false);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 6:
                try {
                    // A disposed store is left alone. Entering an already-entered store raises,
                    // and entered is set only after install, so a second call on the same store
                    // hits that error.
                    ValuesStore store = (ValuesStore) ((StoreOwner) this.target).holder.store;
                    if (!store.disposed) {
                        if (store.entered) {
                            ComposeErrors.raise("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                        }
                        store.install();
                        store.entered = true;
                    }
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 8:
                try {
                    ((ClickTarget) this.target).onClick.invoke();
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 9:
                try {
                    NodeInvalidator invalidator = (NodeInvalidator) this.target;
                    // Clears the scheduled flag first, then drains two pairs of parallel lists,
                    // where the node at each index goes with the key at the same index.
                    invalidator.scheduled = false;
                    HashSet<ElementNode> hashSet = new HashSet<>();
                    ItemList layoutNodes = invalidator.layoutNodes;
                    if (layoutNodes != null) {
                        Object[] items = layoutNodes.items;
                        int count = layoutNodes.size;
                        for (int index = 0; index < count; index++) {
                            TreeNode node = (TreeNode) items[index];
                            ItemList layoutKeys = invalidator.layoutKeys;
                            // The key list is created on demand when it is missing.
                            if (layoutKeys == null) {
                                layoutKeys = new ItemList();
                                invalidator.layoutKeys = layoutKeys;
                            }
                            NodeKey key = (NodeKey) layoutKeys.get(index);
                            // For layout nodes, only the head of each node chain is notified, and
                            // only while it is attached.
                            AttachedNode head = (AttachedNode) node.nodes.head;
                            if (head.attached) {
                                NodeInvalidator.notifyNode(head, key);
                            }
                        }
                        // Both the node list and its key list are cleared after the pass, so the
                        // next pass starts empty.
                        layoutNodes.clear();
                        ItemList layoutKeys = invalidator.layoutKeys;
                        if (layoutKeys != null) {
                            layoutKeys.clear();
                        }
                    }
                    ItemList elementNodes = invalidator.elementNodes;
                    if (elementNodes != null) {
                        Object[] items = elementNodes.items;
                        int count = elementNodes.size;
                        for (int index = 0; index < count; index++) {
                            AttachedNode node = (ElementNode) items[index];
                            ItemList elementKeys = invalidator.elementKeys;
                            if (elementKeys == null) {
                                elementKeys = new ItemList();
                                invalidator.elementKeys = elementKeys;
                            }
                            NodeKey key = (NodeKey) elementKeys.get(index);
                            // Element nodes are notified directly, again only while attached.
                            if (node.attached) {
                                NodeInvalidator.notifyNode(node, key);
                            }
                        }
                        // Clears the element lists for the same reason as the layout lists.
                        elementNodes.clear();
                        ItemList elementKeys = invalidator.elementKeys;
                        if (elementKeys != null) {
                            elementKeys.clear();
                        }
                    }
                    for (ElementNode element : hashSet) {
                        element.onReset();
                    }
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 10:
                try {
                    ((Releasable) this.target).dispose();
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 11:
                try {
                    // Returns the boxed value as it is, including null.
                    return ((ValueBox) this.target).value;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 12:
                try {
                    return ((LazyNode) this.target).resolve();
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 13:
                try {
                    // Linear scan for the first product whose id equals the LIFETIME period id.
                    // The size is read once, and null is returned when no product matches.
                    Catalog catalog = (Catalog) this.target;
                    ProductPeriod period = ProductPeriod.LIFETIME;
                    ArrayList products = catalog.products;
                    int size = products.size();
                    int index = 0;
                    while (index < size) {
                        Object next = products.get(index);
                        index++;
                        if (((Product) next).id.equals(period.getId())) {
                            return (Product) next;
                        }
                    }
                    return null;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 14:
                try {
                    SourceAdapter adapter = (SourceAdapter) ((ReadableSource) this.target);
                    ReadableData data;
                    // Kind 0 means the value is already ReadableData. Any other kind is treated as
                    // an InputStream and wrapped in StreamData, then in BufferedData with no read
                    // limit.
                    switch (adapter.kind) {
                        case 0:
                            data = (ReadableData) adapter.value;
                            break;
                        default:
                            InputStream inputStream = (InputStream) adapter.value;
                            BufferPool pool = BufferPools.DEFAULT;
                            WorkQueue queue = WorkQueues.DEFAULT;
                            ReadLimit limit = ReadLimit.NONE;
                            int segmentSize = SegmentSizes.DEFAULT;
                            int maxSize = SizeDefaults.DEFAULT;
                            StreamData streamData = new StreamData(inputStream);
                            data = new BufferedData(streamData, limit);
                            break;
                    }
                    return data;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 15:
                try {
                    return new ItemScope((ListScope) this.target);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 16:
                try {
                    BoundCall boundCall = (BoundCall) this.target;
                    // Applies the stored function to the stored argument and returns its result.
                    return boundCall.function.apply(boundCall.argument);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 17:
                try {
                    return ScopeNode.copyOf((ScopeNode) this.target);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 18:
                try {
                    ResultCallback callback = (ResultCallback) this.target;
                    // A null callback is skipped. Otherwise it receives Signals.DEFAULT.
                    if (callback != null) {
                        callback.invoke(Signals.DEFAULT);
                    }
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 19:
                try {
                    // Opens a fixed-name shared preferences file in mode 0, which is Android's
                    // private mode.
                    return ((DnsApplication) this.target).getSharedPreferences("com.tordetra.dnsspeedtest_preferences", 0);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 21:
                try {
                    ((IdGenerator) this.target).getClass();
                    // The cast and getClass fail when the target is missing or of the wrong type,
                    // and that failure is rethrown. Otherwise a fresh random UUID string is
                    // returned.
                    return UUID.randomUUID().toString();
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 22:
                try {
                    Object identityManager = ((IdentityProvider) this.target).identityManager;
                    // An unset identityManager fails through the uninitialized-property check
                    // instead of returning null.
                    if (identityManager == null) {
                        Checks.throwUninitialized("identityManager");
                        throw null;
                    }
                    return ((IdentityManager) identityManager).getIdentity();
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 23:
                try {
                    PositionDispatcher dispatcher = (PositionDispatcher) this.target;
                    // pendingTask is cleared before dispatching. The finally block ends the trace
                    // section even if dispatch throws, keeping Trace begin and end paired.
                    dispatcher.pendingTask = null;
                    Trace.beginSection("OnPositionedDispatch");
                    try {
                        dispatcher.dispatch();
                        return VoidResult.INSTANCE;
                    } finally {
                        Trace.endSection();
                    }
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 24:
                try {
                    LazyValue lazyValue = (LazyValue) this.target;
                    ValueFactory factory = lazyValue.factory;
                    Object value = lazyValue.value;
                    // The factory is called only with a non-null value. Otherwise the "Value
                    // should be initialized" error is raised.
                    if (value != null) {
                        return factory.create(lazyValue, value);
                    }
                    StateErrors.raise("Value should be initialized");
                    return null;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 25:
                try {
                    BundleWriter writer = ((StateSaver) this.target).registry;
                    // Returns null when there is no registry, and also when writing adds nothing,
                    // so callers never get an empty bundle.
                    if (writer == null) {
                        return null;
                    }
                    Bundle bundle = Bundles.bundleOf(new KeyValue[0]);
                    writer.writeTo(bundle);
                    if (!bundle.isEmpty()) {
                        return bundle;
                    }
                    return null;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 26:
                try {
                    return Converters.convert((ConvertSource) this.target);
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 27:
                try {
                    TrackedOwner owner = (LifecycleComponent) this.target;
                    // Registers an OwnerObserver (variant 0) for the owner on the owner's own
                    // tracker.
                    owner.getTracker().addObserver(new OwnerObserver((byte) 0, owner));
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            case 28:
                try {
                    EffectNode node = (EffectNode) this.target;
                    // Reads the effect config from the node's local values and stores it on the
                    // node. The effect is built from the config's context, scale, tint and spec,
                    // or set to null when there is no config.
                    EffectConfig config = (EffectConfig) LocalReader.read(node, LocalKeys.EFFECT_CONFIG);
                    node.config = config;
                    df effect = null;
                    if (config != null) {
                        Context context = config.context;
                        Scale scale = config.scale;
                        long tint = config.tint;
                        l44 spec = config.spec;
                        effect = new df(context, scale, tint, spec);
                    }
                    node.effect = effect;
                    return VoidResult.INSTANCE;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
            default:
                try {
                    // Catches every unlisted variant code and returns the target cast to
                    // ViewParent.
                    return (ViewParent) this.target;
                } catch (Throwable error) {
                    throw sneakyThrow(error);
                }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged. The declared return is never produced; it only lets callers write
        // throw sneakyThrow(e) to end a branch.
        throw (T) thrown;
    }
}
