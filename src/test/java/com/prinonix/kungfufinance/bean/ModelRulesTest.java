/*
 * Checks small rules of the model and utility classes with fixed inputs. It covers the type codes
 * of index menus and channel entries, the state text of privilege goods, price and date
 * formatting, the conversion of old article downloads into DownloadAudio, and the parcel round
 * trip of DailyBaseWrapper.
 */
package com.prinonix.kungfufinance.bean;

import android.os.Parcel;

import com.prinonix.kungfufinance.database.ModelTransferHelper;
import com.prinonix.kungfufinance.util.DateUtil;
import com.prinonix.kungfufinance.util.PriceFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ModelRulesTest {

    @Test
    public void menuAndUpdateTypesFollowTheirCodes() {
        // Code 20 maps to LISTEN_BOOK, while a code with no mapping, such as 7, falls back to
        // UNKNOWN.
        assertEquals(IndexMenuType.LISTEN_BOOK, IndexMenuKt.generateType(new IndexMenu("听书", "", 20, false, null, null)));
        assertEquals(IndexMenuType.UNKNOWN, IndexMenuKt.generateType(new IndexMenu("未知", "", 7, false, null, null)));

        // With 14 in the fourth constructor argument the entry counts as a book and not a channel;
        // with 3 it counts as neither.
        ChannelIndexUpdated book = new ChannelIndexUpdated(1, "书", 0, 14, "", 0);
        assertTrue(ChannelIndexKtKt.isBook(book));
        assertFalse(ChannelIndexKtKt.isChannel(book));
        ChannelIndexUpdated other = new ChannelIndexUpdated(2, "其他", 0, 3, "", 0);
        assertFalse(ChannelIndexKtKt.isBook(other));
        assertFalse(ChannelIndexKtKt.isChannel(other));

        PrivilegeGoods goods = new PrivilegeGoods();
        goods.setState(PrivilegeItem.STATE_NO_EXCHANGE);
        assertEquals("未兑换", goods.getStateString());
        // A state value of 7 gives the expired text.
        goods.setState(7);
        assertEquals("已过期", goods.getStateString());
    }

    @Test
    public void pricesDropTrailingZeros() {
        // Trailing zeros go: 9.90 prints as 9.9 and 9.0 as 9. 19.999 comes out as 20, so the value
        // is rounded before zeros are dropped, while 0.05 keeps both decimals.
        assertEquals("9.9", PriceFormatter.format(9.90));
        assertEquals("9", PriceFormatter.format(9.0));
        assertEquals("20", PriceFormatter.format(19.999));
        assertEquals("0.05", PriceFormatter.format(0.05));
    }

    @Test
    public void datesAreShownAsDayOrRelativeTime() {
        Calendar calendar = Calendar.getInstance();
        // Only the day and the time to the minute are set; the seconds carried over from now
        // change neither formatted day.
        calendar.set(2018, Calendar.MARCH, 5, 8, 30);
        assertEquals("2018-03-05", DateUtil.format(calendar.getTimeInMillis(), "yyyy-MM-dd"));
        // A past day is shown with slashes, while the current instant is shown as relative time.
        assertEquals("2018/03/05", DateUtil.formatPublishTime(calendar.getTimeInMillis()));
        assertEquals("刚刚", DateUtil.formatPublishTime(java.lang.System.currentTimeMillis()));
    }

    @Test
    public void oldDownloadsStayFinishedOrNotWithoutGenre() {
        AudioDownload old = new AudioDownload(21, "旧文章", "作者", "http://127.0.0.1/21.mp3", 1024, 60);
        old.setRead(true);
        old.setDownloadState(AudioDownload.DOWNLOAD_STATE_DONE);
        DownloadAudio audio = ModelTransferHelper.INSTANCE.transfer(old);
        assertEquals(21, audio.getId());
        assertEquals("http://127.0.0.1/21.mp3", audio.getUrl());
        // The done state converts to 1 and the pause state to 0. The old record has no genre, so
        // the genre type comes out as UNKNOWN.
        assertEquals(1, audio.getDownloadState());
        assertEquals(GenreType.UNKNOWN.getType(), audio.getGenreType());
        assertTrue(audio.isRead());

        old.setDownloadState(AudioDownload.DOWNLOAD_STATE_PAUSE);
        assertEquals(0, ModelTransferHelper.INSTANCE.transfer(old).getDownloadState());
    }

    @Test
    public void dailyWrapperParcelsDailyFirstAndCapsProgress() {
        DailyBaseWrapper wrapper = new DailyBaseWrapper();
        wrapper.setTitle("早报");
        wrapper.setItem(42);
        wrapper.setDownloadProgress(130);
        wrapper.setDownloadDone(true);
        Parcel parcel = Parcel.obtain();
        wrapper.writeToParcel(parcel, 0);
        // Rewound before reading, since writing leaves the position at the end of the data.
        parcel.setDataPosition(0);
        DailyBaseWrapper copy = DailyBaseWrapper.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("早报", copy.getTitle());
        assertEquals(42, copy.getItem());
        // Progress written as 130 reads back as 100 after the round trip.
        assertEquals(100, copy.getDownloadProgress());
        assertTrue(copy.isDownloadDone());
    }
}
