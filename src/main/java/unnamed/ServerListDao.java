package unnamed;

/** The server_lists table's DAO; nothing queries it yet (the server lists live in DataStore). */
public interface ServerListDao {
}
