/*
 * Provides one Room database per process, named speedtest_history, whose getDao exposes
 * ResultsDao; getInstance builds it on first call under a lock and caches it in instance.
 */
package com.tordetra.dnsspeedtest.Speed_Test

import android.content.Context

import androidx.room.Room

import results.ResultsDao

import storage.BaseDatabase

abstract class RoomSingleton : BaseDatabase() {
    abstract fun getDao() : ResultsDao
    /**
     * The application context is used, so the cached database keeps no Activity alive.
     */
    companion object {
        // Shared database instance
        @JvmField
        var instance: RoomSingleton? = null

        /** The speed-test history database, built on first use. */
        @Synchronized
        fun getInstance(context: Context): RoomSingleton = instance
            ?: Room.databaseBuilder(context.applicationContext, RoomSingleton::class.java, "speedtest_history").build()
                .also { instance = it }
    }
}
