package unnamed

// Names AppActionLambda (the app's cases of ActionLambda) calls.

/** A picked file: its display name and its text (AppActionLambda kind 17). */
class FileContent(@JvmField val name: String, @JvmField val text: String)
