package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Stand-in for Google's sign-in button: a plain Button with its word. */
public final class SignInButton extends Button {
    /**
     * A plain Button here; the library's SignInButton is a FrameLayout holding its own styled
     * button.
     */
    public SignInButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Sign in with Google");
    }
}
