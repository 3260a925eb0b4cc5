/*
 * Opens the library's about screen with app-specific settings. It builds a LibsBuilder that sets
 * the app name, a website, icon, version, license and description display, and search. It then
 * packs that builder and two of its flags into a new intent, which becomes this activity's intent
 * before the base screen is created.
 */
package com.tordetra.dnsspeedtest.activitys

import android.content.Intent
import android.os.Bundle

import com.tordetra.dnsspeedtest.R
import com.mikepenz.aboutlibraries.ui.LibsActivity

import aboutlibs.LibsBuilder

class AboutActivity : LibsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        val libsBuilder = LibsBuilder().apply {
            edgeToEdge = true
            aboutAppName = resources.getString(R.string.app_name)
            website = "www.app-home.example"
            showIcon = true
            showIconBorder = true
            showVersion = true
            showVersionName = true
            searchEnabled = true
            showLicense = true
            showLicenseDialog = true
            showDescription = true
            showDescriptionText = true
        }
        val intent = Intent(this, LibsActivity::class.java)
        intent.putExtra("data", libsBuilder)
        intent.putExtra("ABOUT_LIBRARIES_EDGE_TO_EDGE", libsBuilder.edgeToEdge)
        intent.putExtra("ABOUT_LIBRARIES_SEARCH_ENABLED", libsBuilder.searchEnabled)
        // The launching intent is replaced before super.onCreate runs, so the extras are already
        // in place when the base class's onCreate reads the intent.
        this.intent = intent
        super.onCreate(savedInstanceState)
    }
}
