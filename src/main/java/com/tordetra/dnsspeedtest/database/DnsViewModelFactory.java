/*
 * Builds DnsViewModel instances from four dependencies captured at construction. Of the three
 * create overloads, the one taking only a class does the work, and the overload that also takes
 * extras delegates to it. The third overload hands off to the interface's default method.
 */
package com.tordetra.dnsspeedtest.database;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.y0_2;

import o5.c_2;

public final class DnsViewModelFactory implements a1_2 {

    public static final int $stable = 8;
    /**
     * Each view model this factory creates receives these same four instances.
     */
    private final DnsRepository repository;
    private final RemoteConfigManager remoteConfigManager;
    private final Context applicationContext;
    private final MigrationHelper migrationHelper;

    public DnsViewModelFactory(DnsRepository repository,
                               RemoteConfigManager remoteConfigManager,
                               Context applicationContext,
                               MigrationHelper migrationHelper) {
        this.repository = repository;
        this.remoteConfigManager = remoteConfigManager;
        this.applicationContext = applicationContext;
        this.migrationHelper = migrationHelper;
    }

    /**
     * Creates a new instance of the given {@code Class}.
     *
     * @param modelClass a {@code Class} whose instance is requested
     * @return a newly created ViewModel
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends y0_2> T create(Class<T> modelClass) {
        // Matches when the requested class is DnsViewModel or one of its supertypes, so a request
        // for a supertype also gets a new DnsViewModel.
        if (modelClass.isAssignableFrom(DnsViewModel.class)) {
            return (T) new DnsViewModel(repository, remoteConfigManager, applicationContext, migrationHelper);
        }
        // Any other class fails, and the message carries the requested class name.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

    /**
     * Ignores the creation extras and delegates to {@link #create(Class)}.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends y0_2> T create(Class<T> modelClass, c_2 extras) {
        return (T) create(modelClass);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends y0_2> T create(pe.c_2 modelClass, c_2 extras) {
        // Forwards to the interface's default implementation.
        return (T) a1_2.super.create(modelClass, extras);
    }
}
