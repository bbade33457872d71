/*
 * Builds the fixed maze in the constructor and then hands its objects out through getters. Tipo 1
 * wall blocks, whose collision rectangles run along z, go into muros; tipo 2 blocks, running along
 * x, go into muros2. Each block is added at y 0 and again at y 2. Rectangles use only x and z, so
 * both copies share one footprint. Two patrolling ghosts, the portals, the key, the door and the
 * attack bar sit at fixed coordinates, and the character is created last.
 */
package Modelos;

import Controller.WorldControler;

import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

public class Mundo {

	/**
	 * The controller reduces this every update, and constructing a new Mundo does not reset it.
	 */
	public static float tiempo = 6000;

	public static final Vector3 TAMANHO_MUNDO = new Vector3(100, 100, 100);

	// ---------Obxectos array
	private Array<Muro> muros = new Array<Muro>();

	private Array<Muro> muros2 = new Array<Muro>();

	private Array<Enemigo> enems = new Array<Enemigo>();
	// --------Obxectos
	private Personaje personaje;
	private Enemigo enemigo = new Enemigo(new Vector3(0, -2, -10));
	private Utiles portal1;
	private Utiles portal2;
	private Utiles chave;
	private Utiles porta;
	private Utiles bara;

	// ---------Referencia ao controlador
	WorldControler controller;

	// ----------Creamos os obxectos (muros extremos)----------------
	public Mundo() {

		// posinicial gets its own Vector3 because moverFantasma adds to the position vector in
		// place; sharing one object would drag the patrol centre along. The field is then reused
		// for the second ghost, whose differing centre z does not matter, since the patrol uses
		// only x.
		enemigo.posinicial = new Vector3(0, -2, -10);
		enems.add(enemigo);

		enemigo = new Enemigo(new Vector3(-15, -2, -35));
		enemigo.posinicial = new Vector3(-15, -2, -25);
		enems.add(enemigo);

		portal1 = new Utiles(new Vector3(-0.2f, 1, -0.05f), new Vector3(0.15f, 0.15f, 0.15f));
		portal2 = new Utiles(new Vector3(-28.4f, 1, -41.5f), new Vector3(0.15f, 0.15f, 0.15f));
		chave = new Utiles(new Vector3(-1, 0, -25), new Vector3(0.2f, 0.2f, 0.2f));
		porta = new Utiles(new Vector3(-36, -2, -42.7f), new Vector3(0.35f, 0.2f, 0.27f));

		// Obxecto a traves do cal o personaxe sabera como atacar
		bara = new Utiles(new Vector3(0, 0, 0), new Vector3(0.5f, 0.5f, 0.5f));

		Muro muro = new Muro(-0.25f, 0, 0, 2);
		muros2.add(muro);
		muro = new Muro(-0.25f, 2, 0, 2);
		muros2.add(muro);
		muro = new Muro(-2, 0, 0, 2);
		muros2.add(muro);
		muro = new Muro(-2, 2, 0, 2);
		muros2.add(muro);

		float a = 2;

		// primeiro pasillo
		for (int i = 0; i < 15; i++) {

			// a steps from 2 to 30, so z runs from -2 to -30. The x 2 side stops at z -26.
			// Skipping i 5 to 7 opens the x -2 side at z -12 to -16, where the next loop's walls
			// at z -12 and -16 begin. The i == 5 block fills z -11.
			if (i < 13) {
				muro = new Muro(+2, 0f, -a, 1);
				muros.add(muro);

				muro = new Muro(+2, 2f, -a, 1);
				muros.add(muro);
			}

			if (i != 5 && i != 6 && i != 7) {
				muro = new Muro(-2, 0f, -a, 1);
				muros.add(muro);

				muro = new Muro(-2, 2f, -a, 1);
				muros.add(muro);
			}

			if (i == 5) {

				muro = new Muro(-2, 0, -11, 1);
				muros.add(muro);
				muro = new Muro(-2, 2, -11, 1);
				muros.add(muro);
			}

			a = a + 2;
		}

		//----------- Chave da llave
		muro = new Muro(-0.25f, 0, -27, 2);
		muros2.add(muro);
		muro = new Muro(-0.25f, 2, -27, 2);
		muros2.add(muro);
		muro = new Muro(-2, 0, -27, 2);
		muros2.add(muro);
		muro = new Muro(-2, 2, -27, 2);
		muros2.add(muro);

		a = 4.3f;
		// ----------------p0ortal 1
		for (int i = 0; i < 7; i++) {

			// Blocks span x -4.3 to -16.3, but the z -16 row stops at x -12.3, leaving its last
			// two positions open.
			if (i <= 4) {
				muro = new Muro(-a, 0, -16, 2);
				muros2.add(muro);

				muro = new Muro(-a, 2, -16, 2);
				muros2.add(muro);
			}
			muro = new Muro(-a, 0, -12, 2);
			muros2.add(muro);

			muro = new Muro(-a, 2, -12, 2);
			muros2.add(muro);

			a += 2;
		}

		a = 14;
		// --------------Creamos os muros do lateral esquerdo, se hai mas
		// dunha caixa temos que engadir mais
		for (int i = 0; i < 16; i++) {
			// a runs from 14 to 44. i below 7 gives z -14 to -26, and i above 9 gives z -33 to -43
			// after the +1 shift. i 7 to 9 add nothing. x -12.25 skips i 0 and 1.
			if (i < 7) {
				if (i > 1) {
					muro = new Muro(-12.25f, 0f, -a, 1);
					muros.add(muro);

					muro = new Muro(-12.25f, 2f, -a, 1);
					muros.add(muro);
				}

				muro = new Muro(-16.25f, 0f, -a, 1);
				muros.add(muro);

				muro = new Muro(-16.25f, 2f, -a, 1);
				muros.add(muro);
			}

			if (i > 9) {
				muro = new Muro(-12.25f, 0f, -a + 1, 1);
				muros.add(muro);

				muro = new Muro(-12.25f, 2f, -a + 1, 1);
				muros.add(muro);

				if (i < 14) {
					muro = new Muro(-16.25f, 0f, -a + 1, 1);
					muros.add(muro);

					muro = new Muro(-16.25f, 2f, -a + 1, 1);
					muros.add(muro);
				}

			}

			a = a + 2;
		}

		a = 4.5f;
		for (int i = 0; i < 15; i++) {
	if (i < 5) {
				muro = new Muro(-a + 0.25f, 0, -27, 2);
				muros2.add(muro);
				muro = new Muro(-a + 0.25f, 2, -27, 2);
				muros2.add(muro);
				
				muro = new Muro(-a + 0.25f, 0, -31, 2);
				muros2.add(muro);
				muro = new Muro(-a + 0.25f, 2, -31, 2);
				muros2.add(muro);
			}
			
					if (i > 6) {
				muro = new Muro(-a, 0, -27, 2);
				muros2.add(muro);
				muro = new Muro(-a, 2, -27, 2);
				muros2.add(muro);
				
				if(i<13){
				muro = new Muro(-a, 0, -31, 2);
				muros2.add(muro);
				muro = new Muro(-a, 2, -31, 2);
				muros2.add(muro);
				}
			}
			

			a = a + 2;
		}

		a = 14.5f;
		for (int i = 0; i < 10; i++) {
			if (i > 1 && i < 8) {
				muro = new Muro(-a, 0, -40, 2);
				muros2.add(muro);

				muro = new Muro(-a, 2, -40, 2);
				muros2.add(muro);
			}

			muro = new Muro(-a, 0, -44, 2);
			muros2.add(muro);

			muro = new Muro(-a, 2, -44, 2);
			muros2.add(muro);

			a += 2;
		}

		a = 29;
		for (int i = 0; i < 8; i++) {
			if (i > 1) {
				muro = new Muro(-28.5f, 0f, -a, 1);
				muros.add(muro);

				muro = new Muro(-28.5f, 2f, -a, 1);
				muros.add(muro);
			}

			muro = new Muro(-32.5f, 0f, -a, 1);
			muros.add(muro);

			muro = new Muro(-32.5f, 2f, -a, 1);
			muros.add(muro);

			a = a + 2;
		}

		// --------------Personaje

		personaje = new Personaje();
	}

	// --------------Getters
	public Array<Muro> getMuros() {
		return muros;
	}

	public Array<Muro> getMuros2() {
		return muros2;
	}

	public Personaje getPersonaje() {
		return personaje;
	}

	public Utiles getChave() {
		return chave;
	}

	public Utiles getPortal1() {
		return portal1;
	}

	public Utiles getPortal2() {
		return portal2;
	}

	public Array<Enemigo> getEnemigo() {
		// Returns the live array, so the controller's removeValue deletes the ghost from the world
		// itself.
		return enems;
	}

	public Utiles getPorta() {
		return porta;
	}

	public Utiles getBara() {
		return bara;
	}

}
