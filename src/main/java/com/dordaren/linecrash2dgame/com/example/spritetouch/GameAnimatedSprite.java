/*
 * Animated sprite that reports touches to a SpriteClickHandler, tagged with a string set through
 * updateCurrentObject. Only the press of a touch is forwarded, as identifyClickButton with that
 * tag; moves and releases are ignored. The handler is read with no null check, so setClickHandler
 * or setClickHander must be called before the sprite can receive touches.
 */
package com.dordaren.linecrash2dgame.com.example.spritetouch;

import com.dordaren.linecrash2dgame.com.example.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameAnimatedSprite extends AnimatedSprite{

	private String currentObject;
	private SpriteClickHandler animatedSpriteclickHander;

	
	public GameAnimatedSprite(float pX, float pY, float pWidth, float pHeight,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, vertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			animatedSpriteclickHander.identifyClickButton(getCurrentObject());
		}
		// Returning true for every action consumes the whole gesture, even though only the down
		// event does anything.
		return true;
	}
	
	/*Set desire Object */
	public void updateCurrentObject(String currentObject){
		setCurrentObject(currentObject);
	}
	/**
	 * @return the currentObject
	 */
	public String getCurrentObject() {
		return currentObject;
	}

	/**
	 * @param currentObject the currentObject to set
	 */
	private void setCurrentObject(String currentObject) {
		this.currentObject = currentObject;
	}
	/**
	 * Has the same effect as setClickHander; both write the one handler field.
	 */
	public void setClickHandler(SpriteClickHandler animatedSpriteclickHander){
		setClickHander(animatedSpriteclickHander);
	}
	/**
	 * @return the click handler
	 */
	public SpriteClickHandler getClickHander() {
		return animatedSpriteclickHander;
	}
	/**
	 * @param animatedSpriteclickHander the click handler to set
	 */
	public void setClickHander(SpriteClickHandler animatedSpriteclickHander) {
		this.animatedSpriteclickHander = animatedSpriteclickHander;
	}
}
