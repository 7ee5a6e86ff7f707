package com.galnevel.warehouse_package.APIManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.galnevel.warehouse_package.Models.LoginModel;
import com.galnevel.warehouse_package.Observers.AppReviewObserver;
import com.galnevel.warehouse_package.Observers.CustomerProfileUpdateObserver;
import com.galnevel.warehouse_package.Observers.FacebookObserver;
import com.galnevel.warehouse_package.Observers.ForgotPasswordObserver;
import com.galnevel.warehouse_package.Observers.LoginObserver;
import com.galnevel.warehouse_package.Observers.LogoutObserver;
import com.galnevel.warehouse_package.Observers.ProfileGetDetailObserver;
import com.galnevel.warehouse_package.Observers.RemoveUserObserver;
import com.galnevel.warehouse_package.Observers.SessionExpiryObserver;
import com.galnevel.warehouse_package.Observers.UploadPicObserver;
import com.galnevel.warehouse_package.Pojo.Request.AppReview.AppReviewRequest;
import com.galnevel.warehouse_package.Pojo.Request.Customer.CustomerProfileUpdateRequest;
import com.galnevel.warehouse_package.Pojo.Response.ForgotPassword.ForgotPasswordResponse;
import com.galnevel.warehouse_package.Pojo.Response.Login.LoginResponse;
import com.galnevel.warehouse_package.Pojo.Response.Profile.ProfileGetDetailResponse;
import com.galnevel.warehouse_package.TestBackend;
import com.galnevel.warehouse_package.Utility.AppConstants;
import com.galnevel.warehouse_package.Utility.LoginService;

import com.google.gson.JsonObject;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest extends BackendTest {

    /**
     * Builds an email-and-password sign-in model; the login type "B" is later expected back in the
     * saved preferences.
     */
    private static LoginModel login(String email, String password) {
        LoginModel model = new LoginModel();
        model.setLoginType("B");
        model.setEmailId(email);
        model.setPassword(password);
        return model;
    }

    @Test
    public void signInWithTheRightPasswordOpensASession() {
        // The login call is static on APICallSingleton, unlike the other calls, which go through
        // the api instance.
        LoginResponse reply = (LoginResponse) TestBackend.await(LoginObserver.getSharedInstance(),
                () -> APICallSingleton.makeCutomerLoginRequest(context, login("jane@example.com", "secret1")));
        assertEquals(101, reply.getUserId());
        // The session the app receives must be the one the server stored on customer 101's row.
        assertEquals(server.state.find("Customers", "UserId", "101").get("SessionId").getAsString(), reply.getSessionId());
        assertEquals("B", TestBackend.prefs().getLoginType());
    }

    @Test
    public void aWrongPasswordSignsNobodyIn() {
        // A rejected password must produce no LoginObserver report within 1500 ms.
        assertFalse(TestBackend.reports(LoginObserver.getSharedInstance(),
                () -> APICallSingleton.makeCutomerLoginRequest(context, login("jane@example.com", "wrong")), 1500));
        // The server keeps an empty SessionId for the customer, so no session was opened.
        assertEquals("", server.state.find("Customers", "UserId", "101").get("SessionId").getAsString());
    }

    @Test
    public void forgotPasswordAnswersKnownAndUnknownAddresses() {
        ForgotPasswordResponse known = (ForgotPasswordResponse) TestBackend.await(ForgotPasswordObserver.getSharedInstance(),
                () -> api.makeForgotPassword(context, "jane@example.com"));
        assertEquals("A reset link was sent to jane@example.com.", known.getMessage());
        // The same observer reports both outcomes; only the message text tells a known address
        // from an unknown one.
        ForgotPasswordResponse unknown = (ForgotPasswordResponse) TestBackend.await(ForgotPasswordObserver.getSharedInstance(),
                () -> api.makeForgotPassword(context, "nobody@example.com"));
        assertEquals("No account uses nobody@example.com.", unknown.getMessage());
    }

    @Test
    public void logoutEndsTheSessionOnBothSides() {
        // Opens a real session first, because logout needs a session to end.
        TestBackend.signIn();
        TestBackend.await(LogoutObserver.getSharedInstance(), () -> api.makeLogout(context));
        assertEquals("", server.state.find("Customers", "UserId", "101").get("SessionId").getAsString());
        // Both the server row and the saved preferences must be cleared, each to an empty string.
        assertEquals("", TestBackend.prefs().getSessionId());
    }

    @Test
    public void removalDeletesTheAccount() {
        TestBackend.signIn();
        TestBackend.await(RemoveUserObserver.getSharedInstance(), () -> api.makeUserRemovalRequest(context));
        // find returns null once the customer row has been deleted.
        assertNull(server.state.find("Customers", "UserId", "101"));
    }

    @Test
    public void profileUpdateIsKeptAndReadBack() {
        TestBackend.signIn();
        CustomerProfileUpdateRequest update = new CustomerProfileUpdateRequest();
        // The update carries the session from preferences; only the first name is set.
        update.setSessionId(TestBackend.prefs().getSessionId());
        update.setFirstName("Janet");
        TestBackend.await(CustomerProfileUpdateObserver.getSharedInstance(), () -> api.customerProfileUpdate(context, update));
        ProfileGetDetailResponse profile = (ProfileGetDetailResponse) TestBackend.await(ProfileGetDetailObserver.getSharedInstance(),
                () -> api.makeProfileGetDetailRequest(context));
        assertEquals("Janet", profile.getFirstName());
        // The last name is still the seeded "Doe", so fields left unset in the update do not
        // overwrite stored values.
        assertEquals("Doe", profile.getLastName());
    }

    @Test
    public void pictureUploadAndAppReviewReachTheServer() {
        JsonObject customer = TestBackend.signIn();
        // A four-byte PNG part under form field "file".
        MultipartBody.Part picture = MultipartBody.Part.createFormData("file", "me.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3, 4}));
        TestBackend.await(UploadPicObserver.getSharedInstance(), () -> api.makeImageUploadToServer(context, picture));
        // The check only requires more than four bytes, so the count the server records need not
        // equal the raw file size.
        assertTrue(server.state.array("Uploads").get(0).getAsJsonObject().get("Bytes").getAsInt() > 4);
        AppReviewRequest review = new AppReviewRequest();
        TestBackend.await(AppReviewObserver.getSharedInstance(), () -> api.makeAppReview(context, review));
        // The customer object from signIn is read after the review is sent and shows one entry, so
        // it reflects the server's live state.
        assertEquals(1, customer.getAsJsonArray("AppReviews").size());
    }

    @Test
    public void aCancelledFacebookLoginChangesNothing() {
        // No one answers the Facebook login in this activity, so it never completes.
        Activity screen = Robolectric.setupActivity(Activity.class);
        assertFalse(TestBackend.reports(FacebookObserver.getSharedInstance(), () -> {
            api.setFacebookLoginRequest(screen, CallbackManager.Factory.create());
            LoginManager.getInstance().logInWithReadPermissions(screen, Collections.singletonList("email"));
        }, 500));
        // Neither a Facebook token nor a session may be saved after the abandoned login.
        assertEquals("", TestBackend.prefs().getFBToken());
        assertEquals("", TestBackend.prefs().getSessionId());
    }

    @Test
    public void anExpiredSessionSignsInAgainWithTheSavedCredentials() {
        TestBackend.signIn();
        // Replaces the saved session with one the server will not accept.
        TestBackend.prefs().saveSessionId("expired");
        // Arms the relogin in advance, so this invalid session starts LoginService at once instead
        // of only setting the flag.
        AppConstants.SERVICE = true;
        api.makeProfileGetDetailRequest(context);
        Application app = (Application) context;
        // Waits up to 10 s for the app to request a service start.
        TestBackend.idleMainUntil(() -> shadowOf(app).peekNextStartedService() != null, 10_000);
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(LoginService.class.getName(), start.getComponent().getClassName());
        Object relogin = TestBackend.await(SessionExpiryObserver.getSharedInstance(), () -> {
            // The started service is only recorded, so the test creates it and delivers the start
            // command itself, then runs the main looper for one second.
            Robolectric.buildService(LoginService.class, start).create().startCommand(0, 1);
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        });
        // The session-expiry observer reports the string "ReLogin" once the saved credentials have
        // been used again.
        assertEquals("ReLogin", relogin);
        JsonObject customer = server.state.find("Customers", "UserId", "101");
        // The renewed session shows up in preferences only after the main looper runs, hence the
        // wait for it to equal the server's new one.
        TestBackend.idleMainUntil(() -> customer.get("SessionId").getAsString().equals(TestBackend.prefs().getSessionId()), 10_000);
        assertEquals("secret1", TestBackend.prefs().getPassword());
    }
}
