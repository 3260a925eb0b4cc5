/*
 * An androidx.startup initializer with no dependencies. Its create does no work and returns Unit,
 * and FirebaseInitializer lists it as a dependency so it runs first.
 */
package com.tordetra.dnsspeedtest.startup;

import android.content.Context;

import androidx.startup.Initializer;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class TimberInitializer implements Initializer {
   @Override
   public final List dependencies() {
      return CollectionsKt.emptyList();
   }

   @Override
   public final Object create(Context context) {
      return Unit.INSTANCE;
   }
}
