/*
 * Callbacks a GameSprite reports touches through. MenuScene registers itself with setClickHandler
 * and tells its buttons apart by the name string each sprite was given.
 */
package com.dordaren.linecrash2dgame.com.example.interfaces;

import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;

import org.andengine.input.touch.TouchEvent;

/*
 * 
 * 
 * GENERIC interface 
 * 
 * 
 * 
 * 
 * 					FOR    ALL    SPRITE 
 * 
 * 
 * 
 * 
 */

public interface SpriteClickHandler 
{
	public void  identifyClickButton(String name);
	public void moveParticularSprite(TouchEvent event,GameSprite sprite, String name);
	public void stopDesireFunction(String name);
}
