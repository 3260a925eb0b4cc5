/*
 * Runs one of many small deferred actions, picked by the kind byte, with the two Object slots cast
 * to whatever that action needs. Callers build an instance with its arguments and hand it to an
 * executor, handler or thread, so the action happens on whichever thread later calls run. The
 * largest branch, kind 2, reacts to a billing connection result for a session. It reports an
 * unavailable service, handles a successful connection and logs feature support, or logs the
 * failure and schedules a reconnect with a doubling delay kept in the session. Other branches
 * complete futures, set thread priority before running work, loop receiving UDP packets, write
 * bytes to a pipe and feed providers. The class holds no state beyond its three final fields; only
 * the objects passed in are changed, and some of them are locked while that happens.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;
import android.util.LongSparseArray;
import android.widget.FrameLayout;

import com.tordetra.dnsspeedtest.ui.MainActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.PortUnreachableException;
import java.net.SocketTimeoutException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Instances never change after construction, so run may be called more than once. Several kinds
 * change the objects they were given, so a repeated run repeats those effects, and for kind 5 a
 * second run takes the provide-once error path.
 */
public final class TaskRunner implements Runnable {
    /**
     * Selects the branch in run. Every byte value without its own case, such as 17, a negative
     * value or anything above 28, falls to the default branch, which treats first as an ad
     * container and second as content.
     */
    public final byte kind;
    /**
     * The real types of first and second depend on kind, and run casts them without checks. A
     * mismatched pair therefore fails with ClassCastException when the task runs, not when it is
     * built.
     */
    public final Object first;
    public final Object second;

    /**
     * The arguments come as first payload, second payload, then kind, which differs from the field
     * order; nothing is validated here.
     */
    public TaskRunner(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Hands the message to its handler. This and the other one-line cases just forward
            // both slots to a single call.
            case 0:
                ((MessageHandler) this.first).handle((Message) this.second);
                break;
            case 1:
                ViewUpdater.applyUpdates((UpdateState) this.first, (LongSparseArray) this.second);
                break;
            // Reacts to the billing result in first for the session in second. Codes -2 and 3
            // report the service as unavailable, 0 means connected, and 4, 7 and 8 are only
            // logged. Codes -1, 1, 2, 6 and 12 break out to the retry path after this switch, and
            // any other code returns without doing anything.
            case 2: {
                final BillingResult result = (BillingResult) this.first;
                final BillingSession session = (BillingSession) this.second;
                switch (result.responseCode) {
                    case -2:
                    case 3: {
                        final String message = Checks.describe(result);
                        PurchasesError purchasesError;
                        // A match on this text in the debug message selects a store-problem error
                        // with setup advice. Otherwise ErrorFactory derives the error from the
                        // response code. Both messages embed the description, and both are
                        // reported before the session is told.
                        if (Checks.contains(result.debugMessage, "Google Play In-app Billing API version is less than 3")) {
                            purchasesError = new PurchasesError(ErrorCode.StoreProblemError, String.format("Billing is not available in this device. Make sure there's an account configured in Play Store. Reopen the Play Store or clean its caches if this keeps happening. Original error message: %s", Arrays.copyOf(new Object[] { message }, 1)));
                            ErrorReporter.report(purchasesError);
                        }
                        else {
                            purchasesError = ErrorFactory.create(result.responseCode, String.format("Billing is not available in this device. %s", Arrays.copyOf(new Object[] { message }, 1)));
                            ErrorReporter.report(purchasesError);
                        }
                        final Tracker tracker = session.tracker;
                        // The tracker counts only when it is present and not DISABLED. With such a
                        // tracker and no pending flow, the reconnecting flag is cleared, so an
                        // unavailable service does not leave the session marked as reconnecting.
                        if (((tracker != null) ? ((tracker.state.get() == TrackerState.DISABLED) ? null : tracker) : null) != null && session.pendingFlow.current() == null) {
                            session.setReconnecting(false);
                        }
                        // Returns right after notifying, so the unavailable codes never reach the
                        // retry path below.
                        session.notifyError(purchasesError);
                        return;
                    }
                    case 0: {
                        final ResultCode connectedLevel = ResultCode.DEBUG;
                        final SessionLogMessage connectedMessage = new SessionLogMessage(connectedLevel, session, (byte) 1);
                        // The mapping array turns the level's ordinal into a group number. Groups
                        // 1, 5, 8 and 9 use the DEBUG threshold, 2, 6, 12 and 14 log as an error,
                        // 3, 10, 11 and 13 log a warning, and 4 and 7 use INFO. An unmapped level
                        // goes to Unreachable.fail and returns. The same dispatch repeats for
                        // every log message in this method.
                        switch (ResultCodeMappings.$EnumSwitchMapping$0[connectedLevel.ordinal()]) {
                            case 1:
                            case 5:
                            case 8:
                            case 9: {
                                final LogLevel logLevel = LogLevel.DEBUG;
                                // compareTo(logLevel) <= 0 holds when the configured level is at
                                // or below this one. With the setting at WARN, a DEBUG message is
                                // skipped and its text is never built.
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logLevel.name();
                                    connectedMessage.invoke();
                                }
                                break;
                            }
                            case 2:
                            case 6:
                            case 12:
                            case 14:
                                // The error group writes with the ERROR tag and has no threshold
                                // check, so these messages are written whatever the configured
                                // level.
                                Log.e("[Purchases] - ERROR", (String) connectedMessage.invoke());
                                break;
                            case 3:
                            case 10:
                            case 11:
                            case 13: {
                                final LogLevel logLevel = LogLevel.WARN;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    // Warnings get a tag made by appending the level to the
                                    // "[Purchases] - " prefix.
                                    Log.w(LogTags.appendLevel(logLevel, new StringBuilder("[Purchases] - ")), (String) connectedMessage.invoke());
                                }
                                break;
                            }
                            case 4:
                            case 7: {
                                final LogLevel logLevel = LogLevel.INFO;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logLevel.name();
                                    connectedMessage.invoke();
                                }
                                break;
                            }
                            default:
                                Unreachable.fail();
                                return;
                        }
                        final Holder listener;
                        // The listener is read under the session lock and called outside it, so
                        // the callback runs without holding the lock.
                        synchronized (session) {
                            listener = session.listener;
                        }
                        if (listener != null) {
                            listener.onConnected();
                        }
                        // Connection state is updated after the listener callback. The retry delay
                        // then goes back to 1000 ms, so the next failure starts its backoff from
                        // one second again.
                        session.handleConnected();
                        session.retryDelayMs = 1000L;
                        // Feature reporting happens only when a tracker exists. With no
                        // controller, featureResult stays null and the branch returns without
                        // tracking anything.
                        if (session.tracker != null) {
                            final ServiceController controller = session.controller;
                            BillingResult featureResult = null;
                            if (controller != null) {
                                // A controller that is not ready yields the not-ready result,
                                // which goes to sendFailure when its code is nonzero. A ready
                                // controller picks its result from hasLogging and logs it.
                                if (!controller.isReady()) {
                                    featureResult = BillingResults.NOT_READY;
                                    if (featureResult.responseCode != 0) {
                                        controller.sendFailure(2, 5, featureResult);
                                    }
                                    else {
                                        try {
                                            controller.logEvent(LoggerConfig.createEvent(5, BillingEvent.BROADCAST_ACTION_UNSPECIFIED));
                                        }
                                        catch (Throwable t) {
                                            Logger.logError("BillingClient", "Unable to log.", t);
                                        }
                                    }
                                }
                                else {
                                    if (controller.hasLogging) {
                                        featureResult = BillingResults.LOGGING_RESULT;
                                    }
                                    else {
                                        featureResult = BillingResults.NO_LOGGING_RESULT;
                                    }
                                    // A nonzero code is logged as a full event carrying the code,
                                    // the debug message and subtype 20. A zero code is logged as a
                                    // simple log with subtype 5. A builder failure in either form
                                    // is only written to the error log.
                                    if (featureResult.responseCode != 0) {
                                        LogEvent logEvent = null;
                                        try {
                                            final LogEventBuilder logEventBuilder = LogEvent.newBuilder();
                                            final EventPayloadBuilder payloadBuilder = EventPayload.newBuilder();
                                            payloadBuilder.setResponseCode(featureResult.responseCode);
                                            final String debugMessage = featureResult.debugMessage;
                                            payloadBuilder.copyOnWrite();
                                            EventPayload.setDebugMessage((EventPayload) payloadBuilder.instance, debugMessage);
                                            payloadBuilder.setSubtype(20);
                                            logEventBuilder.setEvent(payloadBuilder);
                                            logEventBuilder.setType(5);
                                            final MessageBuilder attributeBuilder = Attribute.newBuilder();
                                            attributeBuilder.copyOnWrite();
                                            Attribute.setValue((Attribute) attributeBuilder.instance, 10);
                                            final Attribute attribute = (Attribute) attributeBuilder.build();
                                            logEventBuilder.copyOnWrite();
                                            LogEvent.setAttribute((LogEvent) logEventBuilder.instance, attribute);
                                            logEvent = (LogEvent) logEventBuilder.build();
                                        }
                                        catch (Exception ex) {
                                            Logger.logError("BillingLogger", "Unable to create logging payload", ex);
                                        }
                                        controller.logEventWithPayload(logEvent);
                                    }
                                    else {
                                        SimpleLog simpleLog = null;
                                        try {
                                            final MessageBuilder simpleLogBuilder = SimpleLog.newBuilder();
                                            simpleLogBuilder.copyOnWrite();
                                            SimpleLog.setSubtype((SimpleLog) simpleLogBuilder.instance, 5);
                                            final MessageBuilder attributeBuilder = Attribute.newBuilder();
                                            attributeBuilder.copyOnWrite();
                                            Attribute.setValue((Attribute) attributeBuilder.instance, 10);
                                            final Attribute attribute = (Attribute) attributeBuilder.build();
                                            simpleLogBuilder.copyOnWrite();
                                            SimpleLog.setAttribute((SimpleLog) simpleLogBuilder.instance, attribute);
                                            simpleLog = (SimpleLog) simpleLogBuilder.build();
                                        }
                                        catch (Exception ex2) {
                                            Logger.logError("BillingLogger", "Unable to create logging payload", ex2);
                                        }
                                        controller.logEvent(simpleLog);
                                    }
                                }
                            }
                            if (featureResult != null) {
                                final int responseCode = featureResult.responseCode;
                                // Only -2 is tracked, as the product-details-not-supported
                                // feature, together with the store and services versions, the
                                // response code and the debug message. A missing version is sent
                                // as an empty string: a null services version with code -2 gives
                                // play_services_version "" and billing_response_code -2.
                                if (responseCode == -2) {
                                    final Tracker tracker = session.tracker;
                                    final String debugMessage = featureResult.debugMessage;
                                    final BillingFeature feature = BillingFeature.PRODUCT_DETAILS_NOT_SUPPORTED;
                                    final Database database = tracker.database;
                                    final String playStoreVersion = database.playStoreVersion;
                                    final String storeVersion = playStoreVersion == null ? "" : playStoreVersion;
                                    final SerializerPair storePair = new SerializerPair("play_store_version", storeVersion);
                                    final String playServicesVersion = database.playServicesVersion;
                                    final String servicesVersion = playServicesVersion != null ? playServicesVersion : "";
                                    final SerializerPair[] pairs = new SerializerPair[4];
                                    pairs[0] = storePair;
                                    pairs[1] = new SerializerPair("play_services_version", servicesVersion);
                                    pairs[2] = new SerializerPair("billing_response_code", Integer.valueOf(responseCode));
                                    pairs[3] = new SerializerPair("billing_debug_message", debugMessage);
                                    tracker.track(feature, MapUtils.toMap(pairs));
                                }
                                return;
                            }
                        }
                        return;
                    }
                    case 4:
                    case 7:
                    // These codes log a warning and return from every dispatch group, so they
                    // neither notify the session nor schedule a retry.
                    case 8: {
                        final ResultCode googleLevel = ResultCode.GOOGLE_WARNING;
                        final ClientLogMessage googleMessage = new ClientLogMessage(googleLevel, result, (byte) 2);
                        switch (ResultCodeMappings.$EnumSwitchMapping$0[googleLevel.ordinal()]) {
                            case 1:
                            case 5:
                            case 8:
                            case 9: {
                                final LogLevel logLevel = LogLevel.DEBUG;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logLevel.name();
                                    googleMessage.invoke();
                                }
                                return;
                            }
                            case 2:
                            case 6:
                            case 12:
                            case 14:
                                Log.e("[Purchases] - ERROR", (String) googleMessage.invoke());
                                return;
                            case 3:
                            case 10:
                            case 11:
                            case 13: {
                                final LogLevel logLevel = LogLevel.WARN;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    Log.w(LogTags.appendLevel(logLevel, new StringBuilder("[Purchases] - ")), (String) googleMessage.invoke());
                                }
                                return;
                            }
                            case 4:
                            case 7: {
                                final LogLevel logLevel = LogLevel.INFO;
                                if (LogSettings.level.compareTo(logLevel) <= 0) {
                                    logLevel.name();
                                    googleMessage.invoke();
                                }
                                return;
                            }
                            default:
                                Unreachable.fail();
                                return;
                        }
                    }
                    case -1:
                    case 1:
                    case 2:
                    case 6:
                    case 12:
                        break;
                    default:
                        return;
                }
                // remaining codes log the failure and schedule a reconnect
                final ResultCode googleLevel = ResultCode.GOOGLE_WARNING;
                // The mapping array is kept in a local because the retry messages below use it
                // twice more.
                final ClientLogMessage googleMessage = new ClientLogMessage(googleLevel, result, (byte) 1);
                final int[] mapping = ResultCodeMappings.$EnumSwitchMapping$0;
                switch (mapping[googleLevel.ordinal()]) {
                    case 1:
                    case 5:
                    case 8:
                    case 9: {
                        final LogLevel logLevel = LogLevel.DEBUG;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logLevel.name();
                            googleMessage.invoke();
                        }
                        break;
                    }
                    case 2:
                    case 6:
                    case 12:
                    case 14:
                        Log.e("[Purchases] - ERROR", (String) googleMessage.invoke());
                        break;
                    case 3:
                    case 10:
                    case 11:
                    case 13: {
                        final LogLevel logLevel = LogLevel.WARN;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            Log.w(LogTags.appendLevel(logLevel, new StringBuilder("[Purchases] - ")), (String) googleMessage.invoke());
                        }
                        break;
                    }
                    case 4:
                    case 7: {
                        final LogLevel logLevel = LogLevel.INFO;
                        if (LogSettings.level.compareTo(logLevel) <= 0) {
                            logLevel.name();
                            googleMessage.invoke();
                        }
                        break;
                    }
                    default:
                        Unreachable.fail();
                        return;
                }
                // When a retry is already scheduled, only a message is logged. Repeated failures
                // while waiting therefore add no further scheduled retries.
                if (session.retryScheduled) {
                    final ResultCode warningLevel = ResultCode.WARNING;
                    final WarningLogMessage retryingMessage = new WarningLogMessage(warningLevel, (byte) 9);
                    switch (mapping[warningLevel.ordinal()]) {
                        case 1:
                        case 5:
                        case 8:
                        case 9: {
                            final LogLevel logLevel = LogLevel.DEBUG;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logLevel.name();
                                retryingMessage.invoke();
                            }
                            break;
                        }
                        case 2:
                        case 6:
                        case 12:
                        case 14:
                            Log.e("[Purchases] - ERROR", (String) retryingMessage.invoke());
                            break;
                        case 3:
                        case 10:
                        case 11:
                        case 13: {
                            final LogLevel logLevel = LogLevel.WARN;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                Log.w(LogTags.appendLevel(logLevel, new StringBuilder("[Purchases] - ")), (String) retryingMessage.invoke());
                            }
                            break;
                        }
                        case 4:
                        case 7: {
                            final LogLevel logLevel = LogLevel.INFO;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logLevel.name();
                                retryingMessage.invoke();
                            }
                            break;
                        }
                        default:
                            Unreachable.fail();
                            break;
                    }
                }
                else {
                    final ResultCode warningLevel = ResultCode.WARNING;
                    final SessionLogMessage retryMessage = new SessionLogMessage(warningLevel, session, (byte) 2);
                    switch (mapping[warningLevel.ordinal()]) {
                        case 1:
                        case 5:
                        case 8:
                        case 9: {
                            final LogLevel logLevel = LogLevel.DEBUG;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logLevel.name();
                                retryMessage.invoke();
                            }
                            break;
                        }
                        case 2:
                        case 6:
                        case 12:
                        case 14:
                            Log.e("[Purchases] - ERROR", (String) retryMessage.invoke());
                            break;
                        case 3:
                        case 10:
                        case 11:
                        case 13: {
                            final LogLevel logLevel = LogLevel.WARN;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                Log.w(LogTags.appendLevel(logLevel, new StringBuilder("[Purchases] - ")), (String) retryMessage.invoke());
                            }
                            break;
                        }
                        case 4:
                        case 7: {
                            final LogLevel logLevel = LogLevel.INFO;
                            if (LogSettings.level.compareTo(logLevel) <= 0) {
                                logLevel.name();
                                retryMessage.invoke();
                            }
                            break;
                        }
                        default:
                            Unreachable.fail();
                            return;
                    }
                    // The flag is set first and the retry is scheduled with the current delay;
                    // only then is the delay doubled, capped at 900000 ms. Starting from 1000 ms
                    // the delays run 1000, 2000, 4000 and on up to 512000. The next doubling,
                    // 1024000, is capped to 900000, which stays the ceiling until a successful
                    // connection resets it.
                    session.retryScheduled = true;
                    session.scheduleRetry(session.retryDelayMs);
                    session.retryDelayMs = Math.min(session.retryDelayMs << 1, 900000L);
                }
                return;
            }
            case 3:
                ((ErrorCallback) this.first).invoke((PurchasesError) this.second);
                break;
            case 4: {
                // Nothing is emitted here. The branch only queues an EmitTask for the subscription
                // on the emitter's own executor, so emission runs on that executor's thread.
                final Emitter emitter = (Emitter) this.first;
                final Subscription subscription = (Subscription) this.second;
                emitter.executor.execute(new EmitTask(subscription, emitter));
                break;
            }
            case 5: {
                final LazyProvider lazyProvider = (LazyProvider) this.first;
                final Provider provider = (Provider) this.second;
                // A value can be provided only while value still holds the UNSET marker. Under the
                // provider's lock, the pending callback is taken and cleared and the value is
                // stored. The callback is resolved after the lock is released.
                if (lazyProvider.value == LazyProvider.UNSET) {
                    final ProviderCallback pending;
                    synchronized (lazyProvider) {
                        pending = lazyProvider.pending;
                        lazyProvider.pending = null;
                        lazyProvider.value = provider;
                    }
                    pending.resolve(provider);
                }
                else {
                    // A second provide, with a value already set, goes to throwIllegalState with
                    // this message instead of replacing the stored value.
                    ComponentFactory.throwIllegalState("provide() can be called only once.");
                }
                break;
            }
            case 6: {
                final MultiProvider multiProvider = (MultiProvider) this.first;
                final Provider provider = (Provider) this.second;
                synchronized (multiProvider) {
                    // A null values list means the set is not ready, so the provider itself is
                    // queued for later. Once values exists, the provider is read at once and its
                    // result added. Both checks run under the same lock, so a provider cannot slip
                    // between the two states.
                    if (multiProvider.values == null) {
                        multiProvider.pending.add(provider);
                    }
                    else {
                        multiProvider.values.add(provider.get());
                    }
                }
                break;
            }
            case 7:
                ((Preferences) this.first).setFlag((String) this.second, Boolean.FALSE);
                break;
            case 8: {
                final ThreadTask task = (ThreadTask) this.first;
                final Runnable runnable = (Runnable) this.second;
                // Priority and StrictMode policy are set on the calling thread before the wrapped
                // runnable runs, and neither is restored afterwards. They stay in effect for any
                // later work on a pooled thread.
                android.os.Process.setThreadPriority(task.priority);
                final StrictMode.ThreadPolicy policy = task.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                runnable.run();
                break;
            }
            case 9: {
                final Callable callable = (Callable) this.first;
                // The future comes from the holder in second. A normal return completes it with
                // the value, even a null one, and any Exception completes it exceptionally. Errors
                // that are not Exceptions are not caught here.
                final FutureImpl futureImpl = (FutureImpl) ((Holder) this.second).future;
                try {
                    futureImpl.complete(callable.call());
                }
                catch (Exception ex) {
                    futureImpl.completeExceptionally(ex);
                }
                break;
            }
            case 10: {
                final Runnable command = (Runnable) this.first;
                final MainDispatcher dispatcher = (MainDispatcher) this.second;
                // Any Throwable from the command is logged and then posted, wrapped in ErrorPost,
                // to the dispatcher's handler. The failure is thus handled on that handler's
                // thread instead of ending this one.
                try {
                    command.run();
                }
                catch (Throwable t) {
                    Log.e("[Purchases] - ERROR", "Exception running command: " + t);
                    ((Handler) dispatcher.handler).post(new ErrorPost(t, (byte) 1));
                }
                break;
            }
            case 11: {
                final ChunkWriter writer = (ChunkWriter) this.first;
                ((IsolateTerminatedListener) this.second).accept((TerminationInfo) writer.value);
                break;
            }
            case 12:
                ((Processor) this.first).process((Request) this.second);
                break;
            case 13:
                ((Consumer) this.first).accept((TerminationInfo) this.second);
                break;
            case 14: {
                final Job job = (Job) this.first;
                final AssetFileDescriptor descriptor = (AssetFileDescriptor) this.second;
                // The callback is registered before the read, so the registry already knows it
                // whether success or failure is reported.
                final SerializerRegistry registry = job.registry;
                final ResultListener callback = job.callback;
                registry.register(callback);
                final String read;
                try {
                    // I/O and unsupported-operation errors become a FailureResult that includes
                    // the exception message. A ResultException becomes an ErrorResult with its
                    // message, or the message-less form when that is null. Only a successful read
                    // reaches success.
                    read = ParcelReader.read(descriptor, false);
                }
                catch (IOException | UnsupportedOperationException ex) {
                    callback.failure(new FailureResult("Retrieving result failed: " + ex.getMessage(), (byte) 1, false));
                    return;
                }
                catch (ResultException ex) {
                    if (ex.getMessage() != null) {
                        final String message = ex.getMessage();
                        callback.failure(new ErrorResult(message, (byte) 1, false));
                        return;
                    }
                    callback.failure(new ErrorResult((byte) 1));
                    return;
                }
                callback.success(read);
                break;
            }
            case 15:
                ((Context) this.first).unbindService((BoundServiceConnection) this.second);
                break;
            case 16: {
                final JobService service = (JobInfoSchedulerService) this.first;
                final JobParameters parameters = (JobParameters) this.second;
                final int ignored = JobInfoSchedulerService.a;
                // Tells the job scheduler the job is done, and false asks it not to reschedule
                // this job.
                service.jobFinished(parameters, false);
                break;
            }
            case 18: {
                final EventDispatcher dispatcher = (EventDispatcher) this.first;
                final DatagramSocket datagramSocket = (DatagramSocket) this.second;
                datagramSocket.getLocalPort();
                try {
                    // Receives datagrams until closed is set, with a fresh 1500-byte buffer for
                    // each packet. DatagramSocket.receive truncates any longer datagram to that
                    // length.
                    while (!dispatcher.closed) {
                        final DatagramPacket packet = new DatagramPacket(new byte[1500], 1500);
                        try {
                            datagramSocket.receive(packet);
                            // Only packets the handler's test accepts are queued. Each is stamped
                            // with Instant.now() taken after the test returned, so the time
                            // includes the test's own run time.
                            if (dispatcher.handler.test(packet)) {
                                final Instant received = Instant.now();
                                final InetSocketAddress localAddress = (InetSocketAddress) datagramSocket.getLocalSocketAddress();
                                final QueuedPacket queuedPacket = new QueuedPacket(packet, received);
                                dispatcher.pendingEvents.add(queuedPacket);
                            }
                        }
                        catch (SocketTimeoutException | PortUnreachableException ex) {
                            // keep listening until the dispatcher is closed
                        }
                    }
                }
                catch (IOException ex) {
                    // An IOException ends the loop. It is passed on only while the dispatcher is
                    // still open and the current thread is in errorListeners, so one raised after
                    // closed is set is dropped.
                    if (!dispatcher.closed && dispatcher.errorListeners.contains(Thread.currentThread())) {
                        dispatcher.listener.accept(ex);
                    }
                }
                catch (Throwable t) {
                    // Any other Throwable is always passed to the listener, whatever the closed
                    // state.
                    dispatcher.listener.accept(t);
                }
                break;
            }
            case 19:
                ((Renderer) this.first).render((Frame) this.second, UnitValue.INSTANCE);
                break;
            case 20: {
                final Manager manager = (Manager) this.first;
                final EncryptionLevel level = (EncryptionLevel) this.second;
                final ConnectionStateHandler handler = manager.handler;
                // Two fixed elements are each null-checked, copied into an unmodifiable list and
                // handed to the handler with the level from second. The handler cannot change that
                // list.
                final Object[] elements = { new ConnectionInfo(), new ConnectionState(2) };
                final ArrayList list = new ArrayList(2);
                for (int index = 0; index < 2; ++index) {
                    final Object element = elements[index];
                    Objects.requireNonNull(element);
                    list.add(element);
                }
                handler.handle(Collections.unmodifiableList(list), level);
                break;
            }
            case 21: {
                final Initializer initializer = (Initializer) this.first;
                final CountDownLatch countDownLatch = (CountDownLatch) this.second;
                try {
                    final SerializerRegistry registry = initializer.registry;
                    final Priority priority = Priority.HIGHEST;
                    // The registry's chain definition is copied with HIGHEST priority and
                    // scheduled with the argument 1.
                    final ChainDefinition definition = ((ChainDefinition) registry.definition).withPriority(priority);
                    RuntimeRegistry.getInstance().scheduler.schedule(definition, 1);
                }
                catch (Exception ex) {
                    // failures are ignored so the latch is always released
                }
                // A thread waiting on this latch is released only after schedule has returned or
                // thrown, never before.
                countDownLatch.countDown();
                break;
            }
            case 22: {
                final Runnable runnable = (Runnable) this.first;
                final Releasable releasable = (Releasable) this.second;
                try {
                    runnable.run();
                }
                finally {
                    // release runs in finally, so it happens even when the runnable throws, and
                    // that exception still reaches whoever runs this task.
                    releasable.release();
                }
                break;
            }
            case 23: {
                final byte[] bytes = (byte[]) this.first;
                final ParcelFileDescriptor.AutoCloseOutputStream autoCloseOutputStream = (ParcelFileDescriptor.AutoCloseOutputStream) this.second;
                try {
                    // The stream is closed in every outcome. A write or flush failure is only
                    // logged and an error on close is ignored, so run returns normally either way.
                    autoCloseOutputStream.write(bytes);
                    autoCloseOutputStream.flush();
                }
                catch (IOException ex) {
                    Log.e("JavaScriptEngineUtils", "Writing to outputStream failed", ex);
                }
                finally {
                    try {
                        autoCloseOutputStream.close();
                    }
                    catch (IOException ex) {}
                }
                break;
            }
            case 24:
                ((dramerex.ra) this.first).onSuccess((LoadResult) this.second);
                break;
            case 25:
                ((ResultObserver) this.first).onResult((LoadResult) this.second);
                break;
            case 26:
                // The logic for kinds 26 to 28 lives in separate private methods below, which read
                // the same two slots.
                this.deliver();
                break;
            case 27:
                this.recordLatency();
                break;
            case 28:
                this.runWithPriority();
                break;
            default: {
                final dramerex.e62 adContainer = (dramerex.e62) this.first;
                final String content = (String) this.second;
                // The container stays locked during the check and the view insertion. Nothing is
                // added when d.get() is true or the container has no context.
                synchronized (adContainer) {
                    if (!adContainer.d.get()) {
                        final FrameLayout container = adContainer.c;
                        final Context context = container.getContext();
                        if (context != null) {
                            final FrameLayout layout = new FrameLayout(context);
                            // -1 for both dimensions is MATCH_PARENT, so the new layout fills the
                            // container before the content is loaded into it.
                            layout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                            WebViewUtils.loadContent(context, layout, content);
                            container.addView(layout);
                        }
                    }
                }
                break;
            }
        }
    }

    private final void deliver() {
        final PendingResult pendingResult = (PendingResult) this.first;
        final ResultCallback callback = (ResultCallback) this.second;
        // A cancelled result is dropped. Otherwise the callback is stored on the result before it
        // is called, so the result already refers to it during the call.
        if (!pendingResult.cancelled) {
            pendingResult.callback = callback;
            callback.onResult(pendingResult);
        }
    }

    private final void recordLatency() {
        final dramerex.al3 task = (dramerex.al3) this.first;
        final dramerex.lx2 input = (dramerex.lx2) this.second;
        final dramerex.i44 adLoader = task.a;
        final dramerex.ka adMetrics = adLoader.c;
        // Elapsed time is measured with System.currentTimeMillis around the load, so a wall-clock
        // change during the call skews the figure.
        final long n = System.currentTimeMillis();
        try {
            adLoader.a(adLoader.a(input));
            final long n2 = System.currentTimeMillis() - n;
            // Success records the elapsed time under code 3000.
            adMetrics.a.a(3000, n2, null, null);
            new ResultFuture().set(Boolean.TRUE);
        }
        catch (final dramerex.g44 failure) {
            final long n2 = System.currentTimeMillis() - n;
            adMetrics.a(failure.a, n2, failure);
            throw new LoadFailedException(2);
        }
        catch (final Exception ex) {
            adMetrics.a(4010, System.currentTimeMillis() - n, ex);
            throw new LoadFailedException(2);
        }
        task.h.set("2.996215036." + input.a.y());
    }

    private final void runWithPriority() {
        final Integer n = (Integer) this.first;
        final Runnable runnable = (Runnable) this.second;
        // As in kind 8, the priority taken from first stays on this thread after the runnable
        // finishes.
        android.os.Process.setThreadPriority(n.intValue());
        runnable.run();
    }
}
