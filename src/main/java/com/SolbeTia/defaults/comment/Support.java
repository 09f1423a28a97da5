/*
 * Shows a login screen or a comment screen, depending on sign-in state, and swaps the banner
 * container to match. Comment data arrives as messages on responseHandler, which turns a JSON
 * array into threads of root comments and their visible replies. Replies to new posts arrive on
 * postHandler, which pairs each successful reply with the oldest thread in pendingPosts.
 * onActivityResult handles the outcomes of requests 9001 and 9002 and switches screens to match.
 * onCreate must run before either handler is used, because it sets activity, progressBar,
 * commentList and the buttons those handlers read.
 */
package com.SolbeTia.defaults.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.SolbeTia.defaults.comment.login.LoginActivity;
import com.SolbeTia.defaults.comment.phpcallers.CommentSelector;
import com.SolbeTia.qrcodebarcodereader.R;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.c_2;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.LinkedList;

import comment.ui.CloseSupportListener;
import comments.ClearListener;
import comment.ui.Comment;
import comment.ui.CommentAdapter;
import comment.ui.CommentPayload;
import comment.ui.CommentThread;
import comment.ui.EmailSupportListener;
import comment.ui.GoogleSignInListener;
import comments.LoginListener;
import comment.ui.NewPasswordListener;
import comments.OpenSubjectListener;
import comment.ui.RegisterListener;
import comment.ui.SafeWebView;
import comments.SendListener;
import comment.ui.SignInCallback;
import comment.ui.SignOutListener;
import comments.SubjectTextWatcher;

import sf.a_2;

import core.AppContext;
import core.AppInitializer;

import z4.e_2;

public class Support extends Activity implements c_2.b_2 {
    public FirebaseAuth auth;
    public EditText subjectField;
    public EditText passwordField;
    public EditText emailField;
    public Button loginButton;
    public Button newPasswordButton;
    public Button closeButton;
    public Button signUpButton;
    public Button logoutButton;
    public Button clearButton;
    public Button sendButton;
    public ListView commentList;
    public ProgressBar progressBar;
    public LinearLayout adView;
    public LinearLayout adView2;
    public CommentSelector commentsClient;
    public z4.f bannerAd;
    /**
     * Threads waiting for a post reply, oldest first; postHandler takes the head for each reply
     * without "ERROR", so replies are matched to threads by arrival order alone.
     */
    public LinkedList pendingPosts;
    public LinearLayout writeNewLayout;
    public SignInButton signInButton;
    public v5.a_2 signInClient;
    /**
     * Set to this in onCreate and null before it; responseHandler checks for null only in the "2"
     * case.
     */
    public Support activity;
    public ScrollView loginLayout;
    public RelativeLayout commentLayout;
    public TextView loginText;
    public TextView supportText;
    /**
     * Cleared in onCreate when FORCEADSREMOVAL is true or ENABLEADS is false; while false,
     * refreshAds returns at once and touches neither container.
     */
    public boolean adsEnabled = true;

    /**
     * Given to the CommentSelector in onCreate; each message carries its text in the bundle entry
     * "data", which is either a one-character status code or a JSON body.
     */
    public Handler responseHandler;
    public Handler postHandler;

    public Support() {
        // Created in the constructor so that the queue exists before any listener or handler can
        // reach it.
        pendingPosts = new LinkedList();
        responseHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);

                String mes = msg.getData().getString("data");
                if (mes != null) {
                    // "1" and "0" only show or hide the spinner, and "2" reports that comments
                    // could not be received; none of the three touches the list.
                    if (mes.compareTo("1") == 0) {
                        progressBar.setVisibility(View.VISIBLE);
                        return;
                    } else if (mes.compareTo("0") == 0) {
                        progressBar.setVisibility(View.INVISIBLE);
                        return;
                    } else if (mes.compareTo("2") == 0) {
                        // When activity is still null, the "2" case ends the chain without doing
                        // anything, so the spinner keeps its current state.
                        if (activity != null) {
                            a_2.b(activity,activity.getString(R.string.cant_receive_comments),1).show();
                            progressBar.setVisibility(View.INVISIBLE);
                            return;
                        }
                    } else if (mes.trim().compareTo("[]") == 0) {
                        progressBar.setVisibility(View.INVISIBLE);
                        return;
                    } else if (!mes.contains("{")||mes.contains("{\"response\": \"NOK\"}")) {
                        progressBar.setVisibility(View.INVISIBLE);
                        return;
                    } else {
                        Gson gson = new Gson();
                        try {
                            // A parse failure, or any exception later in the rebuild, lands in the
                            // catch below, which skips the rest of the rebuild.
                            CommentPayload[] comments = gson.fromJson(mes, CommentPayload[].class);
                            progressBar.setVisibility(View.INVISIBLE);

                            // take each comment
                            CommentAdapter adapter = ((CommentAdapter) commentList.getAdapter());
                            // Every parsed reply replaces the whole list, so the adapter is
                            // cleared before threads are built from it.
                            adapter.clear();
                            for (int i = 0; comments.length > i; i++) {
                                // Roots carry responseId -1; every other entry is found as a reply
                                // by the inner scan over the whole array.
                                if (comments[i].getResponseId() == -1) {
                                    //take each comment that is thread, make a thread object
                                    int id = comments[i].getId();
                                    String content = comments[i].getContent();
                                    int time = comments[i].getTime();
                                    int user;
                                    // The user value comes from time: 0 gives 1, 1 gives 2, and
                                    // anything else (for example 5) gives 1.
                                    if (time == 0) user = 1;
                                    else if (time == 1) user = 2;
                                    else user = 1;
                                    String extra = comments[i].getExtra();

                                    Comment comment = new Comment(id, content, user, extra);
                                    CommentThread thread = new CommentThread(comment);
                                    thread.threadId = comments[i].getId().intValue();

                                    // check the other comments to find comment answers
                                    for (int j = 0; j < comments.length; j++) {
                                        // A reply joins this thread only if its responseId equals
                                        // the root id and its status is 1; matching replies are
                                        // added in array order.
                                        if (comments[j].getResponseId().equals(comments[i].getId()) && comments[j].getStatus() == 1) {

                                            int id1 = comments[j].getId();
                                            String content1 = comments[j].getContent();
                                            int time1 = comments[j].getTime();
                                            int user1;
                                            if (time1 == 0) user1 = 1;
                                            else if (time1 == 1) user1 = 2;
                                            else user1 = 1;
                                            String extra1 = comments[j].getExtra();

                                            Comment comment1 = new Comment(id1, content1, user1, extra1);
                                            thread.comments.add(comment1);

                                        }
                                    }

                                    // A root with status 0 loses entry 0 of thread.comments before
                                    // the size check.
                                    if (comments[i].getStatus() == 0) {

                                       /* if comment is not visible remove first here */
                                        thread.comments.remove(0);
                                    }

                                    // Threads left with no comments are not shown.
                                    if (thread.comments.size() > 0) {
                                        // Inserting at index 0 reverses array order: roots A, B, C
                                        // end up listed C, B, A.
                                        adapter.threads.add(0, thread);
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }

                        } catch (Exception e) {

                            e9.f.a().b(e);
                        }
                    }
                }

            }
        };

        postHandler = new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                String mes = msg.getData().getString("data");
                // Re-enabled on every reply, including errors, so a new send is possible once any
                // answer comes back.
                sendButton.setEnabled(true);

                // On an "ERROR" reply, only a message is shown; the queue and the subject text are
                // left as they are.
                if (mes != null && mes.contains("ERROR")) {

                    a_2.b(activity, getString(R.string.not_create_subject), Toast.LENGTH_LONG).show();
                    return;
                }
                String toasty = msg.getData().getString("toasty");
                String messageId = msg.getData().getString("id");

                // success
                CommentThread thread = (CommentThread) pendingPosts.poll();

                CommentAdapter adapter = ((CommentAdapter) commentList.getAdapter());
                // The returned id must be a decimal integer string; for example "57" becomes 57,
                // which is set as both the root comment id and threadId. A non-numeric id makes
                // Integer.parseInt throw, so nothing below it runs.
                thread.comments.get(0).id = Integer.parseInt(messageId);
                thread.threadId = Integer.parseInt(messageId);
                // Put at the top, in line with the newest-first order responseHandler builds.
                adapter.threads.add(0, thread);
                adapter.notifyDataSetChanged();
                // Clearing the subject and hiding the write area completes the post.
                subjectField.setText("");
                writeNewLayout.setVisibility(View.GONE);
                a_2.c(activity, toasty, Toast.LENGTH_SHORT).show();
            }
        };
    }

    /**
     * mainPage true puts the banner into adView2, which is used with the login screen; false puts
     * it into adView, which is used with the comment screen.
     */
    public final void refreshAds(boolean mainPage) {
        if (!adsEnabled)
            return;
        if (AppInitializer.getBoolean("ADMOB", true)) {
            // Both containers are emptied first, so at most one of them ends up holding the new
            // banner.
            this.adView.removeAllViews();
            this.adView2.removeAllViews();

            // The earlier banner object has its a() called before the field is replaced.
            if (this.bannerAd != null)
                this.bannerAd.a();

            this.bannerAd = new z4.f(this.activity);
            this.bannerAd.setAdSize(e_2.j);
            this.bannerAd.setAdUnitId(getString(R.string.banner_ad_unit_id));

            z4.d_2.a_2 adRequestBuilder = new z4.d_2.a_2();
            z4.d_2 adRequest;
            adRequest = new z4.d_2(adRequestBuilder);
            if (mainPage) {
                this.adView2.addView(this.bannerAd);
            } else {
                this.adView.addView(this.bannerAd);
            }
            this.bannerAd.b(adRequest);
            // The banner is made visible from the listener's e() callback.
            this.bannerAd.setAdListener(new z4.b_2() {
                @Override
                public void e() {
                    bannerAd.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // With ADMOB off, only an existing banner is hidden and has a() called; the containers
            // are not cleared.
            if (this.bannerAd != null) {
                this.bannerAd.setVisibility(View.GONE);
                this.bannerAd.a();
            }
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 9002 the result code carries the outcome: 9002 is success, 9004 (login
        // instead) opens the login screen, anything else is a failure.
        if (requestCode == 9001) {
            // For request 9001, result.s.H() chooses the path: true passes a b9.j_2 built from
            // result.t.u to auth.b, with a SignInCallback on this activity; false falls back to
            // the login screen.
            v5.b_2 result = u5.a_2.b.a(data);
            if (result.s.H()) {
                b9.j_2 credential = new b9.j_2(result.t.u, null);
                auth.b(credential)
                        .d(new SignInCallback(this));
            } else {
                // Failure shows the login screen, moves the banner to adView2 and reports
                // auth_error.
                AppContext.loggedIn = false;
                loginLayout.setVisibility(View.VISIBLE);
                commentLayout.setVisibility(View.GONE);
                refreshAds(true);
                a_2.b(activity, getString(R.string.auth_error), Toast.LENGTH_SHORT).show();
            }
        }else if(requestCode == 9002){
            if(resultCode == 9002){
                AppContext.loggedIn = true;
                loginLayout.setVisibility(View.GONE);
                commentLayout.setVisibility(View.VISIBLE);
                refreshAds(false);
                loginText.setText(auth.f.H());
                // The comment client starts only after the comment screen and the login text are
                // set.
                commentsClient.start();
            }else if(resultCode==9004){
                // LoginActivity is reopened with the same request code, so its result comes back
                // through this branch again.
                startActivityForResult(new Intent(this, LoginActivity.class), 9002);
            }else{
                AppContext.loggedIn = false;
                loginLayout.setVisibility(View.VISIBLE);
                commentLayout.setVisibility(View.GONE);
                refreshAds(true);
                a_2.b(activity, getString(R.string.auth_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else, because refreshAds and both handlers use activity.
        activity = this;

        setContentView(R.layout.fragment_support);

        // The web view is created and resumeTimers is called on it, but it is never added to the
        // layout.
        SafeWebView webView = new SafeWebView(this);
        webView.resumeTimers();

        commentLayout = (RelativeLayout) findViewById(R.id.commentlayout);
        loginLayout = (ScrollView) findViewById(R.id.loginlayout);

        // Must run before the getBoolean and getString calls below, which read the values it sets
        // up.
        AppInitializer.init(getApplicationContext());

        // FORCEADSREMOVAL takes precedence; if it is absent, ads stay on unless ENABLEADS is
        // stored as false.
        if (AppInitializer.getBoolean("FORCEADSREMOVAL", false)) {
            adsEnabled = false;
        }else if(AppInitializer.getBoolean("ENABLEADS", true)!=true) {

            adsEnabled = false;
        }

        auth = FirebaseAuth.getInstance();
        // The stored UID, or an empty string if none is stored, is passed to CommentSelector
        // together with the app name.
        String uid = AppInitializer.getString("UID", "");

        loginText = (TextView)findViewById(R.id.textlogin);
        progressBar = ((ProgressBar) this.findViewById(R.id.spin_kit));
        logoutButton = (Button)findViewById(R.id.logout);
        adView2 = (LinearLayout)findViewById(R.id.adView2);
        adView = (LinearLayout)findViewById(R.id.adView);
        logoutButton.setOnClickListener(new SignOutListener(this));

        commentsClient = new CommentSelector(AppContext.config.appName, uid, this.responseHandler);

        emailField = (EditText)findViewById(R.id.girisEmail);
        passwordField = (EditText)findViewById(R.id.girisParola);
        loginButton = (Button)findViewById(R.id.girisButton);
        signUpButton = (Button)findViewById(R.id.uyeOlButton);
        signInButton = (SignInButton) findViewById(R.id.sign_in_button);
        newPasswordButton = (Button)findViewById(R.id.yeniSifreButton);
        closeButton = (Button)findViewById(R.id.closebutton);
        signInButton.setOnClickListener(new GoogleSignInListener(this));
        signUpButton.setOnClickListener(new RegisterListener(this));
        newPasswordButton.setOnClickListener(new NewPasswordListener(this));
        loginButton.setOnClickListener(new LoginListener(this));
        // A current auth user forces the signed-in state, while a missing one leaves any earlier
        // value of AppContext.loggedIn as it was.
        if (auth.f != null) {
            AppContext.loggedIn = true;
        }

        // Choosing the screen here also chooses the banner container through refreshAds.
        if (AppContext.loggedIn) {
            commentLayout.setVisibility(View.VISIBLE);
            refreshAds(false);
            loginLayout.setVisibility(View.GONE);
            loginText.setText(auth.f.H());
        } else {
            commentLayout.setVisibility(View.GONE);
            refreshAds(true);
            loginLayout.setVisibility(View.VISIBLE);
        }

        this.commentList = (ListView) findViewById(R.id.commentItemList);

        // The adapter starts empty; responseHandler and postHandler both cast this adapter, so it
        // has to exist before any reply arrives.
        this.commentList.setAdapter(new CommentAdapter(this.activity, new ArrayList(), this));

        Button openSubjectButton = (Button) findViewById(R.id.opensubject);
        this.writeNewLayout = (LinearLayout) findViewById(R.id.writenewlayout);

        openSubjectButton.setOnClickListener(new OpenSubjectListener(this));

        this.subjectField = (EditText)findViewById(R.id.subject);

        this.subjectField.addTextChangedListener(new SubjectTextWatcher(this));

        this.clearButton = (Button) findViewById(R.id.clear);
        // Clear and send start disabled; postHandler re-enables send after each post reply.
        this.clearButton.setEnabled(false);
        this.clearButton.setOnClickListener(new ClearListener(this));

        this.sendButton = (Button)findViewById(R.id.send);
        this.sendButton.setEnabled(false);
        this.sendButton.setOnClickListener(new SendListener(this));

        // Started only after the adapter above is set, so that the first reply finds a
        // CommentAdapter to fill.
        if (auth.f != null) {
            this.commentsClient.start();
        }

        supportText = (TextView)findViewById(R.id.supportText);
        // Produces the support string followed by a space and the configured support email.
        supportText.setText(String.format("%s %s",getString(R.string.support),AppContext.config.supportEmail));
        supportText.setOnClickListener(new EmailSupportListener(this));

        closeButton.setOnClickListener(new CloseSupportListener(this));
    }

    /**
     * Connection results passed to B are ignored.
     */
    @Override
    public final void B(z5.b_2 connectionResult) {

    }
}
