package g3

/** The version-A `Servers` table under the DNS test's name: one class, data.ServerDatabase. */
typealias ServerDatabase = data.ServerDatabase
