// Backend stand-in (see StoreServer): rewards points, challenges, feeds, leaderboard, referrals, invites, ratings, redemptions.
package com.galnevel.warehouse_package.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.galnevel.warehouse_package.backend.StoreServer.ok;

final class RewardEndpoints {

    private RewardEndpoints() {
    }

    static void register(StoreServer server) {
        State state = server.state;
        server.on("Reward/RewardChallengeDashBoard", r -> {
            JsonObject customer = r.customer();
            JsonArray challenges = challenges(state, customer);
            int done = 0;
            for (JsonElement e : challenges) if (e.getAsJsonObject().get("IsCompleted").getAsBoolean()) done++;
            JsonObject reply = points(customer);
            reply.addProperty("Rank", rank(state, customer));
            reply.addProperty("CompletedChallenges", done);
            reply.addProperty("TotalChallenges", challenges.size());
            return ok(reply);
        });
        server.on("Reward/RewardUserGetDetail", r -> {
            JsonObject customer = r.customer();
            int earned = 0, spent = 0;
            for (JsonObject feed : feeds(state, customer.get("UserId").getAsString())) {
                int points = feed.get("Points").getAsInt();
                if (points > 0) earned += points; else spent -= points;
            }
            JsonObject reply = points(customer);
            reply.addProperty("EarnedPoints", earned);
            reply.addProperty("SpentPoints", spent);
            return ok(reply);
        });
        server.on("Reward/RewardProductGetList", r -> {
            int points = balance(r.customer());
            JsonArray list = new JsonArray();
            for (JsonElement e : state.array("RewardProducts")) {
                JsonObject product = e.getAsJsonObject().deepCopy();
                product.addProperty("CanRedeem", points >= product.get("Points").getAsInt());
                list.add(product);
            }
            return ok(with("ListRewardProduct", list));
        });
        // Feeds (every player) and history (FeedUserId set to the customer's own id) share this path.
        server.on("Reward/RewardFeedGetList", r -> {
            r.customer();
            JsonArray list = new JsonArray();
            feeds(state, r.string("FeedUserId")).forEach(list::add);
            return ok(with("ListFeed", list));
        });
        server.on("Reward/RewardLeaderBoardGetList", r -> ok(with("ListLeaderBoard", leaderboard(state))));
        server.on("Reward/RewardChallengeGetList", r -> ok(with("ListChallenge", challenges(state, r.customer()))));
        server.on("Customer/GetReferralInfo", r -> {
            JsonObject customer = r.customer();
            String code = text(customer, "ReferralCode");
            JsonObject reply = new JsonObject();
            reply.addProperty("ReferralCode", code);
            reply.addProperty("ReferredBy", text(customer, "ReferredBy"));
            reply.addProperty("InviteMessage", "Join me at " + StoreEndpoints.store(state, r).get("StoreName").getAsString()
                    + " and use my code " + code + ".");
            return ok(reply);
        });
        server.on("Customer/ReferralUpdate", r -> {
            JsonObject customer = r.customer();
            String code = r.string("ReferralCode").trim();
            if (!text(customer, "ReferredBy").isEmpty()) throw new StoreServer.Failure(400, "A referral code was already entered.");
            JsonObject owner = state.find("Customers", "ReferralCode", code);
            if (owner == null) owner = state.find("RewardPlayers", "ReferralCode", code);
            if (code.isEmpty() || owner == null || owner == customer) throw new StoreServer.Failure(400, "Unknown referral code.");
            customer.addProperty("ReferredBy", code.toUpperCase());
            earn(state, customer, "ENTER_REFERRAL");
            return ok(points(customer));
        });
        server.on("Reward/UserInviteInsert", r -> {
            JsonObject customer = r.customer();
            if (r.string("ToWhom").isEmpty()) throw new StoreServer.Failure(400, "No one to invite.");
            JsonObject invite = new JsonObject();
            for (String key : new String[]{"Media", "ToWhom", "NumberOfContacts"}) invite.addProperty(key, r.string(key));
            list(customer, "Invites").add(invite);
            earn(state, customer, "INVITE_FRIEND");
            return ok(points(customer));
        });
        server.on("Reward/UserFeedBackInsert", r -> {
            JsonObject customer = r.customer();
            StoreEndpoints.store(state, r);
            int rating = r.integer("Rating");
            if (rating < 1 || rating > 5) throw new StoreServer.Failure(400, "A rating is 1 to 5.");
            JsonObject entry = new JsonObject();
            entry.addProperty("StoreId", r.integer("StoreId"));
            entry.addProperty("Rating", rating);
            entry.addProperty("Feedback", r.string("Feedback"));
            list(customer, "StoreRatings").add(entry);
            earn(state, customer, "RATE_STORE");
            return ok(points(customer));
        });
        server.on("Reward/RewardRedemptionInsert", r -> {
            JsonObject customer = r.customer();
            JsonObject product = state.find("RewardProducts", "RewardProductId", r.string("RewardProductId"));
            if (product == null) throw new StoreServer.Failure(400, "Unknown reward.");
            int cost = product.get("Points").getAsInt();
            if (balance(customer) < cost) throw new StoreServer.Failure(400, "Not enough points.");
            feed(customer, state, "REDEEM", "Redeemed " + product.get("Name").getAsString(), -cost);
            return ok(points(customer));
        });
    }

    /** The players ranked by points (customers and the seeded players; nobody without points). */
    private static JsonArray leaderboard(State state) {
        List<JsonObject> players = new ArrayList<>();
        for (String key : new String[]{"Customers", "RewardPlayers"}) {
            for (JsonElement e : state.array(key)) if (balance(e.getAsJsonObject()) > 0) players.add(e.getAsJsonObject());
        }
        players.sort(Comparator.comparingInt(RewardEndpoints::balance).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject player : players) {
            JsonObject entry = new JsonObject();
            entry.add("UserId", player.get("UserId"));
            entry.addProperty("Name", name(player));
            entry.addProperty("UserImage", player.has("UserImage") ? text(player, "UserImage") : text(player, "ProfileImage"));
            entry.addProperty("PointsForDisplay", String.format("%,d", balance(player)));
            entry.addProperty("Rank", list.size() + 1);
            list.add(entry);
        }
        return list;
    }

    private static int rank(State state, JsonObject customer) {
        for (JsonElement e : leaderboard(state)) {
            JsonObject entry = e.getAsJsonObject();
            if (entry.get("UserId").equals(customer.get("UserId"))) return entry.get("Rank").getAsInt();
        }
        return 0;
    }

    /** The challenges, each marked done when the customer's feed holds an entry with its code. */
    private static JsonArray challenges(State state, JsonObject customer) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.array("RewardChallenges")) {
            JsonObject challenge = e.getAsJsonObject().deepCopy();
            challenge.addProperty("IsCompleted", completed(state, customer, challenge.get("Code").getAsString()));
            list.add(challenge);
        }
        return list;
    }

    private static boolean completed(State state, JsonObject customer, String code) {
        for (JsonObject feed : feeds(state, customer.get("UserId").getAsString())) {
            if (feed.get("Code").getAsString().equals(code)) return true;
        }
        return false;
    }

    /** A challenge pays its points once. */
    private static void earn(State state, JsonObject customer, String code) {
        JsonObject challenge = state.find("RewardChallenges", "Code", code);
        if (challenge != null && !completed(state, customer, code)) {
            feed(customer, state, code, challenge.get("Title").getAsString(), challenge.get("Points").getAsInt());
        }
    }

    /** Changes the customer's points and records it in the feed. */
    private static void feed(JsonObject customer, State state, String code, String description, int points) {
        customer.addProperty("Points", balance(customer) + points);
        JsonObject feed = new JsonObject();
        feed.addProperty("FeedId", state.array("RewardFeeds").size() + 1);
        feed.add("UserId", customer.get("UserId"));
        feed.addProperty("Name", name(customer));
        feed.addProperty("Code", code);
        feed.addProperty("Description", description);
        feed.addProperty("Points", points);
        feed.addProperty("Date", LocalDate.now().toString());
        state.array("RewardFeeds").add(feed);
    }

    /** The feed entries, newest first, of one user (or of everyone for an empty id). */
    private static List<JsonObject> feeds(State state, String userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.array("RewardFeeds")) {
            JsonObject feed = e.getAsJsonObject();
            if (userId.isEmpty() || feed.get("UserId").getAsString().equals(userId)) list.add(0, feed);
        }
        return list;
    }

    private static int balance(JsonObject player) {
        return player.has("Points") ? player.get("Points").getAsInt() : 0;
    }

    private static String name(JsonObject player) {
        return player.has("Name") ? text(player, "Name") : text(player, "FirstName") + " " + text(player, "LastName");
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    private static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static JsonObject points(JsonObject customer) {
        JsonObject reply = new JsonObject();
        reply.addProperty("Points", balance(customer));
        return reply;
    }

    private static JsonObject with(String key, JsonArray list) {
        JsonObject reply = new JsonObject();
        reply.add(key, list);
        return reply;
    }
}
