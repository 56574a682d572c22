/*
 * Checks the adviser SDK's ciphers. A DES token decrypts back only with the key it was made with,
 * and Base64 AES/ECB data made with the default key comes back as its JSON text through
 * Encrypts.decryptAes. The query sign and the token both change when one input changes.
 */
package com.velrodor.investmentadviser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.velrodor.investmentadviser.Constant;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The adviser SDK's ciphers: DES tokens and the server's AES data round-trip; signs follow their inputs. */
@RunWith(RobolectricTestRunner.class)
public class EncryptsTest {

    @Test
    public void desTokenRoundTripsOnlyWithItsKey() {
        DES des = new DES("CHANGEME");
        String token = des.encryptStr("u1_1700000000000");
        assertEquals("u1_1700000000000", des.decryptStr(token));
        // Decrypting with a different key must not give back the original text.
        assertNotEquals("u1_1700000000000", new DES("OTHERKEY").decryptStr(token));
    }

    @Test
    public void accountDataFromServerIsDecrypted() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Constant.DEFAULT_KEY.getBytes(StandardCharsets.UTF_8), "AES"));
        // The data is encrypted with the same transformation and key that decryptAes is expected
        // to use, then Base64-encoded as the server would send it.
        String data = Base64.encode(cipher.doFinal("{\"upUserName\":\"up123\",\"auth\":0}".getBytes(StandardCharsets.UTF_8)));
        assertEquals("{\"upUserName\":\"up123\",\"auth\":0}", Encrypts.decryptAes(data));
    }

    @Test
    public void signsDependOnEveryValue() {
        String sign = Encrypts.getQueryAuthSign("u1", "gfqz");
        // The same inputs give the same sign, and changing only the user gives a different one.
        assertEquals(32, sign.length());
        assertEquals(sign, Encrypts.getQueryAuthSign("u1", "gfqz"));
        assertNotEquals(sign, Encrypts.getQueryAuthSign("u2", "gfqz"));
        // Only the third argument differs here, so the token depends on it as well.
        assertNotEquals(Encrypts.token("u1", "210", "A1", null), Encrypts.token("u1", "210", "A2", null));
    }
}
