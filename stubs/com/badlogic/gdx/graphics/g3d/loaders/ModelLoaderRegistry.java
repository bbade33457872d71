// Stand-in for libGDX's old 3D model loader (ModelLoaderRegistry), which libGDX 0.9.9 dropped and
// no served package holds. It reads every model, whatever its extension, as Wavefront OBJ text
// (v, vt and f lines; other lines are skipped) into a Mesh of positions and texture coordinates.
package com.badlogic.gdx.graphics.g3d.loaders;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes.Usage;
import com.badlogic.gdx.graphics.g3d.model.still.StillModel;
import com.badlogic.gdx.utils.FloatArray;

public class ModelLoaderRegistry {

	/** Reads the file (a missing one throws) and returns its faces as triangles. */
	public static StillModel loadStillModel(FileHandle file) {
		FloatArray posiciones = new FloatArray(), texturas = new FloatArray(), vertices = new FloatArray();
		for (String linea : file.readString().split("\n")) {
			String[] partes = linea.trim().split("\\s+");
			if (partes[0].equals("v")) {
				for (int i = 1; i <= 3; i++) posiciones.add(Float.parseFloat(partes[i]));
			} else if (partes[0].equals("vt")) {
				for (int i = 1; i <= 2; i++) texturas.add(Float.parseFloat(partes[i]));
			} else if (partes[0].equals("f")) {
				// A polygon of n corners becomes a fan of n - 2 triangles around its first corner.
				for (int i = 2; i < partes.length - 1; i++) {
					engadirVertice(vertices, partes[1], posiciones, texturas);
					engadirVertice(vertices, partes[i], posiciones, texturas);
					engadirVertice(vertices, partes[i + 1], posiciones, texturas);
				}
			}
		}
		Mesh mesh = new Mesh(true, vertices.size / 5, 0, new VertexAttribute(Usage.Position, 3, "a_position"),
				new VertexAttribute(Usage.TextureCoordinates, 2, "a_texCoord0"));
		mesh.setVertices(vertices.toArray());
		return new StillModel(mesh);
	}

	/** Adds one corner, written v or v/vt or v/vt/vn with indices counted from 1. */
	private static void engadirVertice(FloatArray vertices, String esquina, FloatArray posiciones, FloatArray texturas) {
		String[] indices = esquina.split("/");
		int v = Integer.parseInt(indices[0]) - 1;
		vertices.addAll(posiciones.items, v * 3, 3);
		// Normal indices are dropped, so the mesh has no normals, unlike libGDX's OBJ loader,
		// which kept them.
		if (indices.length > 1 && !indices[1].isEmpty()) {
			vertices.addAll(texturas.items, (Integer.parseInt(indices[1]) - 1) * 2, 2);
		} else {
			vertices.addAll(0f, 0f);
		}
	}
}
