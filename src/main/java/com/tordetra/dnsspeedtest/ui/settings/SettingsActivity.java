/*
 * Screen that enables edge-to-edge drawing, configures Purchases for this activity, then sets its
 * Compose content to a ComposableBlock wrapping a SharedScreenContent built with 28 and this
 * activity.
 */
package com.tordetra.dnsspeedtest.ui.settings;

import android.os.Bundle;

import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import unnamed.ComposableBlock;
import unnamed.ComposeActivityBase;
import unnamed.ComposeContent;
import unnamed.EdgeToEdge;
import unnamed.SharedScreenContent;

public final class SettingsActivity extends ComposeActivityBase
{
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // Runs on every creation of this screen, as in PrivacySettingsActivity, and before the
        // content is set.
        Purchases.Companion.configure(new PurchasesConfiguration.Builder(this,
                "REVENUECAT_API_KEY").build());
        SharedScreenContent content = new SharedScreenContent(28, this);
        ComposeContent.setContent(this, new ComposableBlock(content, true, 1515774717));
    }

}
