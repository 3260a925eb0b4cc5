/*
 * Shows the app's about and open-source library screen, configured by replacing this activity's
 * intent with one built by LibsBuilder.
 */
package com.tordetra.dnsspeedtest.Activities

import android.os.Bundle
import com.tordetra.dnsspeedtest.R
import com.mikepenz.aboutlibraries.LibsBuilder
import com.mikepenz.aboutlibraries.ui.LibsActivity

class AboutActivity : LibsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        intent = LibsBuilder()
            .withEdgeToEdge(true)
            .withAboutAppName(resources.getString(R.string.app_name))
            .withAboutDescription("www.app-site.example")
            .withAboutVersionShown(true)
            .withAboutIconShown(true)
            .withSearchEnabled(true)
            .withAboutVersionShownCode(true)
            .withAboutVersionShownName(true)
            .intent(this)

        // The base onCreate runs only after the intent is replaced, so it sees the built settings
        // rather than the launching intent.
        super.onCreate(savedInstanceState)
    }
}
