/*
 * Plays a short beep through one shared SoundPool. init must run before playSound: it creates the
 * pool, loads the beep resource and reads the current system stream volume, which later plays use
 * for both left and right channels.
 */
package com.galvevik.sdk.core.control;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import com.galvevik.sdk.R;

import java.util.HashMap;

public class SoundEffects {
	private SoundEffects() {
	}

	private static SoundEffects INSTANCE;

	public static SoundEffects getInstance() {
		synchronized (SoundEffects.class) {
			if (INSTANCE == null) {
				INSTANCE = new SoundEffects();
			}
		}
		return INSTANCE;
	}

	private SoundPool soundPool;
	private HashMap<Integer, Integer> soundPoolMap;
	private int volume;

	private static final String TAG = SoundEffects.class
			.toString();

	int priority = 1;
	int no_loop = 0; // 0 is no loop, -1 is loop forever
	float normal_playback_rate = 1f;

	public static final int SOUND_BEEP = 1;

	public void init(Context context) {
		// Up to 4 sounds can play at once, on the music stream.
		soundPool = new SoundPool(4, AudioManager.STREAM_MUSIC, 100);

		soundPoolMap = new HashMap<Integer, Integer>();

		// The map pairs SOUND_BEEP with the sample id that load returns.
		soundPoolMap.put(SOUND_BEEP, soundPool.load(context, R.raw.beep, 1));

		AudioManager assetManager = (AudioManager) context
				.getSystemService(Context.AUDIO_SERVICE);
		volume = assetManager.getStreamVolume(AudioManager.STREAM_SYSTEM);
	}

	public void playSound(int sound) {
		Log.i(TAG, "!!!!!!!!!!!!!! playSound_1 !!!!!!!!!!--" + sound);
		soundPool.play(sound, volume, volume, priority, no_loop,
				normal_playback_rate);
	}

	public void playSoundBeep(){
		playSound(SOUND_BEEP);
	}

}
