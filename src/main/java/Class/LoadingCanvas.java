package Class;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Fills a loading bar, then, once mayContinue is true, loads the menu world and shows the menu.
 */
public class LoadingCanvas extends Canvas implements Runnable {
    public boolean mayContinue;
    public static boolean isTouchSupport;
    private int progress = 0;

    public LoadingCanvas(GameMidlet midlet, boolean mayContinue) {
        this.mayContinue = mayContinue;
        setFullScreenMode(true);
        isTouchSupport = hasPointerEvents();
        // The loop runs on its own thread, so the constructor returns and the canvas can paint.
        new Thread(this).start();
    }

    protected void paint(Graphics g) {
        int barWidth = getWidth() - 40;
        g.setColor(Color.BLACK);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(Color.WHITE);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2 - 20, Graphics.TOP | Graphics.HCENTER);
        g.drawRect(20, getHeight() / 2, barWidth, 10);
        g.setColor(Color.ORANGE);
        // At progress 50 on a 240 wide screen the bar is 200 wide and the fill is 199 * 50 / 100 =
        // 99 pixels.
        g.fillRect(21, getHeight() / 2 + 1, (barWidth - 1) * progress / 100, 9);
    }

    public void run() {
        // the bar fills first; while mayContinue is false the start check is still running
        while (progress < 100 || !mayContinue) {
            if (progress < 100) {
                // Steps of 5 every 50 ms fill the bar in 20 passes, about one second.
                progress += 5;
            }
            repaint();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
            }
        }
        // Runs on this loader thread, not the UI thread.
        LoadLavel.loadLevel("/Lavel/menu.phy");
        LoadLavel.DisplayGameMenuCanva();
    }
}
