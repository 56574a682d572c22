/*
 * Feeds parserChannelLoginResponse a hand-built HttpResponse whose body is a content field holding
 * DES-encrypted result JSON plus a sign field, and checks that hqRights takes the hqrights value,
 * not head_url's.
 */
package com.velrodor.sdk.user.internal;

import static org.junit.Assert.assertEquals;

import com.velrodor.base.encrypt.UPDES;
import com.velrodor.sdk.user.entity.UPUser;
import com.velrodor.taf.http.HttpResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UPUserCoreServiceTest {

    @Test
    public void channelLoginKeepsQuoteRightsApartFromAvatar() throws Exception {
        UPDES des = new UPDES("12345678");
        JSONObject result = new JSONObject().put("cid", "c-1").put("uid", "u-1")
                .put("hqrights", "hq-rights").put("head_url", "http://img.example/a.png");
        // The body length is passed to the response below as its content length.
        byte[] body = ("content=" + des.encryptStr(result.toString()) + "&sign=s").getBytes("UTF-8");
        // The constructor taking code, content type, length and stream is not public, so it is
        // reached by reflection.
        Constructor<HttpResponse> c = HttpResponse.class.getDeclaredConstructor(int.class, String.class, long.class, InputStream.class);
        c.setAccessible(true);
        HttpResponse response = c.newInstance(200, "text/plain", (long) body.length, new ByteArrayInputStream(body));

        UPUser user = new UPUserCoreService(RuntimeEnvironment.getApplication())
                .parserChannelLoginResponse("gfqz", "open-1", "", des, response);
        assertEquals("hq-rights", user.hqRights);
    }
}
