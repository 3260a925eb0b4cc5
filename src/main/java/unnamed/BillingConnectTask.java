/*
 * Connects or disconnects the billing session held by a shared BillingWrapper, depending on the
 * mode byte given at construction. Both paths lock the wrapper while they read or replace its
 * billingSession, so tasks on the same wrapper never interleave those steps. Teardown logs a
 * message, ends any existing session and always clears the field. Connect creates a session
 * through the wrapper's factory when none exists, keeps it only if it is not ready, and then,
 * outside the lock, logs, records a tracker event and starts the connection. Connect failures are
 * logged and reach the wrapper either through handleError or, for unexpected throwables, as an
 * ErrorTask posted on its main handler.
 */
package unnamed;

public final class BillingConnectTask implements Runnable {

    /**
     * Selects the branch in run: 0 tears the session down, and every other value, not only 1,
     * takes the connect path.
     */
    public final byte mode;
    /**
     * Shared wrapper whose monitor guards billingSession and reconnectPending; run reads and
     * writes those two fields only while holding it.
     */
    public final BillingWrapper client;

    /**
     * Only stores the references; nothing touches the wrapper until run executes.
     */
    public BillingConnectTask(BillingWrapper client, byte mode) {
        this.mode = mode;
        this.client = client;
    }

    /**
     * Returns nothing, so every outcome shows up as a change to the wrapper's fields, log output,
     * a tracker event or an error callback.
     */
    @Override
    public final void run() {

        switch (mode) {

            case 0: {

                // The local copy gives the synchronized block one fixed monitor object for the
                // whole teardown.
                BillingWrapper client = this.client;

                // The null check, endConnection and clearing of billingSession happen as one step,
                // so a concurrent connect task cannot swap the session halfway through.
                synchronized (client) {
                    BillingSession session = client.billingSession;

                    // With no session there is nothing to log or end, but the field is still set
                    // to null below.
                    if (session != null) {
                        // Teardown always logs with ResultCode.DEBUG, so this switch takes the
                        // same case on every run; the other cases keep the general mapping from
                        // result code to log level.
                        ResultCode resultCode = ResultCode.DEBUG;
                        // The supplier builds its text from the session only when invoked; the
                        // trailing byte 0 selects a different message than the 1 used by the
                        // connect path.
                        LogMessageSupplier lambda = new LogMessageSupplier(resultCode, session, (byte) 0);

                        // LogMappingTable turns the enum ordinal into a case number; numbers 1 to
                        // 14 choose a level, and any other number falls to default.
                        switch (LogMappingTable.$EnumSwitchMapping$0[resultCode.ordinal()]) {
                            case 1: {

                                // Levels per case: 1, 5, 8 and 9 use DEBUG, 4 and 7 use INFO, 3,
                                // 10, 11 and 13 use WARN, and 2, 6, 12 and 14 write errors.
                                LogLevel level = LogLevel.DEBUG;

                                // Enum compareTo compares ordinals, so the check passes when
                                // defaultLevel is declared at or before this level; for example,
                                // defaultLevel equal to DEBUG gives 0 and passes.
                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            // Error cases skip the defaultLevel check and always write, with a
                            // fixed tag.
                            case 2: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            // Warning cases write only when the level check passes, and invoke the
                            // supplier only then, so the message is never built when it is
                            // filtered out.
                            case 3: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    // The tag is the prefix with the level name appended, for
                                    // example the prefix followed by WARN; the supplier result is
                                    // cast to String.
                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            // INFO cases use the same check as the DEBUG ones; only the level
                            // compared against differs.
                            case 4: {

                                LogLevel level = LogLevel.INFO;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 5: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 6: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            // Same INFO handling as case 4.
                            case 7: {

                                LogLevel level = LogLevel.INFO;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 8: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 9: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            // Cases 10, 11 and 13 repeat the WARN handling of case 3.
                            case 10: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            case 11: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            // Cases 12 and 14 repeat the unconditional error write of case 2.
                            case 12: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            case 13: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            case 14: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            // Reached only for a case number outside 1 to 14; the throw leaves the
                            // lock and skips both endConnection and the clearing of
                            // billingSession.
                            default: {
                                throw new UnknownResultException(false);
                            }
                        }

                        // The session is ended while the lock is still held, before the wrapper
                        // drops its reference.
                        session.endConnection();
                    }

                    // Cleared even when there was no session, so the next connect run creates a
                    // fresh one through the factory.
                    client.billingSession = null;
                }
                break;
            }

            default: {

                // Assigned under the lock and used after it; null means this run has nothing to
                // connect.
                BillingSession session;
                BillingWrapper client = this.client;

                try {

                    // Creating the session, clearing the flag and checking readiness share one
                    // lock, so two connect tasks on the same wrapper cannot both create a session.
                    synchronized (client) {

                        if (client.billingSession == null) {
                            // The factory receives the wrapper itself, and the new session is
                            // stored before any connection attempt is made.
                            client.billingSession = client.sessionFactory.create(client);
                        }

                        // Cleared on every connect run that gets this far, including runs that
                        // then find the session ready and do nothing more.
                        client.reconnectPending = false;
                        session = client.billingSession;

                        // Only a session that is not ready yet gets a new connection attempt
                        if (session == null || session.isReady()) {
                            session = null;
                        }
                    }

                    // The lock is released from here on, so logging, tracking and startConnection
                    // run without holding the wrapper's monitor.
                    if (session != null) {
                        ResultCode resultCode = ResultCode.DEBUG;
                        // The trailing byte 1 makes the supplier build the connect message instead
                        // of the teardown one.
                        LogMessageSupplier lambda = new LogMessageSupplier(resultCode, session, (byte) 1);

                        // Same result-code dispatch as in teardown; here it runs outside the lock
                        // and before any tracking.
                        switch (LogMappingTable.$EnumSwitchMapping$0[resultCode.ordinal()]) {
                            // DEBUG case: the supplier runs only after the ordinal check passes.
                            case 1: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            // Error cases 2, 6, 12 and 14 always write, whatever defaultLevel is.
                            case 2: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            // WARN cases 3, 10, 11 and 13 write with the level name in the tag,
                            // and only when the check passes.
                            case 3: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            // INFO cases 4 and 7 are checked the same way as the DEBUG ones.
                            case 4: {

                                LogLevel level = LogLevel.INFO;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 5: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 6: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            case 7: {

                                LogLevel level = LogLevel.INFO;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 8: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 9: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 10: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            case 11: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            case 12: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            case 13: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            case 14: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            default: {
                                // Throwing here skips the tracker event and startConnection; one
                                // of the catch clauses below then handles the exception.
                                throw new UnknownResultException(false);
                            }
                        }

                        // A tracker is optional; when it is null only the event is skipped, and
                        // the connection still starts.
                        Tracker tracker = client.tracker;

                        if (tracker != null) {
                            // Recorded before startConnection, so the event appears even when
                            // starting then throws.
                            tracker.track(TrackerEvent.GOOGLE_BILLING_START_CONNECTION, TrackerEventParams.EMPTY);
                        }

                        // The wrapper itself is passed in; anything this call throws synchronously
                        // is handled by the catch clauses below.
                        session.startConnection(client);
                    }
                } catch (IllegalStateException e) {

                    {
                        // Illegal-state failures are logged under GOOGLE_ERROR, whose level comes
                        // from the same mapping table.
                        ResultCode resultCode = ResultCode.GOOGLE_ERROR;
                        // The supplier captures the exception and builds its text only if it is
                        // invoked; the trailing byte 4 is passed as is.
                        ExceptionLogMessage lambda = new ExceptionLogMessage(resultCode, e, (byte) 4);

                        switch (LogMappingTable.$EnumSwitchMapping$0[resultCode.ordinal()]) {
                            case 1: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {
                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 2: {

                                // Error cases write immediately, with the exception-based message.
                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            case 3: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    // WARN cases here also depend on defaultLevel, like the ones
                                    // above.
                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            case 4: {

                                LogLevel level = LogLevel.INFO;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {
                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 5: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 6: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            case 7: {

                                LogLevel level = LogLevel.INFO;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {
                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 8: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {
                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 9: {

                                LogLevel level = LogLevel.DEBUG;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    level.name();
                                    lambda.invoke();
                                }
                            }
                            break;

                            case 10: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            case 11: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            case 12: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            case 13: {

                                LogLevel level = LogLevel.WARN;

                                if (LogDefaults.defaultLevel.compareTo(level) <= 0) {

                                    android.util.Log.w(new StringBuilder("[Purchases] - ")
                                            .append(level.name()).toString(), (String) lambda.invoke());
                                }
                            }
                            break;

                            case 14: {

                                android.util.Log.e("[Purchases] - ERROR", (String) lambda.invoke());
                                break;
                            }

                            // An unmapped result code calls Assertions.unreachable and then
                            // returns from run, so handleError below is not called for this
                            // failure.
                            default: {

                                Assertions.unreachable();
                                return;
                            }
                        }
                    }

                    // Reports StoreProblemError with the exception message, which is null when the
                    // exception carried none.
                    client.handleError(new PurchasesError(ErrorCode.StoreProblemError, e.getMessage()));
                } catch (SecurityException e) {

                    // Written at error level with the throwable attached, always, without going
                    // through the result-code table.
                    android.util.Log.e("[Purchases] - ERROR", "There was a SecurityException when connecting to BillingClient. This has been reported to occur on some devices in unknown circumstances. See issuetracker: https://issuetracker.google.com/issues/457463701", e);

                    // Reported with the same error code as an IllegalStateException, so the
                    // wrapper cannot tell the two apart by code alone.
                    client.handleError(new PurchasesError(ErrorCode.StoreProblemError, e.getMessage()));
                } catch (Throwable e) {

                    // Every other failure, errors included, is logged with the throwable and not
                    // passed to handleError from here.
                    android.util.Log.e("[Purchases] - ERROR", "Unexpected error while starting the billing connection", e);

                    // The throwable goes into an ErrorTask posted on the main handler, so it is
                    // processed on that handler's thread after run returns.
                    client.mainHandler.post(new ErrorTask(e, (byte) 0));
                }
            }
        }
    }
}
