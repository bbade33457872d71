/*
 * Draws the maze world each frame with libGDX's fixed-function OpenGL ES 1.x calls and then
 * overlays a 2D HUD. render places a perspective camera at the character's position, looking along
 * its direction. It then draws enemies, walls, floor tiles, portals and items, and finally the
 * on-screen controls and timer through a SpriteBatch. The camera viewports, clipping planes,
 * sprite projection and GL projection matrix are set only in resize, so resize must run before the
 * first render. The world and its character are read fresh every frame, and dibuxarEnemigo also
 * removes dead enemies from the world's list.
 */
package Renderer;

import Modelos.Enemigo;
import Modelos.Mundo;
import Modelos.Muro;
import Modelos.Personaje;
import Modelos.Utiles;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.PerspectiveCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Array;
import com.me.laberinto.Recursos;

/**
 * Holds one world and its character for its whole life; both are taken in the constructor and
 * never replaced.
 */
public class WorldRenderer {

	private PerspectiveCamera camara;
	private OrthographicCamera camaraortho;
	public boolean portaAberta = false;

	private final float CAMARA_ANCHO = 20.0f;
	private final float CAMARA_ALTO = 20.0f;
	private final float CAMARA_NEAR = 0.1f;
	/**
	 * The far clipping plane equals the world's depth, so geometry across the full z extent stays
	 * visible.
	 */
	private final float CAMARA_FAR = Mundo.TAMANHO_MUNDO.z;
	private final float CAMARA_ANGULO = 67;

	Personaje personaje;

	private GL10 gl;

	private Mundo mundo;

	private SpriteBatch sprite;
	int cont = 0;

	public WorldRenderer(Mundo mundo) {
		// inicializar texturas.
		Recursos.inicializarTexturas();
		this.camara = new PerspectiveCamera();
		this.personaje = mundo.getPersonaje();
		this.camaraortho = new OrthographicCamera();
		this.sprite = new SpriteBatch();
		// Keeps the GLES 1.x handle; every matrix and texture call below goes through it.
		this.gl = Gdx.gl10;
		this.mundo = mundo;
	}

	public Mundo getMundo() {
		return this.mundo;
	}

	public PerspectiveCamera getPerspCam() {
		return this.camara;
	}

	private void dibuxarUtiles() {

		// The 3D key is drawn only while the character does not hold it; once held, dibuxarparte2d
		// shows a HUD icon instead.
		if (!personaje.tenChave) {
			Utiles chave = mundo.getChave();

			// Each model is wrapped in push/pop so its translate, rotate and scale do not leak
			// into the next model.
			gl.glPushMatrix();
			gl.glTranslatef(chave.getPosicion().x, chave.getPosicion().y, chave.getPosicion().z);
			gl.glRotatef(90, 0, 1, 0);
			gl.glRotatef(-90, 0, 0, 1);
			gl.glRotatef(30, 0, 1, 0);
			gl.glScalef(chave.getEscala().x, chave.getEscala().y, chave.getEscala().z);
			Recursos.chave.bind();
			Recursos.mesh_chave.render();
			gl.glPopMatrix();

		}
		
		Utiles porta = mundo.getPorta();
		gl.glPushMatrix();
		gl.glTranslatef(porta.getPosicion().x, porta.getPosicion().y, porta.getPosicion().z);
		gl.glRotatef(-90, 1, 0, 0);
		gl.glScalef(porta.getEscala().x, porta.getEscala().y, porta.getEscala().z);
		Recursos.porta.bind();
		Recursos.mesh_porta.render();
		gl.glPopMatrix();

		/*************** INICIO BARA ***********************/
		/** Dibuxamos o bara. Depende dos enemigos matados, renderizamos unha textura do bara. **/
		Utiles bara = mundo.getBara();
		gl.glPushMatrix();
		// The sword sits one direction vector ahead of the character and 0.6 units lower, so it
		// follows the view like a held weapon.
		gl.glTranslatef(personaje.getPosicion().x + personaje.getDireccion().x, personaje.getPosicion().y
				+ personaje.getDireccion().y - 0.6f, personaje.getPosicion().z + personaje.getDireccion().z);
		gl.glScalef(bara.getEscala().x, bara.getEscala().y, bara.getEscala().z);
		gl.glRotatef(personaje.getAngulo_rotacion().y, 0, 1, 0);
		// The swing angle stored on the sword is applied once and then reset to 0, so each value
		// set elsewhere tilts it for a single frame only.
		gl.glRotatef(-bara.angulo, 1, 0, 0);
		bara.angulo = 0;
		// The sword texture is chosen by kill count: 0, 1 and 2 kills each bind a different
		// texture.
		if (personaje.enemigosMatados == 0) {
			Recursos.espada1.bind();
		}
		if (personaje.enemigosMatados == 1) {
			Recursos.espada2.bind();
		}
		if (personaje.enemigosMatados == 2) {
			Recursos.espada3.bind();
		}
		Recursos.mesh_bara.render();
		gl.glPopMatrix();
		/******************* FIN DE BARA *************************/

	}
	
	private void dibuxarMuros() {

		for (Muro muro : mundo.getMuros()) {
			gl.glPushMatrix();
			gl.glTranslatef(muro.getPosicion().x, muro.getPosicion().y, muro.getPosicion().z);
			gl.glRotatef(90, 1, 0, 0);
			gl.glRotatef(90, 0, 0, 1);

			gl.glScalef(muro.getEscala().x, muro.getEscala().y, muro.getEscala().z);
			Recursos.muro.bind();
			Recursos.mesh_muros.render();
			gl.glPopMatrix();

		}
		
		// The second wall list uses the same mesh but skips the 90° z rotation, so these walls are
		// turned a quarter turn relative to the first list.
		for (Muro muroSegundo : mundo.getMuros2()) {
			gl.glPushMatrix();
			gl.glTranslatef(muroSegundo.getPosicion().x, muroSegundo.getPosicion().y, muroSegundo.getPosicion().z);
			gl.glRotatef(90, 1, 0, 0);
			gl.glScalef(muroSegundo.getEscala().x, muroSegundo.getEscala().y, muroSegundo.getEscala().z);
			Recursos.muro.bind();
			Recursos.mesh_muros.render();
			gl.glPopMatrix();
		}

	}

	private void dibuxarSuelo() {
		gl.glPushMatrix();
		/** Sala 1 **/
		gl.glPushMatrix();
		// Floor tiles are laid on a grid of 13-unit steps, for example z = -5, -18 and -31 for the
		// first three rooms.
		gl.glTranslatef(0, -2, -5);
		// A y scale of 0 flattens the rotated mesh onto the y = -2 plane, while 0.2 shrinks it in
		// x and z.
		gl.glScalef(0.2f, 0, 0.2f);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.suelo.bind();
		Recursos.mesh_suelo.render();
		gl.glPopMatrix();
		
		/** Sala 2 **/
		gl.glPushMatrix();
		gl.glTranslatef(0, -2, -18);
		gl.glScalef(0.2f, 0, 0.2f);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.suelo.bind();
		Recursos.mesh_suelo.render();
		gl.glPopMatrix();
		
		/** Sala 3 **/
		gl.glPushMatrix();
		gl.glTranslatef(0, -2, -31);
		gl.glScalef(0.2f, 0, 0.2f);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.suelo.bind();
		Recursos.mesh_suelo.render();
		gl.glPopMatrix();
		
		/** Sala 4 **/
		gl.glPushMatrix();
		gl.glTranslatef(-13, -2, -18);
		gl.glScalef(0.2f, 0, 0.2f);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.suelo.bind();
		Recursos.mesh_suelo.render();
		gl.glPopMatrix();
	
		/** Sala 5 **/
		gl.glPushMatrix();
		gl.glTranslatef(-8, -2, -31);
		gl.glScalef(0.2f, 0, 0.2f);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.suelo.bind();
		Recursos.mesh_suelo.render();
		gl.glPopMatrix();
		
		/** Sala 6 **/
		gl.glPushMatrix();
		gl.glTranslatef(-18, -2, -31);
		gl.glScalef(0.2f, 0, 0.2f);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.suelo.bind();
		Recursos.mesh_suelo.render();
		gl.glPopMatrix();
		
		/** Sala 7 **/
		gl.glPushMatrix();
		gl.glTranslatef(-30, -2, -31);
		gl.glScalef(0.2f, 0, 0.2f);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.suelo.bind();
		Recursos.mesh_suelo.render();
		gl.glPopMatrix();
	
		/** Sala 8 **/
		gl.glPushMatrix();
		gl.glTranslatef(-18, -2, -40);
		gl.glScalef(0.2f, 0, 0.2f);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.suelo.bind();
		Recursos.mesh_suelo.render();
		gl.glPopMatrix();
		
		/** Sala 9 **/
		gl.glPushMatrix();
		gl.glTranslatef(-30, -2, -40);
		gl.glScalef(0.2f, 0, 0.2f);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.suelo.bind();
		Recursos.mesh_suelo.render();
		gl.glPopMatrix();
		
		/** final **/
		gl.glPopMatrix();
	}

	 /**
	  * HUD coordinates are in orthographic camera units: 20 tall and 20 × aspect wide, as set in
	  * resize.
	  */
	 private void dibuxarparte2d() {
	 sprite.begin();
	 	// Drawing del contador del tiempo
		sprite.draw(Recursos.negro, camaraortho.viewportWidth/2 - 3.5f, 0.f, 7.f, 3.f);
		// The cast binds before the division, so it is integer division: a time of 1234 shows as
		// "12".
		Recursos.fuente.draw(sprite, String.valueOf((int) Mundo.tiempo / 100), camaraortho.viewportWidth / 2, 2f);
		// DIBUJAMOS LOS BOTONES DE MOVIMIENTO EN FORMA DE TEXTURA
		sprite.draw(Recursos.adiante, 1.0f, 11.0f, 3, 3);
		sprite.draw(Recursos.atras, 1.0f, 7.0f, 3, 3);
		// Right-hand buttons are placed 4 units in from the right edge, so they track the viewport
		// width on any aspect ratio.
		sprite.draw(Recursos.esquerda, camaraortho.viewportWidth - 4.0f, 11f, 3, 3);
		sprite.draw(Recursos.dereita, camaraortho.viewportWidth - 4.0f, 7f, 3, 3);		
		// BOTON DE ACCION
		sprite.draw(Recursos.accion, camaraortho.viewportWidth-4.0f, 1, 2, 2);
		sprite.draw(Recursos.pausa, 1.0f, 1.0f, 2, 2);
		
		//iconos
		if(personaje.tenChave){
			// The key icon uses a fixed x of 11.3 rather than a position relative to the width.
			sprite.draw(Recursos.chave2d, 11.3f, 0.7f, 2, 2);
		}
		
		sprite.end();
	 }
	 
	 private void dibuxarEnemigo() {
		 //Dibuxamos cada enemigo e quitamos da lista os mortos
		 for (Enemigo enem : new Array<Enemigo>(mundo.getEnemigo())) {

			 gl.glPushMatrix();
			 gl.glTranslatef(enem.getPosicion().x, enem.getPosicion().y, enem.getPosicion().z);
			 gl.glScalef(enem.getEscala().x, enem.getEscala().y, enem.getEscala().z);
			 //rotacion cando o enemigo mira á esquerda
			 if(enem.isMirandoEsquerda()) 
			 gl.glRotatef(180, 0, 1, 0);
			 // A dead enemy is removed from the world list but is still drawn in this frame.
			 if(enem.morto) 
			 mundo.getEnemigo().removeValue(enem, false);
			 Recursos.tela.bind();
			 Recursos.mesh_fantasma.render();
			 gl.glPopMatrix();			 
		 }

	 }

	public void render() {

		// limpiar y configurar.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// Depth testing is on only for the 3D pass and is switched off again before the HUD.
		gl.glEnable(GL10.GL_DEPTH_TEST);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glMatrixMode(GL10.GL_MODELVIEW);

		// carga la matriz identidad.
		gl.glLoadIdentity();

		// configurar camara.
		camara.direction.set(personaje.getDireccion());
		camara.position.set(personaje.getPosicion());
		// The camera is rebuilt from the character every frame, then apply loads its matrices into
		// the fixed-function pipeline.
		camara.update();
		camara.apply(gl);

		// dibujar modelos.

		dibuxarEnemigo();
		dibuxarMuros();
		dibuxarSuelo();
		dibuxarPortales();
		dibuxarUtiles();
		
		

		// desactivar.
		gl.glDisable(GL10.GL_TEXTURE_2D);
		// The 2D pass runs last, with depth testing off, so the HUD always overlays the 3D scene.
		gl.glDisable(GL10.GL_DEPTH_TEST);

		dibuxarparte2d();

	}

	private void dibuxarPortales() {
		

		
		
		Utiles portal = mundo.getPortal1();
		gl.glPushMatrix();
		gl.glTranslatef(portal.getPosicion().x, portal.getPosicion().y, portal.getPosicion().z);
		gl.glScalef(portal.getEscala().x, portal.getEscala().y, portal.getEscala().z);
		gl.glRotatef(90, 1, 0, 0);
		Recursos.portal1.bind();
		Recursos.mesh_portal.render();
		gl.glPopMatrix();

		portal = mundo.getPortal2();
		gl.glPushMatrix();
		gl.glTranslatef(portal.getPosicion().x, portal.getPosicion().y, portal.getPosicion().z);
		gl.glScalef(portal.getEscala().x, portal.getEscala().y, portal.getEscala().z);
		gl.glRotatef(90, 1, 0, 0);
		// The second portal gets an extra 90° turn about z, so it faces at right angles to the
		// first.
		gl.glRotatef(90, 0, 0, 1);
		Recursos.portal2.bind();
		Recursos.mesh_portal.render();
		gl.glPopMatrix();

		
		
	}

	public void resize(int width, int height) {
		// For example, 800×480 gives an aspect of about 1.667, so both cameras get a viewport
		// about 33.3 wide and 20 tall.
		float aspectRatio = (float) width / (float) height;
		camara.viewportHeight = CAMARA_ALTO;
		camara.viewportWidth = CAMARA_ALTO * aspectRatio;
		camara.fieldOfView = CAMARA_ANGULO;
		camara.far = CAMARA_FAR;
		camara.near = CAMARA_NEAR;
		camara.update();
		// The orthographic camera uses the same dimensions as the perspective viewport, so the HUD
		// layout is in those units rather than pixels.
		camaraortho.setToOrtho(false, CAMARA_ALTO * aspectRatio, CAMARA_ALTO);
		camaraortho.update();
		// The sprite projection is set only here, so the HUD uses stale coordinates until the next
		// resize.
		sprite.setProjectionMatrix(camaraortho.combined);
		// The projection matrix is reset and reloaded from the perspective camera after the
		// viewport changes.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		camara.apply(gl);
	}

	/**
	 * Returns the orthographic HUD camera, not the perspective one.
	 */
	public OrthographicCamera getCamara() {
		return this.camaraortho;
	}
}
