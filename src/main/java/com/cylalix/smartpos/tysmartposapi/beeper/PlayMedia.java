package com.cylalix.smartpos.tysmartposapi.beeper;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Lazily created singleton: the holder class is loaded on the first getInstance call, giving
 * thread-safe creation without locking.
 */
public class PlayMedia {
    private MediaPlayer mediaPlayer;

    private PlayMedia() {
    }

    /**
     * Every caller shares the same instance.
     */
    public static final PlayMedia getInstance() {
        return SingletonHolder.INSTANCE;
    }

    // 以下播放方法均为空实现
    public void playAudio(Context context, int frequency) {
    }

    public void playShort750Hz(Context context) {
    }

    public void playLong1500Hz(Context context) {
    }

    public void releaseMediaPlayer() {
    }

    private static class SingletonHolder {
        private static final PlayMedia INSTANCE = new PlayMedia();
    }
}
