/*
 * Runs one sign-in per start. onStartCommand registers for login and error replies, copies the
 * saved credentials into loginModel and sends them. update stores the new session, user id and
 * credentials on a login reply and resets AppConstants.SERVICE. It then stops the service on any
 * notice.
 */
package com.galnevel.warehouse_package.Utility;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.galnevel.warehouse_package.APIManager.APICallSingleton;
import com.galnevel.warehouse_package.Models.LoginModel;
import com.galnevel.warehouse_package.Observers.ErrorObserver;
import com.galnevel.warehouse_package.Observers.LoginObserver;
import com.galnevel.warehouse_package.Pojo.Response.Login.LoginResponse;

import java.util.Observable;
import java.util.Observer;

// Signs in again with the saved e-mail, password and login type after an invalid session, then stops.
public class LoginService extends Service implements Observer {

    // A "B" sign-in clears the saved credentials before it is sent: they are saved again after it.
    private final LoginModel loginModel = new LoginModel();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Observers are added before the request, so a quick reply is not missed.
        LoginObserver.getSharedInstance().addObserver(this);
        ErrorObserver.getSharedInstance().addObserver(this);
        SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(this);
        loginModel.setEmailId(prefs.getEmailId());
        loginModel.setPassword(prefs.getPassword());
        loginModel.setLoginType(prefs.getLoginType());
        APICallSingleton.makeCutomerLoginRequest(this, loginModel);
        // With START_NOT_STICKY the system does not restart a killed service, so no sign-in is
        // retried without a new start.
        return START_NOT_STICKY;
    }

    @Override
    public void update(Observable observable, Object data) {
        // The type check also rejects null data, so a login notice without a LoginResponse only
        // stops the service.
        if (observable instanceof LoginObserver && data instanceof LoginResponse) {
            LoginResponse loginResponse = (LoginResponse) data;
            SharedPrefencesSingleton prefs = SharedPrefencesSingleton.getInstance(this);
            prefs.saveSessionId(loginResponse.getSessionId());
            prefs.saveUserId(loginResponse.getUserId());
            // The credentials are saved again from loginModel, not from the reply.
            prefs.saveEmailId(loginModel.getEmailId());
            prefs.savePassword(loginModel.getPassword());
            AppConstants.SERVICE = false;
        }
        // Reached for every notice, error or not, so each start ends after the first reply.
        stopSelf();
    }

    @Override
    public void onDestroy() {
        LoginObserver.getSharedInstance().deleteObserver(this);
        ErrorObserver.getSharedInstance().deleteObserver(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
