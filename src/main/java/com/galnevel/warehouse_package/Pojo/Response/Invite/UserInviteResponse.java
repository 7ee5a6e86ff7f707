package com.galnevel.warehouse_package.Pojo.Response.Invite;

public class UserInviteResponse {
}
