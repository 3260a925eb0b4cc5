/*
 * Screen that enables edge-to-edge drawing, then sets its Compose content to a ComposableBlock
 * wrapping a SharedScreenContent built with 4 and this activity.
 */
package com.tordetra.dnsspeedtest.ui.settings;

import android.os.Bundle;

import unnamed.ComposableBlock;
import unnamed.ComposeActivityBase;
import unnamed.ComposeContent;
import unnamed.EdgeToEdge;
import unnamed.SharedScreenContent;

public final class AppearanceSettingsActivity extends ComposeActivityBase
{
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and before setContent, the same order each settings screen
        // here follows.
        EdgeToEdge.enable(this);
        SharedScreenContent content = new SharedScreenContent(4, this);
        ComposeContent.setContent(this, new ComposableBlock(content, true, 1491899965));
    }

}
