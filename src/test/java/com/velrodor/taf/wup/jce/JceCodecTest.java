/*
 * Round-trips beans through JceOutputStream and JceInputStream to check the tagged encoding. A
 * struct is written under a tag. It is read back by passing the same tag, a fresh bean for
 * readFrom to fill, and whether the field is required. One test nests beans, arrays, a map and raw
 * bytes. Two hand-build a body with chosen tags left out. The last hides fields the reader doesn't
 * know inside a struct and checks that the field after it still reads.
 */
package com.velrodor.taf.wup.jce;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.velrodor.taf.protocol.News.Author;
import com.velrodor.taf.protocol.News.MultimediaInfo;
import com.velrodor.taf.protocol.News.NewsBaseInfo;
import com.velrodor.taf.protocol.News.NewsContentRsp;
import com.velrodor.taf.protocol.News.NewsListInfo;
import com.velrodor.taf.protocol.News.ReportPrice;
import com.velrodor.taf.protocol.News.StockInfo;
import com.velrodor.taf.protocol.News.TagInfo;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class JceCodecTest {

    /**
     * Gives the fields values chosen to cover encoding cases: a timestamp past the int range, a
     * list type of 70000 past the short range of 32767, a zero, a negative, a string array and a
     * long summary.
     */
    private static NewsBaseInfo baseInfo(String id) {
        NewsBaseInfo b = new NewsBaseInfo();
        b.newsId = id;
        b.title = "沪指收涨";
        b.source = "财经";
        b.timestamp = 1700000000123L;
        b.listType = 70000;
        b.summary = new String(new char[300]).replace('\0', '涨'); // longer than 255 bytes
        b.status = 0;
        b.imageUrl = new String[]{"http://img/1.png", "http://img/2.png"};
        b.updateTime = -5;
        b.author = "作者";     // tags 15 and up need the long head
        b.avatar = "avatar";
        return b;
    }

    @Test
    public void nestedBeanRoundTrips() {
        NewsListInfo related = new NewsListInfo();
        related.baseInfo = baseInfo("n2");
        related.vStockList = new StockInfo[]{new StockInfo("600000", "浦发银行", 1.25, 10.01, 1, "u", "i", -2, 0.5f)};
        related.vTag = new TagInfo[]{new TagInfo(3, 40000, "热点")};
        related.hasContent = false;
        Map<String, String> attr = new HashMap<>();
        attr.put("k1", "v1");
        attr.put("k2", "");
        related.attr = attr;

        NewsContentRsp rsp = new NewsContentRsp();
        rsp.ret = -1;
        rsp.baseInfo = baseInfo("n1");
        rsp.infoContent = "正文".getBytes(StandardCharsets.UTF_8);
        rsp.mutimedia = new MultimediaInfo[]{new MultimediaInfo(2, "f.mp4", "视频", 1 << 20, 30, "v", 0, 1, 2)};
        rsp.author = new Author("张三", "分析师");
        rsp.vRelateList = new NewsListInfo[]{related};
        rsp.price = new ReportPrice(9.5f, 12.25f);

        JceOutputStream os = new JceOutputStream(16);
        // The tag given here, 3, must match the tag passed to read below, and true there makes the
        // read fail if that tag is absent.
        os.write(rsp, 3);
        JceInputStream is = new JceInputStream(os.toByteArray());
        NewsContentRsp back = (NewsContentRsp) is.read(new NewsContentRsp(), 3, true);

        assertEquals(-1, back.ret);
        assertEquals("n1", back.baseInfo.newsId);
        assertEquals(rsp.baseInfo.summary, back.baseInfo.summary);
        assertEquals(1700000000123L, back.baseInfo.timestamp);
        assertEquals(70000, back.baseInfo.listType);
        assertEquals(0, back.baseInfo.status);
        assertEquals(-5, back.baseInfo.updateTime);
        assertArrayEquals(rsp.baseInfo.imageUrl, back.baseInfo.imageUrl);
        assertEquals("作者", back.baseInfo.author);
        assertEquals("avatar", back.baseInfo.avatar);
        assertArrayEquals(rsp.infoContent, back.infoContent);
        assertEquals("f.mp4", back.mutimedia[0].fileUrl);
        assertEquals(1 << 20, back.mutimedia[0].size);
        assertEquals("分析师", back.author.professional);
        assertEquals(12.25f, back.price.fHighExpePrice, 0f);
        // vRelateStockList was never set on rsp, so it must come back null.
        assertNull(back.vRelateStockList);

        NewsListInfo r = back.vRelateList[0];
        assertEquals("n2", r.baseInfo.newsId);
        assertEquals("浦发银行", r.vStockList[0].stock_name);
        // A delta of 0 demands the exact double back, so the encoding has to keep every bit of it.
        assertEquals(10.01, r.vStockList[0].cur_price, 0);
        assertEquals(-2, r.vStockList[0].stockType);
        assertEquals(0.5f, r.vStockList[0].dist_score, 0f);
        assertEquals(40000, r.vTag[0].value);
        assertEquals("热点", r.vTag[0].tittle);
        assertFalse(r.hasContent);
        assertEquals(attr, r.attr);
    }

    /** A NewsBaseInfo message holding only its required tags 0 to 4. */
    private static JceOutputStream requiredOnly(boolean withTimestamp) {
        // Writes bare fields with no struct wrapper, so the bytes are what readFromBytes parses as
        // the bean's own body; tag 3 is the timestamp, since the optional-field test reads 123
        // back from it.
        JceOutputStream os = new JceOutputStream();
        os.write("n1", 0);
        os.write("title", 1);
        os.write("source", 2);
        if (withTimestamp) {
            os.write(123L, 3);
        }
        os.write(2, 4);
        return os;
    }

    @Test
    public void missingRequiredFieldFailsTheRead() {
        try {
            new NewsBaseInfo().readFromBytes(requiredOnly(false).toByteArray());
            // fail throws an AssertionError, which the catch below does not take, so the test
            // passes only if the read without tag 3 throws JceDecodeException.
            fail("tag 3 is required");
        } catch (JceDecodeException expected) {
            assertTrue(expected.getMessage().contains("3"));
        }
    }

    @Test
    public void missingOptionalFieldKeepsDefault() {
        NewsBaseInfo b = new NewsBaseInfo();
        b.readFromBytes(requiredOnly(true).toByteArray());
        assertEquals(123L, b.timestamp);
        assertEquals(1, b.status);          // passed-in default kept
        assertNull(b.summary);              // readString has no default
        assertNull(b.imageUrl);
    }

    @Test
    public void unknownFieldsOfANewerPeerAreSkipped() {
        JceOutputStream os = new JceOutputStream();
        // An anonymous struct plays a newer writer. Its tag 0 is the int TagInfo reads as type.
        // Tag 3 holds a map whose values are nested structs, and tag 20 a long array. The reader
        // must step over both.
        os.write(new JceStruct() {
            @Override
            public void writeTo(JceOutputStream o) {
                o.write(7, 0);
                o.write(Collections.singletonMap("x", new Author("a", "b")), 3);
                o.write(new long[]{Long.MAX_VALUE}, 20);
            }

            @Override
            public void readFrom(JceInputStream i) {
            }
        }, 0);
        // This int sits after the struct, so it reads correctly only if the TagInfo read consumed
        // everything up to the struct's end.
        os.write(99, 1);

        JceInputStream is = new JceInputStream(os.toByteArray());
        TagInfo tag = (TagInfo) is.read(new TagInfo(), 0, true);
        assertEquals(7, tag.type);
        // The 0 passed in picks the int read; getting 99 proves the skipped fields left the stream
        // right at tag 1.
        assertEquals(99, is.read(0, 1, true));
    }
}
