/*
 * Screen that enables edge-to-edge drawing, then sets its Compose content to a ComposableBlock
 * wrapping a TestSettingsContent built with 2 and this activity.
 */
package com.tordetra.dnsspeedtest.ui.settings;

import android.os.Bundle;

import unnamed.ComposableBlock;
import unnamed.ComposeActivityBase;
import unnamed.ComposeContent;
import unnamed.EdgeToEdge;
import unnamed.TestSettingsContent;

public final class TestSettingsActivity extends ComposeActivityBase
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
        TestSettingsContent content = new TestSettingsContent(2, this);
        ComposeContent.setContent(this, new ComposableBlock(content, true, -2064321347));
    }

}
