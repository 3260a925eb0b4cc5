/*
 * Fetches offerings and subscription products for a user. Results and errors are delivered to
 * callbacks on the Android main thread through runOnMainThread. fetchSubscriptions turns a JSON
 * object into a set of product identifiers and starts a SUBS lookup, turning an empty set or a
 * JSONException into an lq4 error. fetchOfferings reads state.h under the state's lock and sends a
 * request through the backend under the backend's lock. handleError clears fields of the shared
 * qy3 state before posting onError. The same switch maps a result code to DEBUG, ERROR, WARN or
 * INFO for every log message. trackOfferingsResult sends one analytics event with seven named
 * values.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Coordinates offerings fetching, subscription product lookups and diagnostics.
 */
public final class PurchasesCoordinator {

  // Main thread handler for callback dispatch
  public final Handler mainHandler;

  public final qy3 state;
  public final wv backend;
  public final pb6 configCache;
  public final f6 listener;
  public final ee1 analytics;
  public final pb6 subscriptionCache;
  public final p25 productCache;
  public final mf1 appConfig;

  /**
   * When true, fetchOfferings makes no request and only posts onSuccess through gh2 on the main
   * thread.
   */
  public final boolean isBackgrounded;

  public final yv6 clock;

  public final oy3 lastResult;

  public PurchasesCoordinator(qy3 state,
      wv backend,
      pb6 subscriptionCache,
      f6 listener,
      ee1 analytics,
      pb6 configCache,
      p25 productCache,
      mf1 appConfig,
      boolean isBackgrounded,
      yv6 clock) {
    // Bound to the main looper, so tasks posted from other threads run on the main thread.
    this.mainHandler = new Handler(Looper.getMainLooper());
    this.state = state;
    this.backend = backend;
    this.configCache = subscriptionCache;
    this.listener = listener;
    this.analytics = analytics;
    this.subscriptionCache = configCache;
    this.productCache = productCache;
    this.appConfig = appConfig;
    this.isBackgrounded = isBackgrounded;
    this.clock = clock;
    this.lastResult = new oy3(null, vr1.a, null, null);
  }

  public final void fetchSubscriptions(JSONObject subscriptionsJson,
      oc2 request,
      String appUserID,
      int requestStartTimeMillis,
      uy3 onErrorCallback,
      uy3 onReceiveCallback) {
    // A null appUserID marks the fetch as a restore, and that flag is passed on to k5.
    boolean isRestore = appUserID == null;
    zc2 onError = new zc2(this, onErrorCallback, (byte) 16);
    jc1 onSuccessHandler = new jc1(this, appUserID, requestStartTimeMillis, onReceiveCallback);

    try {
      // LinkedHashSet drops duplicate identifiers and keeps their first-seen order.
      LinkedHashSet identifiers = pb6.B(subscriptionsJson);

      // With no identifiers there is nothing to look up, so a ConfigurationError built from two
      // config fields goes to onError and no lookup starts.
      if (identifiers.isEmpty()) {
        ul config = (ul) configCache.e;
        lq4 error = new lq4(
            mq4.ConfigurationError,
            cm7.u(config.d, config.b));
        onError.invoke(error);
        return;
      }

      // k5 receives everything it needs to finish the fetch: the identifiers, the JSON, the
      // request, the restore flag and both the error and success handlers.
      k5 listener = new k5(
          identifiers, configCache,
          subscriptionsJson, request,
          isRestore, onError, onSuccessHandler);

      lo3 errorHandler = new lo3((byte) 4, onError);
      // The SUBS lookup runs on parser.b. Success goes through ja into k5, and failure goes
      // through sy3 and lo3, so both failure paths end in onError.
      pb6 parser = configCache;
      ((e20) parser.b).l(fm4.SUBS, identifiers,
          new ja(parser, identifiers, listener, errorHandler, (byte) 14),
          new sy3(errorHandler, (byte) 0));
    } catch (JSONException ex) {
      // Malformed JSON is logged as RC_ERROR and then reported as UnexpectedBackendResponseError
      // with the exception's localized message.
      hg3 resultCode = hg3.RC_ERROR;
      wa logMessage = new wa(resultCode, ex, (byte) 8);
      // log at the level mapped from the result code
      switch (ng3.$EnumSwitchMapping$0[resultCode.ordinal()]) {
        case 1:
        case 5:
        case 8:
        case 9: {
          jg3 level = jg3.DEBUG;
          // The message is built only when bu0.a is at or below DEBUG. In this branch the text is
          // built but not written to Log.
          if (bu0.a.compareTo(level) <= 0) {
            level.name();
            logMessage.invoke();
          }
          break;
        }
        case 2:
        case 6:
        case 12:
        case 14: {
          // The ERROR branch has no threshold check, so it is always written with Log.e.
          Log.e("[Purchases] - ERROR", (String) logMessage.invoke());
          break;
        }
        case 3:
        case 10:
        case 11:
        case 13: {
          jg3 level = jg3.WARN;
          if (bu0.a.compareTo(level) <= 0) {
            Log.w(StringUtils.appendName(level, new StringBuilder("[Purchases] - ")), (String) logMessage.invoke());
          }
          break;
        }
        case 4:
        case 7: {
          jg3 level = jg3.INFO;
          if (bu0.a.compareTo(level) <= 0) {
            level.name();
            logMessage.invoke();
          }
          break;
        }
        default:
          // A result code the map does not cover returns here, before the error callback below, so
          // the caller gets no error.
          Assertions.noWhenBranchMatched();
          return;
      }
      lq4 error = new lq4(
          mq4.UnexpectedBackendResponseError,
          ex.getLocalizedMessage());
      onError.invoke(error);
    }
  }

  public final void runOnMainThread(y62 task) {
    // Off the main thread the task is posted wrapped in ad. On the main thread it runs at once,
    // before this method returns.
    if (!vu2.p(Thread.currentThread(), Looper.getMainLooper().getThread())) {
      mainHandler.post(new ad(task, (byte) 6));
    } else {
      task.invoke();
    }
  }

  public final void fetchOfferings(String appUserID, boolean useCache,
      uy3 onError, uy3 onSuccess) {
    if (isBackgrounded) {
      runOnMainThread(new gh2(onSuccess, this, (byte) 13));
    } else {
      // The success path always logs an RC_SUCCESS message through g4 before the request is built.
      hg3 resultCode = hg3.RC_SUCCESS;
      g4 listOfPrefetchedVirtualCurrencies = new g4(resultCode, (byte) 23);
      // log at the level mapped from the result code
      switch (ng3.$EnumSwitchMapping$0[resultCode.ordinal()]) {
        case 1:
        case 5:
        case 8:
        case 9: {
          jg3 level = jg3.DEBUG;
          if (bu0.a.compareTo(level) <= 0) {
            level.name();
            listOfPrefetchedVirtualCurrencies.invoke();
          }
          break;
        }
        case 2:
        case 6:
        case 12:
        case 14: {
          Log.e("[Purchases] - ERROR", (String) listOfPrefetchedVirtualCurrencies.invoke());
          break;
        }
        case 3:
        case 10:
        case 11:
        case 13: {
          jg3 level = jg3.WARN;
          if (bu0.a.compareTo(level) <= 0) {
            Log.w(StringUtils.appendName(level, new StringBuilder("[Purchases] - ")),
                (String) listOfPrefetchedVirtualCurrencies.invoke());
          }
          break;
        }
        case 4:
        case 7: {
          jg3 level = jg3.INFO;
          if (bu0.a.compareTo(level) <= 0) {
            level.name();
            listOfPrefetchedVirtualCurrencies.invoke();
          }
          break;
        }
        default:
          Assertions.noWhenBranchMatched();
          return;
      }

      qy3 state = this.state;
      int maxAppUserId;
      // state.h is read under the state's lock and captured by both completion callbacks, so they
      // see the value from request time.
      synchronized (state) {
        maxAppUserId = state.h;
      }
      wv backend = this.backend;
      // Build completion callbacks
      v93 offeringsCallback = new v93((byte) 1, maxAppUserId,
          this, onError, onSuccess);
      k onErrorCallback = new k(this, onError, maxAppUserId, onSuccess);
      ns1 requestBody = new ns1(appUserID);
      // The string ts1.v derives from the request body becomes the only entry of the key list that
      // qy carries together with useCache.
      String virtualCurrency = ts1.v(requestBody, 3);
      qy subscriptionIdentifiers = new qy(Collections.singletonList(virtualCurrency), useCache);
      rv request = new rv(backend, requestBody, appUserID, subscriptionIdentifiers, (byte) 2);
      // The request is sent while holding the backend's lock. useCache chooses ua1.DEFAULT, and
      // otherwise ua1.NONE.
      synchronized (backend) {
        ua1.Companion.getClass();
        ua1 cacheRule = useCache ? ua1.DEFAULT : ua1.NONE;
        backend.a(backend.i, request, backend.b, subscriptionIdentifiers,
            new r44(offeringsCallback, onErrorCallback), cacheRule);
      }
    }
  }

  public final void handleError(lq4 error,
      uy3 onError) {
    hg3 configurationErrorCodes;
    // ConfigurationError and UnexpectedBackendResponseError are logged as RC_ERROR; every other
    // error code is logged as GOOGLE_ERROR.
    if (fo.m0(new mq4[] {
        mq4.ConfigurationError, mq4.UnexpectedBackendResponseError
    }).contains(error.a)) {
      configurationErrorCodes = hg3.RC_ERROR;
    } else {
      configurationErrorCodes = hg3.GOOGLE_ERROR;
    }
    xa message = new xa(configurationErrorCodes, error, (byte) 3);
    // log at the level mapped from the result code
    switch (ng3.$EnumSwitchMapping$0[configurationErrorCodes.ordinal()]) {
      case 1:
      case 5:
      case 8:
      case 9: {
        jg3 level = jg3.DEBUG;
        if (bu0.a.compareTo(level) <= 0) {
          level.name();
          message.invoke();
        }
        break;
      }
      case 2:
      case 6:
      case 12:
      case 14: {
        Log.e("[Purchases] - ERROR", (String) message.invoke());
        break;
      }
      case 3:
      case 10:
      case 11:
      case 13: {
        jg3 level = jg3.WARN;
        if (bu0.a.compareTo(level) <= 0) {
          Log.w(StringUtils.appendName(level, new StringBuilder("[Purchases] - ")), (String) message.invoke());
        }
        break;
      }
      case 4:
      case 7: {
        jg3 level = jg3.INFO;
        if (bu0.a.compareTo(level) <= 0) {
          level.name();
          message.invoke();
        }
        break;
      }
      default:
        Assertions.noWhenBranchMatched();
        return;
    }

    // Reset state and notify
    qy3 state = this.state;
    // state.e.b and state.g are cleared under the lock before onError is posted, so the reset is
    // done before the callback runs.
    synchronized (state) {
      state.e.b = null;
      state.g = null;
    }
    runOnMainThread(new gh2(onError, error, (byte) 10));
  }

  public final void trackOfferingsResult(Date startTime,
      ce1 verificationResult, lq4 error,
      Set requestedProductIds, Set notFoundProductIds) {
    // Without an analytics tracker no event is sent.
    ee1 trackerRef = analytics;
    if (trackerRef == null)
      return;

    ez0 responseTimeMillis = rm1.b;
    // cm7.o takes startTime and the current time; rm1.i turns the result into the
    // response_time_millis value.
    long startTime2 = cm7.o(startTime, new Date());

    // With no error, the message and code are sent as null, but the event is still sent.
    String errorMessage = error != null ? error.a.d() : null;
    Integer errorCode = error != null ? error.a.a() : null;
    ud1 eventName = ud1.GET_OFFERINGS_RESULT;
    r44[] params = new r44[7];
    params[0] = new r44("requested_product_ids", requestedProductIds);
    params[1] = new r44("not_found_product_ids", notFoundProductIds);
    params[2] = new r44("error_message", errorMessage);
    params[3] = new r44("error_code", errorCode);
    // verification_result is always sent as null. The verificationResult argument fills
    // cache_status instead, and its name() call throws if it is null.
    params[4] = new r44("verification_result", null);
    String cacheStatus = verificationResult.name();
    params[5] = new r44("cache_status", cacheStatus);
    Long responseTime = rm1.i(startTime2);
    params[6] = new r44("response_time_millis", responseTime);
    // The seven pairs go through yk3.R and h25.R and are sent as a single GET_OFFERINGS_RESULT
    // event.
    trackerRef.c(eventName, h25.R(yk3.R(params)));
  }
}
