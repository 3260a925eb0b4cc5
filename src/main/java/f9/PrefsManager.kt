package f9

/** The app's settings under version A's name: one class, prefs.PrefsManager. */
typealias PrefsManager = prefs.PrefsManager
