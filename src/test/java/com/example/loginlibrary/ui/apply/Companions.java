package com.example.loginlibrary.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.backend.BackendServer;
import com.example.peiwan.Jobs;
import com.example.peiwan.TestApp;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** What the companion console tests share: an approved companion, and a buyer's paid order for it. */
final class Companions {
    private static final BackendServer SERVER = TestApp.backend();

    private Companions() {
    }

    /** Signs the phone in as a companion the review approved (王者荣耀 items g1-1 and g1-4 of CLUB01). */
    static String companion(String phone) {
        String userId = Jobs.signIn(phone).get("userId").getAsString();
        synchronized (SERVER) {
            SERVER.state().getAsJsonObject("users").getAsJsonObject(userId).add("application", JsonParser.parseString(
                    "{status:1,nickname:'九号',avatar:'" + SERVER.url() + "/static/pm9.png',gender:'FEMALE',description:'稳',merchantCode:'CLUB01',"
                            + "tags:['耐心'],detailImages:[],voice:{url:'" + SERVER.url() + "/static/v9.mp3',duration:'5'},"
                            + "projectItems:[{projectItemId:'g1-1'},{projectItemId:'g1-4'}]}").getAsJsonObject());
        }
        SERVER.approveApplication(userId);
        return userId;
    }

    /** A backend call as another user (the buyer), outside the app. */
    static JsonObject post(String token, String path, String body) throws Exception {
        Request request = new Request.Builder().url(SERVER.url() + path).header("SYSTEM-DATA", "{\"accessToken\":\"" + token + "\"}")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertEquals(answer.toString(), 0, answer.get("code").getAsInt());
            return answer.getAsJsonObject("data");
        }
    }

    /** A buyer books the companion's g1-1 for some hours and pays (billing stand-in): the order waits for the companion. */
    static JsonObject paidOrder(String companionId, int hours) throws Exception {
        String token = SERVER.signIn("13900000095").get("accessToken").getAsString();
        String orderNo = post(token, "/api/playmate/project/general/submit/v1", "{playmateUserId:'" + companionId
                + "',projectId:'g1',projectItemId:'g1-1',itemValue:" + hours + ",remark:'带我上分'}").get("bizOrderNo").getAsString();
        assertTrue(SERVER.markPaid(orderNo));
        synchronized (SERVER) {
            for (com.google.gson.JsonElement e : SERVER.state().getAsJsonArray("orders")) {
                if (orderNo.equals(e.getAsJsonObject().get("orderNo").getAsString())) return e.getAsJsonObject();
            }
        }
        throw new AssertionError(orderNo);
    }
}
