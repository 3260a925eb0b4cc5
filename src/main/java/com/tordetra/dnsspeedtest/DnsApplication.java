package com.tordetra.dnsspeedtest;

import android.app.Application;

import com.tordetra.dnsspeedtest.startup.FirebaseInitializer;

import unnamed.AdsSetup;
import unnamed.AppHolder;
import unnamed.GlobalValue;
import unnamed.Globals;
import unnamed.NetworkLog;

/**
 * Main Application class for DNS Speed Test
 *
 * Initializes logging, Firebase, the ads setup, the application holder
 * and the global value holder.
 */
public final class DnsApplication extends Application {

    @Override
    public void onCreate() {
        // Initialize logging
        NetworkLog.initialize();

        // Initialize Firebase; a failure is logged and startup continues
        try {
            FirebaseInitializer.initialize(this);
        } catch (Exception e) {
            // Only Exception is caught. An Error thrown while initializing Firebase still aborts
            // onCreate.
            NetworkLog.error(e, "Firebase initialization failed");
        }

        // The framework's onCreate runs only after the Firebase attempt, whether that attempt
        // succeeded or failed.
        super.onCreate();

        // Initialize ads
        AdsSetup.initialize(this);

        // Store application context for global access throughout the app
        AppHolder.setApplication(this);

        // Reading the field forces the holder class to initialize
        final GlobalValue value = Globals.VALUE;
    }
}
