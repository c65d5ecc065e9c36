/*
 * Hands a fragment a dispatched MotionEvent; the fragment returns a boolean result.
 */
package com.prilavik.opchangegou.newui.inter;

import android.view.MotionEvent;

public interface FragmentDispatchTouchEventListener {
    boolean onFragmentDispatchTouchEvent(MotionEvent ev);
}
