/*
 * Hosts the game as an AndEngine activity inside a layout that also carries ad banners. The engine
 * lifecycle sets the static instance and screen size, builds a portrait ZoomCamera with a HUD,
 * loads splash textures and four music tracks, and returns a splash scene. Four seconds later a
 * one-shot timer builds the menu, level and game scene resources. Other classes reach this
 * activity through getGameInstance and use getSize, the sprite factories and the particle
 * factories to turn screen percentages into pixels. The Back key is handled according to which of
 * the three scenes SceneManager reports as current.
 */
package com.dordaren.linecrash2dgame.com.msm.candypuzzalegame;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.dordaren.linecrash2dgame.R;
import com.dordaren.linecrash2dgame.com.example.manager.ResourcesManager;
import com.dordaren.linecrash2dgame.com.example.manager.SceneManager;
import com.dordaren.linecrash2dgame.com.example.scene.GameScene;
import com.dordaren.linecrash2dgame.com.example.scene.LevelScene;
import com.dordaren.linecrash2dgame.com.example.scene.MenuScene;
import com.dordaren.linecrash2dgame.com.example.scene.SplashScene;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameAnimatedSprite;
import com.dordaren.linecrash2dgame.com.example.spritetouch.GameSprite;
import com.dordaren.linecrash2dgame.com.example.tpfile.splashscreen;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import org.andengine.audio.music.Music;
import org.andengine.engine.camera.ZoomCamera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.particle.BatchedSpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.ColorParticleInitializer;
import org.andengine.entity.particle.modifier.ExpireParticleInitializer;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.SimpleLayoutGameActivity;

public class Game extends SimpleLayoutGameActivity implements splashscreen {

	/**
	 * Set in onCreateEngineOptions, so getGameInstance returns null until the engine has asked for
	 * its options.
	 */
	private static Game instance;
	/**
	 * Pixel size of the default display, filled by initializeVariable; the camera and getSize read
	 * them, and they stay 0 until then.
	 */
	private static int screenWidth, screenHeight ;
	public ZoomCamera m_Camera;
	private HUD hud;
	private TextureRegion[] splashResourceRegion;
	public RelativeLayout adViewAdMobBannerLayout;
private InterstitialAd mInterstitialAd;
	private AdView adViewAdMobBanner;
	Bundle bundle;
	public GestureDetector detector;
	private GameScene gameScreen;
	private LevelScene levelScreen;
	private MenuScene menuScreen;
	private Music music[];
	private ImageView viewForEat;
	private String unityGameID = "YOUR_UNITY_GAME_ID";
	private Boolean testMode = true;
	private String placementId = "video";
	SplashScene splashScene;
	public StartAppAd startAppAd=new StartAppAd(Game.this);

    



	private static final int SWIPE_MIN_DISTANCE = 120;
	private static final int SWIPE_THRESHOLD_VELOCITY = 200;


	public static Game getGameInstance(){
		return instance;
	}
	@Override
	public EngineOptions onCreateEngineOptions() {
		instance = this;
		// Must run before setEngineAndCamera, because the camera is sized from screenWidth and
		// screenHeight.
		initializeVariable();
		return setEngineAndCamera();

	}
	private void initializeVariable(){

		DisplayMetrics displayMetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;
		this. hud = new HUD();


	}


	private EngineOptions setEngineAndCamera() {
		// The camera spans the display's full pixel size, so scene coordinates match screen
		// pixels, and FillResolutionPolicy stretches the surface to fill its view.
		m_Camera = new ZoomCamera(0, 0, screenWidth, screenHeight);
		m_Camera.setHUD(hud);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), m_Camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);
		engineOptions.getRenderOptions().setDithering(true);
		return engineOptions;
	}

	public GestureDetector getDetecter() {
		return detector;
	}

	@Override
	public void onCreateResources() {
		// The manager must be prepared here, before loadResource and loadMusicResource are reached
		// through getInstance.
		ResourcesManager.prepareManager(mEngine, this, m_Camera, getVertexBufferObjectManager());
		setSplashResourceRegion(getResourceManager().loadResource("splashscreen.xml", new int[]{SPLASH_SCREEN_BG_ID, LOADING_ID}));
		// Four tracks are requested in this order, and getMusic later returns whatever array the
		// manager produced.
		setMusic(getResourceManager().loadMusicResource(new String[]{"themeSound.ogg", "click.ogg","music.ogg","selected.ogg"}));


	}
	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	@Override
	public Scene onCreateScene() {
		// Only schedules the loading: the splash scene is returned at once, and the other scenes
		// are built after four seconds of engine time.
		loadOtherScreenResource(4f);
		splashScene =new SplashScene();
		splashScene.createResource();
		splashScene.createScene();
		return splashScene;
	}

	public HUD getHud() {
		return hud;
	}
	public ImageView getViewForEat()
	{
		return viewForEat;
	}

	private void setViewForEat(ImageView viewForEat)
	{
		this.viewForEat=viewForEat;
	}

	private void loadOtherScreenResource(float timer) {
		mEngine.registerUpdateHandler(new TimerHandler(timer, new ITimerCallback() {
			@Override
			public void onTimePassed(final TimerHandler pTimerHandler) {
				// Unregistering inside the callback makes the timer fire once instead of every
				// four seconds.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				// Until this runs, getMenuScene, getLevelScene and getGameScene return null.
				menuScreenResource();
				levelScreenResource();
				gameScreenResource();
			}
		}));
	}
	private void levelScreenResource (){
		levelScreen =new LevelScene();
		levelScreen.createResource();
	}
	public LevelScene getLevelScene(){
		return levelScreen;
	}
	public SplashScene getSplashScene(){
		return splashScene;
	}
	private void gameScreenResource (){
		gameScreen =new GameScene();
		gameScreen.createResource();
	}
	public GameScene getGameScene(){
		return gameScreen;
	}
	private void menuScreenResource(){
		menuScreen = new MenuScene();
		menuScreen.createResource();
	}
	public MenuScene getMenuScene(){
		return menuScreen;
	}

	/**
	 * helper method, converts a percentage @param size into pixels according to the screen resolution
	 * @param TYPE, {w = means width, h= height}
	 * @param size percentage of the screen dimension
	 * @return
	 */
	public float getSize(String TYPE, float size) {
		int s;
		// Any TYPE other than "w", including "h", selects height, and a null TYPE throws
		// NullPointerException. Example: getSize("w", 50) on a 1080-pixel-wide display gives 50 /
		// 100 × 1080 = 540.
		if (TYPE.equals("w"))
			s = screenWidth;
		else
			s = screenHeight;

		return (size / 100) * s;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK)
		{
			// Compared by reference with the scenes built by the timer. While the splash scene is
			// current, none of these match and the key does nothing here.
			if(SceneManager.getInstance().getCurrentScene()==gameScreen)
			{
				gameScreen.Gamepause();
			}
			else if(SceneManager.getInstance().getCurrentScene()==levelScreen)
			{
				LevelScene.MenuScen();
			}
			else if(SceneManager.getInstance().getCurrentScene()==menuScreen)
			{
				menuScreen.feedBackDailog();
			}
		}

		return false;
	}

	public static void Applicationexit() {
		// Ends the whole process at once with status 0, skipping any further activity callbacks.
		System.exit(0);
	}
	public Music[] getMusic(){
		return this.music;
	}
	public void setMusic(Music music[])
	{
		this.music=music;
	}

	@Override
	public synchronized void onPauseGame() {
		super.onPauseGame();
	}

	@Override
	public synchronized void onResumeGame() {
		super.onResumeGame();
	}
	/**
	 * @return the m_Camera
	 */
	public ZoomCamera getCamera() {
		return m_Camera;
	}

	public TextureRegion[] getSplashResourceRegion() {
		return splashResourceRegion;
	}

	private void setSplashResourceRegion(TextureRegion[] splashResourceRegion) {
		this.splashResourceRegion = splashResourceRegion;
	}

	/**
	 * method responsible for loading a single TextureRegion from the given @param path image in assets
	 */
	public TextureRegion initializeParticleSystem(String path)
	{
		// One 512×512 atlas holds this single image, so the asset must fit inside it together with
		// the spacing below.
		BuildableBitmapTextureAtlas atlas= new BuildableBitmapTextureAtlas(getTextureManager(), 512, 512,TextureOptions.BILINEAR);
		TextureRegion region= BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas,this, path);
		try {
			// BlackPawn packing with border spacing 0, source spacing 1 and source padding 1
			// pixel.
			atlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 1));
			atlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			// If packing fails, the trace is printed and the region is still returned, but the
			// atlas is never loaded.
			e.printStackTrace();
		}
		return region;
	}

	public BatchedSpriteParticleSystem particleSystemForChoclateCrush(TextureRegion region, float accelerationX, float accelerationY){
		// Particles start from one point at 50% of screen width and 55% of screen height.
		PointParticleEmitter pointParticleEmitter=new PointParticleEmitter(getSize("w",50), getSize("h", 55));
		// Spawns between 10 and 120 particles per second, with at most 50 alive at once.
		BatchedSpriteParticleSystem batchedSpriteParticleSystem=new BatchedSpriteParticleSystem(pointParticleEmitter, 10.0f, 120.0f, 50, region, getVertexBufferObjectManager());
		// The two arguments are the lower and upper bounds of the random x acceleration; y
		// acceleration is drawn between 10 and 65.
		batchedSpriteParticleSystem.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(accelerationX, accelerationY, 10, 65));
		// Scale goes from 0.25% to 0.2% of screen width over 5 seconds, e.g. 2.7 to 2.16 on a
		// 1080-pixel width. Particles expire after 2 seconds, so only part of this change is seen.
		batchedSpriteParticleSystem.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(0,5,getSize("w",0.25f),getSize("w",0.2f)));
		batchedSpriteParticleSystem.setParticlesSpawnEnabled(true);
		ExpireParticleInitializer<UncoloredSprite> expireInitializer=new ExpireParticleInitializer<UncoloredSprite>(1.8f);
		// Replaces the 1.8-second lifetime given to the constructor, so each particle lives
		// exactly 2 seconds.
		expireInitializer.setLifeTime(2f);
		batchedSpriteParticleSystem.addParticleInitializer(expireInitializer);
		return batchedSpriteParticleSystem;
	}

	public BatchedSpriteParticleSystem particleSystemForMeltChoclate(TextureRegion region){
		// Emits from 53.3% of screen width and 37.1% of screen height.
		PointParticleEmitter pointParticleEmitter=new PointParticleEmitter(getSize("w", 53.3f),getSize("h", 37.1f));
		// Far denser than the crush effect: 100 to 200 particles per second, with up to 500 alive.
		BatchedSpriteParticleSystem batchedSpriteParticleSystem=new BatchedSpriteParticleSystem(pointParticleEmitter, 100.0f, 200.0f, 500, region, getVertexBufferObjectManager());
		// Fixed acceleration: 0 along x and 80 along y for every particle.
		batchedSpriteParticleSystem.addParticleInitializer(new AccelerationParticleInitializer<UncoloredSprite>(0, 0, 80, 80));
		// Both ends of the 5-second range are equal, so the scale stays at 0.1% of screen width.
		batchedSpriteParticleSystem.addParticleModifier(new ScaleParticleModifier<UncoloredSprite>(0,5,getSize("w",0.1f),getSize("w",0.1f)));
		batchedSpriteParticleSystem.setParticlesSpawnEnabled(true);
		ExpireParticleInitializer<UncoloredSprite> expireInitializer=new ExpireParticleInitializer<UncoloredSprite>(1.8f);
		expireInitializer.setLifeTime(2f);
		batchedSpriteParticleSystem.addParticleInitializer(expireInitializer);
		batchedSpriteParticleSystem.addParticleInitializer(new ColorParticleInitializer<UncoloredSprite>(1.0f, 1, 1));
		return batchedSpriteParticleSystem;
	}
	/**
	 * method responsible for creating a sprite sized and placed in screen percentages;
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param region
	 * @return
	 */
	public GameSprite getSimpleSprite(float x, float y, float width, float height,TextureRegion region){
		// Example: x = 10 on a 720-pixel width places the sprite at 72 pixels; y and height are
		// percentages of screen height.
		return new GameSprite(getSize("w",x),getSize("h",y),getSize("w",width),getSize("h",height), region, getVertexBufferObjectManager());
	}
	/**
	 * method responsible for creating an animated sprite sized and placed in screen percentages;
	 *
	 * @param x
	 * @param y
	 * @param width
	 * @param height
	 * @param textureRegion
	 * @return
	 */
	public GameAnimatedSprite getAnimatedSprite(float x, float y, float width, float height,ITiledTextureRegion textureRegion){
		return new GameAnimatedSprite(getSize("w",x),getSize("h",y),getSize("w",width),getSize("h",height),textureRegion,getVertexBufferObjectManager());
	}
	@Override
	protected int getLayoutID() {
		// SimpleLayoutGameActivity inflates this layout, and getRenderSurfaceViewID names the
		// engine's surface view inside it.
		return R.layout.layout_ads;
	}

	@Override
	protected int getRenderSurfaceViewID() {
		return R.id.AdSurfaceView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view is set again after super.onCreate, so the surface view found below
		// belongs to this inflation and needs the engine renderer attached to it.
		super.setContentView(R.layout.layout_ads);
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		adViewAdMobBanner=findViewById(R.id.adViewbanner);

		AdRequest adRequestAdMobBanner = new AdRequest.Builder().build();

		// MobileAds.initialize is asynchronous and its completion callback is empty, so this
		// banner request does not wait for it.
		adViewAdMobBanner.loadAd(adRequestAdMobBanner);
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		mRenderSurfaceView = findViewById(R.id.AdSurfaceView);

		mRenderSurfaceView.setRenderer(mEngine, this);
		RelativeLayout mainLayout = findViewById(R.id.mainlayout);
		// A StartApp banner is added in code, centered horizontally and pinned to the top of
		// mainlayout.
		Banner startAppBanner = new Banner(Game.this);
		RelativeLayout.LayoutParams bannerParameters =
				new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
		bannerParameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		mainLayout.addView(startAppBanner, bannerParameters);
		UnityAds.initialize(this, unityGameID, new UnityAdsListener(), testMode);






	}
	public void loadIntertialAds(){
		// A Toast must be shown on the UI thread, so the readiness check is posted there from
		// whatever thread calls this.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(!UnityAds.isReady(placementId))
					Toast.makeText(Game.this, "Unity Ads Not in Ready Form", Toast.LENGTH_SHORT).show();

			}
		});
	}
	@Override
	public void onPause() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				System.exit(0);

			}
		});
		super.onPause();
	}
	/**
	 * Receives Unity Ads callbacks. Every method is empty, so readiness, start, finish and errors
	 * trigger no action.
	 */
	private  class UnityAdsListener implements IUnityAdsListener {
		@Override
		public void onUnityAdsReady(final String zoneId) {
		}

		@Override
		public void onUnityAdsStart(final String zoneId) {

		}

		@Override
		public void onUnityAdsFinish(final String zoneId, final UnityAds.FinishState result) {
		}

		@Override
		public void onUnityAdsError(final UnityAds.UnityAdsError error, final String message){

		}
	}
	@Override
	public void onBackPressed() {
		// The StartApp ad sees the back press first; super then does the normal back handling,
		// which finishes the activity.
		this.startAppAd.onBackPressed();
		super.onBackPressed();

	}
}
