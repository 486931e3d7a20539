/*
 * Plays levels one and two and checks score, lives, screen numbers and the effects of touching
 * coins, thorns, the shield, the booster, the boat and the enemy. The game is started once for the
 * whole class, and its static state carries over between tests, so each test first returns to the
 * menu. The contact tests pause the level with holdLevel and then drive it with touch and step.
 * Their results therefore do not depend on the game loop's timing.
 */
package Class;

import static Class.Emulator.*;
import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import at.emini.physics2D.Body;

/** Playing the levels, and the contact rules of Collisi that play rests on. */
public class PlayTest {

    @BeforeClass
    public static void startGame() throws InterruptedException {
        start();
    }

    /** Back to the menu from wherever the last test left the game. */
    @Before
    public void toMenu() throws InterruptedException {
        if (current() != GameMidlet.menuCanvas) {
            key(Constants.RIGHT_SOFT_KEY);
            waitForMenu();
        }
    }

    private static int playerX() {
        return Player.playerBody.positionFX().xAsInt();
    }

    /** Starts the level and pauses it, so that the test ticks and paints it itself. */
    private static void holdLevel(int n) throws InterruptedException {
        // The first left soft key starts the level, as the running check in the level-one test
        // shows, and the second one pauses it.
        startLevel(n);
        key(Constants.LEFT_SOFT_KEY);
        key(Constants.LEFT_SOFT_KEY);
        assertFalse(LoadLavel.IsRunning());
    }

    @Test
    public void levelOneIsRunToItsHomeAndLevelTwosHomeEndsTheGame() throws InterruptedException {
        startLevel(1);
        key(Constants.LEFT_SOFT_KEY);
        assertTrue(LoadLavel.IsRunning());
        for (int i = 0; i < 4; i++) {
            key(Constants.RIGHT_KEY);
        }
        // The four right-key presses are enough to reach level one's home; screen 4 is level
        // complete.
        waitFor("level complete", () -> GameCanvas.screen == 4);
        assertTrue("coins were picked up on the way", GameCanvas.score > 0);
        // The best score is compared as text, so it is turned into a string with "" + score.
        assertEquals("the best score is stored", "" + GameCanvas.score, Configuration.Get("score"));

        key(Constants.LEFT_SOFT_KEY); // next level
        assertEquals(2, GameCanvas.lavelConter);
        assertEquals("and unlocked", 2, LevelSelection.getUnlockedLevel());
        assertNotNull("level 2 is loaded", firstBody(13));
        assertTrue(LoadLavel.IsRunning());
        // Places the player 40 pixels left of the home body, so one right-key press reaches it.
        // For example, with home at x=500 and the player at x=100, the move is 500-40-100=360,
        // which leaves the player at x=460.
        Body home = firstBody(24);
        movePlayer(home.positionFX().xAsInt() - 40 - playerX(), 0);
        key(Constants.RIGHT_KEY);
        waitFor("congratulations", () -> GameCanvas.screen == 5);
    }

    @Test
    public void fallingIntoTheWaterEndsTheGameAndTryAgainReloadsTheLevel() throws InterruptedException {
        startLevel(1);
        key(Constants.LEFT_SOFT_KEY);
        int startX = playerX();
        // Walking left from the start is what drops the player into the water; screen 3 is game
        // over.
        key(Constants.LEFT_KEY);
        waitFor("game over", () -> GameCanvas.screen == 3);
        assertFalse(LoadLavel.IsRunning());

        key(Constants.LEFT_SOFT_KEY); // try again
        assertEquals(1, GameCanvas.screen);
        assertEquals(1, GameCanvas.lavelConter);
        assertEquals(3, GameCanvas.life);
        // The reload puts the player back at its starting x and resets lives to 3.
        assertEquals(startX, playerX());
        assertTrue(LoadLavel.IsRunning());
        // Try-again must leave exactly one game loop running, not one per start.
        waitFor("one game loop", () -> loops(GameCanvas.class) == 1);
    }

    @Test
    public void theLeftSoftKeyPausesAndResumes() throws InterruptedException {
        holdLevel(1);
        int y = Player.playerBody.positionFX().yAsInt();
        key(Constants.RIGHT_KEY);
        // The 300 ms wait would be long enough for gravity to move the player if ticks were still
        // running.
        Thread.sleep(300);
        assertEquals("paused: arrows and ticks do nothing", y, Player.playerBody.positionFX().yAsInt());
        key(Constants.LEFT_SOFT_KEY);
        assertTrue(LoadLavel.IsRunning());
        waitFor("the world to move", () -> Player.playerBody.positionFX().yAsInt() != y);
    }

    @Test
    public void theRightSoftKeyAndTheBackButtonReturnToTheMenu() throws InterruptedException {
        startLevel(1);
        tap(235, 315); // back button on the help screen
        waitForMenu();
        // Leaving from the help screen resets the level counter to 0.
        assertEquals(0, GameCanvas.lavelConter);
        assertFalse(LoadLavel.IsDisplayed());

        startLevel(1);
        key(Constants.LEFT_SOFT_KEY);
        key(Constants.RIGHT_SOFT_KEY);
        waitForMenu();
        assertEquals(1, MenuCanvas.screen);
        assertFalse(LoadLavel.IsRunning());
    }

    @Test
    public void coinsScoreFiveOrTenAfterTheBoosterAndEachHundredGivesALife() throws InterruptedException {
        holdLevel(1);
        // Body 10 is the booster and body 8 a coin, so this coin scores 10 instead of 5.
        touch(10);
        step();
        touch(8);
        step();
        assertEquals(10, GameCanvas.score);

        // A new game ends the booster, so the next coin scores only 5.
        toMenu();
        holdLevel(1);
        touch(8);
        step();
        assertEquals("the booster ends with the game", 5, GameCanvas.score);
        // 95 plus the coin's 5 makes 100, which raises lives from 3 to 4.
        GameCanvas.lifescore = 95;
        touch(8);
        step();
        assertEquals(4, GameCanvas.life);
    }

    @Test
    public void aThornTakesOneLifeOnceAndNoneUnderTheShield() throws InterruptedException {
        holdLevel(1);
        touch(7);
        step();
        assertEquals(2, GameCanvas.life);
        // After the first hit costs one life (3 to 2), a second thorn costs none; the assertNull
        // then checks that no body 7 is left in the world.
        touch(7); // the second thorn
        step();
        assertEquals(2, GameCanvas.life);
        assertNull(firstBody(7));

        toMenu();
        holdLevel(1);
        // Body 12 gives the shield, so the thorn after it leaves lives at 3.
        touch(12);
        step();
        assertTrue(Player.Plyer_With_Shild_Power);
        touch(7);
        step();
        assertEquals(3, GameCanvas.life);
    }

    @Test
    public void theBoatPowerMakesTheBoatSolidAndItCarriesThePlayer() throws InterruptedException {
        // Unlocks level 2 directly, because this test cannot rely on the order in which tests run.
        LevelSelection.setUnlockedLevel(2);
        holdLevel(2);
        Body boat = firstBody(13);
        touch(11);
        step();
        assertTrue(Bote.boteInrective);
        // drop the player onto the boat's deck; the power's bounce ends on it
        touch(13);
        // Lifts the player 60 pixels above the deck; the 40 steps that follow let the fall and
        // bounce settle at y=385.
        movePlayer(0, -60);
        for (int i = 0; i < 40; i++) {
            step();
        }
        assertEquals("the player stands on the boat", 385, Player.playerBody.positionFX().yAsInt());
        int boatX = boat.positionFX().xAsInt();
        int x = playerX();
        // Over two ticks, the player's change in x must equal the boat's change in x.
        step();
        step();
        assertTrue("the boat sails", boat.positionFX().xAsInt() > boatX);
        assertEquals("and carries the player", boat.positionFX().xAsInt() - boatX, playerX() - x);
    }

    @Test
    public void theEnemyCatchesAnUnshieldedPlayer() throws InterruptedException {
        LevelSelection.setUnlockedLevel(2);
        holdLevel(2);
        // With no shield, touching body 9 sets the enemy flag and ends the game on screen 3.
        touch(9);
        step();
        assertTrue(EnemmyThorn.iscallisionWihtCoughEnemy);
        assertEquals(3, GameCanvas.screen);
    }
}
