package com.tordetra.dnsspeedtest.ads

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver

/** The shrinker's name for Lifecycle.addObserver, as ConsentManager calls it. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** The shrinker's name for Lifecycle.removeObserver. */
fun Lifecycle.d(observer: LifecycleObserver) = removeObserver(observer)
