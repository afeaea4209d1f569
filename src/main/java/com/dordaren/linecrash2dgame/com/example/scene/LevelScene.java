/*
 * Builds and drives a level-select screen of 32 level tiles split over two 4-by-4 pages, with lock
 * overlays, page dots and Next/Pre buttons. createResource() must run before createScene(), since
 * it sets the static instance and activity and loads every texture the scene reads. Progress lives
 * in SharedPreferences: "LockUnlockFile" holds 1 for each unlocked tile index, "levelnumbers" the
 * highest playable level, "NextlevelNumber" the level to start, and "ScoreFile" the score checked
 * and reset on an unlock. Tile taps reach identifyClickButton(), which parses the tile index and
 * lets setLevel() decide whether to start the game scene, while nextLevel() advances the stored
 * counters.
 */
package com.dordaren.linecrash2dgame.com.example.scene;

import android.content.SharedPreferences;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.dordaren.linecrash2dgame.com.example.Text.GameText;
import com.dordaren.linecrash2dgame.com.example.interfaces.SpriteClickHandler;
import com.dordaren.linecrash2dgame.com.example.manager.ResourcesManager;
import com.dordaren.linecrash2dgame.com.example.manager.SceneManager;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;
import com.dordaren.linecrash2dgame.com.example.tpfile.levelbackground;
import com.dordaren.linecrash2dgame.com.example.tpfile.levelscren;
import com.dordaren.linecrash2dgame.com.example.tpfile.nextPre;
import com.dordaren.linecrash2dgame.com.example.tpfile.playGameMenus;
import com.dordaren.linecrash2dgame.com.msm.candypuzzalegame.Game;

import java.util.LinkedList;

import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.TextOptions;
import org.andengine.input.touch.TouchEvent;
import org.andengine.input.touch.detector.ClickDetector;
import org.andengine.input.touch.detector.PinchZoomDetector;
import org.andengine.input.touch.detector.ScrollDetector;
import org.andengine.input.touch.detector.SurfaceScrollDetector;
import org.andengine.opengl.font.BitmapFont;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.HorizontalAlign;

/**
 * The implemented id interfaces supply the unqualified resource constants such as ONE_ID, LOCK_ID
 * and NEXT_ID, and the detector and click-handler interfaces let the scene receive its own touch
 * callbacks.
 */
public class LevelScene extends Scene implements levelscren, playGameMenus,
		ScrollDetector.IScrollDetectorListener,
		PinchZoomDetector.IPinchZoomDetectorListener, IOnSceneTouchListener,
		nextPre, ClickDetector.IClickDetectorListener, SpriteClickHandler {
	/**
	 * Set by initializeVariable(); it is static so that MenuScen() and getLevelSceneInstance() can
	 * reach the most recently loaded scene.
	 */
	private static LevelScene instance;
	protected ClickDetector clickDetector;
	private BitmapFont font;
	/**
	 * Static so that the static MenuScen() can use it; it stays null until createResource() has
	 * run.
	 */
	private static Game activity;
	/**
	 * These are fling limits for SwipeGestureDetector, measured in raw MotionEvent pixels and
	 * pixels per second.
	 */
	private static final int SWIPE_MIN_DISTANCE = 200;
	private static final int SWIPE_THRESHOLD_VELOCITY = 400;
	/**
	 * Indexes 1 to 31 hold "1000" to "31000"; index 0 stays null.
	 */
	private String[] userScore;
	private GameSprite levelBg;
	/**
	 * Holds the 0-based tile index of the last tapped tile as text. It is static, so every
	 * instance shares it and getLevel() reads it.
	 */
	private static String level;
	private Handler handler;
	private SharedPreferences saveScoreToFile;
	/**
	 * LastlevelNumber and NextlevelNumber are assigned in levelImg() and on taps, so the methods
	 * that read them need createScene() to have run first.
	 */
	private static SharedPreferences LastlevelNumber, NextlevelNumber, PageNumber;
	private SharedPreferences lockUnlockFile;
	/**
	 * Holds one lock overlay per tile index. An entry stays null for tile 0 and for every tile
	 * that was already unlocked when the pages were built.
	 */
	private GameSprite[] lockSprite;
	private TextureRegion lockImgRegion;
	private TextureRegion[] levelBackResource, pageBackResource;
	private TextureRegion[] levelImgResource;
	private LinkedList<GameSprite> LevelSprites,LockSprites;
	/**
	 * This is a scratch value, because setLevel() reloads it from "levelnumbers" before it
	 * compares anything.
	 */
	int lastlevelnumber = 1;
	/**
	 * Holds the tile index of the last tapped level, which serves as both the lock key and the
	 * lockSprite slot when a level is unlocked.
	 */
	int lockedIndex;
	public GestureDetector detector;
	GameSprite Next, Page1LevelBack,
			Page2LevelBack, Pre;
	/**
	 * Each flag marks the page that the last slide put in front. Both start false, so the first
	 * Next or Pre always runs a full slide rather than the bounce.
	 */
	Boolean IsPage1, IsPage2 = IsPage1 = false;
	int pageNumber=1;
	/**
	 * Slots 0 and 1 are the dot backgrounds. Slots 2 and 3 sit on top of them at the same spots,
	 * and only one of those two shows at a time, marking the current page.
	 */
	GameSprite[] pageDots;
	
	TextureRegion[] nextPreTexture;

	/**
	 * Returns the scene last prepared by createResource(), or null before the first call.
	 */
	public static LevelScene getLevelSceneInstance() {
		return instance;
	}

	/**
	 * Must run before createScene(). The arrays it fills are read there by index: 0 to 31 for
	 * tiles, 32 for lock overlays, and 33 and 34 for page dots.
	 */
	public void createResource() {
		
		initializeVariable();
		font = getResourceManager().loadFont();
		levelImgResource = getResourceManager().loadResource("levelscren.xml",
				new int[] { ONE_ID, TWO_ID, THREE_ID, FOURE_ID, FIVE_ID, SIX_ID, SEVEN_ID, EIGHT_ID,
						NINE_ID, TEN_ID, ELEVEN_ID, TWELE_ID, THIRTEN_ID, FOUTTEN_ID, FIFTEN_ID, SIXTEN_ID,
						SEEVNTEN_ID, EIGHTTEN_ID, NINETEN_ID, TWNTY_ID, TWENTYONE_ID, TWENTYTWO_ID,
						TWENTYTHREE_ID, TWENTYFOURE_ID, TWENTYFIVE_ID, TWENTYSIX_ID, TWENTYSEVEN_ID,
						TWENTYEIGHT_ID, TWENTYNINE_ID, THIRTY_ID, THIRTYONE_ID, THIRTYTWO_ID, LOCK_ID,
						SELECT_ID, DESELECT_ID });

		levelBackResource = getResourceManager().loadResource(
				"levelbackground.xml", new int[] { levelbackground.LEVEL_SCREEN_ID });
		pageBackResource = getResourceManager().loadResource(
				"playGameMenus.xml", new int[] { LEVELBACK_ID });
		
		nextPreTexture = getResourceManager().loadResource("nextPre.xml",
				new int[] { NEXT_ID, PRE_ID });
		// levelImg() builds the pages only when pageNumber is 1, so this and the page flags are
		// reset on every resource load.
		pageNumber=1;
		IsPage2 = IsPage1 = false;
		
	}

	/**
	 * Stores the instance and activity, fills the userScore labels, opens the score and lock files
	 * and seeds the lock keys, then creates the Handler.
	 */
	private void initializeVariable() {
		instance = this;
		userScore = new String[32];
		// The loop starts at 1, so userScore[1] is "1000" and userScore[31] is "31000".
		for (int i = 1; i < 32; i++) {
			userScore[i] = i + "000";
		}
		activity = Game.getGameInstance();
		
		saveScoreToFile = activity.getSharedPreferences("ScoreFile",
				activity.MODE_PRIVATE);
		lockUnlockFile = activity.getSharedPreferences("LockUnlockFile",
				activity.MODE_PRIVATE);
		// Each check writes 0 only when the key already reads 0 or is missing, so an unlocked key
		// holding 1 is never reset. The net effect is that keys "1" to "32" all exist after the
		// commit.
		SharedPreferences.Editor lockAndUnlockEditor = lockUnlockFile.edit();
		if (lockUnlockFile.getInt("1", 0) == 0) {
			lockAndUnlockEditor.putInt("1", 0);
		}
		if (lockUnlockFile.getInt("2", 0) == 0) {
			lockAndUnlockEditor.putInt("2", 0);
		}
		if (lockUnlockFile.getInt("3", 0) == 0) {
			lockAndUnlockEditor.putInt("3", 0);
		}
		if (lockUnlockFile.getInt("4", 0) == 0) {
			lockAndUnlockEditor.putInt("4", 0);
		}
		if (lockUnlockFile.getInt("5", 0) == 0) {
			lockAndUnlockEditor.putInt("5", 0);
		}
		if (lockUnlockFile.getInt("6", 0) == 0) {
			lockAndUnlockEditor.putInt("6", 0);
		}
		if (lockUnlockFile.getInt("7", 0) == 0) {
			lockAndUnlockEditor.putInt("7", 0);
		}
		if (lockUnlockFile.getInt("8", 0) == 0) {
			lockAndUnlockEditor.putInt("8", 0);
		}
		if (lockUnlockFile.getInt("9", 0) == 0) {
			lockAndUnlockEditor.putInt("9", 0);
		}
		if (lockUnlockFile.getInt("10", 0) == 0) {
			lockAndUnlockEditor.putInt("10", 0);
		}
		if (lockUnlockFile.getInt("11", 0) == 0) {
			lockAndUnlockEditor.putInt("11", 0);
		}
		if (lockUnlockFile.getInt("12", 0) == 0) {
			lockAndUnlockEditor.putInt("12", 0);
		}

		if (lockUnlockFile.getInt("13", 0) == 0) {
			lockAndUnlockEditor.putInt("13", 0);
		}
		if (lockUnlockFile.getInt("14", 0) == 0) {
			lockAndUnlockEditor.putInt("14", 0);
		}
		if (lockUnlockFile.getInt("15", 0) == 0) {
			lockAndUnlockEditor.putInt("15", 0);
		}
		if (lockUnlockFile.getInt("16", 0) == 0) {
			lockAndUnlockEditor.putInt("16", 0);
		}
		if (lockUnlockFile.getInt("17", 0) == 0) {
			lockAndUnlockEditor.putInt("17", 0);
		}
		if (lockUnlockFile.getInt("18", 0) == 0) {
			lockAndUnlockEditor.putInt("18", 0);
		}
		if (lockUnlockFile.getInt("19", 0) == 0) {
			lockAndUnlockEditor.putInt("19", 0);
		}
		if (lockUnlockFile.getInt("20", 0) == 0) {
			lockAndUnlockEditor.putInt("20", 0);
		}
		if (lockUnlockFile.getInt("21", 0) == 0) {
			lockAndUnlockEditor.putInt("21", 0);
		}
		if (lockUnlockFile.getInt("22", 0) == 0) {
			lockAndUnlockEditor.putInt("22", 0);
		}
		if (lockUnlockFile.getInt("23", 0) == 0) {
			lockAndUnlockEditor.putInt("23", 0);
		}
		if (lockUnlockFile.getInt("24", 0) == 0) {
			lockAndUnlockEditor.putInt("24", 0);
		}
		if (lockUnlockFile.getInt("25", 0) == 0) {
			lockAndUnlockEditor.putInt("25", 0);
		}
		if (lockUnlockFile.getInt("26", 0) == 0) {
			lockAndUnlockEditor.putInt("26", 0);
		}
		if (lockUnlockFile.getInt("27", 0) == 0) {
			lockAndUnlockEditor.putInt("27", 0);
		}
		if (lockUnlockFile.getInt("28", 0) == 0) {
			lockAndUnlockEditor.putInt("28", 0);
		}
		if (lockUnlockFile.getInt("29", 0) == 0) {
			lockAndUnlockEditor.putInt("29", 0);
		}
		if (lockUnlockFile.getInt("30", 0) == 0) {
			lockAndUnlockEditor.putInt("30", 0);
		}
		if (lockUnlockFile.getInt("31", 0) == 0) {
			lockAndUnlockEditor.putInt("31", 0);
		}
		if (lockUnlockFile.getInt("32", 0) == 0) {
			lockAndUnlockEditor.putInt("32", 0);
		}
		// commit() writes synchronously, so levelImg() sees the seeded keys straight away.
		lockAndUnlockEditor.commit();
		// Sized for tile indexes 0 to 31, the same range that levelImg() fills.
		lockSprite = new GameSprite[32];
		// android.os.Handler binds to the Looper of the thread that creates it, so it is built on
		// the UI thread. The field stays null until that runnable has run.
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				handler = new Handler();
			}
		});
		

	}

	public SharedPreferences getScoreSharedPreference() {
		return saveScoreToFile;
	}

	/**
	 * Returns 0 for a key that was never saved, so on a fresh install any nonzero unlock threshold
	 * fails.
	 */
	public int getScore(String key) {
		return saveScoreToFile.getInt(key, 0);

	}

	/**
	 * Assumes createResource() has run. Lays out the background, both level pages, the Next/Pre
	 * buttons and the page dots, then asks the activity to load interstitial ads.
	 */
	public void createScene() {
		this.setCullingEnabled(true);
		// Raw touches come to onSceneTouchEvent(), which forwards them to the gesture, click,
		// scroll and pinch detectors.
		this.setOnSceneTouchListener(this);
		// Parent of both page panels; scaling it by 0.5 also halves every page, tile and lock
		// overlay attached beneath it.
		levelBg = activity.getSimpleSprite(-50, -50, 200, 200,
				levelBackResource[0]);
		attachChild(levelBg);
		levelBg.setScale(0.5f);
		levelImg();
		nextPre();
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// GestureDetector also needs a Looper thread, so it is built on the UI thread.
				// The four detectors are null until this runnable has run.
				detector = new GestureDetector(activity,
						new SwipeGestureDetector());
				clickDetector = new ClickDetector(LevelScene.this);
				mScrollDetector = new SurfaceScrollDetector(LevelScene.this);
				mPinchZoomDetector = new PinchZoomDetector(LevelScene.this);
			}
		});
		
		pageDots=new GameSprite[4];
		
		pageDots[0]=new GameSprite(activity.getSize("w", 40),
				activity.getSize("h", 8),
				activity.getSize("w", 5),
				activity.getSize("h", 3), levelImgResource[34],
				activity.getVertexBufferObjectManager());
				attachChild(pageDots[0]);
				
				pageDots[1]=new GameSprite(activity.getSize("w", 50),
						activity.getSize("h", 8),
						activity.getSize("w", 5),
						activity.getSize("h", 3), levelImgResource[34],
						activity.getVertexBufferObjectManager());
						attachChild(pageDots[1]);
				
				pageDots[2]=new GameSprite(activity.getSize("w", 40),
						activity.getSize("h", 8),
						activity.getSize("w", 5),
						activity.getSize("h", 3), levelImgResource[33],
						activity.getVertexBufferObjectManager());
						attachChild(pageDots[2]);
				
				pageDots[3]=new GameSprite(activity.getSize("w", 50),
								activity.getSize("h", 8),
								activity.getSize("w", 5),
								activity.getSize("h", 3), levelImgResource[33],
								activity.getVertexBufferObjectManager());
								attachChild(pageDots[3]);	
								// Page 1 shows first, so only the marker in slot 2 starts visible.
								pageDots[3].setVisible(false);
		
		
		

		activity.loadIntertialAds();

	}

	

	/**
	 * Places Next on the right and Pre on the left at the same height. Their tags "Next" and "Pre"
	 * are the strings that identifyClickButton() compares.
	 */
	void nextPre() {
		Next = new GameSprite(activity.getSize("w", 90),
				activity.getSize("h", 65), activity.getSize("w", 10),
				activity.getSize("h", 10), nextPreTexture[0],
				activity.getVertexBufferObjectManager());
		attachChild(Next);
		Pre = new GameSprite(activity.getSize("w", 0),
				activity.getSize("h", 65), activity.getSize("w", 10),
				activity.getSize("h", 10), nextPreTexture[1],
				activity.getVertexBufferObjectManager());
		attachChild(Pre);
		 
		
		performActionsOnSprite(Next,"Next");
		performActionsOnSprite(Pre, "Pre");
		registerTouchArea(Pre);
		registerTouchArea(Next);
		

	}
	/**
	 * Builds both pages only while pageNumber is 1. Page 1 gets tiles 0 to 15 and the hidden page
	 * 2 gets tiles 16 to 31, each tagged "<index>Level" for identifyClickButton().
	 */
	private void levelImg() {

		// Four columns and four rows, 40 apart, repeating for indexes 16 to 31 because page 2 has
		// its own parent. For example, index 6 sits at (80, 40), and index 22 sits at the same
		// spot on page 2.
		float[] xPosition = { 0, 40, 80, 120, 0, 40, 80, 120, 0, 40, 80, 120,
				0, 40, 80, 120, 0, 40, 80, 120, 0, 40, 80, 120, 0, 40, 80, 120,
				0, 40, 80, 120 };
		float[] yPosition = { 0, 0, 0, 0, 40, 40, 40, 40, 80, 80, 80, 80, 120,
				120, 120, 120, 0, 0, 0, 0, 40, 40, 40, 40, 80, 80, 80, 80, 120,
				120, 120, 120 };
		LevelSprites = new LinkedList<GameSprite>();
		LockSprites = new LinkedList<GameSprite>();
		
		NextlevelNumber = activity.getSharedPreferences(
				"NextlevelNumber", activity.MODE_PRIVATE);
		int i=0;
		if(pageNumber==1){
			Page1LevelBack = new GameSprite(activity.getSize("w", 20),
					activity.getSize("h", 30), activity.getSize("w", 160),
					activity.getSize("h", 150), pageBackResource[0],
					activity.getVertexBufferObjectManager());
			levelBg.attachChild(Page1LevelBack);

			for (i = 0; i < 16; i++) {
				GameSprite levelImg = activity.getSimpleSprite(xPosition[i],
						yPosition[i], 35, 26, levelImgResource[i]);

				Page1LevelBack.attachChild(levelImg);
				performActionsOnSprite(levelImg, i + "Level");
				LevelSprites.add(i, levelImg);

				// Recomputed on every pass and then incremented, so after the loop it holds the
				// stored "levelnumbers" plus one, or 1 when the stored value is 1.
				lastlevelnumber = 0;
				LastlevelNumber = activity.getSharedPreferences(
						"levelnumbers", activity.MODE_PRIVATE);
				int lastLevel = LastlevelNumber.getInt("levelnumbers", 1);
				if (lastLevel != 1) {
					lastlevelnumber = lastLevel;
				}
				// level 0 is never locked; the others get a lock overlay until unlocked
				if (i > 0 && lockUnlockFile.getInt("" + i, 0) == 0) {
					// The overlay sits 1 unit right of its tile and 2 units down, and
					// SwipeGestureDetector finds it by position through lockSprite.
					GameSprite lockTouchRegion = activity.getSimpleSprite(
							xPosition[i] + 1, yPosition[i] - 1 + 3, activity.getSize("w", 2.5f), activity.getSize("h", 1), levelImgResource[32]);
					lockSprite[i] = lockTouchRegion;
					Page1LevelBack.attachChild(lockTouchRegion);
					registerTouchArea(lockTouchRegion);
				}
				lastlevelnumber++;
			}
			// This is always true after the loop above. Page 2 starts hidden, and
			// checkPageNumber() slides it in.
			if(i==16){
				Page2LevelBack = new GameSprite(activity.getSize("w", 20),
						activity.getSize("h", 30), activity.getSize("w", 160),
						activity.getSize("h", 150), pageBackResource[0],
						activity.getVertexBufferObjectManager());
				levelBg.attachChild(Page2LevelBack);
				Page2LevelBack.setVisible(false);
				
				for ( i= 16; i < 32; i++) {
					GameSprite levelImg = activity.getSimpleSprite(xPosition[i],
							yPosition[i], 35, 26, levelImgResource[i]);

					
					performActionsOnSprite(levelImg, i + "Level");
					
					Page2LevelBack.attachChild(levelImg);
					LevelSprites.add(i, levelImg);

					// i > 15 holds for the whole loop, so the stored lock key alone decides.
					if (i > 15 && lockUnlockFile.getInt("" + i, 0) == 0) {
						GameSprite lockTouchRegion = activity.getSimpleSprite(
								xPosition[i] + 1, yPosition[i] - 1 + 3, activity.getSize("w", 2.5f), activity.getSize("h", 1), levelImgResource[32]);
						lockSprite[i] = lockTouchRegion;
						Page2LevelBack.attachChild(lockTouchRegion);
						registerTouchArea(lockTouchRegion);
					}
					
				}
				
			}
			
		
		}
	}
	/**
	 * When pageNumber names the page that is not in front, slides the pages over one second and
	 * swaps the visible dot marker. Asking for the page already in front plays a half-second
	 * out-and-back bounce instead. For example, Next while on page 2 moves page 2 from 20 to -70
	 * and back.
	 */
	void checkPageNumber(){
		
		if(pageNumber==2){
			if(IsPage2==false){
				IsPage2=true;
				// Page 1 leaves to the left as page 2 enters from the right, and the incoming page
				// ends at x 20 in getSize width units.
				Page1LevelBack.registerEntityModifier(new MoveXModifier(1,activity.getSize("w", 20), activity.getSize("w", -160)));
				Page2LevelBack.setVisible(true);
				Page2LevelBack.registerEntityModifier(new MoveXModifier(1,activity.getSize("w", 200),  activity.getSize("w", 20)));
			
				pageDots[3].setVisible(true);
				pageDots[2].setVisible(false);

				// Clearing the other flag lets the next Pre run a full slide back.
				IsPage1=false;
			}else{
				
				Page2LevelBack.registerEntityModifier(
						new SequenceEntityModifier(new MoveXModifier(.5f,activity.getSize("w", 20),
								activity.getSize("w", -70)),
								new MoveXModifier(.5f,activity.getSize("w", -70), activity.getSize("w", 20))));	
				
				
			}
		}
		if(pageNumber==1){
			if(IsPage1==false){
				IsPage1=true;
				
				Page2LevelBack.registerEntityModifier(new MoveXModifier(1,activity.getSize("w", 20), activity.getSize("w", 200)));
				Page1LevelBack.setVisible(true);
				Page1LevelBack.registerEntityModifier(new MoveXModifier(1,activity.getSize("w", -160), activity.getSize("w", 20)));
				pageDots[3].setVisible(false);
				pageDots[2].setVisible(true);

				IsPage2=false;
			}else{
				Page1LevelBack.registerEntityModifier(
						new SequenceEntityModifier(new MoveXModifier(.5f,activity.getSize("w", 20),
								activity.getSize("w", 150)),
								new MoveXModifier(.5f,activity.getSize("w", 150), activity.getSize("w", 20))));	
			
				
			}
			
		}
	
		
	}	
	

	/**
	 * Tags the sprite with the string that identifyClickButton() receives and registers it for
	 * touches on this scene.
	 */
	private void performActionsOnSprite(GameSprite sprite, String str) {
		sprite.updateCurrentObject(str);
		sprite.setClickHandler(this);
		registerTouchArea(sprite);
	}
	/**
	 * Valid indexes are 1 to 31, since userScore[0] is never set. The label is scaled by 1.6.
	 */
	private GameText getUnlockText(float x, float y, int index) {
		GameText text = new GameText(activity.getSize("w", x),
				activity.getSize("h", y), font, "    " + userScore[index],
				new TextOptions(HorizontalAlign.LEFT),
				activity.getVertexBufferObjectManager());
		text.setScale(1.6f);
		return text;
	}

	public BitmapFont getSimpleFont() {
		return font;
	}

	/**
	 * Resets the camera to the origin at its current size, because the scroll handlers move its
	 * center, then swaps in a freshly built game scene.
	 */
	private void moveToSelectedLevel(String levelNumber) {
		activity.getCamera().set(0, 0, activity.getCamera().getWidth(),
				activity.getCamera().getHeight());
		getSceneManager().clearCurrentScene(this);
		activity.getGameScene().createScene();
		getSceneManager().setScene(activity.getGameScene());
		activity.getMusic()[1].play();
		
		

	}

	/**
	 * Turns the 0-based tile index into a 1-based level number. A tile must have been tapped
	 * first, since Integer.parseInt(null) throws NumberFormatException.
	 */
	public int getLevel() {
		return Integer.parseInt(level) + 1;

	}
	/**
	 * Returns the level the game should start, or 1 if nothing was saved.
	 */
	public int getnextLevel() {
		return NextlevelNumber.getInt("NextlevelNumber", 1);

	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	/**
	 * Dividing by the zoom factor turns a drag distance into scene units, so the content follows
	 * the finger at any zoom. At zoom 2, a 100-unit drag moves the center 50 units the opposite
	 * way.
	 */
	@Override
	public void onScrollStarted(final ScrollDetector pScrollDetector,
			int pPointerID, final float pDistanceX, final float pDistanceY) {
		final float zoomFactor = activity.getCamera().getZoomFactor();
		activity.getCamera().offsetCenter(-pDistanceX / zoomFactor,
				-pDistanceY / zoomFactor);

	}

	/**
	 * Uses the same conversion as onScrollStarted() and applies each step's distance as it
	 * arrives.
	 */
	@Override
	public void onScroll(ScrollDetector pScrollDetector, int pPointerID,
			float pDistanceX, float pDistanceY) {

		final float zoomFactor = activity.getCamera().getZoomFactor();
		activity.getCamera().offsetCenter(-pDistanceX / zoomFactor,
				-pDistanceY / zoomFactor);
	}

	@Override
	public void onScrollFinished(ScrollDetector pScrollDetector,
			int pPointerID, float pDistanceX, float pDistanceY) {
		final float zoomFactor = activity.getCamera().getZoomFactor();
		activity.getCamera().offsetCenter(-pDistanceX / zoomFactor,
				-pDistanceY / zoomFactor);

	}

	/**
	 * Stores the zoom at pinch start. Each update scales this base rather than the current zoom,
	 * so factors do not compound: a start of 1.5 and a pinch factor of 2 gives zoom 3.
	 */
	private float mPinchZoomStartedCameraZoomFactor;

	@Override
	public void onPinchZoomStarted(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pSceneTouchEvent) {
		this.mPinchZoomStartedCameraZoomFactor = activity.getCamera()
				.getZoomFactor();
	}

	@Override
	public void onPinchZoom(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {
		activity.getCamera().setZoomFactor(
				this.mPinchZoomStartedCameraZoomFactor * pZoomFactor);

	}

	@Override
	public void onPinchZoomFinished(PinchZoomDetector pPinchZoomDetector,
			TouchEvent pTouchEvent, float pZoomFactor) {
		activity.getCamera().setZoomFactor(
				this.mPinchZoomStartedCameraZoomFactor * pZoomFactor);

	}

	private PinchZoomDetector mPinchZoomDetector;

	private SurfaceScrollDetector mScrollDetector;
	private float xPos;
	private float yPos;

	

	/**
	 * Saves the touch position in scene coordinates for the lock hit test in SwipeGestureDetector,
	 * then feeds the event to all four detectors, with the gesture detector getting the raw
	 * MotionEvent. Returning true marks every touch as handled.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		xPos = pSceneTouchEvent.getX();
		yPos = pSceneTouchEvent.getY();
		detector.onTouchEvent(pSceneTouchEvent.getMotionEvent());
		clickDetector.onTouchEvent(pSceneTouchEvent);
		mScrollDetector.onTouchEvent(pSceneTouchEvent);
		mPinchZoomDetector.onTouchEvent(pSceneTouchEvent);
		return true;
	}

	/**
	 * Only shows a toast; tile and button actions arrive through identifyClickButton() instead.
	 */
	@Override
	public void onClick(ClickDetector pClickDetector, int pPointerID,
			float pSceneX, float pSceneY) {
		activity.toastOnUIThread("click");

	}

	/**
	 * Dispatches on the tag set by performActionsOnSprite(): "Next" and "Pre" pick a page, and
	 * "<index>Level" tags are split according to where the L falls.
	 */
	@Override
	public void identifyClickButton(String btnidentification) {
		
		if(btnidentification.equals("Next")){
			pageNumber=2;
			checkPageNumber();
		
		}
		else if(btnidentification.equals("Pre")){
			pageNumber=1;
			checkPageNumber();
			
		}
		else if (btnidentification.substring(1, 2).equals("L")) {
			LastlevelNumber = activity.getSharedPreferences(
					"levelnumbers", activity.MODE_PRIVATE);
			activity.getCamera().set(0, 0, activity.getCamera().getWidth(),
					activity.getCamera().getHeight());
			// level holds the 0-based tile index as text. For example, "7Level" gives level "7"
			// and lockedIndex 7, and getLevel() then returns 8.
			level = btnidentification.substring(0, 1);
			
			lockedIndex = Integer.parseInt(btnidentification.substring(0, 1));
		
			setLevel(btnidentification);

		} else {
			
		

			// A two-digit tag such as "15Level" gives level "15" and lockedIndex 15, so getLevel()
			// returns 16.
			level = btnidentification.substring(0, 2);
			lockedIndex = Integer.parseInt(btnidentification.substring(0, 2));
			setLevel(btnidentification);

		}
		

	}
	/**
	 * This relies on the static activity and instance set in createResource(), so it must not run
	 * before LevelScene has loaded its resources.
	 */
	public static void MenuScen()
	{ 
		SceneManager.getInstance().clearCurrentScene(instance);
		// The camera is reset to the origin because this scene's scroll handlers may have moved
		// it.
		activity.getCamera().set(0, 0, activity.getCamera().getWidth(),
				activity.getCamera().getHeight());
		activity.getMenuScene().createResource();
   		activity.getMenuScene().createScene();
   		SceneManager.getInstance().setScene(activity.getMenuScene());
	}
	/**
	 * Level 1 always starts. Any other level starts if it is already playable, or is unlocked and
	 * started if it is the next one and the saved score meets getLevelCheckedScore(); otherwise a
	 * toast is shown.
	 */
	void setLevel(String btnidentification){
		
		if(getLevel()==1){
			
			SharedPreferences.Editor editor = NextlevelNumber.edit();
			editor.putInt("NextlevelNumber",getLevel());
			editor.commit();
			
			getSceneManager().clearCurrentScene(this);
			activity.getGameScene().createScene();
			getSceneManager().setScene(activity.getGameScene());
			activity.getMusic()[1].play();	
			// While "levelnumbers" still reads its default, 1 is written explicitly so that the
			// file holds the key.
			if(LastlevelNumber.getInt("levelnumbers", 1)== 1){
				
				SharedPreferences.Editor levelNumberEditor = LastlevelNumber.edit();
				levelNumberEditor.putInt("levelnumbers",1);
				levelNumberEditor.commit();
				editor.putInt("NextlevelNumber",getLevel());
				editor.commit();
				
				
				
			}
				
		}else{
			lastlevelnumber = LastlevelNumber.getInt("levelnumbers", 1);
			int levelcheckedScore=getLevelCheckedScore();
			
			// With "levelnumbers" at 4 and "4Level" tapped, getLevel() is 5 and the threshold is
			// 4000, so a saved score of 4500 unlocks it. Tile 5 (level 6) is refused, because it
			// is two past the last unlocked level.
			if (lastlevelnumber >= getLevel()) {
				
				clearTouchAreas();
				SharedPreferences.Editor editor = NextlevelNumber.edit();
				editor.putInt("NextlevelNumber", getLevel());
				editor.commit();
				getSceneManager().clearCurrentScene(this);
				activity.getGameScene().createScene();
				getSceneManager().setScene(activity.getGameScene());
				activity.getMusic()[1].play();

			} else if (lastlevelnumber + 1 == getLevel()
					&& getScore("score") >= levelcheckedScore) {
				
				clearTouchAreas();
								// Moving the overlay to x -500 takes it off screen without
								// detaching it; the score is then reset to 0 before the unlock is
								// saved.
								lockSprite[lockedIndex].setX(-500);
				SharedPreferences.Editor scoreEditor = saveScoreToFile.edit();
				scoreEditor.putInt("score", 0);
				scoreEditor.commit();

				SharedPreferences.Editor editor = NextlevelNumber.edit();
				editor.putInt("NextlevelNumber", getLevel());
				editor.commit();

				SharedPreferences.Editor lockEditor = lockUnlockFile.edit();
				// The key is the tile index, so tapping "4Level" stores key "4" = 1, and the next
				// levelImg() skips that overlay.
				lockEditor.putInt("" + lockedIndex, 1);
				lockEditor.commit();

				SharedPreferences.Editor levelNumberEditor = LastlevelNumber.edit();
				levelNumberEditor.putInt("levelnumbers", getLevel());
				levelNumberEditor.commit();
				getSceneManager().clearCurrentScene(this);
				activity.getGameScene().createScene();
				getSceneManager().setScene(activity.getGameScene());
				activity.getMusic()[1].play();

				
			

			
			
			} else {
				activity.toastOnUIThread("Enough  Score", 3000);
			}
		
			
		}
		
	}
		
	/**
	 * Returns the score needed for the current level: (n − 1) × 1000 up to level 5, then (n − 1) ×
	 * 5000 + 100. So level 1 needs 0, level 5 needs 4000 and level 6 needs 25100.
	 */
	int getLevelCheckedScore() {

		if (getLevel() <= 5) {
			return (getLevel() - 1) * 1000;
		} else {
			return (getLevel() - 1) * 5000 + 100;
		}

		

	}

	
/**
 * When "levelnumbers" is below the pointer, nothing is saved and only the scene is cleared. Every
 * path ends by clearing this scene from the scene manager.
 */
public void nextLevel(){
	
	LastlevelNumber = activity.getSharedPreferences(
			"levelnumbers", activity.MODE_PRIVATE);
	
	int lastLevel = LastlevelNumber.getInt("levelnumbers", 1);
	int nextLevelPointer = NextlevelNumber.getInt("NextlevelNumber", 1);
	int levelscore=getLevelCheckedScore();

	// If the last played level is the highest unlocked one, the next level is unlocked. If more is
	// already unlocked, only the NextlevelNumber pointer advances. For example, last=3 and next=3
	// sets key "3" to 1 and moves both counters to 4. Level 32 has no next level to unlock, so it
	// stays the one to play.
	if (lastLevel == nextLevelPointer || lastLevel >= nextLevelPointer + 1) {
		clearTouchAreas();

		
		
		if (lastLevel >= nextLevelPointer + 1) {
			SharedPreferences.Editor editor = NextlevelNumber.edit();
			editor.putInt("NextlevelNumber", nextLevelPointer + 1);
			editor.commit();
		
		} else if (lastLevel < lockSprite.length) {
			// lastLevel is 1-based, so as a tile index it names the next level's tile: finishing
			// level 3 hides lockSprite[3], which belongs to level 4.
			lockSprite[lastLevel].setX(-500);
			SharedPreferences.Editor scoreEditor = saveScoreToFile.edit();
			scoreEditor.putInt("score", 0);
			scoreEditor.commit();

			SharedPreferences.Editor editor = NextlevelNumber.edit();
			editor.putInt("NextlevelNumber", nextLevelPointer + 1);
			editor.commit();

			SharedPreferences.Editor lockEditor = lockUnlockFile.edit();
			lockEditor.putInt("" + lastLevel, 1);
			lockEditor.commit();

			SharedPreferences.Editor levelNumberEditor = LastlevelNumber
					.edit();
			levelNumberEditor.putInt("levelnumbers", lastLevel + 1);
			levelNumberEditor.commit();

			
		}

	} 
	getSceneManager().clearCurrentScene(this);
	
}
	
	

	/**
	 * Turns horizontal flings into page changes: a leftward fling shows page 2 and a rightward one
	 * shows page 1. A fling must cover more than 200 raw pixels at a speed above 400 pixels per
	 * second.
	 */
	public class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
				float velocityY) {
			try {
				if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					activity.toastOnUIThread("right to left");
					pageNumber=2;
					checkPageNumber();
					return true;

				} else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
						&& Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
					activity.toastOnUIThread("left to right");
					pageNumber=1;
					checkPageNumber();
					return true;
				}
				// A fling that is neither swipe checks whether the last scene touch point lies
				// inside a lock overlay, and if so reports that overlay's tile index.
				for (int index = 0; index < lockSprite.length; index++) {
					if (lockSprite[index] != null && lockSprite[index].contains(xPos, yPos)) {
						activity.toastOnUIThread("lock click " + index);
						return true;
					}

				}
			} catch (Exception e) {
				// Any exception is printed, and the fling is reported as unhandled.
				e.printStackTrace();
				return false;

			}
			return true;

		}

	}

	/**
	 * Left empty, so this scene takes no action on sprite move callbacks.
	 */
	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameSprite sprite, String identification) {

	}

	/**
	 * Left empty, so a stop request does nothing here.
	 */
	@Override
	public void stopDesireFunction(String btnidentification) {
		
	}

	
}
