package com.velrodor.sdk.market.lzma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import org.junit.Test;

/** The quote servers' compressed packets (type 103) are .lzma streams. */
public class LZMAUtilTest {

    /** Made by a separate encoder (.lzma, size unknown, end marker). */
    private static final String ENCODED = "XQAAgAD//////////wByogzOdeun524JRZWN6pP9vWUIGTuh/XKYBNw+DXcQ81s2BCC6qlrTuWCL///0t0AA";

    @Test
    public void decodesKnownStream() throws IOException {
        String one = "分笔明细 LZMA 测试 0123456789";
        byte[] decoded = LZMAUtil.decode(Base64.getDecoder().decode(ENCODED));
        assertEquals(one + one + one, new String(decoded, StandardCharsets.UTF_8));
    }

    @Test
    public void truncatedStreamThrows() {
        byte[] encoded = Base64.getDecoder().decode(ENCODED);
        try {
            LZMAUtil.decode(Arrays.copyOf(encoded, encoded.length - 8));
            fail("truncated data decoded");
        } catch (IOException expected) {
            // the socket reader turns this into a failed response
        }
    }
}
