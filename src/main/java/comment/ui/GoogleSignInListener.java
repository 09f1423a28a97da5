/*
 * Builds Google sign-in options from the preset GoogleSignInOptions.C by copying its scopes,
 * account, flags, hosted domain, extensions and session id. It sets the web client id from
 * resources, adjusts the scope set and creates the sign-in client from the new options. It then
 * picks one of three intent forms from the number the client's d() returns and starts it for a
 * result.
 */
package comment.ui;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.SolbeTia.defaults.comment.Support;
import com.SolbeTia.qrcodebarcodereader.R;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public final class GoogleSignInListener implements View.OnClickListener
{
    public final Support support;

    public GoogleSignInListener(Support support)
    {
        this.support=support;
    }

    @Override
    public final void onClick(View view)
    {
        GoogleSignInOptions opts=GoogleSignInOptions.C;
        HashSet set=new HashSet();
        HashMap map=new HashMap();
        c6.o_2.i(opts);
        set=new HashSet(opts.t);
        boolean serverAuthCodeRequested=opts.w;
        boolean forceCodeForRefreshToken=opts.x;
        String serverClientId=opts.y;
        Account account=opts.u;
        String hostedDomain=opts.z;
        map=GoogleSignInOptions.I(opts.A);
        String logSessionId=opts.B;
        String webClientId=support.getString(R.string.default_web_client_id);
        c6.o_2.f(webClientId);
        // A preset server client id must be null or equal to the resource id; otherwise the check
        // below is passed false with this message.
        boolean sameClientId=serverClientId==null||serverClientId.equals(webClientId);
        c6.o_2.a("two different server client ids provided",sameClientId);
        set.add(GoogleSignInOptions.D);
        if(set.contains(GoogleSignInOptions.G))
        {
            Scope scope=GoogleSignInOptions.F;
            if(set.contains(scope))
            {
                set.remove(scope);
            }
        }
        // With an account already present, E is added only if the scope set is not empty.
        if(account==null||!set.isEmpty())
        {
            set.add(GoogleSignInOptions.E);
        }
        // Rebuilt from the copied values, with the web client id in place of the preset server
        // client id and true in the flag slot right after the account.
        opts=new GoogleSignInOptions(3,new ArrayList(set),account,true,serverAuthCodeRequested,forceCodeForRefreshToken,webClientId,hostedDomain,map,logSessionId);
        support.signInClient=new v5.a_2(support.activity,opts);
        Context context=support.signInClient.a;
        int signInOption=support.signInClient.d();
        Intent intent;
        // The switch uses the value minus one: 2 gives an intent with the APPAUTH_SIGN_IN action,
        // 3 the plain intent, and any other value the NO_IMPL action; for example, d() returning 4
        // gives the plain intent.
        switch(signInOption-1)
        {
            default:
                GoogleSignInOptions gso=support.signInClient.d;
                w5.n_2.a.a("getNoImplementationSignInIntent()");
                intent=w5.n_2.a(context,gso);
                intent.setAction("com.google.android.gms.auth.NO_IMPL");
                break;
        
            case 2:
                GoogleSignInOptions signInOptions=support.signInClient.d;
                w5.n_2.a.a("getFallbackSignInIntent()");
                intent=w5.n_2.a(context,signInOptions);
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                break;
        
            case 3:
                intent=w5.n_2.a(context,support.signInClient.d);
                break;
        }
        // Request code 9001, distinct from the 9002 and 9003 used by the register and new-password
        // listeners.
        support.startActivityForResult(intent,9001);
    }
}
