package Modelos;

import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Personaje {

	// Posicion,Rotacions (cara as 3 eixos).Que temos no xogo
	private Vector3 posicion;// Posicion do personaxe
	public boolean ataque = false;

	public enum ESTADOS {
		XIRAR_DEREITA, 
		XIRAR_ESQUERDA,
		PARADO, 
		CHOCANDO
	}

	// Que lle imos aplicar
	private Vector3 angulo_rotacion = new Vector3(0, 0, 0); // Anguo de rotacion
															// por eixos
	private Vector3 direccion = new Vector3(0, 0, -1); // Para saber cara onde
														// mira o personaxe
	private Vector3 eixe_rotacion = new Vector3(0, 0, 0); // Que eixe temos que
															// rotar,por
															// defecto non
															// rotamos ningun
	private float velocidade = 0.0f;// Recipente para a velocida, indicar o sue
									// movimento

	// Constantes de velocidade rotacion e estado inicial(rotacion para un lado
	// e rotacion anti horario)
	private final float MAX_VELOCIDADE = 5.0f;
	private final float VELOCIDADE_ROTACION = 100.0f;
	private boolean adiante;
	public boolean tenChave = false;
	public Circle circulo = new Circle();
	public Rectangle atac = new Rectangle();
	public int enemigosMatados = 0;
	private ESTADOS estado;

	/**
	 * Constructor
	 */
	public Personaje() {
		setPosicion(new Vector3(-0.5f, 0, -4));
		setAngulo_rotacion(new Vector3(0, 0, 0));
		setEstado(Personaje.ESTADOS.PARADO);
		circulo.set(posicion.x, posicion.z, 0.5f);
		ataque = false;
	}

	public Vector3 getAngulo_rotacion() {
		return angulo_rotacion;
	}

	public void setAngulo_rotacion(Vector3 angulo_rotacion) {
		this.angulo_rotacion = angulo_rotacion;
	}

	public Vector3 getDireccion() {
		return direccion;
	}

	public void setDireccion(Vector3 direccion) {
		this.direccion = direccion;
	}

	public Vector3 getEixe_rotacion() {
		return eixe_rotacion;
	}

	public void setEixe_rotacion(Vector3 eixe_rotacion) {
		this.eixe_rotacion = eixe_rotacion;
	}

	public float getVelocidade() {
		return velocidade;
	}

	public void setVelocidade(float velocidade) {
		this.velocidade = velocidade;
	}

	public float getMAX_VELOCIDADE() {
		return MAX_VELOCIDADE;
	}

	public float getVELOCIDADE_ROTACION() {
		return VELOCIDADE_ROTACION;
	}

	public ESTADOS getEstado() {
		return estado;
	}

	public void setEstado(ESTADOS estado) {
		this.estado = estado;
	}

	//--------------------------------------------- Metodo update---------------------------
	
	public void update(float delta) {

		// O personaxe xira para a direita
		if (estado == Personaje.ESTADOS.XIRAR_DEREITA) {
			// Each turn is ±100 degrees per second times delta. At delta 0.016 that is 1.6 degrees
			// per frame.
			angulo_rotacion.sub(eixe_rotacion.cpy().mul(delta * VELOCIDADE_ROTACION));

		}
//----------------------------------O personaxe xira para a esquerda
		if (estado == Personaje.ESTADOS.XIRAR_ESQUERDA) {
			angulo_rotacion.add(eixe_rotacion.cpy().mul(delta * VELOCIDADE_ROTACION));
		}

//--------------------------- Posicion centro
		if (angulo_rotacion.y >= 360.0f) {
			angulo_rotacion.y = 0;
		}


		// Defecto para negativo
		if (angulo_rotacion.y < -360.0f) {
			angulo_rotacion.y = 0;
		}

		/**
		 * Movemos o personaxe
		 */

		// Rotacion
		direccion.set(0, 0, -1); // Vector de orientacion do personaxe poñelo
									// cun -1 para que mire a unha pantalla

		// Ata onde roda o eixo y
		direccion.rotate(angulo_rotacion.y, 0, 1, 0);

		// Dirección para a que lle imos aplicar (e se mira pa atras poñemos
		// - DELTA)
		if (adiante) {
			getPosicion().add(direccion.cpy().mul(velocidade * delta));
		} else {
			// When adiante is false, the same speed moves along the opposite direction. A negative
			// speed from a collision reverses either case.
			getPosicion().add(direccion.cpy().mul(-velocidade * delta));
		}
		circulo.x = getPosicion().x;
		circulo.y = getPosicion().z;
		// Attacking doubles the hit radius from 0.5 to 1 for both wall and ghost checks.
		if (ataque) {
			circulo.radius = 1f;
		} else {
			circulo.radius = 0.5f;
		}

	}

	// --------------------------------Controladores de escen
	public void aumentarVelocidade() {
		velocidade = velocidade + 0.1f;

		// The speed cap is 5 and rises 0.1 per call. Starting from 0, it takes 50 frames of
		// holding the walk key to reach the cap.
		if (velocidade >= MAX_VELOCIDADE) {
			velocidade = MAX_VELOCIDADE;
		}

	}

	public void disminuirVelocidade() {
		velocidade = velocidade - 0.5f;

		// Braking steps down 0.5 per call and clamps at 0. This also lifts a collision's -1 back
		// to 0 within two calls.
		if (velocidade < 0) {
			velocidade = 0;
		}

	}

	public void xirar(ESTADOS xirar) {
		if (xirar == ESTADOS.XIRAR_DEREITA) {

			// Both directions set the same axis; the sign comes from update choosing add or sub by
			// the state.
			eixe_rotacion.set(0, 1, 0);

			estado = ESTADOS.XIRAR_DEREITA;
		}

		if (xirar == ESTADOS.XIRAR_ESQUERDA) {

			eixe_rotacion.set(0, 1, 0);

			estado = ESTADOS.XIRAR_ESQUERDA;

		}

	}

	public void pararXirar() {
		eixe_rotacion.set(0, 0, 0);

		estado = ESTADOS.PARADO;

	}

	// ------------------------Método que comproba a colisión
	public boolean detectarColision(Rectangle muro) {
		if (Intersector.overlaps(circulo, muro)) {
			return true;
		}
		return false;
	}

	public Vector3 getPosicion() {
		return posicion;
	}

	public void setPosicion(Vector3 posicion) {
		this.posicion = posicion;
	}

	public boolean isAdiante() {
		return adiante;
	}

	public void setAdiante(boolean adiante) {
		this.adiante = adiante;
	}

}
