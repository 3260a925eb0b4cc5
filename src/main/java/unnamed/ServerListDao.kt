package unnamed

import kotlinx.coroutines.flow.Flow

/** The server_lists table's queries; Room's implementation is database.ServerListDao_Impl. */
interface ServerListDao {
    fun getAll(): Flow<List<ListPrefix>>

    suspend fun insert(list: ListPrefix)

    suspend fun update(list: ListPrefix)

    /** Removes a list (the server list editor's delete). */
    suspend fun delete(list: ListPrefix)

    /** ProviderStore's and RemoteConfigSource.store's names for getAll. */
    fun observeAll(): Flow<List<ListPrefix>> = getAll()

    fun observe(): Flow<List<ListPrefix>> = getAll()
}
