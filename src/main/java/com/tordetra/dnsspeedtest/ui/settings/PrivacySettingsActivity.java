/*
 * Screen that enables edge-to-edge drawing, configures Purchases for this activity, then shows
 * PrivacySettingsContent as its Compose content. showToast lets other code show a long toast for a
 * string resource.
 */
package com.tordetra.dnsspeedtest.ui.settings;

import android.os.Bundle;
import android.widget.Toast;

import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import unnamed.ComposableBlock;
import unnamed.ComposeActivityBase;
import unnamed.ComposeContent;
import unnamed.EdgeToEdge;
import unnamed.PrivacySettingsContent;

public final class PrivacySettingsActivity extends ComposeActivityBase
{
    public static final int $stable;

    static {
        $stable = 0;
    }

    /**
     * Resolves the text through the activity's resources but builds the toast with the application
     * context.
     */
    public static void showToast(PrivacySettingsActivity activity, int messageRes)
    {
        Toast.makeText(activity.getApplicationContext(), activity.getString(messageRes), Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Purchases is configured before setContent, so that setup is done by the time the content
        // is built.
        Purchases.Companion.configure(new PurchasesConfiguration.Builder(this,
                "REVENUECAT_API_KEY").build());
        PrivacySettingsContent content = new PrivacySettingsContent(this, 0);
        ComposeContent.setContent(this, new ComposableBlock(content, true, 1323884503));
    }

}
