/*
 * Initializes FirebaseApp through androidx.startup and lists TimberInitializer as a dependency, so
 * that initializer is created first. create catches any Exception instead of letting it propagate,
 * and it returns Unit because it produces no value.
 */
package com.tordetra.dnsspeedtest.startup;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.startup.Initializer;

import com.google.firebase.FirebaseApp;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import nb.e_2;

public final class FirebaseInitializer implements Initializer {
   /** Runs this initializer (and TimberInitializer before it) once; androidx.startup keeps the result. */
   public static void initialize(Context context) {
      AppInitializer.getInstance(context).initializeComponent((Class) FirebaseInitializer.class);
   }

   @Override
   public final List dependencies() {
      return Collections.singletonList(TimberInitializer.class);
   }

   @Override
   public final Object create(Context context) {
      try {
         // An Exception from this call or from e_2.e jumps to the catch block, which calls e_2.h
         // with an empty array instead.
         FirebaseApp.initializeApp(context);
         Object[] args = new Object[0];
         e_2.e(args);
      } catch (Exception e) {
         Object[] args = new Object[0];
         e_2.h(args);
      }

      return Unit.INSTANCE;
   }
}
