/* Stand-in for the AndEngine game engine, written for this project; it renders nothing. */
package org.andengine.entity;

/**
 * What the entity modifiers change on the item they run on.
 */
public interface IEntity {

	float getX();

	float getY();

	void setX(float pX);

	void setY(float pY);

	void setScale(float pScaleX, float pScaleY);

	void setRotation(float pRotation);

	void setAlpha(float pAlpha);
}
