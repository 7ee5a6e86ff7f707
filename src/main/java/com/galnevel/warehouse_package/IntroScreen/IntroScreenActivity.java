/*
 * Sends sign-in and password-reset requests built from the typed e-mail and password through
 * APICallSingleton, and handles their replies in update, which the login, forgot-password and
 * error observables call. The activity joins those observables in onCreate and leaves them in
 * onDestroy, so replies reach it only while it lives. loginModel is the state that onClick and
 * update share: it is set when a sign-in starts, read when the reply arrives so the credentials
 * can be saved, and cleared by an error. Facebook sign-in runs through a callback manager that
 * onActivityResult feeds.
 */
package com.galnevel.warehouse_package.IntroScreen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.galnevel.bnfoodmart.R;
import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Home.HomeActivity;
import com.galnevel.warehouse_package.Models.LoginModel;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.ForgotPasswordObserver;
import com.galnevel.warehouse_package.Observers.LoginObserver;
import com.galnevel.warehouse_package.Pojo.Response.ForgotPassword.ForgotPasswordResponse;
import com.galnevel.warehouse_package.Pojo.Response.Login.LoginResponse;
import com.galnevel.warehouse_package.Utility.SharedPrefencesSingleton;
import com.galnevel.warehouse_package.Utility.Utility;

import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

/**
 * Sign-in with e-mail and password (or Facebook), and the password reset. A successful sign-in
 * saves the session and the credentials and opens Home.
 */
public class IntroScreenActivity extends AppCompatActivity implements Observer, View.OnClickListener {

    /**
     * The view fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.layout_parent)
    LinearLayout layoutParent;
    @BindView(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @BindView(R.id.img_nav_back)
    ImageView imgNavBack;
    @BindView(R.id.img_cart)
    ImageView imgCart;
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.edt_password)
    EditText edtPassword;
    @BindView(R.id.btn_sign_in)
    Button btnSignIn;
    @BindView(R.id.tv_forgot_password)
    TextView tvForgotPassword;
    @BindView(R.id.btn_facebook)
    Button btnFacebook;
    /**
     * Receives Facebook login results, which onActivityResult forwards to it.
     */
    CallbackManager callbackManager;
    /**
     * Non-null from a tapped sign-in until an error arrives; update uses it to tell this screen's
     * sign-in apart and to read back the e-mail and password to save.
     */
    LoginModel loginModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro_screen);
        // bind must come after setContentView, since the binding searches the window's views.
        ButterKnife.bind(this);
        Utility.setAppFont(layoutParent);
        tvToolbarTitle.setText("Sign in");
        imgCart.setVisibility(View.GONE);
        imgNavBack.setOnClickListener(this);
        btnSignIn.setOnClickListener(this);
        tvForgotPassword.setOnClickListener(this);
        btnFacebook.setOnClickListener(this);
        // The three shared observables hold this activity until onDestroy removes it, so any reply
        // sent through them while the screen lives reaches update.
        LoginObserver.getSharedInstance().addObserver(this);
        ForgotPasswordObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        callbackManager = CallbackManager.Factory.create();
        // Hands the callback manager to the API singleton before any Facebook tap, so a later
        // login result can come back through it.
        APICallSingleton.getInstance(this).setFacebookLoginRequest(this, callbackManager);
    }

    @Override
    protected void onDestroy() {
        LoginObserver.getSharedInstance().deleteObserver(this);
        ForgotPasswordObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passing the result on lets the Facebook SDK complete a login started by the Facebook
        // button.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Home rather than to the previous screen.
        Utility.gotoActivity(this, HomeActivity.class, true, new Bundle());
    }

    @Override
    public void onClick(View view) {
        // Read on every click, although only sign-in and forgot-password use it; trimming makes an
        // address of spaces count as empty.
        String email = edtEmail.getText().toString().trim();
        switch (view.getId()) {
            case R.id.img_nav_back:
                onBackPressed();
                break;
            case R.id.btn_sign_in:
                if (email.isEmpty()) {
                    edtEmail.setError("Please enter your e-mail.");
                    return;
                }
                loginModel = new LoginModel();
                loginModel.setLoginType("B");
                loginModel.setEmailId(email);
                // The password is sent untrimmed, unlike the e-mail.
                loginModel.setPassword(edtPassword.getText().toString());
                // The progress dialog shown here is hidden in update by whichever of the three
                // replies comes back.
                Utility.showORHideDialog(true, "");
                APICallSingleton.makeCutomerLoginRequest(this, loginModel);
                break;
            case R.id.tv_forgot_password:
                if (email.isEmpty()) {
                    edtEmail.setError("Please enter your e-mail.");
                    return;
                }
                Utility.showORHideDialog(true, "");
                APICallSingleton.getInstance(this).makeForgotPassword(this, email);
                break;
            case R.id.btn_facebook:
                // Asks for the public profile and e-mail permissions; the result comes back
                // through onActivityResult.
                LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
                break;
        }
    }

    @Override
    public void update(final Observable observable, final Object data) {
        // Observers may be notified off the main thread, so all view work is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A sign-in of the session-renewal service is not this screen's.
                if (observable instanceof LoginObserver && loginModel != null) {
                    Utility.showORHideDialog(false, "");
                    // A LoginObserver notification is cast to LoginResponse, so it must carry one.
                    LoginResponse loginResponse = (LoginResponse) data;
                    // saveUserLoggedIn(true) below sets the flag that NotificationsActivity reads
                    // to decide whether the customer is signed in.
                    SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(IntroScreenActivity.this);
                    prefs.saveSessionId(loginResponse.getSessionId());
                    prefs.saveUserId(loginResponse.getUserId());
                    prefs.saveEmailId(loginModel.getEmailId());
                    prefs.savePassword(loginModel.getPassword());
                    prefs.saveUserLoggedIn(true);
                    Utility.gotoActivity(IntroScreenActivity.this, HomeActivity.class, true, new Bundle());
                }
                if (observable instanceof ForgotPasswordObserver) {
                    Utility.showORHideDialog(false, "");
                    ForgotPasswordResponse response = (ForgotPasswordResponse) data;
                    Toast.makeText(IntroScreenActivity.this, response.getMessage(), Toast.LENGTH_LONG).show();
                }
                if (observable instanceof ErrorObserver) {
                    // The message is chosen this way: with a sign-in pending, the fixed sign-in
                    // text; otherwise the error's own text, or the generic text when data is null.
                    Utility.showORHideDialog(false, "");
                    // A refused sign-in comes here as an error that carries no detail of its own.
                    String message = loginModel != null ? "Sign-in failed. Please check your e-mail and password."
                            : data == null ? "Something went wrong. Please try again." : data.toString();
                    // Clearing loginModel ends the pending sign-in, so a later error, for example
                    // from a forgot-password request, shows its own text.
                    loginModel = null;
                    Toast.makeText(IntroScreenActivity.this, message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
