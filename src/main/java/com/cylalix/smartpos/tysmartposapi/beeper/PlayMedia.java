/*
 * Synthesizes a sine tone as 16-bit mono PCM and plays it in an endless loop through a static
 * AudioTrack held by one shared instance. Each play first releases the previous track, so only one
 * tone sounds at a time. The tone continues until releaseMediaPlayer is called.
 */
package com.cylalix.smartpos.tysmartposapi.beeper;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaPlayer;

public class PlayMedia {
    private MediaPlayer mediaPlayer;
    private static final int SAMPLE_RATE = 8000;
    private AudioTrack audioTrack;

    private PlayMedia() {
    }

    public static final PlayMedia getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Plays a sine tone of the given frequency in a loop of one second until releaseMediaPlayer.
     */
    public synchronized void playAudio(Context context, int frequency) {
        releaseMediaPlayer();
        // One second of audio takes 8000 samples × 2 bytes = 16000 bytes. Each sample is stored
        // low byte first, the little-endian order that ENCODING_PCM_16BIT expects.
        byte[] pcm = new byte[SAMPLE_RATE * 2];
        for (int i = 0; i < SAMPLE_RATE; i++) {
            // Because the frequency is an integer and the buffer spans one second, it holds whole
            // cycles. At 750 Hz that is exactly 750 periods, so the loop joins end to start
            // without a click. The amplitude is full scale, ±Short.MAX_VALUE.
            short sample = (short) (Math.sin(2 * Math.PI * frequency * i / SAMPLE_RATE) * Short.MAX_VALUE);
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT, pcm.length, AudioTrack.MODE_STATIC);
        audioTrack.write(pcm, 0, pcm.length);
        // Loop points count frames, not bytes, so SAMPLE_RATE (8000) is the end of the 16000-byte
        // buffer. A count of -1 repeats the loop without end.
        audioTrack.setLoopPoints(0, SAMPLE_RATE, -1);
        audioTrack.play();
    }

    public void playShort750Hz(Context context) {
        playAudio(context, 750);
    }

    public void playLong1500Hz(Context context) {
        playAudio(context, 1500);
    }

    /**
     * Releasing frees the native track, and nulling the field makes a second call a no-op. It is
     * synchronized together with playAudio, so one thread cannot release a track while another is
     * building one.
     */
    public synchronized void releaseMediaPlayer() {
        if (audioTrack != null) {
            audioTrack.release();
            audioTrack = null;
        }
    }

    /**
     * The instance is created on the first getInstance call, through class initialization, which
     * the JVM runs once and thread-safely.
     */
    private static class SingletonHolder {
        private static final PlayMedia INSTANCE = new PlayMedia();
    }
}
