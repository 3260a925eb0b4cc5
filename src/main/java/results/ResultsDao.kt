package results

/** RoomSingleton's name for the one history DAO, dao.HistoryDao (RoomSingleton_Impl builds HistoryDao_Impl). */
typealias ResultsDao = dao.HistoryDao
