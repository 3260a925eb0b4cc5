package i3

/** One row of the `Servers` table under the DNS test's name: one class, data.ServerDatabase.Entry. */
typealias ServerEntry = data.ServerDatabase.Entry
