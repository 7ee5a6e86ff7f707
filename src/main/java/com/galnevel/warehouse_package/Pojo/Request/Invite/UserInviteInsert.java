/*
 * Has no fields, so Gson serializes an instance as an empty JSON object.
 */
package com.galnevel.warehouse_package.Pojo.Request.Invite;

public class UserInviteInsert {
}
