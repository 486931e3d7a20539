/*
 * Runs the game's main menu on a full-screen canvas, over an animated physics world whose bodies
 * act as the menu buttons. Key, pointer, drag and (on Asha 501) command input all pass through
 * keyPressed, which changes the shared static screen state and forwards each key to the
 * advertisements object. Choosing high score, about or help first sets screen 3, where paint shows
 * a full-screen ad. When that ad is skipped or ends, advertisementsCallBack moves on to the
 * content screen. A thread started in showNotify ticks the world and repaints at a fixed frame
 * period.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MenuCanvas extends Canvas implements Runnable, CommandListener,AdvertisementsListner {
	private GraphicsWorld world;
	/**
	 * Target frame period of the menu loop in milliseconds; run sleeps whatever part of it one
	 * tick leaves over.
	 */
	public static int millis = 50;
	/**
	 * Current screen: 1 menu world, 2 help or high score, 3 full-screen ad, aboutScreen (4) about.
	 */
	public static int screen = 1;
	public static int aboutScreen = 4;

	/**
	 * the width of the canvas
	 */
	private int canvasWidth;
	/**
	 * the height of the canvas
	 */

	private int canvasHeight;
	
	public static Image menuImage[] = new Image[7];
	public static Image pPolicy, pPolicy_sel;
	public static Image splash, selected, unselected, backButton;

	private Thread thread;
	/**
	 * When false the loop keeps running but no longer ticks or repaints.
	 */
	public static boolean runybal = true;

	/**
	 * Menu entry under focus; it also picks which content screen follows the ad, in paint and in
	 * advertisementsCallBack.
	 */
	public static int selectedIndex = 0;
	public static Advertisements advertisements;
	private ScrollableTextFieldExt textField;
	
	private boolean aboutScrolled = false;

	private Font font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	/**
	 * Holds the bottom ad height and offsets content boxes and the text field downward.
	 */
	public static int topaddHight;
	public static GameMidlet midlet;
	public static boolean lavelSectionScreen = false;
	public LevelSelection levelSelection;
	public static int unlockedLavel = 1;

	public static boolean runmenu = false;
	public static boolean isSaundActivate = false;
	private Command backCommand;
	
	public MenuCanvas(GameMidlet midlet) {
		this.midlet = midlet;
		setFullScreenMode(true);

		canvasWidth = getWidth();
		canvasHeight = getHeight();

		advertisements = Advertisements.getInstanse(MenuCanvas.midlet,
				canvasWidth, canvasHeight, this, this,
				GameMidlet.isRFWP);
		topaddHight = advertisements.getBottomAddHeight();
		textField = new ScrollableTextFieldExt();
		textField.setWidthHeight(CommanFunctions.getPercentage(canvasWidth,70), canvasHeight -50);
		// The x offset is 10 percent of a fixed 240 rather than of canvasWidth.
		textField.setXYCordinate(CommanFunctions.getPercentage(240,10), topaddHight+50);

		levelSelection = new LevelSelection(canvasWidth, canvasHeight, LoadLavel.Maxlavel,this);

		try {
			
				pPolicy = Image.createImage("/res/menu/privacyPolicy.png");
				pPolicy_sel = Image.createImage("/res/menu/privacyPolicy_sel.png");
			

			
			splash = Image.createImage("/res/game/bg.png");
			// The background is scaled once here to the full canvas, so paint can draw it centred
			// with no further scaling.
			splash = CommanFunctions.scale(splash, getWidth(), getHeight());
			selected = Image.createImage("/res/menu/select.png");
			unselected = Image.createImage("/res/menu/unselect.png");
			backButton = Image.createImage("/res/menu/back.png");

			menuImage[0] = Image.createImage("/res/menu/play.png");
			menuImage[1] = Image.createImage("/res/menu/high_score.png");
			menuImage[2] = Image.createImage("/res/menu/about.png");
			menuImage[3] = Image.createImage("/res/menu/help.png");
			menuImage[4] = Image.createImage("/res/menu/exit.png");
			menuImage[5] = Image.createImage("/res/menu/M3.png");
			
			menuImage[6] = Image.createImage("/res/menu/soundOn.png");
			if(GameMidlet.isNokiaAsha501()){
				backCommand =
						new Command("BACK",Command.BACK,1);
					addCommand(backCommand);
					this.setCommandListener(this);
			}

		} catch (IOException e) {
			
			// One failed load skips every image after it, leaving those fields null.
			e.printStackTrace();
		}
	}
	public void setWorld(GraphicsWorld world) {
		this.world = world;
	}

	

	protected void paint(Graphics g) {
		
		System.out.println("value of Menu screen:"+screen);
		advertisements.setAdvertisementsListner(this);

		g.drawImage(splash, canvasWidth / 2, canvasHeight / 2,
				Graphics.HCENTER | Graphics.VCENTER);
		

		
		
		if (screen == 2) {
			if (selectedIndex == 3) {
				textField.paint(g);
			} else if (selectedIndex == 1) {
				
				g.setColor(Color.GRAY);
				// Shift binds looser than plus, so the box loses (topaddHight+50)*2; for example
				// height 320 and topaddHight 50 leave 320-200 = 120 pixels.
				g.fillRect(15, topaddHight+50, canvasWidth - 30,
						canvasHeight - (topaddHight+50<<1));
				
				String high_score=Configuration.Get("score");
				
				if(high_score.length()>0){
				Integer.parseInt(high_score);
				}
				
				g.setColor(Color.BLACK);
				g.drawString("HighScore="+high_score, getWidth() / 2, getHeight() / 2,
						Graphics.TOP | Graphics.HCENTER);
				
				
				
			}

			

			 
		}
		
		if(screen!= 3){
			
			g.setClip(0, 0, canvasWidth, canvasHeight);
			advertisements.setShowFullScreenAdd(false);
			advertisements.setShowBottomAdd(true);
			// The bottom ad is drawn before the screen content, so later drawing can cover it.
			advertisements.drawAdds(g,0,canvasHeight);		
		}
		
		if (lavelSectionScreen) {

			levelSelection.paint(g);

			// Drawn a second time so the ad stays on top of the level selection.
			advertisements.drawAdds(g,0,canvasHeight);

		} else if (screen == 1) {
			world.draw(g);
		} else if (screen == 2) {
			// help and high score content is drawn above
		} else if (screen == aboutScreen) {

			g.setColor(Color.GRAY);
			g.fillRect(15, topaddHight+50, canvasWidth - 30,
					canvasHeight - (topaddHight+50<<1));

			if (pPolicy == null) {
				int textY = canvasHeight / 2 - (font.getHeight() << 1);
				g.drawString(ConfigValue.AppNAme, canvasWidth / 2, textY,
						Graphics.TOP | Graphics.HCENTER);
				g.drawString(ConfigValue.AppVer, canvasWidth / 2, textY
						+ font.getHeight() + 5, Graphics.TOP
						| Graphics.HCENTER);
			}

			else {
				// Raises the name and version block by two font heights and the policy image
				// height from the centre.
				int textY = (canvasHeight / 2) - ((font.getHeight() << 1) + pPolicy.getHeight());
				g.setColor(Color.BLACK);
				g.drawString(ConfigValue.AppNAme, canvasWidth / 2, textY,
						Graphics.TOP | Graphics.HCENTER);
				g.drawString(ConfigValue.AppVer, canvasWidth / 2, textY
						+ font.getHeight() + 5, Graphics.TOP
						| Graphics.HCENTER);

			}

		}

		else if (screen == 3) {

			advertisements.setShowFullScreenAdd(true);
			// A false result means no ad is shown, and the callback then moves straight on to the
			// content screen.
			boolean showAdd = advertisements.drawFullScreenAdd(g);
			if (!showAdd) {

				advertisementsCallBack(Advertisements.skipAddCode);
			}
		}

		
		
		// AND binds tighter than OR, so touch support is only required for the level selection
		// case.
		if ((screen == 2 || screen == aboutScreen || lavelSectionScreen&&LoadingCanvas.isTouchSupport)&&!GameMidlet.isNokiaAsha501()) {
			g.drawImage(backButton, canvasWidth, canvasHeight,
					Graphics.RIGHT | Graphics.BOTTOM);

		}
	}

	


	/**
	 * A new loop thread starts on every showNotify and ends the one before. It runs only while
	 * runmenu is true and world is set, so both must be set before the canvas is shown.
	 */
	protected void showNotify() {
		// Start the Thread
		thread = new Thread(this);
		thread.start();

	}

	protected void hideNotify() {

	}

	public void run() {
		// Keep looping as long as the menu is running
		while ((world != null) &&runmenu && thread == Thread.currentThread()) {
			long start = System.currentTimeMillis();

			// update background animation
			if (runybal) {
				tick();

			}

			long time = (System.currentTimeMillis() - start);
			// For example a tick of 12 ms gives a 38 ms sleep; a tick longer than millis gives
			// zero.
			long wait = millis - time;
			wait = Math.max(wait, 0);

			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	public void tick() {
		// Tick the world
		 if(world != null)WorldInfo.world.tick();

		// Draw the world incrementally
		repaint();

	}

	public void keyPressed(int key) {
		
		// Level selection sees every key first; the switch below still runs, but its branches
		// check lavelSectionScreen.
		if (lavelSectionScreen) {
			levelSelection.keyPressed(key);
		}

		switch (key) {

		
		// When the menu cannot move any further up, focus passes to the top ad instead. While the
		// level selection is shown, the menu's own selection and fire branches stay out of it.
		case Constants.UP_KEY: // up
			if (selectedIndex > 0 && screen == 1 && !lavelSectionScreen) {
				selectedIndex--;
								advertisements.selectAdds(false, false);
			} else {
								advertisements.selectAdds(true, false);
			}
			
			if(screen == 2){

				textField.scrollUp();
								advertisements.selectAdds(true, false);

			}
			
			else if(screen == aboutScreen){
				// On the about screen each up or down press toggles aboutScrolled, so ad selection
				// alternates between presses.
				if(!aboutScrolled){
					aboutScrolled= true;
					advertisements.selectAdds(false, false);

				} else {
					aboutScrolled=false;
					advertisements.selectAdds(true, false);
					
				}

			}
			
			
			
			break;
		case Constants.DOWN_KEY: // down
			// The drawn menu entries run from 0 to 4 (to 3 on Asha 501, which hides exit), so the
			// index is capped there.
			if (selectedIndex < (GameMidlet.isNokiaAsha501() ? 3 : 4) && screen == 1 && !lavelSectionScreen) {
				selectedIndex++;
								advertisements.selectAdds(false, false);
			} else {
								advertisements.selectAdds(false, true);
			}

			if(screen == 2){

								advertisements.selectAdds(false, true);
				textField.scrollDown();
			}
			
			else if(screen == aboutScreen){
				if(!aboutScrolled){
					aboutScrolled= true;
					advertisements.selectAdds(false, false);
				} else {
					aboutScrolled=false;
					advertisements.selectAdds(false, true);
				}
			}

			
			
			break;
		case Constants.OK_KEY: // Fire

			// Entry 0 opens level selection; entries 1 to 3 go through the ad screen first, and
			// entry 4 stops the midlet except on Asha 501.
			if (screen == 1 && !lavelSectionScreen) {
				if (selectedIndex == 0) {
					lavelSectionScreen = true;

				}

				else if (selectedIndex == 1) {

					screen = 3;
				} else if (selectedIndex == 2) {
					
					screen = 3;

				}

				else if (selectedIndex == 3) {

					screen = 3;
					// Help text is loaded now, while the ad is showing, so it is ready when screen
					// 2 is painted.
					textField.setText(Constants.help);
				} 
	
				else if (selectedIndex ==4&&!GameMidlet.isNokiaAsha501()) {
					
					midlet.midpStop();
				} 
			}
			break;

		case Constants.RIGHT_SOFT_KEY: // back

			// Content screens return to the menu; otherwise the only effect is closing level
			// selection, so on screen 3 this changes no screen.
			if (screen == 2 || screen == aboutScreen) {
				screen = 1;
								advertisements.selectAdds(false, false);

			} else {

				if (lavelSectionScreen) {
					lavelSectionScreen = false;
					screen = 1;
				}

								advertisements.selectAdds(false, false);

			}
			break;

		default:

		}

		// Every key reaches the ad handler and triggers a repaint, whatever branch ran.
		advertisements.keyPressed(key);
		doRepaint();
	}

	public void startGame(String path) {
		// The level must be loaded before DisplayGame shows it; levelDisplayed is set only
		// afterwards.
		LoadLavel.loadLevel(path);
		LoadLavel.DisplayGame();
		LoadLavel.levelDisplayed = true;
	}

	private int pressY = 0;
	private int dCount = 0;
	protected void pointerPressed(int x, int y) {
		// The press point and drag counter set here are what pointerDragged measures against.
		pressY = y;
		dCount = 0;
		if (lavelSectionScreen) {
			levelSelection.pointerPressed(x, y);
		} else if (screen == 1) {

			for (int i = 0; i < WorldInfo.BodyCount; i++) {

				// Hit test on a square of side 2*radius around each body's on-screen centre,
				// shifted by the world translation; the body's shape id becomes the selected entry
				// and fires OK.
				if (x > WorldInfo.body[i].positionFX().xAsInt()
						- GraphicsWorld.radius + GraphicsWorld.transx
						&& x < WorldInfo.body[i].positionFX().xAsInt()
								+ GraphicsWorld.radius + GraphicsWorld.transx
						&& y > WorldInfo.body[i].positionFX().yAsInt()
								- GraphicsWorld.radius + GraphicsWorld.transy
						&& y < WorldInfo.body[i].positionFX().yAsInt()
								+ GraphicsWorld.radius + GraphicsWorld.transy) {

					if (WorldInfo.body[i].shape().getId() == 0) {
						selectedIndex = 0;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 1) {
						selectedIndex = 1;
						keyPressed(Constants.OK_KEY);
					}

					else if (WorldInfo.body[i].shape().getId() == 2) {
						selectedIndex = 2;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 3) {
						selectedIndex = 3;
						keyPressed(Constants.OK_KEY);
					} else if (WorldInfo.body[i].shape().getId() == 4) {
						selectedIndex = 4;
						keyPressed(Constants.OK_KEY);
					}

					else if (WorldInfo.body[i].shape().getId() == 5) {
						selectedIndex = 5;
						keyPressed(Constants.OK_KEY);
					}

				}
			}
		}
		// back button
		 if (!GameMidlet.isNokiaAsha501()&& (screen == 2 || screen == aboutScreen || lavelSectionScreen)) {
			 if (x > (canvasWidth - backButton.getWidth())
					 && y > canvasHeight - backButton.getHeight()&& y < canvasHeight) {
				 keyPressed(Constants.RIGHT_SOFT_KEY);
				 // Returning keeps a back-button tap from also reaching the advertisements.
				 return;
			 }
		 }
		 advertisements.pointerPressed(x, y);
	}

	protected void pointerDragged(int x, int y) {

		dCount++;
		// Only every fourth drag event (counts 4, 8, ...) acts, which throttles scrolling.
		if (dCount % 4 != 0) {
			return;
		}

		// Direction is measured from the original press point, not the previous event: pressed at
		// y=200 and dragged to 180 sends UP.
		if (pressY > y) {

			keyPressed(Constants.UP_KEY);

		} else {

			keyPressed(Constants.DOWN_KEY);

		}

	}

	public void advertisementsCallBack(int code) {

		// The code argument is ignored; entry 2 (about) goes to the about screen and every other
		// entry to screen 2.
		if (selectedIndex != 2)
			screen = 2;
		else
			screen = aboutScreen;

		repaint();
	}

	public void doRepaint() {

		repaint();
	}

	public void commandAction(Command c, Displayable s) {
			if (c==backCommand) {
			// On Asha 501 the BACK command leaves any submenu like the right soft key, and on the
			// main menu it stops the midlet.
			if(screen!= 1|| lavelSectionScreen){
				keyPressed(Constants.RIGHT_SOFT_KEY);
				return;
			}
				GameMidlet.midlet.midpStop();
			
		}
	}

	
}
