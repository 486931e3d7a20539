/*
 * Starts the application and decides which start-up path to take. The constructor reads the JAD
 * properties into ConfigValue and builds the world and level data. It then checks the flag stored
 * in Configuration under checkKey. If the flag matches pasString, it creates the canvases and
 * shows a full-screen ad at once. Otherwise it shows a LoadingCanvas while a background thread
 * asks the server through HTTPPost. Once the IOF property is "No" or the server replies with
 * pasString, the flag is stored, so later launches skip the network. midpStop and ExisMainApp use
 * the same flag and serverAllowed to choose how the app exits.
 */
package Class;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class GameMidlet extends MIDlet implements FullScreenAdsObserver {

    public GameCanvas gameCanvas;
    public static Display display;
    public static MenuCanvas menuCanvas;
    /**
     * Holds the flag read back from Configuration; it is compared case-insensitively with
     * pasString to choose the ad-and-menu path.
     */
    public static String isRFWP = "";
    public static String pasString = "Yes";
    public static GameMidlet midlet;
    private String checkKey = "CheckADD";
    /**
     * Set true only on the background thread, when the server reply matches pasString; ExisMainApp
     * later passes it to destroyApp.
     */
    private boolean serverAllowed = false;
    private String defaultUrl = "http://moreapps.example/moreApp/smfa.html";
    private GetFullScreenAdd fullScreenAds;
    public static boolean IsNokiaAsha501;

    public GameMidlet() {
        // Fetched first because the loading screen and callMainCanvas both go through this static
        // display.
        display = Display.getDisplay(this);
        IsNokiaAsha501 = isNokiaAsha501();
        new WorldInfo();  // builds the world data
        new LoadLavel(this); // loads the static level data
        GameCanvas.Midlet = this;
        LoadLavel.midlet = this;
        // The reads run in order and any exception ends the block silently. SmIdint is parsed
        // last, so a missing or non-numeric SMID leaves only SmIdint at its previous value.
        try {
            ConfigValue.AppVer = "Version " + getAppProperty("MIDlet-Version");
            ConfigValue.VenderName = getAppProperty("MIDlet-Vendor");
            ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
            ConfigValue.SmId = getAppProperty("SMID");
            ConfigValue.OnOffPath = getAppProperty("STATS");
            ConfigValue.isOFi = getAppProperty("IOF");
            ConfigValue.Zid = getAppProperty("ZID");
            ConfigValue.innerID = getAppProperty("IA-X-appID");
            ConfigValue.WwwPath = getAppProperty("WWWD");
            ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
        } catch (Exception e) {
        }
        midlet = this;
        try {
            // If the IOF property is absent, isOFi is null and this call throws; the outer catch
            // swallows it and no screen is set.
            if (ConfigValue.isOFi.equalsIgnoreCase("No")) {
                isRFWP = pasString;
                // Storing the flag here makes the read on the next line return pasString, so the
                // direct branch is taken.
                Configuration.Set(checkKey, pasString);
            }
            isRFWP = Configuration.Get(checkKey);
            if (isRFWP.equalsIgnoreCase(pasString)) {
                createCanvases();
                showFullScreenAd();
            } else {
                final LoadingCanvas loadingCanvas = new LoadingCanvas(this, false);
                // Stays on screen until the thread below either replaces the display with the ad
                // or sets mayContinue.
                display.setCurrent(loadingCanvas);
                // The server is asked on a thread of its own, so the constructor returns and the
                // loading screen shows meanwhile.
                new Thread() {
                    public void run() {
                        String isOn = "";
                        try {
                            // An exception and a null reply both leave isOn empty, which never
                            // equals pasString, so both fall to the else branch.
                            isOn = HTTPPost.instanse().HttpByPost();
                        } catch (Exception e) {
                        }
                        if (isOn == null) {
                            isOn = "";
                        }
                        if (isOn.equalsIgnoreCase(pasString)) {
                            serverAllowed = true;
                            isRFWP = pasString;
                            // The persisted flag lets later launches take the direct branch
                            // without asking the server.
                            Configuration.Set(checkKey, pasString);
                            createCanvases();
                            showFullScreenAd();
                        } else {
                            // The canvases are built before mayContinue is set, so the loading
                            // screen can move on only once they exist.
                            createCanvases();
                            loadingCanvas.mayContinue = true;
                        }
                    }
                }.start();
            }
        } catch (Exception e) {
        }
    }

    public void callMainCanvas() {
        display.setCurrent(menuCanvas);
    }

    public void startApp() {
    }

    public static boolean isNokiaAsha501() {
        boolean isNokiaAsha501 = false;  
        String platform = System.getProperty("microedition.platform"); 
        // True only when the platform property is non-null and contains both substrings; a device
        // that reports no platform gives false.
        if (platform != null && platform.indexOf("50") != -1 && platform.indexOf("Asha") != -1) {
            isNokiaAsha501 = true;
        }
        return isNokiaAsha501;
    }

    public void iOpenUrl(String url) {
        // An empty or non-http url falls back to defaultUrl; url itself must be non-null, because
        // length() is called before the try.
        if (url.length() == 0 || !url.startsWith("http")) {
            url = defaultUrl;
        }
        try {
            // Any failure to hand the url to the platform is ignored.
            platformRequest(url);
        } catch (Exception e) {
        }
    }

    private void showFullScreenAd() {
        // This MIDlet is passed twice, once as the owning MIDlet and once as the
        // FullScreenAdsObserver.
        fullScreenAds = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
        fullScreenAds.showAtStart();
    }

    private void createCanvases() {
        menuCanvas = new MenuCanvas(this);
        gameCanvas = new GameCanvas();
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        // Ends the MIDlet whatever the value of unconditional.
        notifyDestroyed();
    }

    public void startMainApp() {
        if (isRFWP.equalsIgnoreCase(pasString) && !serverAllowed) {
            LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
            display.setCurrent(loadingCanvas);
        } else {
            LoadingCanvas loadingCanvas = new LoadingCanvas(this, true);
            display.setCurrent(loadingCanvas);
        }
    }

    public void ExisMainApp() {
        destroyApp(serverAllowed);
    }

    public void midpStop() {
        // Without the stored flag the app exits here; otherwise a new ad object shows the
        // end-of-app ad instead.
        if (!isRFWP.equalsIgnoreCase(pasString)) {
            destroyApp(true);
        } else {
            fullScreenAds = new GetFullScreenAdd(this, ConfigValue.SmIdint, ConfigValue.OnOffPath, this);
            fullScreenAds.showAtEnd();
        }
    }
}
