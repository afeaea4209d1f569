/*
 * Runs one level of a connect-the-candies puzzle on a 7×7 board of 49 candies, held in the fruits
 * array by cell index (row × 7 + column). createResource must run before createScene. createScene
 * builds the header, timer bar and board, then starts a java.util.Timer that shrinks the bar each
 * tick; once the bar is used up, it shows the level-clear dialog or the game-over overlay,
 * depending on whether the score reached the level target. Candy touch callbacks feed move(),
 * which links adjacent candies of the starting type with line sprites and flags them deleted. On
 * release, destroyTouchedFruit removes every flagged candy and scores each one, and a delayed
 * addNewFruit fills the empty cells. Button taps reach identifyClickButton as string keys set by
 * performActionsOnSprite; candy keys are the cell index followed by "fruits".
 */
package com.dordaren.linecrash2dgame.com.example.scene;

import android.content.SharedPreferences;
import android.os.Handler;

import com.dordaren.linecrash2dgame.com.example.Text.GameText;
import com.dordaren.linecrash2dgame.com.example.interfaces.SpriteClickHandler;
import com.dordaren.linecrash2dgame.com.example.manager.ResourcesManager;
import com.dordaren.linecrash2dgame.com.example.manager.SceneManager;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameAnimatedSprite;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;
import com.dordaren.linecrash2dgame.com.example.tpfile.Score;
import com.dordaren.linecrash2dgame.com.example.tpfile.candy;
import com.dordaren.linecrash2dgame.com.example.tpfile.connectionlines;
import com.dordaren.linecrash2dgame.com.example.tpfile.dialogMenu;
import com.dordaren.linecrash2dgame.com.example.tpfile.levelbackground;
import com.dordaren.linecrash2dgame.com.example.tpfile.levelscren;
import com.dordaren.linecrash2dgame.com.example.tpfile.menubuttondialog;
import com.dordaren.linecrash2dgame.com.example.tpfile.playGameMenus;
import com.dordaren.linecrash2dgame.com.example.tpfile.wondergood;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import org.andengine.audio.music.Music;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBackInOut;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticInOut;

/**
 * The SpriteClickHandler callbacks (identifyClickButton, moveParticularSprite, stopDesireFunction)
 * and onSceneTouchEvent drive play. The resource ID constants read unqualified in createResource,
 * such as BLUECANDY1_ID and GAMEOVER_ID, resolve through the other implemented interfaces.
 */
public class GameScene  extends Scene implements SpriteClickHandler,IOnSceneTouchListener,dialogMenu,candy,playGameMenus,wondergood,levelscren,menubuttondialog,levelbackground,connectionlines{



	/**
	 * The Game activity singleton, fetched in initializeVariable. It supplies the HUD that holds
	 * the candies and overlays, the music array, size conversion through getSize, and the
	 * runOnUiThread/runOnUpdateThread posting used throughout.
	 */
	private Game activity;
	private GameSprite gameSceneFruitContiner;
	/**
	 * Home position of each cell, filled once by gameSceneFruit in cell order, so list index i
	 * belongs to cell i. addNewFruit and the removal burst read these back, and only
	 * purgeVarAndList clears them.
	 */
	private List<Float> preFruitXAxis;
	private List<Float> preFruitYAxis;
	/**
	 * Y of each candy removed in the current pass, appended in the same order as
	 * sameFruitsLocation so the two can be paired by index. resetSpritesListsAndVarible clears it.
	 */
	private List<Float> fruitsYAxis;
	/**
	 * Candies in the current chain. addSameCandy appends both ends of every link, so a middle
	 * candy appears twice: linking A, B, C yields [A, B, B, C].
	 */
	private List<GameSprite> sameFruitsList;
	/**
	 * Cell indexes whose candy has its deleted flag set, gathered by scanning fruits in
	 * destroyTouchedFruit. Its size is the chain length handed to the score code.
	 */
	private List<Integer> sameFruitsLocation;
	/**
	 * Connector line sprites drawn by RectLine, attached to this scene and detached after a
	 * removal pass.
	 */
	private List<GameSprite> rectsList;
	private List<GameSprite> recListOposite;
	/**
	 * How many candy kinds nextInt draws from. It selects among the first candyNumber entries of
	 * fruitsResource, so it has to stay at most 8; gameLevel raises it for later levels.
	 */
	int candyNumber=4;
	private List<GameSprite> selectorFruitList;
	private  List<GameAnimatedSprite> animList;
	private  GameAnimatedSprite animatedsprite;
	////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////TextureRegion/////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////////////////////
	private TextureRegion[] fruitsTimmingResource;
	private TextureRegion[] fruitsContainerRegion;
	/**
	 * Eight candy textures. Their order, fixed by the ID list in createResource, is the candy
	 * index drawn by randomFruit and mapped to type names in gameSceneFruit and addNewFruit: 0 is
	 * "strawbary" and 7 is "pinkcany4".
	 */
	private TextureRegion[] fruitsResource;
	private TextureRegion[] fruitsSelectorResource;
	private TextureRegion[] levelresourse;
	private TextureRegion[] LevelBackground;
	/**
	 * Entries follow the ID order in createResource: 0 GAMEOVER_ID, 1 MENU_ID, 2 PAUSE_ID, 3
	 * RESTART_ID, 4 RESUME_ID, 5 MENU_BG_ID, the full-screen backdrop used under every overlay.
	 */
	private TextureRegion[] GamepauseResource;
	private TextureRegion[] dialogResource;
	/**
	 * Score popups indexed by getScoreRegion's return value, in load order FEN10, FEN100, FEN20,
	 * FEN200, FEN5, JIANFEN5, MINUSTEN. getScoreRegion returns only 1, 2, 4, 5 or 6.
	 */
	private TextureRegion[] fruitsScoreResource;
	/**
	 * Connector line colors. choseDesireJointLine's "joint" index picks one from the type of the
	 * chain's previous candy.
	 */
	private TextureRegion[] rects;
	private TextureRegion[] excelentresourse;
	private TiledTextureRegion fruitsResource1;
	/**
	 * A strip of twelve frames in one row, played once for each removed candy.
	 */
	private TiledTextureRegion removeFruitAnimRegion;
	private TextureRegion bgRegion;
	////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////Texts Variables/////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////////////////////
	private GameText scoreText;

	/**
	 * Key of the candy most recently reported by moveParticularSprite, for example "23fruits".
	 * move() parses the cell index from its leading digits.
	 */
	String movedSpriteValue;

	////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////Scene Objects/////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////////////////////
	GameSprite targetContainer;
	GameSprite scoreContainer;
	GameSprite pauseSprite;
	GameSprite resumeSprite;
	GameSprite menuSprite;
	GameSprite menuBg;
	GameSprite GameOverSprite;
	GameSprite GameovermenuBg;
	GameSprite menuGameOverSprite;
	GameSprite restartSprite;
	GameSprite gameSprite;
	GameSprite lastsprite;
	GameSprite FirstSprite;
	GameSprite DialogSprite;
	GameSprite dialogMenuSprite;
	GameSprite dialogNextSprite;
	GameSprite dialogRetrySprite;
	/**
	 * Marker shifted left by the same amount as timerLine loses width on every tick, so it follows
	 * the shrinking bar.
	 */
	GameSprite MoveStart;
	/**
	 * Its width is the remaining time. Chain and removal checks require getWidth() >= 0, and the
	 * timer ends the level on the first tick that finds it negative.
	 */
	private GameSprite timerLine;
	private GameSprite burnedTimerLine;
	private GameSprite pre;
	Music[] music;
	/**
	 * Timer period in milliseconds. gameLevel sets it to 180, but only for levels 1 to 32.
	 */
	private int gameStopTime;
	////////////////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////////////Scene Variables/////////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////////////////////

	int Xpos;
	int Ypos;
	private Random randomFruit;
	private GameSprite[] fruits;
	/**
	 * Current level, read from levelScene in gameLevel. It selects the target, the timer step, the
	 * number of candy kinds and the score rules.
	 */
	private int levelNumber;
	/**
	 * A new Timer is made on every startTimer call. A cancelled java.util.Timer cannot schedule
	 * again, so resuming goes through startTimer rather than reusing this one.
	 */
	private Timer gameTimer;
	/**
	 * LevelScene singleton: the source of the level number, the font for the header texts and the
	 * SharedPreferences that scores are written to.
	 */
	private LevelScene levelScene;
	/**
	 * Cell indexes of the candy being linked to and of the previous accepted candy. move() takes
	 * their difference to pick the link direction.
	 */
	private int currentInt;
	private int preInt;
	/**
	 * Running score. Short chains subtract, so it can fall below zero. Every change is shown in
	 * scoreText and saved under the key "score".
	 */
	private int updateScore;
	/**
	 * Set when a link is drawn and cleared after removal. DestroyAndRotateSamecandy schedules a
	 * removal only while it is true.
	 */
	private boolean checkUncheck;
	///////////////////////////////////////Scene Boolean/////////////////////////////////////////////////
	Boolean IsCandyRegister=false;
	boolean IsDailog = true;
	/**
	 * Allows GameOver to build its overlay. GameOver clears it so repeated calls add nothing, and
	 * the menu and restart paths set it back.
	 */
	boolean isGameover = true;
	/**
	 * Handshake between moveParticularSprite and move(): raised just before move() runs and
	 * cleared as move() starts, so each candy callback is processed once.
	 */
	Boolean IsmoveTrue = false;
	Boolean IsRetrive = false;
	Boolean IsPause = false;
	Boolean IstargetComplete = false;
	/**
	 * Type of the candy last tapped, set in identifyClickButton. move() links only candies of this
	 * type and draws nothing while it is null.
	 */
	private String firstCandy;
	/**
	 * Score popups on the HUD, detached by clearFruitScoreList.
	 */
	private ArrayList<GameSprite> fruitScoreList;


	float minustime=0;
	GameSprite rectTempOposite;
	GameSprite EmpityBar;

	/**
	 * Loads every texture this scene uses and must run before createScene, which indexes these
	 * arrays. Each loadResource call returns regions in the order of its ID list, and that order
	 * fixes the indexes used elsewhere. The pause flag is reset here because the restart and next
	 * paths run this too.
	 */
	public void createResource(){
		IsPause = false;
		// 12 columns by 1 row: the frames of the removal burst.
		removeFruitAnimRegion = getResourceManager().getTiledRegion(1020, 84, "gfx/remove_fruit_anim.png", 12, 1);
		fruitsContainerRegion=getResourceManager().loadResource("checkbox.xml",new int []{0});
		fruitsResource=getResourceManager().loadResource("candy.xml",new int []{BLUECANDY1_ID,CANDY1_ID,GREENCANDY1_ID,PINK_CANDY1_ID,PINKVCANY2_ID,BLUECANDY2_ID,GREENCANDY2_ID,CANDY2_ID});
		LevelBackground=getResourceManager().loadResource("levelbackground.xml",new int []{LEVEL_SCREEN_ID});
		dialogResource=getResourceManager().loadResource("dialogMenu.xml",new int []{BTNCLEARLEVEL_ID,BTNNEXT_ID,BTNRESET_ID,BTNMENU_ID});
		excelentresourse=getResourceManager().loadResource("wondergood.xml",new int []{GOOD_ID,WORDERFULL_ID});
		// Only the first four candy IDs, so this table has four entries.
		fruitsSelectorResource=getResourceManager().loadResource("candy.xml",new int []{BLUECANDY1_ID,CANDY1_ID,GREENCANDY1_ID,PINK_CANDY1_ID});
		GamepauseResource=getResourceManager().loadResource("menubuttondialog.xml",new int []{GAMEOVER_ID,MENU_ID,PAUSE_ID,RESTART_ID,RESUME_ID,MENU_BG_ID});
		fruitsScoreResource = getResourceManager().loadResource("score.xml",new int []{Score.FEN10_ID,Score.FEN100_ID,Score.FEN20_ID,Score.FEN200_ID,Score.FEN5_ID,Score.JIANFEN5_ID,Score.MINUSTEN_ID});
		fruitsTimmingResource=getResourceManager().loadResource("playGameMenus.xml",new int []{TARGET_BUTTON_ID,CONNECTINGLINE_ID,TIMEBAR_ID,SCORE_BUTTON_ID,LEVEL_BUTTON_ID,LEVELBACK_ID,STAR_ID,EMPITYBAR_ID});
		rects=getResourceManager().loadResource("connectionlines.xml",new int []{BLUE_ID,RED_ID,GREEN_ID,PINK_ID,NEWBLUE_ID,NEWGREEN_ID,NEWPINK_ID});
		levelresourse=getResourceManager().loadResource("levelscren.xml",new int []{YELLOSTART_ID});		
	}
	/**
	 * Builds the scene in draw order. Children attached later draw over earlier ones, so the
	 * background goes first and the empty bar sits under the timer line. It also starts the timer,
	 * so createResource must already have run.
	 */
	public void createScene(){
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListener(this);
		// Order matters here. initializeVariable makes fresh lists, purgeVarAndList resets state
		// including levelNumber, and only then does gameLevel read the level.
		initializeVariable();
		purgeVarAndList();
		gameLevel();
		gameSceneBackground();

		EmpityBar =new GameSprite(activity.getSize("w", 9.2f), activity.getSize("h", 17.2f), activity.getSize("w",82.7f), activity.getSize("h",4.8f)  , fruitsTimmingResource[2], activity.getVertexBufferObjectManager());
		attachChild(EmpityBar);
		gameSceneTimingContainer();
		gameSceneFruitContainer();
		gameSceneFruit();
		MoveStart();
		// timerLine and MoveStart both exist before this call because the first tick runs with no
		// delay and moves both.
		startTimer();
		gameSceneTimeLevelContainer();
		gameSceneLevelText();
		gameSceneScoreText();
		gameSceneTargetText();
		// Reads scoreText, so it has to stay after gameSceneScoreText. It also writes the zeroed
		// score to preferences.
		UpdateZeroScore();
		// A hidden placeholder that is never attached, so showAnimationOverDeletedFruit can call
		// isVisible before any dialog exists. The level-clear dialog replaces it with an attached,
		// visible sprite, and that stops further refills.
		DialogSprite=new GameSprite(activity.getSize("w", 0), activity.getSize("h", 0), activity.getSize("w", 100), activity.getSize("h", 100),GamepauseResource[5], activity.getVertexBufferObjectManager());
		DialogSprite.setVisible(false);
	}
	/**
	 * Wobbles a header box. The score box rocks once between -10 and 10 degrees over 0.5 s, the
	 * target box rocks in an endless 1.1 s loop, and any other sprite is left alone.
	 */
	void AnimationScore(GameSprite sprite)
	{
		if(sprite.equals(scoreContainer))
		{	
			sprite.registerEntityModifier(new SequenceEntityModifier(new RotationModifier(0.2f, -10, 10),new DelayModifier(0.1f),new RotationModifier(0.2f, 10, -10)));	
		}
		else if(sprite.equals(targetContainer))
		{
			sprite.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f, -10, 10),new DelayModifier(0.1f),new RotationModifier(0.5f, 10, -10))));	
		}
	}
	/**
	 * Places the marker near the right end of the timer bar, 8 wide and 5 tall in getSize units.
	 */
	private void MoveStart() {
		MoveStart = new GameSprite(activity.getSize("w",83f), activity.getSize("h", 17f), activity.getSize("w",8), activity.getSize("h",5), fruitsTimmingResource[6], activity.getVertexBufferObjectManager());
		attachChild(MoveStart);
	}

	/**
	 * Shows the game-over overlay on the HUD with menu and restart buttons, once per round because
	 * of isGameover. The keys "menuGameOverSprite" and "restartSpritel" must match
	 * identifyClickButton character for character, and the three pieces start pulsing 0.5 s apart.
	 */
	public void GameOver(){	
		if(isGameover)
		{
			isGameover = false;
			// Candies stop taking touches, as in the pause and level-complete overlays, so the
			// overlay's buttons above them get their taps.
			for(int i=0;i<fruits.length;i++){
				activity.getHud().unregisterTouchArea(fruits[i]);
			}
			GameovermenuBg = new GameSprite(activity.getSize("w",0f), activity.getSize("h", 0f), activity.getSize("w",100f), activity.getSize("h",100f), GamepauseResource[5], activity.getVertexBufferObjectManager());
			activity.getHud().attachChild(GameovermenuBg);
			GameOverSprite=new GameSprite(activity.getSize("w", 30f), activity.getSize("h", 30f), activity.getSize("w", 40f), activity.getSize("h", 10f),GamepauseResource[0], activity.getVertexBufferObjectManager());
			GameovermenuBg.attachChild(GameOverSprite);

			menuGameOverSprite=new GameSprite(activity.getSize("w", 30f), activity.getSize("h", 45.0f), activity.getSize("w", 40f), activity.getSize("h", 12f),GamepauseResource[1], activity.getVertexBufferObjectManager());
			GameovermenuBg.attachChild(menuGameOverSprite);
			performActionsOnSprite(menuGameOverSprite, "menuGameOverSprite");
			registerTouchArea(menuGameOverSprite);

			restartSprite=new GameSprite(activity.getSize("w",30f), activity.getSize("h",60.0f), activity.getSize("w", 40f), activity.getSize("h", 12f),GamepauseResource[3], activity.getVertexBufferObjectManager());
			GameovermenuBg.attachChild(restartSprite);
			performActionsOnSprite(restartSprite, "restartSpritel");
			registerTouchArea(restartSprite);

			animateIconAndButton(GameOverSprite,0.5f);
			animateIconAndButton(menuGameOverSprite, 1.0f);
			animateIconAndButton(restartSprite, 1.5f);

		}
	}
	/**
	 * Freezes play: candies stop taking touches, the timer is cancelled, and an overlay with menu
	 * and resume buttons goes on the HUD. IsPause keeps a second call from stacking overlays;
	 * resuming goes through the "resumesprite" key.
	 */
	public void Gamepause(){	
		if(!IsPause)
		{
			IsPause=true;
			if(fruits.length!=0){
				for(int i=0;i<fruits.length;i++){	
					activity.getHud().unregisterTouchArea(fruits[i]);
				}
			}
			gameTimer.cancel();
			menuBg = new GameSprite(activity.getSize("w",0f), activity.getSize("h", 0f), activity.getSize("w",100f), activity.getSize("h",100f), GamepauseResource[5], activity.getVertexBufferObjectManager());
			activity.getHud().attachChild(menuBg);
			pauseSprite=new GameSprite(activity.getSize("w", 30f), activity.getSize("h", 30f), activity.getSize("w", 45f), activity.getSize("h", 10f),GamepauseResource[2], activity.getVertexBufferObjectManager());
			menuBg.attachChild(pauseSprite);

			menuSprite=new GameSprite(activity.getSize("w", 30f), activity.getSize("h", 45.0f), activity.getSize("w", 40f), activity.getSize("h", 12f),GamepauseResource[1], activity.getVertexBufferObjectManager());
			menuBg.attachChild(menuSprite);
			performActionsOnSprite(menuSprite, "menusprite");
			registerTouchArea(menuSprite);

			resumeSprite=new GameSprite(activity.getSize("w",30f), activity.getSize("h",60.0f), activity.getSize("w", 40f), activity.getSize("h", 12f),GamepauseResource[4], activity.getVertexBufferObjectManager());
			menuBg.attachChild(resumeSprite);
			performActionsOnSprite(resumeSprite, "resumesprite");
			registerTouchArea(resumeSprite);

			animateIconAndButton(pauseSprite,0.5f);
			animateIconAndButton(menuSprite, 1.0f);
			animateIconAndButton(resumeSprite, 1.5f);

		}
	}
	/**
	 * Acts only while paused. The "resumesprite" branch has already restored the candies' touch
	 * areas. Here the buttons stop taking touches, the overlay is removed, and a new timer
	 * continues from the bar's current width, so time already used stays used.
	 */
	public void GameResume()
	{
		if(IsPause)
		{
			IsPause=false;
			unregisterTouchArea(menuSprite);
			unregisterTouchArea(resumeSprite);
			activity.getHud().detachChild(menuBg);
			startTimer();
		}
	}
	/**
	 * Score needed to clear the level: 1000 per level up to level 5, then 5000 plus 100 per level.
	 * Level 3 needs 3000, level 5 needs 5000, level 6 needs 5600 and level 20 needs 7000.
	 */
	int getCurrentTarget()
	{
		if (levelNumber <= 5) 
		{
			return levelNumber * 1000;
		} 
		else
		{
			return  5000 +(levelNumber * 100);
		}
	}
	/**
	 * Called on the update thread when the timer bar runs out. If the target is reached, it builds
	 * the level-clear dialog with next, menu and retry buttons. Otherwise it sets isGameover back
	 * to true and calls GameOver, so the overlay appears even after an earlier GameOver cleared
	 * the flag. On level 4, for example, a score of 4100 meets the 4000 target and shows the
	 * dialog.
	 */
	void DialogSprite()
	{

		if(getCurrentTarget() <= updateScore)
		{
			if(fruits.length!=0){
				for(int i=0;i<fruits.length;i++){	
					activity.getHud().unregisterTouchArea(fruits[i]);
				}
			}
			IsDailog = false;

			DialogSprite=new GameSprite(activity.getSize("w", 0), activity.getSize("h", 0), activity.getSize("w", 100), activity.getSize("h", 100),GamepauseResource[5], activity.getVertexBufferObjectManager());


			GameSprite  levelClear = new GameSprite(activity.getSize("w", 20), activity.getSize("h", 5), activity.getSize("w", 65), activity.getSize("h", 40),dialogResource[0], activity.getVertexBufferObjectManager());

			dialogMenuSprite = new GameSprite(activity.getSize("w", 23), activity.getSize("h", 60.0f), activity.getSize("w", 60), activity.getSize("h", 12),dialogResource[3], activity.getVertexBufferObjectManager());
			dialogNextSprite = new GameSprite(activity.getSize("w", 23), activity.getSize("h", 45.0f), activity.getSize("w", 60), activity.getSize("h", 12),dialogResource[1], activity.getVertexBufferObjectManager());
			dialogRetrySprite = new GameSprite(activity.getSize("w", 23), activity.getSize("h", 75.0f), activity.getSize("w", 60), activity.getSize("h", 12),dialogResource[2], activity.getVertexBufferObjectManager());






			DialogSprite.attachChild(levelClear);
			activity.getHud().attachChild(DialogSprite);

			DialogSprite.attachChild(dialogMenuSprite);
			DialogSprite.attachChild(dialogNextSprite);
			DialogSprite.attachChild(dialogRetrySprite);

			// "menu", "next" and "retrive" are the keys identifyClickButton dispatches on.
			performActionsOnSprite(dialogMenuSprite, "menu");
			performActionsOnSprite(dialogNextSprite, "next");
			performActionsOnSprite(dialogRetrySprite, "retrive");

			registerTouchArea(dialogMenuSprite);
			registerTouchArea(dialogRetrySprite);
			registerTouchArea(dialogNextSprite);

		}
		else
		{
			isGameover = true;
			GameOver();
		}

	}
	/**
	 * Slides the dialog over 1.5 s from the right edge to 8% of the width; MoveDialogBack runs the
	 * same path in reverse.
	 */
	void MoveDialogForward()
	{
		DialogSprite.registerEntityModifier(new MoveXModifier(1.5f,activity.getSize("w", 100), activity.getSize("w", 8))); 
	}
	void MoveDialogBack()
	{
		DialogSprite.registerEntityModifier(new MoveXModifier(1.5f,activity.getSize("w", 8), activity.getSize("w", 100))); 
	}
	/**
	 * After the given delay, loops an elastic squash: X scale goes from 1.1 to 1.0 while Y goes
	 * from 1.0 to 1.1 over 2 s, then back over 2 s, so one cycle takes 4 s. Callers pass staggered
	 * delays so overlay pieces pulse in turn.
	 */
	private void animateIconAndButton(GameSprite gameSprite,float delay) {
		gameSprite.registerEntityModifier(
				new SequenceEntityModifier(
						new DelayModifier(delay),
						new LoopEntityModifier(
								new SequenceEntityModifier( 
										new ScaleModifier(2.0f, 1.1f, 1.0f, 1.0f, 1.1f, EaseElasticInOut.getInstance()),
										new ScaleModifier(2.0f, 1.0f, 1.1f, 1.1f, 1.0f, EaseElasticInOut.getInstance())
										)
								)
						)
				);
	}
	/**
	 * Writes one int to the level scene's score preferences. commit writes synchronously, and this
	 * runs on every score change.
	 */
	private void saveScoreInFile(String key,int value) 
	{
		SharedPreferences.Editor editor=levelScene.getScoreSharedPreference().edit();
		editor.putInt(key, value);
		editor.commit();
	}
	/**
	 * The score readout: right-aligned, scaled by 1.3, and refreshed through updateScore whenever
	 * the score changes.
	 */
	private void gameSceneScoreText() 
	{
		scoreText = new GameText(activity.getSize("w",55f), activity.getSize("h", 10f), levelScene.getSimpleFont(), "         0", new TextOptions(HorizontalAlign.RIGHT), activity.getVertexBufferObjectManager());
		scoreText.setScale(1.3f);
		attachChild(scoreText);
	}
	/**
	 * Repeats getCurrentTarget's formula, so both must change together or the shown target will
	 * differ from the one checked.
	 */
	private void gameSceneTargetText() 
	{
		int target =0;
		if (levelNumber <= 5) 
		{
			target = levelNumber * 1000;
		} else 
		{
			target = 5000
					+ (levelNumber * 100);
		}
		GameText targetText = new GameText(activity.getSize("w",24f), activity.getSize("h", 10f), levelScene.getSimpleFont(), "    "+target, new TextOptions(HorizontalAlign.CENTER), activity.getVertexBufferObjectManager());
	targetText.setScale(1.3f);
		attachChild(targetText);
	}
	private void gameSceneLevelText() 
	{
		GameText levelText = new GameText(activity.getSize("w",0f), activity.getSize("h", 10f), levelScene.getSimpleFont(), "    "
				+ levelNumber, new TextOptions(HorizontalAlign.LEFT),
				activity.getVertexBufferObjectManager());
		levelText.setScale(1.3f);
		attachChild(levelText);
	}
	/**
	 * Header boxes in getSimpleSprite's units: level at 0, target at 35 and score at 70, each 30
	 * wide and 10 tall. scoreContainer and targetContainer are kept for the wobble in
	 * AnimationScore.
	 */
	private void gameSceneTimeLevelContainer() 
	{
		attachChild(activity.getSimpleSprite(0f, 7f, 30f, 10f, fruitsTimmingResource[4]));
		scoreContainer=activity.getSimpleSprite(70f, 7f, 30f, 10f, fruitsTimmingResource[3]);
		attachChild(scoreContainer);
		targetContainer=activity.getSimpleSprite(35f, 7f, 30f, 10f, fruitsTimmingResource[0]);
		attachChild(targetContainer);

	}
	/**
	 * Shows a praise banner on the HUD: index 0 (GOOD_ID) for chains of 7 to 11 and index 1
	 * (WORDERFULL_ID) above 11. It is tilted -40 degrees and sent off with animateScore's rise and
	 * fade.
	 */
	void animatedExcelent(int texturechange)
	{
		GameSprite excelent=new GameSprite(activity.getSize("w", 25), activity.getSize("h", 40), activity.getSize("w", 60), activity.getSize("h", 20),excelentresourse[texturechange], activity.getVertexBufferObjectManager());
		activity.getHud().attachChild(excelent);
		excelent.setRotation(-40);
		animateScore(excelent);
	}
	/**
	 * Resets per-round state. fruits is 49 long after initializeVariable, so the block runs on
	 * every call. levelNumber is zeroed here and set again by gameLevel, and the home-position
	 * lists are emptied so gameSceneFruit can refill them from index 0.
	 */
	private void purgeVarAndList() 
	{
		if(fruits.length!=0){
			for(int i=0;i<fruits.length;i++){	
				fruits[i]=null;
			}
			pre=null;
			sameFruitsList.clear();
			rectsList.clear();
			recListOposite.clear();
			animList.clear();
			sameFruitsLocation.clear();
			fruitsYAxis.clear();
			preFruitXAxis.clear();
			preFruitYAxis.clear();
			preInt=0;
			currentInt=0;
			checkUncheck=false;
			fruitScoreList.clear();
			timerLine=null;
			burnedTimerLine=null;
			gameStopTime=0;
			levelNumber=0;
		}
	}
	/**
	 * Reads the level and derives its settings. gameStopTime becomes 180 ms for levels 1 to 32;
	 * candyNumber becomes 5 for levels 6 to 29 and 6 from level 30 on. Levels up to 5 leave
	 * candyNumber as it is, which is 4 on a new scene; level 12, for instance, draws from 5 kinds.
	 */
	private void gameLevel() 
	{
		levelNumber=	 levelScene.getnextLevel();


		if(levelNumber >=1 && levelNumber <=32){ 
			gameStopTime=180;
		}
		if(levelNumber >5 && levelNumber <=10){ 
			candyNumber=5;
		}
		else if(levelNumber >10 && levelNumber < 30){ 
			candyNumber=5;

		}
		else if(levelNumber >=30){ 
			candyNumber=6;
		}
	}

	/**
	 * The timer bar starts at 14 with width 71 and loses width on every tick.
	 */
	private void gameSceneTimingContainer() {
		timerLine=activity.getSimpleSprite(14.0f, 18.3f, 71.0f, 3.0f, fruitsTimmingResource[1]);
		attachChild(timerLine);
	}

	private void operationsOnScene() {
		setCullingEnabled(true);
		this.setOnAreaTouchTraversalFrontToBack();

	}
	/**
	 * Zeroes the score, its display and the saved value; every restart path runs this.
	 */
	void UpdateZeroScore()
	{
		updateScore = 0;
		scoreText.updateScore(updateScore);
		saveScoreInFile("score", updateScore);
	}
	/**
	 * fruits gets 49 slots, one per cell of the 7×7 board, indexed row × 7 + column.
	 */
	private void initializeVariable()
	{
		activity=Game.getGameInstance();
		levelScene=LevelScene.getLevelSceneInstance();
		randomFruit=new Random();
		fruits=new GameSprite[49];
		preFruitXAxis=new ArrayList<Float>();
		preFruitYAxis=new ArrayList<Float>();
		fruitsYAxis=new ArrayList<Float>();
		sameFruitsLocation=new ArrayList<Integer>();
		sameFruitsList=new ArrayList<GameSprite>();
		rectsList=new ArrayList<GameSprite>();
		recListOposite=new ArrayList<GameSprite>();
		animList=new ArrayList<GameAnimatedSprite>();
		fruitScoreList=new ArrayList<GameSprite>();
	}
	/**
	 * Plays the twelve-frame burst once (false turns off looping) at 50 ms per frame, about 0.6 s,
	 * on the HUD at the given spot. AnimationForFruit hides and detaches it at the end.
	 */
	private void gameSceneRemoveFruitAnim(float x,float y) {

		GameAnimatedSprite animatedSprite=activity.getAnimatedSprite(x, y, activity.getSize("w",2.5f), activity.getSize("h",1.3f), removeFruitAnimRegion);
		animatedSprite.setVisible(true);
		activity.getHud().attachChild(animatedSprite);
		animatedSprite.animate(50, false,new AnimationForFruit());
		animList.add(animatedSprite);
	}

	/**
	 * Fills all 49 cells. Cell i is column i % 7 and row i / 7. Each candy starts left of its
	 * column and slides to x = column × 13.5 + 5.7, with y = 24 + row × 10. Cell 23, for example,
	 * is column 2, row 3, so it lands at x 32.7, y 54. Its key is i + "fruits", which the click
	 * and move code parses back to i.
	 */
	private void gameSceneFruit() {
		final GameSprite[] sprites=new GameSprite[50];
	
		for(int i=0;i<49;i++){
			// The same candy value selects both the texture and the type name below, so the two
			// mappings must stay in the same order.
			int candy = randomFruit.nextInt(candyNumber);
			float xPositon=i%7;
			float Yposition=(i/7);
			sprites[i]=activity.getSimpleSprite(xPositon*150-100+3, 24+(Yposition*10), 9f, 7f, fruitsResource[candy]);				
			activity.getHud().attachChild(sprites[i]);
			animateIngcredient(sprites[i],(xPositon*13.5f)+2.7f+3.0f);
			performActionsOnSprite(sprites[i], i+"fruits");
			activity.getHud().registerTouchArea(sprites[i]);
			fruits[i]=sprites[i];
			// Home positions are appended in cell order, so list index equals cell index.
			preFruitXAxis.add((xPositon*13.5f)+2.7f+3.0f);
			preFruitYAxis.add(24+(Yposition*10));
			if(candy == 0){
				sprites[i].setFruitType("strawbary");
			}
			else if(candy == 1){
				sprites[i].setFruitType("watermellon");
			}

			else if(candy == 2){
				sprites[i].setFruitType("bheer");
			}
			else if(candy == 3){
				sprites[i].setFruitType("graphes");
			}
			else if(candy == 4){
				sprites[i].setFruitType("bluecandy2");
			}
			else if(candy == 5){
				sprites[i].setFruitType("pinkcany2");
			}
			else if(candy == 6){
				sprites[i].setFruitType("pinkcandy3");
			}
			else if(candy == 7){
				sprites[i].setFruitType("pinkcany4");
			}
			
		}
	}
	/**
	 * Slides the candy from its creation x to its column's x over 2 s, with a back ease that
	 * overshoots before it settles.
	 */
	private void animateIngcredient(GameSprite gameSprite,float xPosition) {
		gameSprite.registerEntityModifier(new MoveXModifier(2.0f,gameSprite.getX(), activity.getSize("w",xPosition), EaseBackInOut.getInstance()));
	}
	private void gameSceneFruitContainer() 
	{
		gameSceneFruitContiner=activity.getSimpleSprite(3.0f, 22.0f, 96.0f, 70.0f, fruitsContainerRegion[0]);		
		attachChild(gameSceneFruitContiner);
	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}
	private void gameSceneBackground() {
		attachChild(activity.getSimpleSprite(0, 0, 100, 100, LevelBackground[0]));
	}
	/**
	 * Gives the sprite its key and routes its callbacks to this scene. identifyClickButton and
	 * move() read the key, so candy keys must keep the digits-then-"fruits" form.
	 */
	private void performActionsOnSprite(final GameSprite gameSprite,String gameSpriteButtonValue){
		gameSprite.updateCurrentObject(gameSpriteButtonValue);		
		gameSprite.setClickHandler(this);
	}
	/**
	 * Dispatches a tap by key. Menu keys leave for the menu scene; retry and restart rebuild this
	 * scene without advancing levelScene; next advances the level and rebuilds; resume restores
	 * touches and the timer. Any other key is a candy tap that starts a chain.
	 */
	@Override
	public void identifyClickButton(String gameSpriteButtonValue) {
		if(gameSpriteButtonValue.equals("menu") || gameSpriteButtonValue.equals("menusprite")||gameSpriteButtonValue.equals("menuGameOverSprite")) {
			activity.getMusic()[1].play();
			// HUD clearing is posted to the UI thread, while the timer is cancelled and the menu
			// scene is built and set right away on the calling thread.
			activity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					activity.getHud().clearEntityModifiers();
					activity.getHud().clearChildScene();
					activity.getHud().clearTouchAreas();
					activity.getHud().detachChildren();

				}
			});
			activity.getMusic()[2].pause();
			IsPause =false;
			IsDailog = true;
			isGameover = true;
			minustime = 0;
			gameTimer.cancel();
			getSceneManager().clearCurrentScene(this);
			activity.getMenuScene().createResource();
			activity.getMenuScene().createScene();
			getSceneManager().setScene(activity.getMenuScene());


		} else if(gameSpriteButtonValue.equals("retrive") || gameSpriteButtonValue.equals("restartSpritel")) {
			// The HUD is cleared here, before the board below is rebuilt on it.
			activity.getHud().clearEntityModifiers();
			activity.getHud().clearChildScene();
			activity.getHud().clearTouchAreas();
			activity.getHud().detachChildren();
			if(gameSpriteButtonValue.equals("restartSpritel")){
				IsDailog = true;
				isGameover = true;
				minustime = 0;
				UpdateZeroScore();
				getSceneManager().clearCurrentScene(this);
				createResource();
				createScene();
			}
			else
			{
				IsDailog = true;
				isGameover = true;
				minustime = 0;
				UpdateZeroScore();
				getSceneManager().clearCurrentScene(this);
				createResource();
				createScene();
			}		
		}
		else if(gameSpriteButtonValue.equals("next")) {
			activity.getMusic()[1].play();	
			activity.getHud().clearEntityModifiers();
			activity.getHud().clearChildScene();
			activity.getHud().clearTouchAreas();
			activity.getHud().detachChildren();
		IsDailog = true;
		minustime = 0;
		UpdateZeroScore();
		getSceneManager().clearCurrentScene(this);
		new LevelScene();
		// The level is advanced before createScene, whose gameLevel reads it back.
		levelScene.nextLevel();
		createResource();
		createScene();
		} 
		else if(gameSpriteButtonValue.equals("resumesprite")) {

			activity.getMusic()[1].play();
			if(fruits.length!=0){
				for(int i=0;i<fruits.length;i++){	
					activity.getHud().registerTouchArea(fruits[i]);
				}
			}
			GameResume();
		}
		else{
			// A candy tap starts a new chain: pre is dropped and firstCandy takes the tapped
			// cell's type. The key's second character decides how many digits to read, so
			// "7fruits" gives 7 and "23fruits" gives 23.
			pre=null;
			int valueOfstr;
			if((gameSpriteButtonValue.substring(1,2)).equals("f")){
			valueOfstr = Integer.parseInt(gameSpriteButtonValue.substring(0,1));
			}else {
			valueOfstr = Integer.parseInt(gameSpriteButtonValue.substring(0,2));
			}
			firstCandy=fruits[valueOfstr].getFruitType();

		}
	}

	/**
	 * Called by a sprite when a drag stops. It restores candy touch areas if the flag asks for it.
	 * Then, if a chain is collected and time is left, it marks the chain ready and passes it to
	 * DestroyAndRotateSamecandy.
	 */
	@Override
	public void stopDesireFunction(String stopDesireValue) {
		if(fruits.length!=0 && IsCandyRegister){
			IsCandyRegister=false;
			if(fruits.length!=0){
				for(int i=0;i<fruits.length;i++){				
					activity.getHud().registerTouchArea(fruits[i]);
				}
			}
		}
		if(sameFruitsList.size()!=0 && timerLine.getWidth()>=0){

			checkUncheck=true;
			DestroyAndRotateSamecandy();
		}
	}
	/**
	 * Shortens the bar and moves the marker by a per-level step: getSize("w", 0.01) up to level 5
	 * and getSize("w", 0.018) after that.
	 */
	private void decreaseTime() {  
		if (timerLine.getWidth() >= 0) {
			if(levelNumber <=5)
			{
			minustime = activity.getSize("w",0.01f);
			}
			else
			{
			minustime = activity.getSize("w",0.018f);
			}

			timerLine.setWidth(timerLine.getWidth() - minustime);
			MoveStart.setX(MoveStart.getX() - minustime);

		} 
	}
	/**
	 * Returns the popup index for a removal of chainLength candies. It also wobbles the score box,
	 * may show a banner, and changes the score. Length 2 or less: levels 1–3 add 5 (index 4),
	 * levels 4–6 take 5 (index 5), any other level takes 10 (index 6). Length 3–6 adds 20 on
	 * levels 1–32. Length 7–8 adds 30 on levels 1–4 or 40 on levels 5–32. Longer chains add 100 on
	 * levels 4–32, otherwise 25.
	 */
	private int getScoreRegion(int chainLength) 
	{
		AnimationScore(scoreContainer);
		int scoreRegion = 0;
		if (chainLength > 6 && chainLength <= 11 ) 
		{	
			animatedExcelent(0);
		}
		if (chainLength > 11) 
		{
			animatedExcelent(1);
		}
		if (chainLength <= 2 ) 
		{
			scoreRegion = 6;
			if (levelNumber >= 1 && levelNumber <= 3) 
			{
				updateScore += 5;
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
				scoreRegion = 4;
			}
			else if (levelNumber >= 4 && levelNumber <= 6)
			{
				updateScore -=5;
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
				scoreRegion = 5;
			}
			else 
				{
				updateScore -= 10;
				scoreText.updateScore(updateScore);
				saveScoreInFile("score", updateScore);
				scoreRegion = 6;
			}
		} 
		else if (chainLength > 2 &&chainLength <= 6) 
		{
			scoreRegion = 2;
			if (levelNumber >= 1 && levelNumber <= 9) 
			{
				updateScore += 20;
				scoreRegion = 2;
			}
			 else if (levelNumber >= 10 && levelNumber <=32) 
			{
				updateScore += 20;
			 } 
			scoreText.updateScore(updateScore);
			saveScoreInFile("score", updateScore);
			scoreRegion = 2;

		} 
		else if (chainLength > 6 && chainLength <= 8) 
		{

			scoreRegion = 2;
			if (levelNumber >= 1 && levelNumber <= 4) 
			{
				updateScore += 30;
				scoreRegion = 2;
			} 
			else if (levelNumber >= 4 && levelNumber <=32) 
			{
				updateScore += 40;
			} 
			scoreText.updateScore(updateScore);
			saveScoreInFile("score", updateScore);
			scoreRegion = 2;

		}
		else if (levelNumber >= 4 && levelNumber <=32) 
		{
			updateScore += 100;
			scoreText.updateScore(updateScore);
			saveScoreInFile("score", updateScore);
			scoreRegion = 1;
		} 
		else 
		{
			updateScore += 25;
			scoreText.updateScore(updateScore);
			saveScoreInFile("score", updateScore);
			scoreRegion = 2;
		
		}
		return scoreRegion;
	}
	
	/**
	 * Puts a score popup where a removed candy was, then scores it. destroyTouchedFruit calls this
	 * once per removed candy with the total removed, so points count per candy: a 4-candy chain on
	 * level 2 adds 4 × 20 = 80, and a 2-candy chain on level 8 takes away 2 × 10 = 20.
	 */
	private void attachCorrespongingScore(GameSprite deletedSprite,int deletedSize){
		GameSprite  selectorSprite=new GameSprite(deletedSprite.getX(), deletedSprite.getY(), activity.getSize("w", 8), activity.getSize("h", 6),fruitsScoreResource[getScoreRegion( deletedSize)], activity.getVertexBufferObjectManager());
		activity.getHud().attachChild(selectorSprite);
		selectorSprite.setRotation(-40);
		animateScore(selectorSprite);
		fruitScoreList.add(selectorSprite);
		
	}
	
	/**
	 * Sends a sprite off over 4 s. It rises 500 units and fades from opaque to clear, while it
	 * rocks around its centre between its starting angle and 110 degrees in an 8 s loop.
	 */
	private void animateScore(GameSprite gameSprite) {

		gameSprite.setRotationCenter((gameSprite.getWidth()/2), (gameSprite.getHeight()/2));
		gameSprite.registerEntityModifier(new ParallelEntityModifier(new MoveYModifier(4f, gameSprite.getY(), (gameSprite.getY()-500)), 
				new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(4.0f, gameSprite.getRotation(), 110),new RotationModifier(4.0f, 110, gameSprite.getRotation()))),
				new AlphaModifier(4.0f, 1.0f, 0.0f)));
	}
	private void attachCorrespongingSelector(GameSprite deletedSprite){
		new GameSprite(deletedSprite.getX(), deletedSprite.getY(), deletedSprite.getWidth(), deletedSprite.getHeight(),fruitsSelectorResource[choseDesireJointLine(deletedSprite, "selector")], activity.getVertexBufferObjectManager());
	}
	/**
	 * Restores every candy's touch area once if IsCandyRegister asks for it, then clears the flag.
	 */
	private void registerCandy() 
	{
		if(IsCandyRegister){
			IsCandyRegister=false;
			if(fruits.length!=0){
				for(int i=0;i<fruits.length;i++){
					activity.getHud().registerTouchArea(fruits[i]);
				}
			}
		}
		

	}
	/**
	 * Records one link: both ends are appended and flagged deleted. Requires pre to be set, which
	 * move() checks before calling RectLine.
	 */
	private void addSameCandy(GameSprite fruit) 
	{
		sameFruitsList.add(pre);
		sameFruitsList.add(fruit);
		fruit.setDeleted(true);
		pre.setDeleted(true);
	}
 	void rectLineOposite(float x,float y,float width,float height,int rotValue){

		rectTempOposite=new GameSprite(y, x, width, height,rects[choseDesireJointLine(pre, "joint")], activity.getVertexBufferObjectManager());

	}
	/**
	 * Draws one link in the color of pre's type, rotates it when rotValue is non-zero, and keeps
	 * it in rectsList so it can be detached later. It also adds pre and the current gameSprite to
	 * the chain and plays music index 3.
	 */
	void RectLine(float x,float y,float width,float height,int rotValue){

		GameSprite line=new GameSprite(x, y, width, height,rects[choseDesireJointLine(pre, "joint")], activity.getVertexBufferObjectManager());
		addSameCandy(gameSprite);
	    activity.getMusic()[3].play();
		attachChild(line);
		if(rotValue!= 0){
			line.setRotation(rotValue);
		}
		
		rectsList.add(line);
		checkUncheck=true;

	}
	/**
	 * Handles one candy callback. If a previous candy exists, time is left, and the new candy is a
	 * different one, it tries to draw a link from pre. A rejected candy (wrong type, already in
	 * the chain, or not adjacent) returns before pre moves, so the chain keeps growing from the
	 * last accepted candy. An accepted candy, or the first one touched, becomes pre.
	 */
	void move(){
		if(IsmoveTrue){
			
			IsmoveTrue=false;
			// Only candy keys pass: "5fruits" matches at the second character and "23fruits" at
			// the third.
			if(movedSpriteValue.substring(1,2).equals("f") || movedSpriteValue.substring(2,3).equals("f")){
				if(pre != null && gameSprite!=null && timerLine.getWidth() >= 0 &&!pre.equals(gameSprite)){
					if((movedSpriteValue.substring(1,2)).equals("f")){
					currentInt = Integer.parseInt(movedSpriteValue.substring(0,1));
					}else {
					currentInt = Integer.parseInt(movedSpriteValue.substring(0,2));
					}
					// Cells are numbered row by row in a 7-wide grid, so pre minus current gives
					// the direction. 7 is the cell above, -7 below, 1 to the left, -1 to the
					// right, 6 up-right, 8 up-left, -6 down-left and -8 down-right. For example,
					// pre 24 and current 18 give 6. Any other difference, or columns more than one
					// apart (across a row's edge), draws nothing.
					int sub = Math.abs(preInt % 7 - currentInt % 7) > 1 ? 0 : preInt - currentInt;

				// With no starting type yet, no link is drawn, but the candy still becomes pre
				// below.
				if(firstCandy!= null)
				{	
					if(!firstCandy.equals( gameSprite.getFruitType()))
					{
						return;
					}
					// A candy already in the chain is refused, so a drag cannot loop back through
					// it.
					if(sameFruitsList.contains(gameSprite))
					{
						return;
					}
					// the index difference between the two candies picks the line's position and angle
				if(sub==6)
					{
						// Diagonal links use a bar 3.7 wide and 15 tall, turned 38 or -38 degrees.
						// Vertical links use rotation 0 and horizontal ones 90, each with a fixed
						// offset from the candy it is placed against.
						RectLine(pre.getX()+pre.getWidth()/2+5+30, pre.getY()-pre.getHeight()/2-60, activity.getSize("w", 3.7f), activity.getSize("h", 15),(38));
					}
					else if(sub==-6)
					{
						RectLine(pre.getX()-20, pre.getY()+pre.getHeight()/2-20, activity.getSize("w", 3.7f), activity.getSize("h", 15),(38));	
					}
					else if(sub==8)
					{
						RectLine(pre.getX()-20, pre.getY()-90, activity.getSize("w", 3.7f), activity.getSize("h", 15),-(38));	
					}
					else if(sub==-8)
					{
						RectLine(pre.getX()+pre.getWidth(), pre.getY()-20+pre.getHeight()/2, activity.getSize("w", 3.7f), activity.getSize("h", 15),-(38));	
					}
					else if(sub==-7){
						RectLine(pre.getX()+activity.getSize("w", 4) ,gameSprite.getY()-activity.getSize("h", 7), activity.getSize("w", 3.7f), activity.getSize("w", 20),0);
					
					}
					else if(sub==7){
						
						RectLine(gameSprite.getX()+activity.getSize("w", 4) ,gameSprite.getY()+activity.getSize("h", 3), activity.getSize("w", 3.7f), activity.getSize("w", 20),0);
						checkUncheck=true;
					}
				
					else if(sub==1)
					{
						RectLine(gameSprite.getX()+activity.getSize("w", 10), gameSprite.getY()-15, activity.getSize("w", 3.7f), activity.getSize("w", 20),(90));
						checkUncheck=true;
					}
					else if(sub==-1)
					{
						RectLine(pre.getX()+activity.getSize("w", 10), pre.getY()-15, activity.getSize("w", 3.7f), activity.getSize("w", 20),(90));
						checkUncheck=true;
					}
					else {
						return;
					}
				}
			}
				// The accepted candy becomes the anchor for the next link, and its cell index is
				// parsed the same way.
				pre=gameSprite;
				if((movedSpriteValue.substring(1,2)).equals("f")){
				preInt = Integer.parseInt(movedSpriteValue.substring(0,1));
				}else {
				preInt = Integer.parseInt(movedSpriteValue.substring(0,2));
				}
			}
			else{
				return;
			}
		}

		else{
			return;
		}
	}
	/**
	 * Entry point for a candy drag callback. It records the sprite and key, gives the sprite a
	 * single pulse, and runs move() once through the IsmoveTrue handshake.
	 */
	@Override
	public void moveParticularSprite(TouchEvent touchEvent, final GameSprite gameSprite, String move) {
		this.gameSprite=gameSprite;
		movedSpriteValue=move;
		selectedFruitPulse(gameSprite);	
		if(!IsmoveTrue)
		{
			IsmoveTrue=true;
			move();
		}	

	}
	/**
	 * Maps a candy type to a texture index. For "joint" it picks the line color in rects, 0 to 6
	 * in type order, with "pinkcandy3" and "pinkcany4" sharing 6; any other desiredValue selects
	 * from the selector table. An unknown type gives 0.
	 */
	private int choseDesireJointLine(GameSprite desireSprite,String desiredValue) {
		if(desireSprite.getFruitType().equals("strawbary")){	
			if(desiredValue.equals("joint")){
				return 0;
			}
			else{
				return 0;
			}

		}
		else if(desireSprite.getFruitType().equals("watermellon")){
			if(desiredValue.equals("joint")){
				return 1;
			}
			else{
				return 2;
			}
		}else if(desireSprite.getFruitType().equals("bheer")){
			if(desiredValue.equals("joint")){
				return 2;
			}
			else{
				return 3;
			}
		}else if(desireSprite.getFruitType().equals("graphes")){
			if(desiredValue.equals("joint")){
				return 3;
			}
			else{
				return 4;
			}
		}else if(desireSprite.getFruitType().equals("bluecandy2")){
			if(desiredValue.equals("joint")){
				return 4;
			}
			else{
				return 5;
			}
		}
		else if(desireSprite.getFruitType().equals("pinkcany2")){
			if(desiredValue.equals("joint")){
				return 5;
			}
			else{
				return 6;
			}
		}
		else if(desireSprite.getFruitType().equals("pinkcandy3")){
			if(desiredValue.equals("joint")){
				return 6;
			}
			else{
				return 7;
			}
		}
		else if(desireSprite.getFruitType().equals("pinkcany4")){
			if(desiredValue.equals("joint")){
				return 6;
			}
			else{
				return 8;
			}
		}
		return 0;
	}
	/**
	 * Loops the same 0.9-to-1.2 pulse on every sprite in the list; an empty list does nothing.
	 */
	private void seletedFruitSelectionAnim( List<GameSprite> sprite){
		if(sprite.size()!=0){
			for(int i=0;i<sprite.size();i++){	
				sprite.get(i).registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.7f, 0.9f, 1.2f),new ScaleModifier(0.7f, 1.2f, 0.9f))));
			}
		}
		else{
			return;
		}
	}
	/**
	 * A single pulse on each touch callback: scale goes from 0.9 to 1.2 and back, 0.7 s each way.
	 */
	private void selectedFruitPulse( GameSprite sprite){

		sprite.registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.7f, 0.9f, 1.2f),new ScaleModifier(0.7f, 1.2f, 0.9f)));
	}

	private SceneManager getSceneManager() 
	{
		return SceneManager.getInstance();
	}

	/**
	 * Starts the countdown. The Timer is created inside a UI-thread post, so gameTimer is assigned
	 * only once that post runs.
	 */
	private void startTimer() {
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				gameTimer = new Timer();
				// This runs on the Timer's own thread, not the UI or update thread, every
				// gameStopTime ms with no initial delay, so it posts what changes the scene graph
				// to the update thread. Timer.schedule rejects a period of zero or less, so this
				// relies on gameLevel having set gameStopTime, which it does only for levels 1 to 32.
				gameTimer.schedule(new TimerTask() 
				{
					@Override
					public void run() 
					{
						
						// Checked on every tick: once the score meets the target, the target box
						// is set wobbling on the update thread.
						if(getCurrentTarget() <= updateScore)
						{
							IstargetComplete = true;
							activity.runOnUpdateThread(new Runnable() {
								@Override
								public void run() {
									AnimationScore(targetContainer);
								}
							});
						}
						if(timerLine.getWidth()>=0){
						float minusTime ;
						// Step per tick by level: getSize("w", 0.18) up to level 5, 0.13 up to
						// level 10, 0.11 after that. If the bar's 71 is in the same units, a level
						// up to 5 lasts about 71 / 0.18 ≈ 395 ticks, roughly 71 s at 180 ms, and a
						// level past 10 lasts about 645 ticks, roughly 116 s.
						if (levelNumber <= 5)
						{
							minusTime = activity.getSize("w",0.18f);
						}
						else if(levelNumber <=10)
						{
							minusTime = activity.getSize("w",0.13f);
						}
						else 
						{
							minusTime = activity.getSize("w",0.11f);
						}
							timerLine.setWidth(timerLine.getWidth()-minusTime);
							MoveStart.setX(MoveStart.getX() - minusTime);

						}
						else{
							// Once the width is negative the countdown stops, and the choice
							// between dialog and game over is made on the update thread.
							gameTimer.cancel();
							activity.runOnUpdateThread(new Runnable() {
								@Override
								public void run() {
									DialogSprite();
								}
							});
						}		
					}
				}, 0,gameStopTime);
			}
		});
	}

	/**
	 * Removes the chain. A zero-length DelayModifier on the scene finishes on a scene update, and
	 * the work is then posted to the update thread. Lines are detached, and every flagged cell is
	 * collected, scored, detached, dropped from touch handling and emptied, with a burst at its
	 * home spot. If anything was removed, a refill is scheduled.
	 */
	private void destroyTouchedFruit() {
		registerEntityModifier(new DelayModifier(0f, new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,IEntity pItem) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,IEntity pItem) {
				 activity.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						
						if(sameFruitsList.size()!=0){
							for(int i=0;i<sameFruitsList.size();i++){
								sameFruitsList.get(i).setDeleted(true);
								sameFruitsList.remove(i);
						
							}
							sameFruitsList.clear();
						}
						if(rectsList.size()!=0){
							for(int i=0;i<rectsList.size();i++){
								detachChild(rectsList.get(i));
						
							}
							rectsList.clear();
						}
						if(recListOposite.size()!=0){
							for(int i=0;i<recListOposite.size();i++){
								detachChild(recListOposite.get(i));
							}
							recListOposite.clear();
						}

						// Cells are found by their deleted flag, so each flagged candy is
						// collected once however many times it appears in the chain list.
						if(fruits.length!=0){
							for(int i=0;i<fruits.length;i++){	
								if(fruits[i]!=null && fruits[i].isDeleted()){
									sameFruitsLocation.add(i);
								}
							}
						}

						if(sameFruitsLocation.size()!=0){
							for(int i=0;i<sameFruitsLocation.size();i++){
								GameSprite sprite=fruits[sameFruitsLocation.get(i)];
								if(sprite!=null){	
								attachCorrespongingScore( sprite,sameFruitsLocation.size());	
								fruitsYAxis.add(sprite.getY());
								activity.getHud().detachChild(sprite);
								activity.getHud().unregisterTouchArea(sprite);
								// A null slot is what addNewFruit looks for when it refills.
								fruits[(sameFruitsLocation.get(i))]=null;	
								// The burst plays at the cell's home position from
								// preFruitXAxis/preFruitYAxis.
								gameSceneRemoveFruitAnim(preFruitXAxis.get(sameFruitsLocation.get(i)),preFruitYAxis.get(sameFruitsLocation.get(i)));

							}	
							}	
						}
						deletorSelectorFruit();
						if(sameFruitsLocation.size()!=0){
							showAnimationOverDeletedFruit();
						}
					}

				});

			}
		}));
	}
	/**
	 * Waits 200 ms through a Handler built on the UI thread, which has that thread's Looper. It
	 * then refills and resets only while DialogSprite is hidden, so once the level-clear dialog is
	 * up the board stays as it is.
	 */
	private void showAnimationOverDeletedFruit() {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Handler handler = new Handler();
				handler.postDelayed(new Runnable() {
					public void run() {
						if(!DialogSprite.isVisible()){
							addNewFruit();
							resetSpritesListsAndVarible();
						}
					}
				}, 200);
			}
		});
	}

	/**
	 * Shifts candies down a column toward removed cells. For removed cell 30 with stored Y t, the
	 * candy in 23 moves to slot 30 and slides to t; then the candy in 16 moves to slot 23 and
	 * slides to t minus getSize("h", 10), and the loop stops because 16 is below 22. Removed cells
	 * of 21 or less shift nothing. Moved candies get their new key, so taps map to their new cell.
	 */
	private void updatePosition() {
		if(sameFruitsLocation.size()!=0){		
			for (int i = 0; i < sameFruitsLocation.size(); i++) {		
				int cell=sameFruitsLocation.get(i);
				float  targetY=fruitsYAxis.get(i);
				while(cell>21){
					cell = cell-7;
					if(fruits[cell]!=null){
						fruits[cell].registerEntityModifier(new MoveYModifier(0.5f, fruits[cell].getY(),targetY));
						fruits[cell+7]=fruits[cell];
						fruits[cell].updateCurrentObject((cell+7)+"fruits");
						fruits[cell]=null;
					}
					targetY=targetY-activity.getSize("h",10);
					if((cell>-1 && cell<22)){
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Drops a new candy from its creation y to getSize("h", y) over 0.7 s, with a bounce at the
	 * end.
	 */
	private void addFruitAnim(GameSprite fruitAdditonSprite,float yaixValue)
	{
		
		fruitAdditonSprite.registerEntityModifier(new MoveYModifier(0.7f, fruitAdditonSprite.getY(), activity.getSize("h",yaixValue),EaseBounceOut.getInstance()));	
			
	}

	/**
	 * Gives every empty slot a random candy, created at its column's home x and y -5, then dropped
	 * to the home y. The key and the type-name mapping match gameSceneFruit, so taps and links
	 * treat new candies like the first ones.
	 */
	private void addNewFruit() {
			if(fruits.length!=0){
				for (int i = 0; i < fruits.length; i++) {
					if(fruits[i]==null){
						int candy = randomFruit.nextInt(candyNumber);
						GameSprite sprite=activity.getSimpleSprite(preFruitXAxis.get(i), -5, 10f, 7f, fruitsResource[candy]);
					    addFruitAnim(sprite, preFruitYAxis.get(i));
						
						activity.getHud().attachChild(sprite);
						activity.getHud().registerTouchArea(sprite);
						performActionsOnSprite(sprite, i+"fruits");
						fruits[i]=sprite;
						if(candy == 0){
							sprite.setFruitType("strawbary");
						}
						else if(candy == 1){
							sprite.setFruitType("watermellon");
						}

						else if(candy == 2){
							sprite.setFruitType("bheer");
						}
						else if(candy == 3){
							sprite.setFruitType("graphes");
						}
						else if(candy == 4){
							sprite.setFruitType("bluecandy2");
						}
						else if(candy == 5){
							sprite.setFruitType("pinkcany2");
						}
						else if(candy == 6){
							sprite.setFruitType("pinkcandy3");
						}
						else if(candy == 7){
							sprite.setFruitType("pinkcany4");
						}
					}
				}
			}
		
	}
	/**
	 * Clears per-removal state after a refill. clearEntityModifiers also drops any modifiers
	 * registered on the scene itself, such as the zero-delay ones from destroyTouchedFruit. pre
	 * and both indexes go back to empty, so the next touch starts a new chain.
	 */
	private void resetSpritesListsAndVarible(){
		fruitsYAxis.clear();
		sameFruitsLocation.clear();
		checkUncheck=false;
		clearFruitScoreList();
		clearEntityModifiers();
		pre=null;
		preInt=0;
		currentInt=0;
	}
	private void deletorSelectorFruit() {
	}
	/**
	 * Runs inside the refill's UI-thread Handler, so new Handler() has a Looper there. It posts
	 * the detaching of every popup to the update thread, walking the list from the end.
	 */
	private void clearFruitScoreList(){
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			public void run() {
				activity.runOnUpdateThread(new Runnable() {
					
					@Override
					public void run() {
						if(fruitScoreList.size()!=0){
							for(int i=fruitScoreList.size()-1;i>=0;i--){
								activity.getHud().detachChild(fruitScoreList.get(i));
							}
						}		
					}
				});
					
			}
		}, 0);
	}

	/**
	 * Listener for removal bursts; only the finish hook does anything.
	 */
	private class AnimationForFruit implements AnimatedSprite.IAnimationListener{

		@Override
		public void onAnimationStarted(AnimatedSprite pAnimatedSprite,
				int pInitialLoopCount) {

		}

		@Override
		public void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite,
				int pOldFrameIndex, int pNewFrameIndex) {


		}

		@Override
		public void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite,
				int pRemainingLoopCount, int pInitialLoopCount) {

		}

		@Override
		public void onAnimationFinished(final AnimatedSprite pAnimatedSprite) {
			// Burst sprites are hidden when they finish, then detached on the next update.
			pAnimatedSprite.setVisible(false);
			activity.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					pAnimatedSprite.detachSelf();
				}
			});


		}}

	/**
	 * Every touch on the scene lands here and is consumed by returning true. A pending move is
	 * processed first. On release, the candies' touch areas are restored if flagged, and any
	 * collected chain goes to DestroyAndRotateSamecandy.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if(IsmoveTrue){
			move();	
		}

		if (pSceneTouchEvent.isActionDown())
		{

		}
		else if (pSceneTouchEvent.isActionMove())
		{

		}
		else if (pSceneTouchEvent.isActionUp())
		{		
			if(IsCandyRegister){
				IsCandyRegister=false;
				if(fruits.length!=0){
					for(int i=0;i<fruits.length;i++){				
						activity.getHud().registerTouchArea(fruits[i]);
					}
				}
			}
			DestroyAndRotateSamecandy();
		}
		return true;


	}
	/**
	 * With a chain collected and time left, each chain entry spins 360 degrees over 0.5 s. If a
	 * link was drawn, destroyTouchedFruit runs 200 ms later through a UI-thread Handler, so the
	 * spin and the removal overlap. Entries listed twice get two spin modifiers.
	 */
	void DestroyAndRotateSamecandy()
	{

		if(sameFruitsList.size()!=0 && timerLine.getWidth() >= 0){
			if(checkUncheck){
				activity.runOnUiThread(new Runnable() {
					
					@Override
					public void run() {

						Handler handler = new Handler();
						handler.postDelayed(new Runnable() {
							public void run() {
								destroyTouchedFruit();
								animList.clear();
								checkUncheck=false;
							}
						}, 200);
					}
				});
			}
			if(sameFruitsList.size()!=0){
				for(int i=0;i<sameFruitsList.size();i++){
					sameFruitsList.get(i).registerEntityModifier(new RotationModifier(0.5f, 0, 360));
				}
			}
		}


	}
}
