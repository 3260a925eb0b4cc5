package com.tordetra.dnsspeedtest.Speed_Test

import results.ResultsDao

import storage.BaseDatabase

abstract class RoomSingleton : BaseDatabase() {
    abstract fun getDao() : ResultsDao
    companion object {
        // Shared database instance
        @JvmField
        var instance: RoomSingleton? = null
    }
}
