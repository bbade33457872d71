/*
 * Runs the libGDX game. On create it builds one instance of each screen, passing itself so the
 * screens can reach one another through these public fields, then shows the start screen and
 * starts the main music.
 */
package com.me.laberinto;

import Modelos.Sonido;

import Pantallas.Ayuda;
import Pantallas.GameOver;
import Pantallas.InicioScreen;
import Pantallas.PantallaXogo;
import Pantallas.Pause;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class Laberinto extends Game {

	public PantallaXogo pantallaXogo;
	public Pause pantallaPause;
	public GameOver gameover;
	public InicioScreen inicio;
	public Ayuda ayuda;
	private Sonido sonido;
	public static boolean ganador;
	
	/**
	 * Tag for every message written by imprimirLog, taken from this class's simple name.
	 */
	public static final String LOG = Laberinto.class.getSimpleName();
	public static void imprimirLog(String mensaxe) {
        Gdx.app.log(LOG, mensaxe);
    }
	
	@Override
	public void create() {
		sonido = new Sonido();
		pantallaXogo = new PantallaXogo(this);
		pantallaPause = new Pause(this);
		gameover=new GameOver(this);
		ayuda = new Ayuda(this);
		inicio = new InicioScreen(this);
		setScreen(inicio);
		Sonido.playMusica(); //Ya se entró al juego y comenzara la música principal
	}

	@Override
	public void dispose() {
		// Only delegates to Game.dispose, which hides the current screen.
		super.dispose();
	}
}
