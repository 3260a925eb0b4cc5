/*
 * Checks that Robolectric starts the manifest's application class and that its setup ran. The
 * application object must be published to two holders and Timber must have a tree. The
 * androidx.startup provider, once created under its authority, must eagerly run both initializers.
 * The second test pins two raw resource entry names to fixed numeric ids.
 */
package com.tordetra.dnsspeedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.tordetra.dnsspeedtest.startup.FirebaseInitializer;
import com.tordetra.dnsspeedtest.startup.TimberInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import timber.log.Timber;
import unnamed.AdsSetup;
import unnamed.AppHolder;

@RunWith(RobolectricTestRunner.class)
public class DnsApplicationTest {

    @Test
    public void startsThroughTheManifestAndSetsUpWhatItHolds() {
        DnsApplication app = (DnsApplication) RuntimeEnvironment.getApplication();
        assertSame(app, AppHolder.application);
        assertSame(app, AdsSetup.application);
        assertTrue(Timber.treeCount() > 0);

        // the manifest's androidx.startup provider finds both initializers
        AppInitializer startup = AppInitializer.getInstance(app);
        // Before the provider exists nothing has run the Firebase initializer eagerly; the raw
        // Class cast only satisfies the generic parameter.
        assertFalse(startup.isEagerlyInitialized((Class) FirebaseInitializer.class));
        Robolectric.setupContentProvider(InitializationProvider.class, "com.tordetra.dnsspeedtest.androidx-startup");
        assertTrue(startup.isEagerlyInitialized((Class) FirebaseInitializer.class));
        assertTrue(startup.isEagerlyInitialized((Class) TimberInitializer.class));
    }

    @Test
    public void rawResourcesKeepTheIdsThatRrawJavaFixes() {
        DnsApplication app = (DnsApplication) RuntimeEnvironment.getApplication();
        // If resources are added or reordered so that these ids shift, these assertions fail.
        assertEquals("aboutlibraries", app.getResources().getResourceEntryName(2131492864));
        assertEquals("keep", app.getResources().getResourceEntryName(2131492869));
        assertEquals(2131492864, R.raw.aboutlibraries);
    }
}
