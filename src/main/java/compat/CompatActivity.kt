package compat

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar

/**
 * AppCompatActivity as the older screens call it: its delegate and action bar under their own names,
 * with the members they call handed on to AppCompat.
 */
open class CompatActivity : AppCompatActivity() {
    fun getCompatDelegate(): AppCompatDelegate = delegate

    fun getCompatActionBar(): ActionBar? = supportActionBar

    /** The toolbar becomes the action bar. */
    fun AppCompatDelegate.setToolbar(toolbar: Toolbar?) = setSupportActionBar(toolbar)

    /** Shows the up arrow. */
    fun ActionBar.setHomeEnabled(enabled: Boolean) = setDisplayHomeAsUpEnabled(enabled)

    /** The home part of the bar, the one call the screens make with true. */
    fun ActionBar.refresh() = setDisplayShowHomeEnabled(true)
}
