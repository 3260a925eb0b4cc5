package com.tordetra.dnsspeedtest.startup;

import android.content.Context;

import androidx.startup.Initializer;

import cd.c0_2;

import dd.w_2;

import java.util.List;

public final class TimberInitializer implements Initializer {
   @Override
   public final List dependencies() {
      return w_2.b;
   }

   @Override
   public final Object create(Context context) {
      // Does no work; FirebaseInitializer lists it only so it runs first.
      return c0_2.a;
   }
}
