/*
 * A text entity that picks up the shared Game instance when it is built and later rewrites itself
 * to show a score.
 */
package com.dordaren.linecrash2dgame.com.example.Text;

import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameText extends Text 
{
	private Game activity;

	public GameText(float pX, float pY, IFont pFont, CharSequence pText,
			TextOptions pTextOptions, VertexBufferObjectManager pVertexBufferObjectManager) 
			
	{
		super(pX, pY, pFont, pText, pTextOptions, pVertexBufferObjectManager);
		activity = Game.getGameInstance();
	}

	public void updateScore(int score) 
	{
		// In AndEngine, a Text built with this constructor holds only as many characters as its
		// initial text. That initial text must therefore be long enough for five spaces plus the
		// longest score.
		setText("     "+score);
		// Resets x from Game.getSize with "w" and 55 every time the text changes.
		setX(activity.getSize("w",55));
		
		
		
	}

	
}
