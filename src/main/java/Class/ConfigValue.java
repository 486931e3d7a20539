package Class;

/**
 * The JAD properties that GameMidlet reads at start.
 */
public class ConfigValue {
    /**
     * A field never assigned stays null, and SmIdint stays 0.
     */
    public static String AppVer;
    public static String VenderName;
    public static String AppNAme;
    public static String SmId;
    public static String OnOffPath;
    public static String isOFi;
    public static String Zid;
    public static String innerID;
    public static String WwwPath;
    public static int SmIdint;
}
