/*
 * Sends billing telemetry and also fills several small unrelated roles, each chosen by which
 * constructor set the two untyped fields source and target. As a logger, target holds a LogSink
 * and source holds the current LogContext. Each log method wraps one payload and a context into a
 * LogEnvelope, sends it through the sink, and catches any Throwable, reporting it under the tag
 * BillingLogger instead of throwing. The count-setting methods replace the stored context, so
 * later events carry that count, while a duration goes only into a per-call copy. Other
 * constructors back lock-free lazy slot caches, consent form display, map copies and URL loading.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.ump.ConsentForm;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BillingEventLogger implements ConsentFormLoadListener, IoCallable, ValueMapper, EntryCache {
   /**
    * Holds a LogSink, EntryRegistry, Handler, dismiss listener, URL or map key, depending on the
    * constructor. A method that casts it to the wrong type throws ClassCastException, which the
    * logging methods catch and report.
    */
   public final Object target;
   /**
    * Not final because logWithCount, logWithDuration and logWithCountAndFlag replace the stored
    * LogContext with one carrying a new count.
    */
   public Object source;

   /**
    * A failed transport setup marks the sink disabled instead of throwing, so errors from that
    * setup do not escape the constructor. The context given here goes with the envelopes that read
    * source until a count method replaces it.
    */
   public BillingEventLogger(Context context, LogContext appDetails) {
      LogSink logClient = new LogSink((byte)9);

      try {
         TransportProvider.initialize(context);
         logClient.transport = TransportProvider.getInstance().buildTransport(LogDestinations.DEFAULT).getTransport("PLAY_BILLING_LIBRARY", new PayloadEncoding("proto"), new PayloadTransformer((byte)22));
      } catch (Throwable e) {
         // Logging stays disabled when no transport can be created.
         logClient.disabled = true;
      }

      this.target = logClient;
      this.source = appDetails;
   }

   /**
    * Backs the getOrCreate methods: each slot index starts null and is filled with compareAndSet.
    * An index at or beyond typesCount makes the array throw IndexOutOfBoundsException.
    */
   public BillingEventLogger(EntryRegistry config, int typesCount) {
      this.target = config;
      this.source = new AtomicReferenceArray(typesCount);
   }

   /**
    * Pairing used by onConsentFormLoaded (Activity, dismiss listener), withValue (ValueMap, key
    * string) and call (UrlLoader, URL).
    */
   public BillingEventLogger(Object source, Object target) {
      this.source = source;
      this.target = target;
   }

   public BillingEventLogger(ServiceHandle service) {
      // A Handler on the main looper runs the work posted to it on the UI thread; source keeps the
      // service.
      this.target = new Handler(Looper.getMainLooper());
      this.source = service;
   }

   @Override
   public final void onConsentFormLoaded(ConsentForm form) {
      // Needs source to be the Activity the form is shown on and target to be the listener passed
      // along with it.
      form.show((Activity)this.source, (ConsentFormDismissListener)this.target);
   }

   // Lazily fills the slot; when another thread wins the race, its entry is returned.
   public final CachedEntry getOrCreateClient(String mcc, boolean prebuilt, int logType) {
      AtomicReferenceArray clients = (AtomicReferenceArray)this.source;
      CachedEntry client = (CachedEntry)clients.get(logType);
      if (client == null) {
         EntryRegistry config = (EntryRegistry)this.target;
         // The entry is built before the race, so a thread that loses the compareAndSet just drops
         // its own copy.
         BooleanEntry created = config.newBooleanEntry(mcc, prebuilt);

         // Example: threads A and B both read null. A's compareAndSet succeeds and returns A's
         // entry, while B's fails. B re-reads the slot, sees A's entry, leaves the loop and
         // returns it, so both callers share one entry. The loop repeats only if the slot reads
         // null again.
         do {
            if (clients.compareAndSet(logType, null, created)) {
               return created;
            }

            client = (CachedEntry)clients.get(logType);
         } while(client == null);
      }

      return client;
   }

   public final void logSafely(BillingEvent logEvent) {
      // logEvent already catches its own failures; this catch also covers a source that is not a
      // LogContext.
      try {
         this.logEvent(logEvent, (LogContext)this.source);
      } catch (Throwable e) {
         Logging.logThrowable("BillingLogger", "Unable to log.", e);
      }
   }

   /**
    * Same race-safe fill as getOrCreateClient, but the new entry is a LongEntry built from
    * cacheKey, the registry's store and key.
    */
   public final CachedEntry getOrCreateEntry(int loggerId, long key, String cacheKey) {
      AtomicReferenceArray entries = (AtomicReferenceArray)this.source;
      CachedEntry entry = (CachedEntry)entries.get(loggerId);
      if (entry == null) {
         EntryStore cache = (EntryStore)((EntryRegistry)this.target).store;
         LongEntry created = new LongEntry(cacheKey, cache, key);

         do {
            if (entries.compareAndSet(loggerId, null, created)) {
               return created;
            }

            entry = (CachedEntry)entries.get(loggerId);
         } while(entry == null);
      }

      return entry;
   }

   @Override
   public final ValueMap withValue(MapValue value) {
      // Works on a copy, so the map held in source is not the one that receives the value; the key
      // is the string held in target.
      ValueMap copy = ((ValueMap)this.source).copy();
      copy.put((String)this.target, value);
      return copy;
   }

   public final void logWithCount(BillingEvent logEvent, int count) {
      try {
         LogContext details = (LogContext)this.source;
         // The count is written into the stored context, so it persists: after logWithCount(e, 3),
         // every later event sent with source carries count 3 until another count method changes
         // it.
         LogContextBuilder builder = (LogContextBuilder)details.toBuilder();
         // ensureMutable comes before each direct write to builder.instance, and the same order is
         // kept at every such setter below.
         builder.ensureMutable();
         LogContext.setCount((LogContext)builder.instance, count);
         this.source = (LogContext)builder.build();
         this.logSafely(logEvent);
      } catch (Throwable e) {
         Logging.logThrowable("BillingLogger", "Unable to log.", e);
      }
   }

   public final PendingResult showPurchaseFlow(Activity activity, RequestParams request) throws RequestException {
      Application app = (Application)this.source;
      DeviceSettings availCheck = new DeviceSettings(app, (byte)5);
      // Shows the prompt in a test environment, or when this device's id is listed in deviceIds.
      // The || skips the id lookup when the test check is already true.
      boolean prompt = DeviceEnvironment.isTestEnvironment() || ((ArrayList)availCheck.deviceIds).contains(DeviceIds.forContext((Context)availCheck.context));
      RequestOptions sheetState = new RequestOptions();
      sheetState.enabled = prompt;
      ConsentRequestTask returned = new ConsentRequestTask(this, activity, sheetState, request);
      // The task gets this instance along with the activity, the options and the request; start
      // launches it and its pending result is returned.
      return ConsentRequestTask.start(returned);
   }

   @Override
   public final Object call() throws IOException {
      // Unlike the log methods, this lets an IOException from loading the URL reach the caller.
      return UrlLoader.load((UrlLoader)this.source, (URL)this.target);
   }

   public final void logWithDuration(BillingEvent logEvent, int count, long duration) {
      try {
         LogContext details = (LogContext)this.source;
         LogContextBuilder builder = (LogContextBuilder)details.toBuilder();
         builder.ensureMutable();
         LogContext.setCount((LogContext)builder.instance, count);
         LogContext updated = (LogContext)builder.build();
         this.source = updated;
         // The duration goes only into the copy sent now. With count 2 and duration 150, source
         // keeps count 2 without the duration, while this event's context has both. A duration of
         // 0 sends the stored context as it is.
         if (duration != 0L) {
            LogContextBuilder aggregate = (LogContextBuilder)updated.toBuilder();
            aggregate.setDuration(duration);
            updated = (LogContext)aggregate.build();
         }

         this.logEvent(logEvent, updated);
      } catch (Throwable e) {
         Logging.logThrowable("BillingLogger", "Unable to log.", e);
      }
   }

   public final CachedEntry getOrCreateSubscription(String mcc, int logType, String name) {
      AtomicReferenceArray clients = (AtomicReferenceArray)this.source;
      CachedEntry client = (CachedEntry)clients.get(logType);
      if (client == null) {
         EntryStore cache = (EntryStore)((EntryRegistry)this.target).store;
         StringEntry created = new StringEntry(mcc, cache, name);

         do {
            if (clients.compareAndSet(logType, null, created)) {
               return created;
            }

            client = (CachedEntry)clients.get(logType);
         } while(client == null);
      }

      return client;
   }

   public final void logWithFlag(BillingEvent logEvent, long duration, boolean succeeded) {
      try {
         BillingEventBuilder logBuilder = (BillingEventBuilder)logEvent.toBuilder();
         EventResultBuilder resultData = (EventResultBuilder)logEvent.getResult().toBuilder();
         resultData.ensureMutable();
         EventResult.setFlag((EventResult)resultData.instance, succeeded);
         logBuilder.ensureMutable();
         // The flag lives in the nested result, so the result is rebuilt and set back on the event
         // builder. The stored context is not modified here.
         BillingEvent.setResult((BillingEvent)logBuilder.instance, (EventResult)resultData.build());
         BillingEvent updatedEvent = (BillingEvent)logBuilder.build();
         LogContext logDetails = (LogContext)this.source;
         if (duration != 0L) {
            LogContextBuilder builder = (LogContextBuilder)logDetails.toBuilder();
            builder.setDuration(duration);
            logDetails = (LogContext)builder.build();
         }

         this.logEvent(updatedEvent, logDetails);
      } catch (Throwable e) {
         Logging.logThrowable("BillingLogger", "Unable to log.", e);
      }
   }

   /**
    * Combines logWithCount and logWithFlag: the count is saved into source first, then the flagged
    * event is sent with that context plus the optional duration.
    */
   public final void logWithCountAndFlag(BillingEvent logEvent, int count, long duration, boolean succeeded) {
      try {
         LogContext details = (LogContext)this.source;
         LogContextBuilder builder = (LogContextBuilder)details.toBuilder();
         builder.ensureMutable();
         LogContext.setCount((LogContext)builder.instance, count);
         this.source = (LogContext)builder.build();
         BillingEventBuilder logBuilder = (BillingEventBuilder)logEvent.toBuilder();
         EventResultBuilder resultData = (EventResultBuilder)logEvent.getResult().toBuilder();
         resultData.ensureMutable();
         EventResult.setFlag((EventResult)resultData.instance, succeeded);
         logBuilder.ensureMutable();
         BillingEvent.setResult((BillingEvent)logBuilder.instance, (EventResult)resultData.build());
         BillingEvent updatedEvent = (BillingEvent)logBuilder.build();
         // Re-reads source so the count just stored is included.
         LogContext logDetails = (LogContext)this.source;
         if (duration != 0L) {
            LogContextBuilder aggregate = (LogContextBuilder)logDetails.toBuilder();
            aggregate.setDuration(duration);
            logDetails = (LogContext)aggregate.build();
         }

         this.logEvent(updatedEvent, logDetails);
      } catch (Throwable e) {
         Logging.logThrowable("BillingLogger", "Unable to log.", e);
      }
   }

   /**
    * Sends the payload with the stored context and no duration.
    */
   public final void logPayload(LogPayload payload) {
      try {
         LogEnvelopeBuilder payloadBuilder = LogEnvelope.newBuilder();
         payloadBuilder.setContext((LogContext)this.source);
         payloadBuilder.ensureMutable();
         LogEnvelope.setPayload((LogEnvelope)payloadBuilder.instance, payload);
         LogEnvelope envelope = (LogEnvelope)payloadBuilder.build();
         ((LogSink)this.target).send(envelope);
      } catch (Throwable e) {
         Logging.logThrowable("BillingLogger", "Unable to log.", e);
      }
   }

   public final void logPurchaseUpdate(BillingResponse purchase, long duration) {
      try {
         MessageBuilder messageBuilder = ActionMessage.newBuilder();
         messageBuilder.ensureMutable();
         ActionMessage.setKind((ActionMessage)messageBuilder.instance, 4);
         BillingAction event = BillingAction.IN_APP_BILLING_RESULT_UPDATE_ACTION;
         messageBuilder.ensureMutable();
         ActionMessage.setAction((ActionMessage)messageBuilder.instance, event);
         // The billing result is attached only when purchase is not null; a null purchase still
         // sends kind 4 with the update action.
         if (purchase != null) {
            BillingResultInfoBuilder billingResultBuilder = BillingResultInfo.newBuilder();
            billingResultBuilder.setResponseCode(purchase.responseCode);
            String debugMessage = purchase.debugMessage;
            billingResultBuilder.ensureMutable();
            BillingResultInfo.setDebugMessage((BillingResultInfo)billingResultBuilder.instance, debugMessage);
            messageBuilder.ensureMutable();
            ActionMessage.setBillingResult((ActionMessage)messageBuilder.instance, (BillingResultInfo)billingResultBuilder.build());
         }

         LogEnvelopeBuilder builder = LogEnvelope.newBuilder();
         LogContext details = (LogContext)this.source;
         LogContext updated = details;
         // As in the other methods, a nonzero duration goes into a copy of the context and source
         // is left as it was.
         if (duration != 0L) {
            LogContextBuilder aggregate = (LogContextBuilder)details.toBuilder();
            aggregate.setDuration(duration);
            updated = (LogContext)aggregate.build();
         }

         builder.setContext(updated);
         builder.ensureMutable();
         LogEnvelope.setActionMessage((LogEnvelope)builder.instance, (ActionMessage)messageBuilder.build());
         LogEnvelope envelope = (LogEnvelope)builder.build();
         ((LogSink)this.target).send(envelope);
      } catch (Throwable e) {
         Logging.logThrowable("BillingLogger", "Unable to log.", e);
      }
   }

   public final void logErrorEvent(ErrorInfo error) {
      try {
         LogEnvelopeBuilder builder = LogEnvelope.newBuilder();
         builder.setContext((LogContext)this.source);
         MessageBuilder messageBuilder = ActionMessage.newBuilder();
         messageBuilder.ensureMutable();
         // The action is cleared before the kind and error info are set, so the message carries
         // kind 2 with the error and no action.
         ActionMessage.clearAction((ActionMessage)messageBuilder.instance);
         messageBuilder.ensureMutable();
         ActionMessage.setKind((ActionMessage)messageBuilder.instance, 2);
         messageBuilder.ensureMutable();
         ActionMessage.setErrorInfo((ActionMessage)messageBuilder.instance, error);
         builder.ensureMutable();
         LogEnvelope.setActionMessage((LogEnvelope)builder.instance, (ActionMessage)messageBuilder.build());
         LogEnvelope envelope = (LogEnvelope)builder.build();
         ((LogSink)this.target).send(envelope);
      } catch (Throwable e) {
         Logging.logThrowable("BillingLogger", "Unable to log.", e);
      }
   }

   public final void logRequestEvent(RequestInfo request) {
      try {
         LogSink client = (LogSink)this.target;
         LogEnvelopeBuilder builder = LogEnvelope.newBuilder();
         builder.setContext((LogContext)this.source);
         builder.ensureMutable();
         LogEnvelope.setRequestInfo((LogEnvelope)builder.instance, request);
         LogEnvelope envelope = (LogEnvelope)builder.build();
         client.send(envelope);
      } catch (Throwable e) {
         Logging.logThrowable("BillingLogger", "Unable to log.", e);
      }
   }

   public final void logStatusEvent(StatusInfo status) {
      // A null status sends nothing and reports nothing.
      if (status != null) {
         try {
            LogEnvelopeBuilder builder = LogEnvelope.newBuilder();
            builder.setContext((LogContext)this.source);
            builder.ensureMutable();
            LogEnvelope.setStatusInfo((LogEnvelope)builder.instance, status);
            LogEnvelope envelope = (LogEnvelope)builder.build();
            ((LogSink)this.target).send(envelope);
         } catch (Throwable e) {
            Logging.logThrowable("BillingLogger", "Unable to log.", e);
         }

      }
   }

   /**
    * Takes the context as an argument so a caller can send a per-call variant, such as one with a
    * duration, without changing source. A null event is ignored.
    */
   public final void logEvent(BillingEvent event, LogContext context) {
      if (event != null) {
         try {
            LogEnvelopeBuilder builder = LogEnvelope.newBuilder();
            builder.setContext(context);
            builder.ensureMutable();
            LogEnvelope.setBillingEvent((LogEnvelope)builder.instance, event);
            LogEnvelope envelope = (LogEnvelope)builder.build();
            ((LogSink)this.target).send(envelope);
         } catch (Throwable e) {
            Logging.logThrowable("BillingLogger", "Unable to log.", e);
         }

      }
   }

   /**
    * Same pattern as logEvent, but for event details: a context chosen by the caller, and a silent
    * skip on null.
    */
   public final void logDetailsEvent(EventDetails eventDetails, LogContext appDetails) {
      if (eventDetails != null) {
         try {
            LogEnvelopeBuilder builder = LogEnvelope.newBuilder();
            builder.setContext(appDetails);
            builder.ensureMutable();
            LogEnvelope.setEventDetails((LogEnvelope)builder.instance, eventDetails);
            LogEnvelope envelope = (LogEnvelope)builder.build();
            ((LogSink)this.target).send(envelope);
         } catch (Throwable e) {
            Logging.logThrowable("BillingLogger", "Unable to log.", e);
         }

      }
   }
}
