/*
 * Calls DownloadHelper's listener by hand with fake tasks instead of running a real download. Both
 * audios are stored first; a listener registered with the helper records any error, so the test
 * can check that observers hear of the failure. One audio reports progress and then an error, the
 * other completes; afterwards the helper reports nothing downloading and the DAO marks only the
 * completed audio as downloaded.
 */
package com.prinonix.kungfufinance.ui.download;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.prinonix.kungfufinance.bean.DownloadAudio;
import com.prinonix.kungfufinance.database.DownloadAudioDAO;
import com.welnetro.component.common.SimpleDownloadListener;
import com.welnetro.core.utils.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * How a download's end reaches the app: the downloader's callbacks for a task that carries its
 * audio.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadHelperTest {

    /**
     * Answers getUrl and getTag from the audio, so the listener can find the audio through the
     * task's tag; every other method returns 0 if it returns int and null otherwise. The listener
     * under test must therefore call no other method whose return type is a primitive.
     */
    private static BaseDownloadTask task(DownloadAudio audio) {
        return (BaseDownloadTask) Proxy.newProxyInstance(BaseDownloadTask.class.getClassLoader(),
                new Class<?>[]{BaseDownloadTask.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getUrl":
                            return audio.getUrl();
                        case "getTag":
                            return audio;
                        default:
                            return method.getReturnType() == int.class ? 0 : null;
                    }
                });
    }

    @Test
    public void aFailedDownloadLeavesTheAudioToTheNetworkAndTellsItsObservers() {
        // Gives Util the test application as its context before the DAO or helper is used.
        Util.getInstance().setContext(RuntimeEnvironment.getApplication());
        DownloadAudio failing = new DownloadAudio.Builder().setId(8).setUrl("http://127.0.0.1/audio/8.mp3").build();
        DownloadAudio done = new DownloadAudio.Builder().setId(9).setUrl("http://127.0.0.1/audio/9.mp3").build();
        DownloadAudioDAO.INSTANCE.updateOrInsert(failing);
        DownloadAudioDAO.INSTANCE.updateOrInsert(done);
        AtomicReference<Throwable> failure = new AtomicReference<>();
        DownloadHelper.INSTANCE.register(new SimpleDownloadListener() {
            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                failure.set(e);
            }
        });
        // The listener is called directly, in the order a real download reports: progress, then
        // error for one task, then completion for the other.
        DownloadHelper.DownloadListener listener = new DownloadHelper.DownloadListener();

        listener.progress(task(failing), 10, 100);
        // The failing task gets an IOException, and the registered observer stores it in failure.
        listener.error(task(failing), new java.io.IOException("404"));
        listener.completed(task(done));

        assertNotNull(failure.get());
        // Once both tasks have ended, nothing counts as downloading.
        assertFalse(DownloadHelper.INSTANCE.getDownloading());
        // Audio 8 failed, so it is not marked downloaded and is left to play from the network;
        // audio 9 completed and is marked.
        assertFalse(DownloadAudioDAO.INSTANCE.isAudioDownload(8));
        assertTrue(DownloadAudioDAO.INSTANCE.isAudioDownload(9));
    }
}
