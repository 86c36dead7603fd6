/*
 * Loads two short sounds into a SoundPool and plays them at the device's current music volume
 * unless sound is switched off. initSounds must run before playSound, since it creates the pool,
 * the key map and the audio manager.
 */
package com.zaldaren.netlingo;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundHandler {
	public static final int SOUND_TURNPAGE = 1;
	public static final int SOUND_CLICK = 2;

	private SoundPool mSoundPool;
	private HashMap<Integer, Integer> mSoundPoolMap;
	private AudioManager mAudioManager;
	private Context mContext;
	private boolean mSoundEnabled = true;

	public void initSounds(Context theContext) {
		mContext = theContext;
		mSoundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 0);
		mSoundPoolMap = new HashMap<Integer, Integer>();
		mAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		// load returns a pool sample id; the map ties each SOUND_ key to it.
		mSoundPoolMap.put(SOUND_TURNPAGE, mSoundPool.load(mContext,
				R.raw.turnpage, 1));
		mSoundPoolMap.put(SOUND_CLICK, mSoundPool.load(mContext,
				R.raw.wff_click, 1));
	}

	public void playSound(int sound) {
		if (mSoundEnabled) {
			// The pool plays on the music stream, and play takes a 0-1 volume, so the music
			// volume is given as a share of its maximum.
			float streamVolume = (float) mAudioManager
					.getStreamVolume(AudioManager.STREAM_MUSIC)
					/ mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// With music volume 7 of 15, left is about 0.467 and right about 0.462; priority 1, no
			// loop, normal rate.
			mSoundPool.play(mSoundPoolMap.get(sound), streamVolume,
					streamVolume * .99f, 1, 0, 1f);
		}
	}

	/**
	 * Only gates playSound; loaded samples stay in the pool.
	 */
	public void setSoundEnabled(boolean mFlag) {
		mSoundEnabled = mFlag;
	}

	public boolean getSoundEnabled() {
		return mSoundEnabled;
	}
}
