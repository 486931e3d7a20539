/*
 * RGB colours packed as 0xRRGGBB ints, the form Graphics.setColor(int) takes. Interface fields are
 * implicitly public, static and final, and implementing classes can use them unqualified.
 */
package Class;

public interface Color {
      public static final int BLACK      = 0x000000;
      public static final int WHITE      = 0xffffff;
      /**
       * This has the same value as FUSCHIA, so both names draw the same colour.
       */
      public static final int PINK       = 0xff00ff;
      public static final int CYAN       = 0x00ffff;
      public static final int BLUE       = 0x0000ff;
	  public static final int DARKBLUE   = 0x0000A0;
      public static final int LIGHTGREEN = 0xADD8E6;
      public static final int PURPLE     = 0x800080;
      public static final int YELLOW     = 0xffff00;
      public static final int LIME       = 0x00ff00;
      public static final int FUSCHIA    = 0xff00ff;
      public static final int SILVER     = 0xc0c0c0;
      public static final int GRAY       = 0x808080;
      public static final int ORANGE     = 0xFFA500;
      public static final int BROWN      = 0xA52A2A;
      public static final int MAROON     = 0x800000;
      public static final int GREEN      = 0x008000;
      public static final int OLIVE      = 0x808000;

}
