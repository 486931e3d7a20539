/*
 * Runs the game screen of a MIDP game. A thread started by showNotify ticks the physics world
 * about every millis ms and then repaints. paint scrolls the view to centre the player, draws the
 * world and runs Collisi, then overlays the controls, the HUD and the image for the static byte
 * screen (0 help, 1 playing, 2 full-screen advert, 3 game over, 4 level complete, 5 last level
 * done, 6 player sprite). Key, pointer and command input all end in keyPressed, which starts,
 * pauses and reloads levels through LoadLavel and resets the flags that Collisi sets. Collisi sets
 * skipAction and screen 2, and advertisementsCallBack then picks screen 4 or 5.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.media.PlayerListener;
import javax.microedition.midlet.MIDlet;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class GameCanvas extends Canvas implements Runnable, CommandListener,
		PlayerListener,AdvertisementsListner {

	public GraphicsWorld world;
	/**
	 * Target frame period in ms: run sleeps millis minus the tick time, floored at 0, so a 20 ms
	 * tick sleeps 30 ms and a 70 ms tick sleeps 0.
	 */
	public static int millis = 50;
	public Collisi collisi;

	private Thread thread;

	public static int screenH;
	public static int screenW;

	public static int score = 0;
	public static Advertisements advertisements;
	public static MIDlet Midlet;

	public static byte screen = 0;
	public static int lavelConter = 1;
	public static Image bg, Game_Over, level_comp, Congrats, coin_1, pause,
			tryAgain, backButton, nextLevel, ok, TuchImage, left, Right,
			background_transparent;
	/**
	 * Starts at 3. Collisi takes one per thorn, and paint adds one per 100 lifescore points and
	 * switches to screen 3 at 0.
	 */
	public static int life = 3;
	public static Sprite sprite;

	public GameCanvas() {

	setFullScreenMode(true);

	screenH = getHeight();
	screenW = getWidth();
	collisi = new Collisi();

		// An IOException from any image skips every assignment after it, including helpTextField
		// and advertisements.
		try {
			bg = Image.createImage("/res/game/bg.png");
			Game_Over = Image.createImage("/res/game/Game-Over.png");
			Congrats = Image.createImage("/res/game/Congrats.png");
			level_comp = Image.createImage("/res/game/level-comp.png");
			pause = Image.createImage("/res/menu/pause.png");
			nextLevel = Image.createImage("/res/game/nextLevel.png");
			tryAgain = Image.createImage("/res/game/tryAgain.png");
			ok = Image.createImage("/res/game/ok.png");
			TuchImage = Image.createImage("/res/game/TuchImage.png");
			left = Image.createImage("/res/game/left.png");
			Right = Image.createImage("/res/game/right.png");
			backButton = Image.createImage("/res/menu/back.png");
			helpTextField =  new ScrollableTextFieldExt();
			helpTextField.setWidthHeight(CommanFunctions.getPercentage(screenW, 70), 190);
			helpTextField.setXYCordinate(CommanFunctions.getPercentage(240, 10), MenuCanvas.topaddHight+50);
			helpTextField.setText(Constants.help);

			advertisements =  Advertisements.getInstanse(MenuCanvas.midlet, screenW, screenH, this,
					this, GameMidlet.isRFWP);
			background_transparent = Image.createImage("/res/game/messageBox1.png");
			// Fits the box between the advert bands with a margin: on a 240x320 screen with a 50
			// px top advert it becomes 220x210.
			background_transparent = CommanFunctions.scale(
					background_transparent, screenW - 20, screenH - (advertisements.getTopAddHeight() *2 +10));
			
			// Only these devices get a BACK command; for them paint draws no back button and
			// pointerPressed skips the bottom-right hit test.
			if (GameMidlet.isNokiaAsha501()) {
				// Back command for devices without a drawn back button
				backCommand = new Command("BACK", Command.BACK, 1);
				this.addCommand(backCommand);
				this.setCommandListener(this);
			}
	
		} catch (IOException ex) {
			ex.printStackTrace();
		}
}


	public void playerUpdate(javax.microedition.media.Player player, String event, Object eventData) {
	
	}

	// for translet
	public void traslet(Graphics graphics) {
		// Offset that puts the player at the centre of the clip, clamped so the view never shows x
		// below 0, y below 0 or y beyond 480. With a 240x320 clip and the player at (500, 100), x1
		// is -380 and y1 is 60, clamped to 0; with the player at y 450, y1 is -290, clamped to
		// -160.
		int y1 = -WorldInfo.world.findBodyById(Player.playerID).positionFX()
				.yAsInt()
				+ (graphics.getClipHeight() / 2);
		int x1 = -WorldInfo.world.findBodyById(Player.playerID).positionFX()
				.xAsInt()
				+ (graphics.getClipWidth() / 2);
		if (y1 > 0) {
			y1 = 0;
		}
		if (y1 < -(480 - graphics.getClipHeight())) {

			y1 = -(480 - graphics.getClipHeight());
		}
		if (x1 > 0) {
			x1 = 0;
		}

		graphics.translate(x1, y1);
		// Only bodies within 400 pixels either side of the view's left edge (world x -x1) are
		// simulated.
		world.setSimulationArea(-x1 - 400, -x1 + 400);

	}

	// traslet end

	public void traslet1(Graphics graphics) {
		// Recomputes traslet's offset and translates by its negative, because Graphics.translate
		// adds to the current origin; this undoes traslet only if the player body has not moved in
		// between.
		int y1 = -WorldInfo.world.findBodyById(Player.playerID).positionFX()
				.yAsInt()
				+ (graphics.getClipHeight() / 2);
		int x1 = -WorldInfo.world.findBodyById(Player.playerID).positionFX()
				.xAsInt()
				+ (graphics.getClipWidth() / 2);
		if (y1 > 0) {
			y1 = 0;
		}
		if (y1 < -(480 - graphics.getClipHeight())) {

			y1 = -(480 - graphics.getClipHeight());
		}
		if (x1 > 0) {
			x1 = 0;
		}
		graphics.translate(-x1, -y1);

	}

	// end translet1

	protected void paint(Graphics graphics) {
		System.out.println("value of Gamecanvas:" + screen);
		advertisements.setAdvertisementsListner(this);
		traslet(graphics);
		// Draws eleven copies of bg, 400 px apart, in world coordinates, so they scroll with the
		// view.
		for (int j = 0; j <= 4000; j = j + 400) {

			graphics.drawImage(bg, -(bg.getWidth() * 2) + j, 0, 0);

		}
		// && binds first, so this reads as (playing and player body present) or help screen; the
		// help screen also runs collisions and draws the world behind the text.
		if (screen == gameScreen && !Player.isPalyerBobyNull || screen == 0) {
			collisi.playerCwLandScap();
			world.draw(graphics);
		
			// extra life for every 100 points
			if(lifescore==100){
				life=life +1;
				lifescore=0;
			}
			if(life==0){
				screen=3;
			}
		}

		traslet1(graphics);
		// touch controls
		if (LoadingCanvas.isTouchSupport){
			graphics.drawImage(TuchImage, (screenW/2), screenH-(MenuCanvas.topaddHight+TuchImage.getHeight()/2), Graphics.HCENTER|Graphics.VCENTER);
			graphics.drawImage(left,0,screenH/2,Graphics.TOP|Graphics.LEFT);
			graphics.drawImage(Right,screenW,screenH/2,Graphics.TOP|Graphics.RIGHT);
			
		}
		if (screen == gameScreen) {
			graphics.setColor(Color.BLACK);
			graphics.drawString("score:" + score, screenW - 100, advertisements.getTopAddHeight(), 0);
			graphics.drawString("life:" + life, screenW - 100, advertisements.getTopAddHeight()+15, 0);
			// The best score is kept in Configuration. An empty stored value counts as 0, and the
			// stored value is overwritten whenever the current score is higher.
			String str=Configuration.Get("score");
			int val=0;
			if(str.length()>0){
				val =Integer.parseInt(str);}
			if(val <score)
			{
				Configuration.Set("score",""+score);
			}
		}
		
		//help
		if (screen == 0) {
			
			helpTextField.paint(graphics);
	}

		advertisements.drawAdds(graphics, 0, screenH);
		if (screen == 0) {
			graphics.setColor(Color.BLACK);
			graphics.drawImage(ok,0,screenH,Graphics.BOTTOM | Graphics.LEFT);

		}
		
		// This runs on every paint while screen is 3, so the score stays 0 and the player stays
		// frozen until the left soft key reloads the same level.
		if (screen == 3) {// game over
			score=0;
			LoadLavel.levelRunning = false;
			Player.isPalyerBobyNull = true;
			Player.playerBody.shape().setElasticity(0);
			Player.playerBody.setDynamic(false);
			graphics.drawImage(Game_Over, screenW / 2, screenH / 2,Graphics.HCENTER | Graphics.VCENTER);
			 graphics.drawImage(tryAgain,0,screenH,Graphics.BOTTOM | Graphics.LEFT);
			if(!GameMidlet.isNokiaAsha501())
				graphics.drawImage(MenuCanvas.backButton, screenW,screenH, Graphics.BOTTOM | Graphics.RIGHT);
		}

		if (screen == gameScreen) {
			if (LoadLavel.levelRunning == true) {
				graphics.drawImage(pause,0,screenH,Graphics.BOTTOM | Graphics.LEFT);
			} else if (LoadLavel.levelRunning == false) {
				graphics.drawImage(tryAgain,0,screenH,Graphics.BOTTOM | Graphics.LEFT);
				if(!GameMidlet.isNokiaAsha501())
				graphics.drawImage(MenuCanvas.backButton, screenW,screenH, Graphics.BOTTOM | Graphics.RIGHT);
			}
		}
		if (screen == 4) {
			LoadLavel.levelRunning = false;
			Player.isPalyerBobyNull = true;
			graphics.drawImage(level_comp, screenW / 2, screenH / 2,Graphics.HCENTER | Graphics.VCENTER);
			graphics.drawImage(nextLevel,0,screenH,Graphics.BOTTOM | Graphics.LEFT);
			if(!GameMidlet.isNokiaAsha501())
				graphics.drawImage(MenuCanvas.backButton, screenW,screenH, Graphics.BOTTOM | Graphics.RIGHT);
		}
		if (screen == 5) {
			
			graphics.drawImage(Congrats, screenW / 2, screenH / 2,Graphics.HCENTER | Graphics.VCENTER);
			if(!GameMidlet.isNokiaAsha501())
				graphics.drawImage(MenuCanvas.backButton, screenW,screenH, Graphics.BOTTOM | Graphics.RIGHT);
			LoadLavel.levelRunning = false;
		}
		
		if (screen == 6) {
			Sprite sprite = Player.sprite;
			sprite.setRefPixelPosition(screenW / 2, screenH / 2);
			sprite.setFrame(1);
			sprite.paint(graphics);

		}
		//ad part
		if (screen == 2) {
			System.out.println("fullAdsScreen---------------");
			// If no full-screen advert is drawn, the callback is called directly, so play still
			// moves on once skipAction is 2.
			advertisements.setShowFullScreenAdd(true);
			boolean isBannerDraw=advertisements.drawFullScreenAdd(graphics);
			if(isBannerDraw==false){
				advertisementsCallBack(Advertisements.skipAddCode);
			}
		}
		if (!GameMidlet.isNokiaAsha501())
			graphics.drawImage(backButton, screenW,screenH, Graphics.BOTTOM | Graphics.RIGHT);
		// end of paint

	}

	public void setWorld(GraphicsWorld world) {
		this.world = world;

	}

	protected void showNotify() {
		// A new thread is started every time the canvas is shown; the one before then ends.
		thread = new Thread(this);
		thread.start();

	}

	protected void hideNotify() {

	}

	public void run() {
		// The loop also needs rungame to be true and this to be the newest thread, so an older
		// thread exits after its current sleep once showNotify starts another.
		while (world != null && rungame == true && thread == Thread.currentThread()) {

			long start = System.currentTimeMillis();

			// While no level is running, nothing is ticked or repainted from here and the loop
			// only sleeps.
			if (LoadLavel.IsRunning())
				tick();
			long end = System.currentTimeMillis();
			long diff = end - start;

			long sleep = millis - diff;
			sleep = Math.max(sleep, 0);
			try {
				Thread.sleep(sleep);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}

	}

	public void tick() {
		if (world != null)
			WorldInfo.world.tick();
		repaint();
	}

	/**
	 * Y of the last pointer press; drags compare against it and never update it.
	 */
	private int lastPointerY = 0;
	private int dragCounter = 0;
	private Command backCommand;
	private ScrollableTextFieldExt helpTextField;
	/**
	 * Must be true before showNotify, or the new thread exits at once.
	 */
	public static boolean rungame = false;
	public static byte gameScreen = 1;
	/**
	 * Points per score item: 5 normally, 10 after a booster, and back to 5 on a restart or a
	 * return to the menu.
	 */
	public static int scoreIncreser=5;
	public static int lifescore=0;

	protected void keyPressed(int keyCode) {

		System.out.println("in keyPress:" + screen);
		
	
		advertisements.keyPressed(keyCode);
	
		switch (keyCode) {
		
		case Constants.RIGHT_KEY:// move right
			if(LoadLavel.levelRunning)
				Player.applyForceRight();
			break;
		case Constants.DOWN_KEY:

			// Down does three things at once: it moves the advert selection, pushes the player
			// down while a level runs and scrolls the help text.
			advertisements.selectAdds(false, true);
			if(LoadLavel.levelRunning)
			 Player.applyForceDown();
			helpTextField.scrollDown();
			break;
			
case Constants.UP_KEY:
			
			advertisements.selectAdds(true, false);
			if(LoadLavel.levelRunning)
			 Player.applyForceUp();
	helpTextField.scrollUp();
			break;
		case Constants.LEFT_KEY:// move left
			if(LoadLavel.levelRunning)
				Player.applyForceLfet();
			break;
			
		// The left soft key depends on the screen: on 0 it starts play, while playing it pauses,
		// when paused it resumes through StartGame, and on 3 or 4 it resets the run and loads a
		// level.
		case Constants.LEFT_SOFT_KEY:
			if (screen == 0) {
				screen=gameScreen;
				
				LoadLavel.StartGame();

			}
			else if(screen==gameScreen&& LoadLavel.levelRunning==true){
				LoadLavel.pauseGame();
			}
			else if(screen==gameScreen&& LoadLavel.levelRunning==false){
				LoadLavel.StartGame();
			}
			else if(screen==3||screen==4){// game over or level complete
					// try again
					life=3;
					scoreIncreser=5;
					Player.isPalyerBobyNull=false ;
					Player.is_Plyer_destoy = false;
					Player.is_tuch_wiht_Thorn=false;
					Player.conter =2;
					Player.Plyer_With_Shild_Power=false;
					Bote.boteInrective = false;
					EnemmyThorn.iscallisionWihtCoughEnemy = false;
					Player.prev=0;
					Player.Diff=0;
					
					
					// Only level complete moves on; game over replays the same level. For example,
					// lavelConter 2 on screen 4 loads /Lavel/3.phy and raises the unlocked level
					// to 3 if it was lower.
					if(screen==4){
						lavelConter=lavelConter+1;
					}
					// the level now played is unlocked, so a completed level unlocks the next
					if(LevelSelection.getUnlockedLevel()<lavelConter){
						LevelSelection.setUnlockedLevel(lavelConter);
					}
					screen=gameScreen;
					
					LoadLavel.loadLevel("/Lavel/"+ lavelConter+ ".phy");
					LoadLavel.levelRunning=true;
					LoadLavel.DisplayGame();
				
				break;
			}
			break;
			
		case Constants.RIGHT_SOFT_KEY:
			// Returns to the menu from any screen except the advert screen, and not from the help
			// screen while a level runs. All run state is cleared first, so the next game starts
			// with 3 lives and a score of 0.
			if(screen !=2){
				if(LoadLavel.levelRunning ==true && screen == 0){
					return;
				}
				Player.isPalyerBobyNull=false ;
				Player.is_Plyer_destoy = false;
				Player.Plyer_With_Shild_Power=false;
				Player.is_tuch_wiht_Thorn=false;
				Player.conter =2;
				Bote.boteInrective = false;
				EnemmyThorn.iscallisionWihtCoughEnemy = false;
				Player.prev=0;	
				Player.Diff=0;
				score=0;
				life=3;
				scoreIncreser=5;
				screen =0;
				
				lavelConter=0;
				MenuCanvas.runybal = true;
				LoadLavel.levelDisplayed=false;
				LoadLavel.levelRunning = false;
				MenuCanvas.lavelSectionScreen=false;
				MenuCanvas.screen=1;
				LoadLavel.loadLevel("/Lavel/menu.phy");
				LoadLavel.DisplayGameMenuCanva();
				
				}
			
		break;
			default:
			break;
		}
		if(!LoadingCanvas.isTouchSupport){
			advertisements.keyPressed(keyCode);
					}
		repaint();
	
	}
	public static int skipAction ;
	/**
	 * Acts only when skipAction is 2, which Collisi sets when home is reached. The last level goes
	 * to screen 5 and any other to 4, and skipAction then becomes -1 so a repeated callback
	 * changes nothing; key is not read.
	 */
	public void advertisementsCallBack(int key){
		if(skipAction == 2 ){
			
				if (lavelConter == LoadLavel.Maxlavel) {
					screen = 5;
				} else {
					
					System.out.println("GameComplte:"+lavelConter);
					System.out.println("LoadLavel.Maxlavel:"+LoadLavel.Maxlavel);
					screen = 4;
				}
				skipAction = -1;
		
		}
		repaint();
	}

	public void doRepaint() {
		
	}
	protected void pointerPressed(int x, int y) {
		System.out.println("ScreeninPointerPress:" + screen);
		advertisements.pointerPressed(x, y);
		this.lastPointerY = y;
		this.dragCounter = 0;
		// A bottom-right rectangle the size of MenuCanvas.backButton maps to the right soft key,
		// except on the advert screen; the same-size bottom-left rectangle maps to the left soft
		// key on any screen.
		if (screen != 2 && x > (screenW - MenuCanvas.backButton.getWidth()) && x < screenW
				&& y > screenH - MenuCanvas.backButton.getHeight() && y < screenH && !GameMidlet.isNokiaAsha501()) {
			this.keyPressed(Constants.RIGHT_SOFT_KEY);
			return;
		}
		else if(x < MenuCanvas.backButton.getWidth() && y > screenH - MenuCanvas.backButton.getHeight() && y < screenH){
			
			this.keyPressed(Constants.LEFT_SOFT_KEY);
			return;
		}
		
		// in game: left quarter, right quarter and jump area
		 if (screen == gameScreen) {
				// On a 240 px wide screen, between the advert bands, x 1 to 59 moves left and x
				// 181 to 239 moves right; x 61 to 179 jumps only inside the touch-image band above
				// the bottom advert.
				if(x > 0 && x <  (screenW/4) && y > MenuCanvas.topaddHight && y < ( screenH-MenuCanvas.topaddHight)){
					keyPressed(Constants.LEFT_KEY);
					return;
				}
				else if (x > screenW-(screenW/4) && x < screenW && y > MenuCanvas.topaddHight && y < ( screenH-MenuCanvas.topaddHight)){
					keyPressed(Constants.RIGHT_KEY);
					return;
				}
				else if(x>(screenW/4)&&x<(screenW-(screenW/4))&&y>screenH-(MenuCanvas.topaddHight+TuchImage.getHeight())&&y<screenH-MenuCanvas.topaddHight){
					keyPressed(Constants.UP_KEY);
				}
				return;
		}

		advertisements.pointerPressed(x, y);

	}

	protected void pointerDragged(int x, int y) {
		this.dragCounter++;	// every fourth drag event scrolls
		if ((dragCounter % 4) == 0) {
			// Direction is judged against the press point, so a drag that stays above it keeps
			// sending UP_KEY, which during play also pushes the player up.
			if (lastPointerY > y) {
				this.keyPressed(Constants.UP_KEY);
				return;
			}
			this.keyPressed(Constants.DOWN_KEY);
		}

	}


	public void commandAction(Command command, Displayable displayable) {
		if(command == backCommand){
			keyPressed(Constants.RIGHT_SOFT_KEY);
		}
	}
}
