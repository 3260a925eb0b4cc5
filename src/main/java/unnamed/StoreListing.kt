package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** A browser's store listing, opened when no app handles web links (moved from SharedHelpers.kt). */
object StoreListing {
        @JvmStatic
        fun openFirefoxListing(context: Context, onMessage: Fn1) {
            // The message is sent before the launch, so it appears even when nothing can open the
            // listing.
            onMessage.invoke(Strings.openStoreMessage.value)
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=org.mozilla.firefox")
                )
                // Nothing is started when no activity resolves the intent, and launch exceptions
                // are swallowed.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                }
            } catch (ignored: Exception) {
                // Launch failures are ignored.
            }
        }
}
