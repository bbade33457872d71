/*
 * Replaces Gdx.app, Gdx.files and Gdx.audio with Mockito mocks, so that building a Sonido loads
 * each clip as a new mock without files or an audio device. It must run before code that uses
 * Sonido's clips.
 */
package Pantallas;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import Modelos.Sonido;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

/** Test doubles for Gdx.app, Gdx.audio and Gdx.files, so that the real Sonido loads its clips. */
public class GdxProba {

	public static void preparar() {
		Gdx.app = mock(Application.class);
		Gdx.files = mock(Files.class);
		// thenAnswer builds a new mock on each call, so each clip gets its own mock.
		when(Gdx.files.internal(any())).thenAnswer(i -> mock(FileHandle.class));
		Gdx.audio = mock(Audio.class);
		when(Gdx.audio.newSound(any())).thenAnswer(i -> mock(Sound.class));
		when(Gdx.audio.newMusic(any())).thenAnswer(i -> mock(Music.class));
		new Sonido();
	}
}
