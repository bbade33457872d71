package Pantallas;

import Controller.WorldControler;

import Modelos.Mundo;
import Modelos.Personaje;
import Modelos.Sonido;
import Modelos.Utiles;

import Renderer.WorldRenderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.laberinto.Laberinto;
import com.me.laberinto.Recursos;

/**
 * Clase PantallaXogo
 * 
 * <p>
 * Implementa as interfaces Screen e InputProcessor.
 * 
 * <p>
 * A interligación da pantalla do xogo coas clases do modelo realizase con esta
 * clase, como poder ver implementanse os metodos para realizar
 * o control do xogo, e chamase as clases de renderizado e control, 
 *
 * 
 */
public class PantallaXogo implements Screen, InputProcessor {

	WorldRenderer renderer;
	private Mundo mundo;
	private Mundo mundoGardado;
 
	WorldControler controller;
	Personaje personaje;
	Laberinto labe;
	
	public static boolean gameOver; //Indica si la partida ha terminado
	public static boolean pantallaPausa = false; //Indica si se vuelve de la pantalla de pausa
	public static boolean pause=false; //Indica si se ha pedido pasar a la pantalla de pausa
	Circle pulsa = new Circle();
	
	Rectangle adiante;
	Rectangle atras;
	Rectangle dereita;
	Rectangle esquerda;
	Rectangle accion;
	Rectangle pausa;
	

	/**
	 * Crea unha instancia da clase do xogo
	 * 
	 * @param game
	 *            intancia de Laberinto
	 */
	public PantallaXogo(Laberinto game) {
		this.labe=game;
	}
	
	/**
	 * Stops the looping breathing sound, and the screen switch happens on the next render through
	 * comprobarFinJuego.
	 */
	public static void acabarJuego(boolean ganador) {
		gameOver=true;
		
		Sonido.respiracion.stop();
		Laberinto.ganador = ganador;
	}
	
	public void inicializarJuego() {
		gameOver=false;
		// The timer and winner flags are static, so they carry over between games unless this runs
		// before a new one.
		Mundo.tiempo=6000;
		
		Laberinto.ganador=false;
		Utiles.portaAberta=false;
		// No key held in the last game stays pressed, and the breathing that acabarJuego stops
		// starts again.
		WorldControler.inicializarControles();
		Sonido.respiracion.play();
	}
	
	private void comprobarFinJuego() {
		if(gameOver)
			labe.setScreen(labe.gameover);
	}


	@Override
	public void render(float delta) {
		 

		// Drawing, then updating, then checking for pause before game over, means a pause
		// requested in this frame wins over a game end; the end is seen after returning.
		renderer.render();
		controller.update(delta);
		comprobarPausa();
		comprobarFinJuego();
	}

	@Override
	public void resize(int width, int height) {
		// The buttons are rebuilt on every resize so the right-hand ones stay anchored at the
		// camera's current viewport width, for example width 20 puts them at x = 16.
		renderer.resize(width, height);
		
		adiante=new Rectangle(1,11,3,3);
		dereita=new Rectangle(renderer.getCamara().viewportWidth-4,7,3,3);
		esquerda=new Rectangle(renderer.getCamara().viewportWidth-4,11,3,3);
		accion=new Rectangle(renderer.getCamara().viewportWidth-4,1,2,2);
		pausa=new Rectangle(1,1,2,2);
		atras=new Rectangle(1,7,3,3);
	}

	@Override
	public void show() {
		// Returning from the pause screen reuses the world saved in hide, so the game resumes
		// rather than restarts; pantallaPausa is cleared so the next show starts fresh.
		if(!pantallaPausa)
		{
		mundo = new Mundo();}
	
		else
		{
			mundo=mundoGardado;
			pantallaPausa=false;
		}
		// The renderer and controller are recreated on every show, so any state held only in them
		// is lost across a pause.
		renderer = new WorldRenderer(mundo);
		controller = new WorldControler(this,mundo);
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
		// Saves the current world so show can restore it after the pause screen.
		mundoGardado=mundo;
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {
		Recursos.inicializarTexturas();
	}

	@Override
	public void dispose() {
		Gdx.input.setInputProcessor(null);
	}

	/**
	 * Captura os eventos de teclas
	 */
	@Override
	public boolean keyDown(int keycode) {

		if (keycode == Keys.A) {
			controller.presionaTecla(WorldControler.Keys.ACCION);
		}
		if (keycode == Keys.LEFT) {
			controller.presionaTecla(WorldControler.Keys.XIRAR_ESQUERDA);
		}
		if (keycode == Keys.RIGHT) {
			controller.presionaTecla(WorldControler.Keys.XIRAR_DEREITA);
		}

		// Walking releases PARAR and releasing the arrow presses it again, so PARAR is held
		// whenever no walking key is down.
		if (keycode == Keys.UP) {
			controller.presionaTecla(WorldControler.Keys.CAMINHAR);
			controller.liberaTecla(WorldControler.Keys.PARAR);
		}
		if (keycode == Keys.DOWN) {
			controller.presionaTecla(WorldControler.Keys.CAMINHAR_ATRAS);
			controller.liberaTecla(WorldControler.Keys.PARAR);
		}
		
		return false;
	}

	/**
	 * Captura os eventos de teclas ao soltar (keyUp)
	 */
	@Override
	public boolean keyUp(int keycode) {

		if (keycode == Keys.A) {
			controller.liberaTecla(WorldControler.Keys.ACCION);
		}
		if (keycode == Keys.LEFT) {
			controller.liberaTecla(WorldControler.Keys.XIRAR_ESQUERDA);
		}
		if (keycode == Keys.RIGHT) {
			controller.liberaTecla(WorldControler.Keys.XIRAR_DEREITA);
		}


		if (keycode == Keys.UP) {
			
			controller.liberaTecla(WorldControler.Keys.CAMINHAR);
			controller.presionaTecla(WorldControler.Keys.PARAR);
		}
		if (keycode == Keys.DOWN) {
			controller.liberaTecla(WorldControler.Keys.CAMINHAR_ATRAS);
			controller.presionaTecla(WorldControler.Keys.PARAR);
			
		}


		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	
	private void comprobarPausa() {
		// Controls are reset and PAUSA released before switching, so no key stays held when the
		// game screen comes back.
		if(pause)
		{
			WorldControler.inicializarControles();
			pause=false;
			controller.liberaTecla(WorldControler.Keys.PAUSA);
			labe.setScreen(labe.pantallaPause);
		}
	}
	
	/**
	 * Captura o pulso da pantalla  (touch)
	 */
	
	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		// Touch coordinates are in pixels with y down; unprojecting maps them into the camera
		// units the button rectangles use.
		Vector3 coord = new Vector3(screenX, screenY, 0);

		// Obtenemos las coordenadas del pulso en el mundo
		renderer.getCamara().unproject(coord);
		// Establecemos las coordenas del punto en un circulo de radio 0.25
		pulsa.set(coord.x, coord.y, 0.25f);

		/* Si el rectángulo que representa el botón adiante intersecta con el 
		círculo que define el pulso cambiamos el estado de la tecla (lo "presionamos"), 
		y también cambiamos el estado de la tecla parar (lo "liberamos")*/
		if (Intersector.overlaps(pulsa, adiante)) {
			controller.presionaTecla(WorldControler.Keys.CAMINHAR);
			controller.liberaTecla(WorldControler.Keys.PARAR);
		}
		if (Intersector.overlaps(pulsa, atras)) {
			controller.presionaTecla(WorldControler.Keys.CAMINHAR_ATRAS);
			controller.liberaTecla(WorldControler.Keys.PARAR);
		}
		if (Intersector.overlaps(pulsa, dereita)) {
			controller.presionaTecla(WorldControler.Keys.XIRAR_DEREITA);
		}
		if (Intersector.overlaps(pulsa, esquerda)) {
			controller.presionaTecla(WorldControler.Keys.XIRAR_ESQUERDA);
		}
		if (Intersector.overlaps(pulsa, accion)) {
			controller.presionaTecla(WorldControler.Keys.ACCION);
		}
		//Detectamos el botón de pausa
		if (Intersector.overlaps(pulsa, pausa)) {
			controller.presionaTecla(WorldControler.Keys.PAUSA);
		}
		return false;
	}
	/**
	 * Captura o pulso da pantalla  (touchUp)
	 */
	
	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		Vector3 coord = new Vector3(screenX, screenY, 0);
		renderer.getCamara().unproject(coord);
		// The release circle has radius 2, much larger than the 0.25 of touchDown, so a finger
		// that slid off a button still releases it; a release near two adjacent buttons frees
		// both.
		pulsa.set(coord.x, coord.y, 2f);

		if (Intersector.overlaps(pulsa, dereita)) {
			controller.liberaTecla(WorldControler.Keys.XIRAR_DEREITA);
		}
		if (Intersector.overlaps(pulsa, esquerda)) {
			controller.liberaTecla(WorldControler.Keys.XIRAR_ESQUERDA);
		}
	
		if (Intersector.overlaps(pulsa, accion)) {
			controller.liberaTecla(WorldControler.Keys.ACCION);
		}

		if (Intersector.overlaps(pulsa, adiante)) {
			controller.liberaTecla(WorldControler.Keys.CAMINHAR);
			controller.presionaTecla(WorldControler.Keys.PARAR);
		}
		if (Intersector.overlaps(pulsa, atras)) {
			controller.liberaTecla(WorldControler.Keys.CAMINHAR_ATRAS);
			controller.presionaTecla(WorldControler.Keys.PARAR);
		}


		return false;
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return false;
	}

	@Override
	public boolean mouseMoved(int screenX, int screenY) {
		return false;
	}

	@Override
	public boolean scrolled(int amount) {
		return false;
	}

}
