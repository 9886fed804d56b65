/*
 * A ViewPager whose touch paging is gated by the public enableScroll flag. The flag starts false,
 * so swiping does nothing until setEnableScroll(true) is called; smoothScroll is only stored here.
 */
package com.valvalio.pdfreader.ui.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class ReaderViewPager extends ViewPager {

    public boolean enableScroll;
    public boolean smoothScroll;

    public ReaderViewPager(Context context) {
        super(context);
    }

    public ReaderViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            // The && short-circuits, so with scrolling off the super method never runs and the
            // pager never takes touches from its pages; a throw is printed and counts as not
            // intercepting.
            return enableScroll && super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            // Scrolling off gives false here, but a throw from the super call is printed and the
            // event is then reported as consumed.
            return enableScroll && super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }
}
