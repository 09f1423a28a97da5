/*
 * Click handler that calls the auth object's c(), clears the logged-in flag, hides the comment
 * layout, calls refreshAds with true and shows the login layout, matching the failed sign-in path.
 */
package comment.ui;

import android.view.View;

import com.SolbeTia.defaults.comment.Support;

import core.AppContext;

public final class SignOutListener implements View.OnClickListener
{
    public final Support support;

    public SignOutListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        support.auth.c();
        AppContext.loggedIn=false;
        support.commentLayout.setVisibility(View.GONE);
        support.refreshAds(true);
        support.loginLayout.setVisibility(View.VISIBLE);
    }
}
