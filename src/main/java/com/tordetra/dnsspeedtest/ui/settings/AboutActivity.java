/*
 * Screen that enables edge-to-edge drawing, then shows an AboutContent built with this activity as
 * its Compose content, wrapped in a ComposableBlock.
 */
package com.tordetra.dnsspeedtest.ui.settings;

import android.os.Bundle;

import unnamed.AboutContent;
import unnamed.ComposableBlock;
import unnamed.ComposeActivityBase;
import unnamed.ComposeContent;
import unnamed.EdgeToEdge;

public final class AboutActivity extends ComposeActivityBase
{
    public static final int $stable;

    static {
        $stable = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The base onCreate runs first, before any content is set.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        AboutContent content = new AboutContent(this, 0);
        ComposeContent.setContent(this, new ComposableBlock(content, true, -582334829));
    }

}
