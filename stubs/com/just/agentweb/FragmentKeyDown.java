package com.just.agentweb;

import android.view.KeyEvent;

/**
 * Stand-in for AgentWeb's FragmentKeyDown (com.just.agentweb, not served here): a fragment that
 * takes key events from its activity first.
 */
public interface FragmentKeyDown {
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
