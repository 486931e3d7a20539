package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.PhysicsFileReader;

/**
 * Loads the menu world and the levels (/Lavel/N.phy) and hands them to the canvases.
 */
public class LoadLavel {
    public static GameMidlet midlet;
    /** a level is running (not paused) */
    public static boolean levelRunning = false;
    /** a level, not the menu, is loaded */
    public static boolean levelDisplayed = false;
    /** the number of /Lavel/N.phy files shipped */
    public static int Maxlavel = 2;

    public LoadLavel(GameMidlet midlet) {
        LoadLavel.midlet = midlet;
    }

    /**
     * Loads a .phy resource into a new GraphicsWorld and finds the player (shape 0) and the boat
     * (shape 13). If loading fails, the error is printed and the previous world stays.
     */
    public static void loadLevel(String path) {
        try {
            World loaded = World.loadWorld(new PhysicsFileReader(midlet.getClass().getResourceAsStream(path)));
            WorldInfo.world = new GraphicsWorld(loaded);
            // The body arrays must be re-read before the scan, since they belong to the new world.
            WorldInfo.resetworld();
            for (int i = 0; i < WorldInfo.BodyCount; i++) {
                Body body = WorldInfo.body[i];
                // With several shape 0 bodies the last one wins. With none, the previous player
                // body stays.
                if (body.shape().getId() == 0) {
                    Player.playerBody = body;
                    Player.playerID = body.getId();
                } else if (body.shape().getId() == 13) {
                    // the boat takes part only once its power is taken
                    Bote.BoteBody = body;
                    // A loaded level starts with the boat still.
                    Bote.BoteSettleConter = 0;
                    body.setInteracting(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the loaded world to the game canvas and sets the run flags before showing it.
     */
    public static void DisplayGame() {
        midlet.gameCanvas.setWorld(WorldInfo.world);
        MenuCanvas.runmenu = false;
        GameCanvas.rungame = true;
        GameMidlet.display.setCurrent(midlet.gameCanvas);
    }

    /**
     * Same as DisplayGame but for the menu, with the flags the other way round.
     */
    public static void DisplayGameMenuCanva() {
        GameMidlet.menuCanvas.setWorld(WorldInfo.world);
        GameCanvas.rungame = false;
        MenuCanvas.runmenu = true;
        midlet.callMainCanvas();
    }

    /**
     * Sets only levelRunning; levelDisplayed is left as it is.
     */
    public static void StartGame() {
        levelRunning = true;
    }

    public static void pauseGame() {
        levelRunning = false;
    }

    public static boolean IsRunning() {
        return levelRunning;
    }

    public static boolean IsDisplayed() {
        return levelDisplayed;
    }
}
