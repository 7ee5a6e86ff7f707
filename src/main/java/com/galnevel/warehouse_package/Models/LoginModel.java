/*
 * Carries sign-in fields from a screen to the customer login request; the intro screen sets the
 * login type, e-mail and password. The access token and user id have only setters here, and the IP
 * address and specdata have only getters, so within this class those two getters return null.
 */
package com.galnevel.warehouse_package.Models;

public class LoginModel {

    private String loginType;
    private String IPAddress;
    private String emailId;
    private String password;
    private String accessToken;
    /**
     * Stays 0 until setUserId is called.
     */
    private long userId;
    private String specdata;

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getIPAddress() {
        return IPAddress;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getSpecdata() {
        return specdata;
    }
}
