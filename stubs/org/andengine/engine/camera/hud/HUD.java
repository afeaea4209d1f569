/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.engine.camera.hud;

import org.andengine.entity.scene.Scene;

/**
 * A scene fixed to the camera, above the engine's scene; it gets each touch first.
 */
public class HUD extends Scene {
}
