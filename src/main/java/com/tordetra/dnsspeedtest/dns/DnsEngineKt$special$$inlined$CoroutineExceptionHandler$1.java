/*
 * Coroutine exception handler that logs any uncaught failure as "selector failed" and then sets
 * the client reference kept by RequestSuspendHelper to null.
 */
package com.tordetra.dnsspeedtest.dns;

import kotlinx.coroutines.CoroutineExceptionHandler;

import unnamed.ContextElementBase;
import unnamed.ContextKey;
import unnamed.CoroutineContext;
import unnamed.RequestSuspendHelper;
import unnamed.LogTag;

public final class DnsEngineKt$special$$inlined$CoroutineExceptionHandler$1 extends ContextElementBase implements CoroutineExceptionHandler {
   @Override
   public final void handleException(CoroutineContext context, Throwable exception) {
      LogTag.logFailure(exception, "selector failed");
      RequestSuspendHelper.getClientRef().set(null);
   }

   public DnsEngineKt$special$$inlined$CoroutineExceptionHandler$1(ContextKey key) {
      super(key);
   }
}
