/*
 * The game's opening screen. createResource loads regions from four texture packs and takes the
 * activity's shared music array; createScene then draws the background and play button.
 * createResource must run first, because createScene and the static helpers read what it sets.
 * Each button created here is a GameSprite given a name string and this scene as click handler, so
 * touches arrive in identifyClickButton, which branches on that name. The button sprites, dialog
 * flag and activity are static, so they are shared by all MenuScene objects.
 */
package com.dordaren.linecrash2dgame.com.example.scene;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.dordaren.linecrash2dgame.com.example.interfaces.SpriteClickHandler;
import com.dordaren.linecrash2dgame.com.example.manager.ResourcesManager;
import com.dordaren.linecrash2dgame.com.example.manager.SceneManager;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameAnimatedSprite;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;
import com.dordaren.linecrash2dgame.com.example.tpfile.bgtexture;
import com.dordaren.linecrash2dgame.com.example.tpfile.feedBackDailog;
import com.dordaren.linecrash2dgame.com.example.tpfile.menubuttondialog;
import com.dordaren.linecrash2dgame.com.example.tpfile.menuscren;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticInOut;
import org.andengine.util.modifier.ease.EaseExponentialOut;

/*
 * 
 * 	Main screen of the Game
 *  
 */
	
public class MenuScene extends Scene implements menubuttondialog,menuscren,bgtexture,feedBackDailog,SpriteClickHandler{

	/**
	 * Static and set in createResource; the static helpers MoveFeedBackBtn and
	 * animateIconAndButton also read it.
	 */
	private static Game activity;
	private TextureRegion[] menuResource; 
	private TextureRegion[] bgResource; 
	/**
	 * Static, so building buttons for a new MenuScene replaces the references held for an earlier
	 * one; feedBackDailog unregisters touch areas by these references.
	 */
	static GameSprite playButton;
	static GameSprite moreButton;
	static GameSprite storeButton;
	private static TextureRegion[] feedBackDailog;
	Music[] music;
	static	TextureRegion[] transparentFeedBack;
	/**
	 * Blocks feedBackDailog from building a second overlay while one is showing; the likebtn and
	 * morebtn branches reset it.
	 */
	static boolean	IsFeedBackDailog;
		
	
	/*
	 * Creating Entities of Resource
	 */
	public void createResource() 
	{
		activity = Game.getGameInstance();
		// Each result is indexed by position in its id array. For example, menuResource[0] is the
		// play button, menuResource[1] the store button and menuResource[4] the title.
		bgResource = getResourceManager().loadResource("bgtexture.xml",new int[]{bgtexture.MATCH_THE_CANDIES_MENU_SCREEN_BG_ID});
		menuResource = getResourceManager().loadResource("menuscren.xml", new int[]{BTN_PLAY_ID, BTN_STORE_ID, BTN_RATING_ID, menuscren.MATCH_THE_CANDIES_MENU_SCREEN_BG_ID, TITLE_ID});
		// In this array, index 1 is the later button and index 2 is the like button.
		feedBackDailog= getResourceManager().loadResource("feedBackDailog.xml", new int[]{MAIN_DIALOGUE_ID, BTN_LATER_ID, BTN_LIKE_IT_ID, BTN_MORE_GAMES_ID});
		transparentFeedBack= getResourceManager().loadResource("menubuttondialog.xml", new int[]{MENU_BG_ID});
		// The same array the activity holds; identifyClickButton plays tracks 1 and 2 from it.
		music=activity.getMusic();
	 
	}
	
	/*
	 *  Creating Scene 
	 */
	public void createScene() 
	{
		// Entities outside the camera view are not drawn.
		setCullingEnabled(true);
		menuBackground();
		menuPlayButton();	
	}
	
	
	/*
	 * FeedBack dailog
	 */
	public void feedBackDailog() 
	{
		
		// The body runs only while IsFeedBackDailog is false, so repeated calls add nothing until
		// a button resets it.
		if(!IsFeedBackDailog) {
		
		// The menu buttons stop taking touches while the dialog is up, although they stay attached
		// and visible beneath it.
		unregisterTouchArea(playButton);
		unregisterTouchArea(storeButton);
		IsFeedBackDailog=true;
		
		// A full-screen layer sized through getSize with 0 and 100. It is attached before the
		// buttons, so it draws beneath them, and it is never registered as a touch area.
		GameSprite transparentLayer=new GameSprite(activity.getSize("w",0), activity.getSize("h",0), activity.getSize("w",100), activity.getSize("h",100), transparentFeedBack[0],activity.getVertexBufferObjectManager());
		this.attachChild(transparentLayer);
		
		
		GameSprite laterbtn=new GameSprite(activity.getSize("w",20), activity.getSize("h",70), activity.getSize("w",20), activity.getSize("h",12), feedBackDailog[1],activity.getVertexBufferObjectManager());
		performActionsOnSprite(laterbtn, "laterbtn");
		// The drop and the delayed pulse registered next run at the same time on the same sprite.
		MoveFeedBackBtn(laterbtn,70);
		animateIconAndButton(laterbtn, 0.75f);	
		
		GameSprite likebtn=new GameSprite(activity.getSize("w",40), activity.getSize("h",75), activity.getSize("w",20), activity.getSize("h",12), feedBackDailog[2],activity.getVertexBufferObjectManager());
		performActionsOnSprite(likebtn, "likebtn");
		MoveFeedBackBtn(likebtn,75);
		animateIconAndButton(likebtn, 1.25f);
		}
		
	}
	
	/**
	 * Changes only y, from -5 to getSize("h", val), over 3 seconds with a bounce at the end; x
	 * keeps its starting value.
	 */
	static void MoveFeedBackBtn(GameSprite sprite,float val) 
	{
		sprite.registerEntityModifier(new MoveYModifier(3,-5, activity.getSize("h", val), EaseBounceOut.getInstance()));
	}
	
	
	
	/*
	 * 	Opens the given URI in a viewing activity
	 */
	public void launch(String uri) 
	{
		// Builds an ACTION_VIEW intent for the parsed uri and asks the package manager which
		// activities can handle it. startActivity is called in both cases.
		Intent viewIntent = new Intent(Intent.ACTION_VIEW);
		viewIntent.setData(Uri.parse(uri));
		if (activity.getPackageManager().queryIntentActivities(viewIntent, PackageManager.MATCH_DEFAULT_ONLY).size()==0) 
		{
			viewIntent.setData(Uri.parse(uri));
		}
		activity.startActivity(viewIntent);
	}
	/*
	 * 	get resource File
	 */
	private ResourcesManager getResourceManager() 
	{
		return ResourcesManager.getInstance();
	}
	
	/*
	 * 	Move option animation 
	 */
	private void moveMenuOption(GameSprite sprite,float FinalX,float FinalY) 
	{
	sprite.registerEntityModifier(new MoveModifier(1.0f, sprite.getX(), activity.getSize("w", FinalX) , sprite.getY(), activity.getSize("h", FinalY) , EaseExponentialOut.getInstance()));
	}
	
	
	/*
	 * Setting  Menu Option Name Tile of Game
	 */
	private void menuTitle() 
	{
		GameSprite title=new GameSprite(activity.getSize("w", 20), activity.getSize("h", 0), activity.getSize("w", 70), activity.getSize("h", 40), menuResource[4],activity.getVertexBufferObjectManager());
		this.attachChild(title);
		animateIconAndButton(title, 0.5f);	
	}
	
	/*
	 * 	Creating StoreButton of the Game
	 */
	private void menuStoreButton() 
	{
		 storeButton=new GameSprite(activity.getSize("w", 32), activity.getSize("h", 59), activity.getSize("w", 40), activity.getSize("h", 13), menuResource[1],activity.getVertexBufferObjectManager());
		 performActionsOnSprite(storeButton,"storeButton");
		animateIconAndButton(storeButton, 1.0f);	
	}
	
	/*
	 * 	Creating BackGround Of Game
	 */
	
	private void menuBackground()
	{
		// Covers the screen, because getSimpleSprite converts 0, 0, 100, 100 through getSize.
		this.attachChild(getSimpleSprite(0, 0, 100, 100, bgResource[0]));
	}
	
	private void menuPlayButton() 
	{
		// Placed at getSize "w" 32, "h" 44 and sized "w" 40 by "h" 13. The later calls attach it,
		// make it clickable as "playButton" and start its pulse after 0.75 seconds.
		playButton=new GameSprite(activity.getSize("w", 32), activity.getSize("h", 44), activity.getSize("w", 40), activity.getSize("h", 13), menuResource[0],activity.getVertexBufferObjectManager());
		 performActionsOnSprite(playButton,"playButton");
		animateIconAndButton(playButton, 0.75f);	
	}
	
	/*
	 *  Looping scale pulse after a delay
	 */
	
	private static void animateIconAndButton(GameSprite sprite,float value) 
	{
		// After value seconds of delay, this loops forever. Over 2 seconds, scale x eases from 1.1
		// to 1 while scale y goes from 1 to 1.1, then the next 2 seconds swap them back, which
		// gives a squash-and-stretch effect. Delays such as 0.75 and 1.25 stagger the two dialog
		// buttons.
		sprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(value),new LoopEntityModifier((new SequenceEntityModifier
				(new ScaleModifier(2, 1.1f,1, 1, 1.1f, EaseElasticInOut.getInstance()),
						new ScaleModifier(2, 1,1.1f, 1.1f, 1, EaseElasticInOut.getInstance()))))));
	}
	
	
	/*
	 * Looping animation per menu option
	 */
	
	
	private void animateMenuOption(GameSprite sprite,String name, float srcPosValue, float desPosValue) 
	{
		if(name.equals("storeButton")) 
		{
			sprite.registerEntityModifier(new LoopEntityModifier((
					new SequenceEntityModifier(
							new ScaleModifier(0.5f, 1 ,0.9f),
							new ScaleModifier(0.5f, 0.9f ,1)))
			));
			
		}
		
		else if(name.equals("playButton")) 
		{
			sprite.registerEntityModifier(new LoopEntityModifier((
					new SequenceEntityModifier(
							new MoveXModifier(0.5f, activity.getSize("w", desPosValue), activity.getSize("w", srcPosValue)
									
							),
							new MoveXModifier(0.5f, activity.getSize("w", srcPosValue), activity.getSize("w", desPosValue)
									)))));
		}
		
		else {
			sprite.registerEntityModifier(new LoopEntityModifier((
					new SequenceEntityModifier(
							new MoveYModifier(0.5f, activity.getSize("h", srcPosValue), activity.getSize("h", desPosValue)
									
							),
							new MoveYModifier(0.5f, activity.getSize("h", desPosValue), activity.getSize("h", srcPosValue)
									)))));
		}
		
		
		
	}
	
	/*
	 * Single scale animation after a delay
	 */
	
	private void animateIconAndButton(GameAnimatedSprite sprite, float value,String name) 
	{
		sprite.registerEntityModifier(new SequenceEntityModifier(new DelayModifier(value),new ScaleModifier(2, 1.1f,1, 1, 1.1f, new IEntityModifier.IEntityModifierListener() 
		{
			@Override
			public void onModifierStarted(IModifier<IEntity> arg0, IEntity arg1) 
			{
				
			}
			@Override
			public void onModifierFinished(IModifier<IEntity> arg0, IEntity arg1) 
			{
				
			}
			
		}, EaseElasticInOut.getInstance())));
	}
	
	/*
	 * 	Create second option of Game Button Name MoreGame
	 */
	private void menuMoreGameButton() 
	{
		moreButton=new GameSprite(activity.getSize("w", 32), activity.getSize("h", 74), activity.getSize("w", 40), activity.getSize("h", 13), menuResource[2],activity.getVertexBufferObjectManager());
		 performActionsOnSprite(moreButton,"moreButton");
		animateIconAndButton(moreButton, 1.25f);	
	}
					
	/*
	 * 	Create the Simple Entities
	 */
	private GameSprite getSimpleSprite(float x, float y, float width, float height, TextureRegion textureRegion) 
	{
		// Converts every argument through getSize: x and width with "w", y and height with "h".
		return new GameSprite(
				activity.getSize("w", x), 
				activity.getSize("h", y), 
				activity.getSize("w", width), 
				activity.getSize("h", height), textureRegion, activity.getVertexBufferObjectManager());
	}
	

	
	private void performActionsOnUnattachedSprite(GameSprite modeSprite, String name) 
	{
		modeSprite.updateCurrentObject(name);
		modeSprite.setClickHandler(this);
		registerTouchArea(modeSprite);
	}

	private void performActionsOnSprite(GameSprite modeSprite, String name) 
	{
		// The name set first is the string later passed to identifyClickButton. In AndEngine,
		// registerTouchArea is what lets the scene forward touches to the sprite at all.
		modeSprite.updateCurrentObject(name);
		this.attachChild(modeSprite);
		modeSprite.setClickHandler(this);
		registerTouchArea(modeSprite);
		
	}
	
	@Override
	public void identifyClickButton(String buttonName) 
	{
	
		// Names compared here must match exactly the strings given to performActionsOnSprite.
		if(buttonName.equals("playButton"))
		{
				// The menu is cleared first. The level scene then needs its resources and entities
				// created before setScene shows it.
				getSceneManager().clearCurrentScene(this);
				activity.getLevelScene().createResource();
				activity.getLevelScene().createScene();
				getSceneManager().setScene(activity.getLevelScene());
				// Track 2 is started and set to loop as the scene changes.
				music[2].play();
				music[2].setLooping(true);
		}
		else if(buttonName.equals("storeButton"))
		{
			launch(null);
		}
		else if(buttonName.equals("morebtn"))
		{
			createScene();
			IsFeedBackDailog=false;
			launch(null);
		}
		
		else if(buttonName.equals("laterbtn"))
		{
			// Ends the whole process at once, so the sound below never plays for this button.
			System.exit(0);
		}
		else if(buttonName.equals("likebtn"))
		{
			// Clearing detaches every child, the overlay included. createScene then redraws the
			// background and play button, and the flag reset lets the dialog open again.
			getSceneManager().clearCurrentScene(this);
			createScene();
			IsFeedBackDailog=false;
		}
		
			// Plays track 1 after every branch but laterbtn, including names that match no branch.
			activity.getMusic()[1].play();
			
	}
	


	/*
	 * 	get Scene  File
	 */
	private SceneManager getSceneManager() 
	
	{
		// Shares the SceneManager singleton, whose engine comes from ResourcesManager.
		return SceneManager.getInstance();
	}
	@Override
	public void moveParticularSprite(TouchEvent event, GameSprite modeSprite,String name) {
		
	}

	
	@Override
	public void stopDesireFunction(String name) 
	{
		
		
	}

}
