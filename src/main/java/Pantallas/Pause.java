/*
 * Shows the pause menu in a fixed 20 by 20 unit camera and turns taps into actions. A tap on the
 * continue image returns to the game screen, and a tap on the exit image quits the application. On
 * show, the screen raises PantallaXogo.pantallaPausa so the game keeps its saved world rather than
 * starting a new one. The sprite batch exists only between show and hide.
 */
package Pantallas;

import Controller.WorldControler;

import Renderer.WorldRenderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.me.laberinto.Laberinto;
import com.me.laberinto.Recursos;

/**
 * Clase Pause
 * 
 * <p>
	Esta pantalla que está activa mientras que se encuentra en pausa nos
	muestra 2 botones para continuar con la partida o salir
 */
public class Pause implements Screen, InputProcessor {

	private Laberinto game;
	private SpriteBatch spriteBatch;
	Circle pulsa = new Circle();
	/**
	 * Each rectangle must match the position and size of its image in render, or the tap area and
	 * the drawn button drift apart.
	 */
	Rectangle salir = new Rectangle(10, 10, 2, 3);
	Rectangle continuar = new Rectangle(6, 10, 3, 3);
	WorldRenderer renderer;
	OrthographicCamera cam;
	WorldControler controller;

	/**
	 * The camera view is 20 by 20 units centred at (10,10), so world coordinates run from 0 to 20
	 * on both axes at any pixel size. Because of this, resize has nothing to adjust.
	 */
	public Pause(Laberinto game) {
		this.game = game;
		cam = new OrthographicCamera(20, 20);
		cam.position.set(20 / 2, 20 / 2, 0);
		cam.update();

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, .2f, 0.5f);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		spriteBatch.setProjectionMatrix(cam.combined);
		spriteBatch.begin();
		// The background fills the whole viewport. The two buttons are drawn at the same
		// coordinates as the continuar and salir rectangles.
		spriteBatch.draw(Recursos.P_pausa, 0, 0, cam.viewportWidth,
				cam.viewportHeight);
		spriteBatch.draw(Recursos.continuar, 6, 10, 3, 3);
		spriteBatch.draw(Recursos.salir, 10, 10, 2, 3);
		spriteBatch.end();

	}

	@Override
	public void resize(int width, int height) {

	}

	@Override
	public void show() {
		Gdx.input.setInputProcessor(this);
		// PantallaXogo.show reads this flag to reuse the world saved in its hide, and then clears
		// it.
		PantallaXogo.pantallaPausa = true;
		// A new SpriteBatch is created on every show and disposed on hide.
		spriteBatch = new SpriteBatch();

	}

	@Override
	public void hide() {
		Gdx.app.log("PausaScreen hide", "se cerro la ventana de pause");
		Gdx.input.setInputProcessor(null);
		// Render uses this batch, so render must not run between hide and the next show.
		spriteBatch.dispose();
	}

	@Override
	public void pause() {
		Gdx.app.log("PausaScreen pause", "ieaaaaaa");

	}

	@Override
	public void resume() {
		Gdx.app.log("PausaScreen resume", "ieaaaaaa");

	}

	@Override
	public void dispose() {
		Gdx.app.log("PausaScreen resume", "dispose");

	}

	@Override
	public boolean keyDown(int keycode) {
		return false;
	}

	@Override
	public boolean keyUp(int keycode) {
		return false;
	}

	@Override
	public boolean keyTyped(char character) {
		return false;
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 coord = new Vector3(screenX, screenY, 0);
		// Converts pixel coordinates, with y pointing down, into camera units. For example, a tap
		// that maps to (7, 11.5) lies inside continuar, which spans x from 6 to 9 and y from 10 to
		// 13.
		cam.unproject(coord);
		pulsa.set(coord.x, coord.y, 0.25f);
		Laberinto.imprimirLog(String.valueOf(screenX) + "," + String.valueOf(screenY));

		if (Intersector.overlaps(pulsa, continuar)) {
			game.setScreen(game.pantallaXogo);
		}
		// The checks are independent, but the gap between continuar (ending at x 9) and salir
		// (starting at x 10) is one unit. A tap circle 0.5 wide cannot touch both, so one tap
		// triggers at most one action.
		if (Intersector.overlaps(pulsa, salir)) {
			Gdx.app.exit();
		}

		return false;
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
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
