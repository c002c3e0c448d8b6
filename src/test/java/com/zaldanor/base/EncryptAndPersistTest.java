/*
 * Robolectric tests of the encryption and persistence routes. EncryptRequest and DecryptRequest
 * must round-trip, and AESCrypt must wrap request params in one encrypted field that
 * decryptResponse can read back. Tampered, short or null input must decrypt to null. The persist
 * routes and PersistData must read and write the same "persist_data" SharedPreferences file.
 */
package com.zaldanor.base;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.Base64;

import com.zaldanor.android.core.route.encrypt.DecryptRequest;
import com.zaldanor.android.core.route.encrypt.EncryptRequest;
import com.zaldanor.android.core.route.utils.PersistDataReadRequest;
import com.zaldanor.android.core.route.utils.PersistDataWriteRequest;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.encrypt.AESCrypt;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EncryptAndPersistTest {

    @Test
    public void encryptRoutesRoundTripAndParamsAreSentEncrypted() throws Exception {
        byte[] sealed = new EncryptRequest("hello, server").toResult();
        // Worked size: "hello, server" is 13 UTF-8 bytes, padded up to one 16-byte block, plus the
        // 16-byte iv, which gives 32.
        assertEquals(16 + 16, sealed.length); // iv + one block
        assertEquals("hello, server", new String(new DecryptRequest(sealed).toResult(), StandardCharsets.UTF_8));
        // Two encryptions of the same text must differ, so each call is expected to use a fresh
        // iv.
        assertNotEquals(Base64.encodeToString(sealed, 0), Base64.encodeToString(new EncryptRequest("hello, server").toResult(), 0));

        AESCrypt aes = new AESCrypt(RuntimeEnvironment.getApplication());
        Map<String, Object> params = new HashMap<>();
        params.put("__user_id", "7");
        // All params must travel as a single "data" entry, which decryptResponse turns back into
        // the original JSON object.
        Map<String, ?> sent = aes.encryptParams(params);
        assertEquals(1, sent.size());
        JSONObject back = aes.decryptResponse((String) sent.get("data"));
        assertEquals("7", back.getString("__user_id"));
    }

    @Test
    public void tamperedOrShortDataDoesNotDecrypt() {
        byte[] sealed = new EncryptRequest("secret").toResult();
        // Flipping the iv's last bit always breaks the padding of "secret"; a flip in the
        // ciphertext scrambles the block, and one time in 256 that still pads correctly.
        sealed[15] ^= 1;
        // After the bit flip, decryption is expected to return null rather than throw.
        assertNull(new DecryptRequest(sealed).toResult());
        // Ten bytes are shorter than the 16-byte iv, and null input must also give null.
        assertNull(new DecryptRequest(new byte[10]).toResult());
        assertNull(new DecryptRequest(null).toResult());
    }

    @Test
    public void persistRoutesReachTheStoredValue() {
        // The write is posted with a null argument, and the value must then be readable both
        // through the read route and straight from the "persist_data" preferences.
        new PersistDataWriteRequest("key_access_token", "token-1").post(null);
        assertEquals("token-1", new PersistDataReadRequest("key_access_token").toResult());
        assertEquals("token-1", RuntimeEnvironment.getApplication()
                .getSharedPreferences("persist_data", Context.MODE_PRIVATE).getString("key_access_token", null));

        PersistData.set("key_last_shown_to_review", 42L);
        assertEquals(42L, (long) PersistData.get("key_last_shown_to_review", 0L));
        // After remove, get must fall back to the default it is given.
        PersistData.remove("key_last_shown_to_review");
        assertEquals(0L, (long) PersistData.get("key_last_shown_to_review", 0L));
        // Through the read route, a key that was never written reads as an empty string, not null.
        assertEquals("", new PersistDataReadRequest("nothing-here").toResult());
    }
}
