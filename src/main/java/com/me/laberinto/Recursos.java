package com.me.laberinto;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g3d.loaders.ModelLoaderRegistry;
import com.badlogic.gdx.graphics.g3d.model.still.StillModel;

public class Recursos {
	//ICONOS***************************************************************************************
	public static Texture muro, suelo, chave, porta, negro, chave2d, portal1, portal2,tela,espada1,espada2,espada3;
	public static Texture adiante, atras, dereita, esquerda,accion,pausa,continuar,salir,P_pausa,P_gameover;
	//MODELOS 3D CON PROPIA TEXTURA **************************************************************************
	public static StillModel mesh_muros, mesh_suelo, mesh_chave, mesh_porta, mesh_portal,mesh_fantasma,mesh_bara; 
	public static BitmapFont fuente;
	//Inicializar las texturas
	public static void inicializarTexturas(){
		// Must run on the render thread after the GL context exists, because creating a Texture or
		// font uploads it to the GPU.
		fuente=new BitmapFont(Gdx.files.internal("recursos/Fuente.fnt"), Gdx.files.internal("recursos/Fuente.png"), false);
		// Scale 0.05 shrinks glyphs to one twentieth, so a 20 pixel glyph becomes 1 unit tall.
		fuente.setScale(0.05f); 
		// Glyphs are placed in these units, so rounding their positions to whole units would stack them.
		fuente.setUseIntegerPositions(false);
		//FileHandle de una imagen
		FileHandle imageFileHandle = Gdx.files.internal("recursos/texturas3d/muro.jpg");		
		//Cargamos o muro picado 
		muro = new Texture(imageFileHandle);
		
		//Cargamos el suelo con tela de araña
		imageFileHandle = Gdx.files.internal("recursos/texturas3d/suelo.jpg");
		// One FileHandle variable is reassigned for each file, and each handle is read immediately
		// by the Texture constructor before being replaced.
		suelo = new Texture(imageFileHandle);
		
		//Cargamos la llave
		imageFileHandle = Gdx.files.internal("recursos/texturas3d/chave.jpg");
		chave = new Texture(imageFileHandle);
		
		//Cargamos la puerta
		imageFileHandle = Gdx.files.internal("recursos/texturas3d/porta.jpg");
		porta = new Texture(imageFileHandle);
		
		//Fondo en negro
		imageFileHandle = Gdx.files.internal("recursos/negro.png");
		// Every texture here is created on each call and never disposed in this class, so calling
		// this method twice leaves the earlier GPU textures unreleased.
		negro = new Texture(imageFileHandle);
		
		//LLAVE 2D
		imageFileHandle = Gdx.files.internal("recursos/chave2d.png");
		chave2d = new Texture(imageFileHandle);
		
		//Fondo de tela de araña
		imageFileHandle = Gdx.files.internal("recursos/texturas3d/tela.jpg");
		tela = new Texture(imageFileHandle);	
		
		//Iconos de controles
		imageFileHandle = Gdx.files.internal("recursos/controles/adiante.png");
		adiante = new Texture(imageFileHandle);
		imageFileHandle = Gdx.files.internal("recursos/controles/atras.png");
		atras = new Texture(imageFileHandle);
		imageFileHandle = Gdx.files.internal("recursos/controles/dereita.png");
		dereita = new Texture(imageFileHandle);
		imageFileHandle = Gdx.files.internal("recursos/controles/esquerda.png");
		esquerda = new Texture(imageFileHandle);
		imageFileHandle = Gdx.files.internal("recursos/controles/accion.png");
		accion = new Texture(imageFileHandle);
		
		imageFileHandle = Gdx.files.internal("recursos/controles/salir.png");
		salir = new Texture(imageFileHandle);
		
		imageFileHandle = Gdx.files.internal("recursos/controles/continuar.png");
		continuar = new Texture(imageFileHandle);
		
		imageFileHandle = Gdx.files.internal("recursos/controles/pause.png");
		pausa = new Texture(imageFileHandle);
		
		imageFileHandle = Gdx.files.internal("recursos/pantallas/pausa.jpg");
		// Full-screen backgrounds for the pause and game over screens.
		P_pausa = new Texture(imageFileHandle);
		
		imageFileHandle = Gdx.files.internal("recursos/pantallas/gameOver.jpg");
		P_gameover = new Texture(imageFileHandle);
		
		//Portales
		imageFileHandle = Gdx.files.internal("recursos/texturas3d/portal1.jpg");
		// Two textures for the portal model.
		portal1 = new Texture(imageFileHandle);
		imageFileHandle = Gdx.files.internal("recursos/texturas3d/portal2.jpg");
		portal2 = new Texture(imageFileHandle);
		
		//Espadas
		imageFileHandle = Gdx.files.internal("recursos/texturas3d/espada1.jpg");
		// Three sword textures, kept as separate fields.
		espada1 = new Texture(imageFileHandle);
		imageFileHandle = Gdx.files.internal("recursos/texturas3d/espada2.jpg");
		espada2 = new Texture(imageFileHandle);
		imageFileHandle = Gdx.files.internal("recursos/texturas3d/espada3.jpg");
		espada3 = new Texture(imageFileHandle);
		
		//Leemos o modelo 3D con o muro
		mesh_muros = ModelLoaderRegistry.loadStillModel(Gdx.files.internal("recursos/modelos3d/muro.obj"));
		//Leemos o modelo3D coa textura tela de araña
		mesh_suelo = ModelLoaderRegistry.loadStillModel(Gdx.files.internal("recursos/modelos3d/suelo.obj"));
		//Leemos o modelo 3D coa textura da llave
		mesh_chave = ModelLoaderRegistry.loadStillModel(Gdx.files.internal("recursos/modelos3d/chave.obj"));
		//Leemos o modelo 3D coa textura da porta
		mesh_porta = ModelLoaderRegistry.loadStillModel(Gdx.files.internal("recursos/modelos3d/porta.obj"));
		
		//Modelo portal
		mesh_portal= ModelLoaderRegistry.loadStillModel(Gdx.files.internal("recursos/modelos3d/portal.obj"));
		
		//Modelo espada y fantasma
		mesh_fantasma= ModelLoaderRegistry.loadStillModel(Gdx.files.internal("recursos/modelos3d/fantasma.g3d"));
		// The loader is chosen by extension: the .obj files above and the .g3d files here go
		// through ModelLoaderRegistry, and a missing file makes this method throw, leaving later
		// fields null.
		mesh_bara= ModelLoaderRegistry.loadStillModel(Gdx.files.internal("recursos/modelos3d/espada.g3d"));
	}
}
