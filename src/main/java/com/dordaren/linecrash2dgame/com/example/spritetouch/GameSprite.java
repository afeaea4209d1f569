/*
 * Static sprite that routes each touch phase to a SpriteClickHandler along with a string tag, and
 * carries a fruit type and a deleted flag for callers. A press calls identifyClickButton, a
 * release calls stopDesireFunction, and a drag calls moveParticularSprite with the event and this
 * sprite, so the handler can reposition it. The handler must be set before touches arrive, because
 * it is dereferenced directly.
 */
package com.dordaren.linecrash2dgame.com.example.spritetouch;

import com.dordaren.linecrash2dgame.com.example.interfaces.SpriteClickHandler;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameSprite extends Sprite{
	
	private String currentObject;
	private SpriteClickHandler clickHander;
	/**
	 * Looked up once when the sprite is created, so it holds whichever Game instance existed at
	 * that moment.
	 */
	Game activity = Game.getGameInstance();
	private String fruitType;
	/**
	 * Defaults to false; only setDeleted changes it.
	 */
	private boolean isDeleted;

	public GameSprite(float pX, float pY, float pWidth, float pHeight, TextureRegion textureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, textureRegion, vertexBufferObjectManager);
	}
	
	/**
	 * With no width or height given, the sprite takes the texture region's own size.
	 */
	public GameSprite(float pX, float pY,TextureRegion textureRegion,
			VertexBufferObjectManager vertexBufferObjectManager) {
		super(pX, pY, textureRegion, vertexBufferObjectManager);
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			getClickHander().identifyClickButton(getCurrentObject());
		}else if (pSceneTouchEvent.isActionUp()) {
			getClickHander().stopDesireFunction(getCurrentObject());
		}else if (pSceneTouchEvent.isActionMove()) {
			getClickHander().moveParticularSprite(pSceneTouchEvent,this, getCurrentObject());
		}
		// Other actions, such as a cancel, reach no handler but are still consumed.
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
	 * Has the same effect as setClickHander; both assign the single handler field.
	 */
	public void setClickHandler(SpriteClickHandler clickHander){
		setClickHander(clickHander);
	}
	/**
	 * @return the clickHander
	 */
	public SpriteClickHandler getClickHander() {
		return clickHander;
	}
	/**
	 * @param clickHander the clickHander to set
	 */
	public void setClickHander(SpriteClickHandler clickHander) {
		this.clickHander = clickHander;
	}

	public void setFruitType(String fruitType) {
		this.fruitType = fruitType;
	}

	public String getFruitType() {
		return fruitType;
	}

	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean isDeleted) {
		this.isDeleted = isDeleted;
	}
}
