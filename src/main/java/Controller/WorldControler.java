/*
 * Runs one frame of the maze game. update moves the character, refreshes the ghost circles,
 * resolves wall hits, portals, the countdown, ghost patrols, the win check and ghost contact, and
 * applies the held keys last. Key state lives in a static map that every instance shares:
 * presionaTecla and liberaTecla write it, and processInput reads it once per frame. The character
 * reference is cached in a field that update fills before the other steps use it.
 */
package Controller;

import Modelos.Enemigo;
import Modelos.Mundo;
import Modelos.Muro;
import Modelos.Personaje;
import Modelos.Sonido;
import Modelos.Utiles;

import Pantallas.PantallaXogo;

import Renderer.WorldRenderer;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;
import com.me.laberinto.Laberinto;

import java.util.HashMap;
import java.util.Map;

public class WorldControler extends Thread {

	Mundo mundo;
	PantallaXogo pantallaXogo;
	WorldRenderer renderer;
	Personaje personaje;
	Laberinto lab;

	public enum Keys {
		CAMINHAR, CAMINHAR_ATRAS, PARAR, XIRAR_DEREITA, XIRAR_ESQUERDA, ACCION, PAUSA
	}

	boolean sonido = false;

	// ---------------------------Constructor World Controller
	public WorldControler(PantallaXogo pantallaXogo, Mundo mundo) {
		this.pantallaXogo = pantallaXogo;
		this.mundo = mundo;
	}

	// ------------------------------Actualizar Muros
	private void actualizarMuros(float delta) {
		for (Muro muro : mundo.getMuros()) {
			muro.update(delta);
		}
	}

	// ------------------------------Actualizar Personaje------------------------
	private void actualizarPersonaje(float delta) {
		personaje = mundo.getPersonaje();
		personaje.update(delta);
	}

	// -----------------------------Comprobar choques entre el personaje y el
	// muro ----------------
	private void comprobarchoques() {

		for (Muro muro : mundo.getMuros()) {
			if (personaje.detectarColision(muro.getRectangulo())) {
				// Speed -1 with adiante unchanged makes the next Personaje.update move the
				// character against its travel direction, e.g. 0.016 units for a delta of 0.016.
				// CHOCANDO is replaced later in this update, because processInput always ends in
				// xirar or pararXirar, and both set the state.
				personaje.setEstado(Personaje.ESTADOS.CHOCANDO);
				personaje.setVelocidade(-1.0f);
			}
		}

		for (Muro muro : mundo.getMuros2()) {
			if (personaje.detectarColision(muro.getRectangulo())) {
				personaje.setEstado(Personaje.ESTADOS.CHOCANDO);
				personaje.setVelocidade(-1.0f);
			}
		}
	}

	// --------------actualizar juego----------------------------------
	public void update(float delta) {

		// The character moves before the wall, portal and ghost checks, so they test this frame's
		// position. processInput runs last, so key changes show in movement only on the next
		// update.
		actualizarMuros(delta);
		actualizarPersonaje(delta);
		actualizarEnemigo();
		comprobarchoques();
		detectarChave();
		detectarPorta();
		teleport();
		calcularTempo(delta);
		moverFantasma(delta);
		fin();
		chocarFantasma();
		processInput(delta);

	}
	
	//-------------------------Actualizar enemigo---------------------
	private void actualizarEnemigo() {
		for (Enemigo enem : mundo.getEnemigo()) {
			// The circles lie in the x-z plane, with z as the circle's y. They are set before
			// moverFantasma, so chocarFantasma tests where each ghost stood at the start of the
			// frame.
			enem.circulo.set(enem.getPosicion().x, enem.getPosicion().z, 1f);
			enem.circuloataque.set(enem.getPosicion().x, enem.getPosicion().z, 4f);
		}
	}

	/**
	 * Every Keys value needs an entry, because processInput unboxes each keys.get result.
	 */
	public static void inicializarControles() {

		keys.put(Keys.XIRAR_DEREITA, false);
		keys.put(Keys.XIRAR_ESQUERDA, false);
		keys.put(Keys.CAMINHAR, false);
		keys.put(Keys.CAMINHAR_ATRAS, false);
		keys.put(Keys.PARAR, false);
		keys.put(Keys.ACCION, false);
		keys.put(Keys.PAUSA, false);
	}

	static Map<Keys, Boolean> keys = new HashMap<WorldControler.Keys, Boolean>();
	static {
		keys.put(Keys.XIRAR_DEREITA, false);
		keys.put(Keys.XIRAR_ESQUERDA, false);
		keys.put(Keys.CAMINHAR, false);
		keys.put(Keys.CAMINHAR_ATRAS, false);
		keys.put(Keys.PARAR, false);
		keys.put(Keys.ACCION, false);
		keys.put(Keys.PAUSA, false);
	}

	private void fin() {
		// Utiles.abrirPorta, called from processInput, sets this flag. fin runs before
		// processInput, so a door opened in one frame ends the game on the next update.
		if (Utiles.portaAberta) {
			PantallaXogo.acabarJuego(true);
		}
	}

	private void processInput(float delta) {
		personaje = mundo.getPersonaje();
		if (keys.get(Keys.PAUSA)) {
			PantallaXogo.pause = true;
		}

		if (keys.get(Keys.ACCION)) {
			mundo.getBara().angulo = 90;
			personaje.ataque = true;

			if (!sonido) {
				Sonido.ataque.setVolume(1, 6f);
				Sonido.ataque.play();// para non repetir o son
				sonido = true;
			}
			if(detectarPorta() && personaje.tenChave) {
				Utiles.abrirPorta();
			}
			if (detectarChave()) {
				personaje.tenChave = true;
				Sonido.chave.play();
				mundo.getChave().setPosicion(new Vector3(0, -30, 0)); // esentar a chave da pantalla por feitizo.
			}
		}
		// Each frame the key is held adds 0.1 to the speed, capped at 5, so full speed from rest
		// takes 50 frames. CAMINHAR_ATRAS only clears adiante and raises the same positive speed.
		if (keys.get(Keys.CAMINHAR)) {
			personaje.setAdiante(true);
			personaje.aumentarVelocidade();
		}
		if (keys.get(Keys.CAMINHAR_ATRAS)) {
			personaje.setAdiante(false);
			personaje.aumentarVelocidade();
		}

		if (keys.get(Keys.PARAR)) {
			personaje.disminuirVelocidade();
		}
		if (keys.get(Keys.XIRAR_DEREITA)) {
			personaje.xirar(Personaje.ESTADOS.XIRAR_DEREITA);
		} else if (keys.get(Keys.XIRAR_ESQUERDA)) {
			personaje.xirar(Personaje.ESTADOS.XIRAR_ESQUERDA);
		} else {
			personaje.pararXirar();
		}
	}

	// --Se preme unha tecla engade ao map
	public void presionaTecla(Keys tecla) {
		keys.put(tecla, true);
	}

	// -- Se solta unha tecla marcaa como solta no map
	public void liberaTecla(Keys tecla) {
		keys.put(tecla, false);
		if (tecla == Keys.ACCION) {
			personaje.ataque = false;
			sonido = false;
			
		}
		// Any release sets PARADO. personaje is assigned only inside update, so this must not run
		// before the first update.
		personaje.setEstado(Personaje.ESTADOS.PARADO);
	}

	// --------------Detectar se recollemos a chave-----------------------------------
	public boolean detectarChave() {
		Utiles chave = mundo.getChave();
		Personaje personaje = mundo.getPersonaje();
		// True when the character's z is within 3 of the key's and its x is at least the key's x -
		// 1. With the key at (-1, 0, -25), that is z in [-28, -22] and x >= -2.
		if (chave.getPosicion().z + 3 >= personaje.getPosicion().z && chave.getPosicion().z - 3 <= personaje.getPosicion().z && chave.getPosicion().x - 1 <= personaje.getPosicion().x) {
			Laberinto.imprimirLog("detecta chave");
			return true;
		}
		return false;
	}

	// Temos a posición da porta na varible porta.detectar se estamos cerca da
	// porta.
	// Para entrar a porta debe ter a chave
	public boolean detectarPorta() {
		Utiles porta = mundo.getPorta();
		Personaje personaje = mundo.getPersonaje();
		if (porta.getPosicion().z + 3 >= personaje.getPosicion().z && porta.getPosicion().x + 8 >= personaje.getPosicion().x) {
			Laberinto.imprimirLog("detecta porta");
			return true;
		}
		return false;
	}

	// -------------------detectar portais (portal1 e portal2)-------------
	public void teleport() {
		Utiles portal1 = mundo.getPortal1();
		Utiles portal2 = mundo.getPortal2();
		Personaje personaje = mundo.getPersonaje();
		// Portal 1 at (-0.2, 1, -0.05) fires when x <= 0.8 and z >= -0.55. It places the character
		// at (-26.4, 0, -41.5), which lies outside portal 2's x range [-28.6, -27.9] below, so it
		// does not jump straight back.
		if (portal1.getPosicion().x + 1 >= personaje.getPosicion().x && portal1.getPosicion().z - 0.5f <= personaje.getPosicion().z) {
			personaje.setPosicion(new Vector3(portal2.getPosicion().x + 2, 0, portal2.getPosicion().z));
		}

		if (portal2.getPosicion().z + 1 >= personaje.getPosicion().z && portal2.getPosicion().x - 0.2f <= personaje.getPosicion().x
				&& portal2.getPosicion().x + 0.5f >= personaje.getPosicion().x) {
			personaje.setPosicion(new Vector3(0, 0, -2));
		}
	}

	// --Calcular o tempo restante do xogo; ao esgotarse acaba a partida
		private void calcularTempo(float delta) {
			// Starting from 6000, the game is lost once the summed deltas reach 5999.
			Mundo.tiempo -= delta;
			if (Mundo.tiempo <= 1) {
				PantallaXogo.acabarJuego(false);
			}
		}



	// ----------------movimento fantasmas
	private void moverFantasma(float delta) {
		for (Enemigo enem : mundo.getEnemigo()) {
			if (enem.isMirandoEsquerda()) {
				// Ghosts move 1 unit per unit of delta and turn at posinicial.x ± 3. The first
				// ghost, centred at x 0 and starting leftward, sweeps between -3 and 3.
				enem.getPosicion().add(-delta, 0, 0);
			} else {
				enem.getPosicion().add(delta, 0, 0);
			}
			if (enem.isMirandoEsquerda() && enem.getPosicion().x <= enem.posinicial.x - 3) {
				enem.setMirandoEsquerda(false);
			}

			if (!enem.isMirandoEsquerda() && enem.getPosicion().x >= enem.posinicial.x + 3) {
				enem.setMirandoEsquerda(true);
			}
		}
	}

	// ----------------Choque co fantasma: se atacamos mátase, se non volvemos
	// ao comezo
	private void chocarFantasma() {
		for (Enemigo enem : new Array<Enemigo>(mundo.getEnemigo())) {
			// Ghost radius 1 plus the character's 0.5, or 1 while attacking, means centres closer
			// than 1.5 or 2 count as contact.
			if (Intersector.overlaps(enem.circulo, personaje.circulo)) {
				if (personaje.ataque) {
					personaje.enemigosMatados++;
					Sonido.fant.play();
					// The loop walks a copy, so removing a ghost here skips none of the others. A
					// hit resets the character to (0, 0, -4) without slowing it.
					mundo.getEnemigo().removeValue(enem, false);
				} else {
					Sonido.dolor.play();
					personaje.setPosicion(new Vector3(0, 0, -4));
				}

			}
		}

	}

}
