// Stand-in for the MP3 recorder (com.czt.mp3recorder), which no registry serves: records the microphone as plain PCM audio (a WAV file), not MP3.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records the microphone into a file on a thread of its own until stop(), and reports the volume
 * of each read (root mean square of the samples, 0 to getMaxVolume()) on the main thread.
 */
public class MP3Recorder {

    private static final int SAMPLE_RATE = 16000;
    private static final int MAX_VOLUME = 2000;

    public interface OnVolumeUpdateListener {
        void onVolumeUpdate(int volume);
    }

    private final File file;
    private volatile boolean recording;
    private OnVolumeUpdateListener listener;
    private Thread thread;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void setOnVolumeUpdateListener(OnVolumeUpdateListener listener) {
        this.listener = listener;
    }

    public int getMaxVolume() {
        return MAX_VOLUME;
    }

    public boolean isRecording() {
        return recording;
    }

    public void start() throws FileNotFoundException {
        if (recording) {
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        final FileOutputStream out = new FileOutputStream(file);
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        final int bufferSize = Math.max(minBuffer, SAMPLE_RATE / 10 * 2);
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        recording = true;
        final Handler main = new Handler(Looper.getMainLooper());
        thread = new Thread(() -> {
            long dataBytes = 0;
            try {
                out.write(wavHeader(0));
                audioRecord.startRecording();
                short[] buffer = new short[bufferSize / 2];
                byte[] bytes = new byte[buffer.length * 2];
                while (recording) {
                    int read = audioRecord.read(buffer, 0, buffer.length);
                    if (read <= 0) {
                        continue;
                    }
                    double sum = 0;
                    for (int i = 0; i < read; i++) {
                        sum += buffer[i] * (double) buffer[i];
                        bytes[i * 2] = (byte) (buffer[i] & 0xff);
                        bytes[i * 2 + 1] = (byte) ((buffer[i] >> 8) & 0xff);
                    }
                    out.write(bytes, 0, read * 2);
                    dataBytes += read * 2;
                    final int volume = (int) Math.min(MAX_VOLUME, Math.sqrt(sum / read));
                    final OnVolumeUpdateListener l = listener;
                    if (l != null) {
                        main.post(() -> l.onVolumeUpdate(volume));
                    }
                }
            } catch (IOException | IllegalStateException e) {
                e.printStackTrace();
            } finally {
                recording = false;
                try {
                    audioRecord.stop();
                } catch (IllegalStateException ignored) {
                }
                audioRecord.release();
                try {
                    out.close();
                    try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                        raf.write(wavHeader(dataBytes));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, "MP3Recorder");
        thread.start();
    }

    public void stop() {
        recording = false;
        Thread t = thread;
        thread = null;
        if (t != null) {
            try {
                t.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static byte[] wavHeader(long dataBytes) {
        int byteRate = SAMPLE_RATE * 2;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, (int) (36 + dataBytes));
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        putInt(h, 16, 16);
        h[20] = 1;            // PCM
        h[22] = 1;            // mono
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        h[32] = 2;            // block align
        h[34] = 16;           // bits per sample
        put(h, 36, "data");
        putInt(h, 40, (int) dataBytes);
        return h;
    }

    private static void put(byte[] h, int at, String s) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) s.charAt(i);
        }
    }

    private static void putInt(byte[] h, int at, int v) {
        for (int i = 0; i < 4; i++) {
            h[at + i] = (byte) (v >> (8 * i));
        }
    }
}
