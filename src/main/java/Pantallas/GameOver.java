package Pantallas;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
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
 * Clase GameOver
 * 
 * <p>
	Pantalla do final da partida: di se o xogador gañou ou perdeu e mostra
	2 botons para volver ao inicio ou saír
 */
public class GameOver extends InputAdapter implements Screen {

	private Laberinto game;
	private SpriteBatch spriteBatch;
	Circle pulsa = new Circle();
	Rectangle salir = new Rectangle(10, 10, 2, 3);
	/**
	 * These rectangles must match where render draws the buttons. The 1-unit gap between them (x 9
	 * to 10) keeps one touch from hitting both.
	 */
	Rectangle continuar = new Rectangle(6, 10, 3, 3);
	OrthographicCamera cam;

	public GameOver(Laberinto game) {
		this.game = game;
		cam = new OrthographicCamera(20, 20);
		cam.position.set(20 / 2, 20 / 2, 0);
		cam.update();
	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		spriteBatch.setProjectionMatrix(cam.combined);
		spriteBatch.begin();
		spriteBatch.draw(Recursos.P_gameover, 0, 0, cam.viewportWidth, cam.viewportHeight);
		// ganador was set by PantallaXogo.acabarJuego when the game ended.
		Recursos.fuente.draw(spriteBatch, Laberinto.ganador ? "Gañaches! Abriches a porta"
				: "Perdiches: acabouse o tempo", 5, 16);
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
		spriteBatch = new SpriteBatch();
	}

	@Override
	public void hide() {
		Gdx.input.setInputProcessor(null);
		spriteBatch.dispose();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

	@Override
	public void dispose() {

	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		Vector3 coord = new Vector3(screenX, screenY, 0);
		// unproject turns window pixels, with y pointing down, into the camera's 0 to 20 units
		// that the rectangles use.
		cam.unproject(coord);
		// The touch is a circle of radius 0.25, so a press just outside a button's edge still
		// counts.
		pulsa.set(coord.x, coord.y, 0.25f);

		// Continue goes back to the start screen, from which a new game starts fresh.
		if (Intersector.overlaps(pulsa, continuar)) {
			game.setScreen(game.inicio);
		}
		if (Intersector.overlaps(pulsa, salir)) {
			Gdx.app.exit();
		}
		return false;
	}
}
