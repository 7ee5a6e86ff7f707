// Stand-in for the Facebook Android SDK's GraphResponse: the Graph API can't be reached here, so no
// response with data is ever made.
package com.facebook;

import org.json.JSONObject;

public class GraphResponse {
    private JSONObject jsonObject;

    public JSONObject getJSONObject() {
        return jsonObject;
    }
}
