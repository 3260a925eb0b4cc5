/*
 * Wraps a DnsProviderDao and hands out its provider list as a Flow, forwarding each read and write
 * as a suspend-style call that takes a Continuation. The Flow is fetched once in the constructor
 * and shared by every caller. Each write passes the continuation to the DAO. If the DAO suspends,
 * the write returns the suspension marker. Otherwise it returns Unit.
 */
package com.tordetra.dnsspeedtest.database;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;

public final class DnsRepository {
    public static final int $stable = 8;
    private final DnsProviderDao dnsProviderDao;
    /**
     * Set once at construction, so every call to getAllDnsProviders returns this same Flow object
     * instead of asking the DAO again.
     */
    private final Flow<List<DnsProvider>> allDnsProviders;

    public DnsRepository(DnsProviderDao dnsProviderDao) {
        this.dnsProviderDao = dnsProviderDao;

        this.allDnsProviders = dnsProviderDao.getAllDnsProviders();
    }

    // Flow of all DNS providers
    public Flow<List<DnsProvider>> getAllDnsProviders() {
        return allDnsProviders;
    }

    // Get all providers synchronously
    public Object getAllProvidersSync(Continuation<? super List<DnsProvider>> $completion) {
        // Passes back whatever the DAO returns. That is either the list or COROUTINE_SUSPENDED, in
        // which case the list arrives later through $completion.
        return dnsProviderDao.getAllProvidersSync($completion);
    }

    // Insert a new DNS provider
    public Object insert(DnsProvider dnsProvider, Continuation<? super Unit> $completion) {
        Object result = dnsProviderDao.insert(dnsProvider, $completion);
        // The suspension marker must go up unchanged, because returning Unit here would tell the
        // caller the insert had already finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // The DAO's own completed result is dropped, so callers only ever see Unit.
        return Unit.INSTANCE;
    }

    // Insert multiple DNS providers
    public Object insertAll(List<DnsProvider> dnsProviders, Continuation<? super Unit> $completion) {
        Object result = dnsProviderDao.insertAll(dnsProviders, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Update an existing DNS provider
    public Object update(DnsProvider dnsProvider, Continuation<? super Unit> $completion) {
        Object result = dnsProviderDao.update(dnsProvider, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Delete a DNS provider
    public Object delete(DnsProvider dnsProvider, Continuation<? super Unit> $completion) {
        Object result = dnsProviderDao.delete(dnsProvider, $completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    // Delete all DNS providers
    public Object deleteAll(Continuation<? super Unit> $completion) {
        Object result = dnsProviderDao.deleteAll($completion);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
