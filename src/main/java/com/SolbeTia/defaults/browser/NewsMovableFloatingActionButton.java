package com.SolbeTia.defaults.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class NewsMovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {
    public float dX, dY;
    public float downRawX, downRawY;

    public NewsMovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOnTouchListener(this);
    }

    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                view.setAlpha(1.0f);
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // dX/dY is the offset from finger to view. Example: view x 100, finger raw x 250
                // gives dX -150; the finger moving to 300 puts the view at 150.
                dX = view.getX() - downRawX;
                dY = view.getY() - downRawY;
                return true;

            case MotionEvent.ACTION_MOVE:
                view.setAlpha(1.0f);
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();
                View viewParent = (View)view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();
                float newX = event.getRawX() + dX;
                newX = Math.max(0, newX);  // Don't allow the FAB past the left hand side of the parent
                // If the view is wider than its parent, this min wins and newX goes negative.
                newX = Math.min(parentWidth - viewWidth, newX);  // Don't allow the FAB past the right hand side of the parent
                float newY = event.getRawY() + dY;
                newY = Math.max(0, newY); // Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight, newY);  // Don't allow the FAB past the bottom of the parent
                // Zero duration moves the view at once, following the finger.
                view.animate().x(newX).y(newY).setDuration(0).start();
                return true;

            case MotionEvent.ACTION_UP:
                // Full opacity while touched, 0.4 after release. ACTION_CANCEL goes to default and
                // leaves it at 1.
                view.setAlpha(0.4f);
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();
                float upDX = upRawX - downRawX;
                float upDY = upRawY - downRawY;
                // Under 10 px on both axes counts as a click. Example: down at (100,100), up at
                // (108,95) is a click.
                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) { // A click
                    return performClick();
                } else { // A drag
                    return true;
                }

            default:
                return super.onTouchEvent(event);
        }

    }
}
