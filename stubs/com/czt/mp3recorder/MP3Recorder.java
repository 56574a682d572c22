// Stand-in for the MP3 recorder (com.czt.mp3recorder), which no registry serves: records the microphone and hands the audio to jump3r (LAME in Java) for MP3 encoding.
package com.czt.mp3recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import de.sciss.jump3r.mp3.BitStream;
import de.sciss.jump3r.mp3.GainAnalysis;
import de.sciss.jump3r.mp3.ID3Tag;
import de.sciss.jump3r.mp3.Lame;
import de.sciss.jump3r.mp3.LameGlobalFlags;
import de.sciss.jump3r.mp3.MPEGMode;
import de.sciss.jump3r.mp3.Presets;
import de.sciss.jump3r.mp3.Quantize;
import de.sciss.jump3r.mp3.QuantizePVT;
import de.sciss.jump3r.mp3.Reservoir;
import de.sciss.jump3r.mp3.Takehiro;
import de.sciss.jump3r.mp3.VBRTag;
import de.sciss.jump3r.mp3.Version;
import de.sciss.jump3r.mpg.Common;
import de.sciss.jump3r.mpg.Interface;
import de.sciss.jump3r.mpg.MPGLib;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Records the microphone into an MP3 file (16 kHz mono, 32 kbit/s) on a thread of its own until
 * stop(), at the pace of the audio, and reports the volume of each read period of a tenth of a
 * second (root mean square of the samples, 0 to getMaxVolume()) on the main thread.
 */
public class MP3Recorder {

    private static final int SAMPLE_RATE = 16000;
    private static final int PERIOD = SAMPLE_RATE / 10;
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
        final AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, PERIOD * 2));
        recording = true;
        final Handler main = new Handler(Looper.getMainLooper());
        thread = new Thread(() -> {
            // Encodes in Java with jump3r's LAME port; the library instead calls a native LAME
            // build through JNI.
            Lame lame = new Lame();
            LameGlobalFlags flags = encoder(lame);
            short[] buffer = new short[PERIOD];
            int[] samples = new int[PERIOD];
            byte[] mp3 = new byte[PERIOD * 5 / 4 + 7200];
            long read = 0;
            long started = System.nanoTime();
            try {
                audioRecord.startRecording();
                while (recording) {
                    int n = audioRecord.read(buffer, 0, PERIOD);
                    if (n <= 0) {
                        continue;
                    }
                    double sum = 0;
                    for (int i = 0; i < n; i++) {
                        sum += buffer[i] * (double) buffer[i];
                        samples[i] = buffer[i] << 16;
                    }
                    out.write(mp3, 0, lame.lame_encode_buffer_int(flags, samples, samples, n, mp3, 0, mp3.length));
                    final int volume = (int) Math.min(MAX_VOLUME, Math.sqrt(sum / n));
                    final OnVolumeUpdateListener l = listener;
                    if (l != null) {
                        main.post(() -> l.onVolumeUpdate(volume));
                    }
                    // A microphone hands over audio only as it is spoken: wait until what was read has been heard.
                    read += n;
                    // Sleeps to keep reads at real-time pace, as a microphone would; the library
                    // adds no sleep and relies on AudioRecord.read blocking. Example: after 4800
                    // samples read, ahead is 300 ms minus the elapsed time, so a read that returns
                    // at once is followed by a sleep of nearly 300 ms.
                    long ahead = read * 1000 / SAMPLE_RATE - (System.nanoTime() - started) / 1000000;
                    if (ahead > 0) {
                        Thread.sleep(ahead);
                    }
                }
                out.write(mp3, 0, lame.lame_encode_flush(flags, mp3, 0, mp3.length));
            } catch (IOException | IllegalStateException | InterruptedException e) {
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

    /** Joins LAME's parts as its javax.sound-free core needs them and sets it up for this recorder's audio. */
    private static LameGlobalFlags encoder(Lame lame) {
        GainAnalysis ga = new GainAnalysis();
        BitStream bs = new BitStream();
        Presets presets = new Presets();
        QuantizePVT qupvt = new QuantizePVT();
        Quantize qu = new Quantize();
        VBRTag vbr = new VBRTag();
        Version version = new Version();
        ID3Tag id3 = new ID3Tag();
        Reservoir rv = new Reservoir();
        Takehiro tak = new Takehiro();
        MPGLib mpg = new MPGLib();
        Interface intf = new Interface();
        Common common = new Common();
        lame.setModules(ga, bs, presets, qupvt, qu, vbr, version, id3, mpg);
        bs.setModules(ga, mpg, version, vbr);
        id3.setModules(bs, version);
        presets.setModules(lame);
        qu.setModules(bs, rv, qupvt, tak);
        qupvt.setModules(tak, rv, lame.enc.psy);
        rv.setModules(bs);
        tak.setModules(qupvt);
        vbr.setModules(lame, bs, version);
        mpg.setModules(intf, common);
        intf.setModules(vbr, common);
        LameGlobalFlags flags = lame.lame_init();
        flags.num_channels = 1;
        flags.in_samplerate = SAMPLE_RATE;
        flags.mode = MPEGMode.MONO;
        flags.brate = 32;
        id3.id3tag_init(flags);
        flags.write_id3tag_automatic = false;
        lame.lame_init_params(flags);
        return flags;
    }
}
