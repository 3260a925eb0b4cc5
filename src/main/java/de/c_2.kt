package de

/** The shrinker's name for kotlin.reflect.KClass. */
typealias c_2<T> = kotlin.reflect.KClass<T>
