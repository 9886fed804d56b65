/*
 * A FrameLayout that hands every touch event it receives to an optional listener before normal
 * dispatch, and can stop passing events on to its children. The listener sees each event even
 * while dispatch is switched off, so it can follow gestures the children never get.
 */
package com.valvalio.pdfreader.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class InterceptTouchFrameLayout extends FrameLayout {

    public OnTopTouchListener topTouchListener;
    public boolean dispatchTouchEvent = true;

    public InterceptTouchFrameLayout(Context context) {
        super(context);
    }

    public InterceptTouchFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptTouchFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (topTouchListener != null) {
            topTouchListener.intercept(ev);
        }

        // With the flag false, super is skipped, so no child gets the event and the layout reports
        // it as not handled to its parent.
        if (dispatchTouchEvent) {
            return super.dispatchTouchEvent(ev);
        } else {
            return false;
        }
    }

    public void setDispatchTouchEvent(boolean dispatchTouchEvent) {
        this.dispatchTouchEvent = dispatchTouchEvent;
    }

    public void setTopTouchListener(OnTopTouchListener topTouchListener) {
        this.topTouchListener = topTouchListener;
    }

    interface OnTopTouchListener {
        void intercept(MotionEvent event);
    }
}
