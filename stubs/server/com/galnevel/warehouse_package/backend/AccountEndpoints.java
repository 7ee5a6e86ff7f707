// Backend stand-in (see StoreServer): sign-in, password reset, sign-out, account removal, profile.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class AccountEndpoints {

    private AccountEndpoints() {
    }

    static void register(StoreServer server) {
        State state = server.state;
        server.on("Login/CustomerLogInORSignup", r -> {
            if (!r.string("LoginType").equalsIgnoreCase("B")) {
                throw new StoreServer.Failure(400, "Unsupported login type.");
            }
            JsonObject customer = state.find("Customers", "EmailId", r.string("EmailId"));
            // A refusal comes as a 500 with its detail: the only failure the app's sign-in call reports.
            if (customer == null || !customer.get("Password").getAsString().equals(r.string("Password"))) {
                throw new StoreServer.Failure(500, "Invalid e-mail or password.");
            }
            JsonObject reply = new JsonObject();
            reply.addProperty("SessionId", state.signIn(customer));
            for (String key : new String[]{"UserId", "FirstName", "LastName", "AbcLoyalityNo", "AbcCustomerId"}) {
                reply.add(key, customer.get(key));
            }
            return ok(reply);
        });
        server.on("Login/ForgotPassword", r -> {
            JsonObject reply = new JsonObject();
            JsonObject customer = state.find("Customers", "EmailId", r.string("EmailId"));
            if (customer == null) {
                reply.addProperty("Message", "No account uses " + r.string("EmailId") + ".");
                return new StoreServer.Reply(401, reply);
            }
            customer.addProperty("PasswordResetSent", true);
            reply.addProperty("Message", "A reset link was sent to " + r.string("EmailId") + ".");
            return ok(reply);
        });
        server.on("Login/LogOutCustomer", r -> {
            r.customer().addProperty("SessionId", "");
            return ok(new JsonObject());
        });
        server.on("Store/RemoveUser", r -> {
            JsonObject customer = r.customer();
            if (!customer.get("EmailId").getAsString().equalsIgnoreCase(r.string("EmailId"))) {
                throw new StoreServer.Failure(400, "The e-mail is not this account's.");
            }
            state.array("Customers").remove(customer);
            return ok(new JsonObject());
        });
        server.on("Customer/ProfileGetDetail", r -> {
            JsonObject customer = r.customer();
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"FirstName", "LastName", "EmailId", "PhoneNo"}) {
                reply.add(key, customer.get(key));
            }
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Customer/CustomerProfileUpdate", r -> {
            JsonObject customer = r.customer();
            for (String key : new String[]{"FirstName", "LastName", "PhoneNo"}) {
                if (!r.string(key).isEmpty()) customer.addProperty(key, r.string(key));
            }
            JsonObject reply = new JsonObject();
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Customer/UploadImage", r -> {
            JsonObject upload = new JsonObject();
            upload.addProperty("Bytes", r.raw.length);
            state.array("Uploads").add(upload);
            JsonObject reply = new JsonObject();
            reply.add("AdsList", new JsonArray());
            return ok(reply);
        });
        server.on("Cart/UpdateAppReview", r -> {
            r.customer().getAsJsonArray("AppReviews").add(r.body);
            return ok(r.body);
        });
    }
}
