/*
 * Loads six sound and music assets into static fields when an instance is built, and sets both
 * music tracks to loop at fixed volumes. The static playMusica, stopMusica and dispose then act on
 * the background track only. They read the static fields, so at least one instance must be
 * constructed before they are called.
 */
package Modelos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class Sonido {
	
	public static Music musicafondo;
	public static Music respiracion; 
	public static Sound dolor;
	public static Sound ataque;
	public static Sound chave;
	public static Sound fant;
	

	/**
	 * Every construction loads all six assets again and replaces the static references.
	 */
	public Sonido () {
		dolor = Gdx.audio.newSound(Gdx.files.internal("recursos/sonidos/dolor.mp3"));
        chave = Gdx.audio.newSound(Gdx.files.internal("recursos/sonidos/moneda.mp3"));
        ataque = Gdx.audio.newSound(Gdx.files.internal("recursos/sonidos/ataque.mp3"));
        musicafondo = Gdx.audio.newMusic(Gdx.files.internal("recursos/sonidos/fondo.mp3"));
        respiracion = Gdx.audio.newMusic(Gdx.files.internal("recursos/sonidos/respiracion.mp3"));
        fant = Gdx.audio.newSound(Gdx.files.internal("recursos/sonidos/fant.mp3"));
        
        respiracion.setVolume(0.5f);
        respiracion.setLooping(true);
        
        musicafondo.setVolume(0.3f);
        musicafondo.setLooping(true);
	}
	
	public static void playMusica() {
        musicafondo.play();
    }

    /**
     * Music.pause keeps the playback position, so the next playMusica resumes the track instead of
     * restarting it.
     */
    public static void stopMusica() {
        musicafondo.pause();
    }

    public static void dispose(){
        musicafondo.dispose();
    }

}
