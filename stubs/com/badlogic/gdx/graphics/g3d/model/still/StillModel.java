// Stand-in for libGDX's old 3D API (StillModel), which libGDX 0.9.9 dropped and no served
// package holds: a textured mesh drawn as GLES 1.x triangles. Only what the game calls.
package com.badlogic.gdx.graphics.g3d.model.still;

import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.Mesh;

public class StillModel {

	private final Mesh mesh;

	public StillModel(Mesh mesh) {
		this.mesh = mesh;
	}

	/** Draws the mesh with the texture that is bound and the current GL10 matrices. */
	public void render() {
		mesh.render(GL10.GL_TRIANGLES);
	}
}
