/*
 * Lays out numbered level buttons in a three-column grid, marks the selected one, and starts a
 * level through MenuCanvas only when it is not above the highest unlocked level. That level is
 * stored as a string under one key through Configuration and reread on each paint and each OK.
 * Keys move the selection and OK starts; a tap selects the button under the pointer and then acts
 * as OK.
 */
package Class;

import javax.microedition.lcdui.Graphics;

/**
 * A button for each level; the levels above the highest unlocked one are refused.
 */
public class LevelSelection {
    private static final String UNLOCKED_KEY = "unlockedLevel";
    private static final int COLUMNS = 3;
    private static final int BUTTON_WIDTH = 60;
    private static final int BUTTON_HEIGHT = 50;
    private static final int GAP = 10;

    private int width;
    private int height;
    private int maxLevel;
    private MenuCanvas menuCanvas;
    private int selected = 1;

    public LevelSelection(int width, int height, int maxLevel, MenuCanvas menuCanvas) {
        this.width = width;
        this.height = height;
        this.maxLevel = maxLevel;
        this.menuCanvas = menuCanvas;
    }

    public static int getUnlockedLevel() {
        String stored = Configuration.Get(UNLOCKED_KEY);
        // With nothing stored only level 1 is open; a stored value that is not a number would make
        // parseInt throw.
        return stored.length() > 0 ? Integer.parseInt(stored) : 1;
    }

    public static void setUnlockedLevel(int level) {
        Configuration.Set(UNLOCKED_KEY, "" + level);
    }

    private int buttonX(int level) {
        int rowWidth = COLUMNS * BUTTON_WIDTH + (COLUMNS - 1) * GAP;
        // The row is 3 * 60 + 2 * 10 = 200 wide and centred, so on a 240-wide screen columns start
        // at 20, 90 and 160; level 5 sits in column (5 - 1) % 3 = 1, x = 90.
        return (width - rowWidth) / 2 + ((level - 1) % COLUMNS) * (BUTTON_WIDTH + GAP);
    }

    private int buttonY(int level) {
        // Rows start a quarter down the screen and step 60 pixels; on a 320-high screen level 5 is
        // in row (5 - 1) / 3 = 1, y = 80 + 60 = 140.
        return height / 4 + ((level - 1) / COLUMNS) * (BUTTON_HEIGHT + GAP);
    }

    public void paint(Graphics g) {
        int unlocked = getUnlockedLevel();
        g.setColor(Color.BLACK);
        g.drawString("Select Level", width / 2, height / 4 - 30, Graphics.TOP | Graphics.HCENTER);
        for (int level = 1; level <= maxLevel; level++) {
            int x = buttonX(level);
            int y = buttonY(level);
            g.setColor(level <= unlocked ? Color.GREEN : Color.GRAY);
            g.fillRect(x, y, BUTTON_WIDTH, BUTTON_HEIGHT);
            g.setColor(level == selected ? Color.YELLOW : Color.BLACK);
            g.drawRect(x, y, BUTTON_WIDTH, BUTTON_HEIGHT);
            g.setColor(Color.WHITE);
            g.drawString(level <= unlocked ? "" + level : level + " Locked", x + BUTTON_WIDTH / 2,
                    y + BUTTON_HEIGHT / 2 - 6, Graphics.TOP | Graphics.HCENTER);
        }
    }

    public void keyPressed(int key) {
        // Left and right walk the numbers across rows; up and down move a whole row and are
        // ignored where that would leave 1 to maxLevel.
        if (key == Constants.LEFT_KEY && selected > 1) {
            selected--;
        } else if (key == Constants.RIGHT_KEY && selected < maxLevel) {
            selected++;
        } else if (key == Constants.UP_KEY && selected > COLUMNS) {
            selected -= COLUMNS;
        } else if (key == Constants.DOWN_KEY && selected + COLUMNS <= maxLevel) {
            selected += COLUMNS;
        } else if (key == Constants.OK_KEY && selected <= getUnlockedLevel()) {
            GameCanvas.lavelConter = selected;
            menuCanvas.startGame("/Lavel/" + selected + ".phy");
        }
    }

    public void pointerPressed(int x, int y) {
        // Buttons do not overlap, so at most one level matches; tapping a locked button still
        // moves the selection to it.
        for (int level = 1; level <= maxLevel; level++) {
            if (x >= buttonX(level) && x < buttonX(level) + BUTTON_WIDTH
                    && y >= buttonY(level) && y < buttonY(level) + BUTTON_HEIGHT) {
                selected = level;
                keyPressed(Constants.OK_KEY);
            }
        }
    }
}
