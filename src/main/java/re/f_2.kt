package re

/** The shrinker's name for kotlinx.coroutines.flow.Flow. */
typealias f_2<T> = kotlinx.coroutines.flow.Flow<T>
