/*
 * A lazily created singleton that switches the engine's active scene and tears down a scene before
 * it is left. Its engine is read from ResourcesManager when the singleton is first built, so
 * ResourcesManager.prepareManager must run before the first getInstance call here.
 */
package com.dordaren.linecrash2dgame.com.example.manager;

import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

/*
 * 
 * 
 * 			Management of all Scenes
 * 						
 * 
 */


public class SceneManager 
{
	private static SceneManager INSTANCE;
	private Scene currentScene;
	private Engine engine;
	private Game activity;
	
	
	public SceneManager() 
	{
		engine = ResourcesManager.getInstance().getGameEngine();
	}
	
	public void setScene(Scene scene) 
	{
		// Updates both the engine and currentScene, so getCurrentScene matches the scene on
		// screen.
		engine.setScene(scene);
		currentScene = scene;
		
	}
	
	public static SceneManager getInstance() 
	{
		if(INSTANCE == null)
		{
			INSTANCE = new SceneManager();
		}
		return INSTANCE;
	}
	
	public Scene getCurrentScene()
	{
		return currentScene;
	}
	
	/**
	 * Empties the given scene and detaches it from its parent. It then clears update handlers,
	 * modifiers, touch areas and the child scene on the Game HUD; children attached to the HUD
	 * stay in place.
	 */
	public void clearCurrentScene(Scene scene) 
	{
		activity = Game.getGameInstance();
		 scene.clearTouchAreas();
		 scene.clearEntityModifiers();
		 scene.clearUpdateHandlers();
		 scene.clearChildScene();
		 scene.detachChildren();
		 scene.detachSelf();
		activity.getHud().clearUpdateHandlers();
		activity.getHud().clearEntityModifiers();
		activity.getHud().clearTouchAreas();
		activity.getHud().clearChildScene();
	}

	
}
