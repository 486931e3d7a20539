/*
 * Renders every body of the physics world on each frame and picks a drawing routine by the body's
 * shape id. When LoadLavel.IsDisplayed() is false, it centres the view on the camera body and
 * draws the menu buttons for shape ids 0–4, using a selected or an unselected background. When it
 * is true, it hands each level body to its type-specific drawer. Shape 3 and shape 4 bodies are
 * also pushed back and forth with translateBody. Bodies are read from WorldInfo.body and
 * WorldInfo.world rather than from this instance, so those must be filled with BodyCount entries
 * before draw runs. The camera offsets transx and transy and the counter RightLaftMovingTrey.cont
 * are static state shared across frames.
 */
package Class;

import at.emini.physics2D.Body;
import at.emini.physics2D.World;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class GraphicsWorld extends World {

    private Coince coince;
    private EnemmyThorn enemmyThorn;
    public Player player;
    public Bote bote;
    public SaticTery saticTery;
    public Power power;
    public RightLaftMovingTrey rightLaftMovingTrey;
    private Decorator decorator;
    public Sprite sprite;
    public Image conis;
    public static int radius;
    /**
     * Vertical offset added to each menu image's y position; it starts at 0 and is not changed in
     * this class.
     */
    public static int displacment = 0;
    public static int end = 0;
    public static int start = 0;
    public static int transy;
    public static int yIcesser = 0;
    public static int transx;
   
    /**
     * Id of the body the camera follows. It starts at 0 and is updated during the menu loop to the
     * body whose shape id is 6, so the camera uses the value found on the previous frame.
     */
    private int focusBodyId = 0; 

    public GraphicsWorld(World copyofworld) {
        super(copyofworld);
        coince = new Coince();
        enemmyThorn = new EnemmyThorn();
        player = new Player();
        saticTery = new SaticTery();
        power = new Power();
        rightLaftMovingTrey = new RightLaftMovingTrey();
        bote = new Bote();
        decorator = new Decorator();
       
        // Screens shorter than 320 px get a 50 px downward shift of the view through yIcesser.
        if (GameCanvas.screenH < 320) {
            yIcesser = 50;
        }
    }
 
    public void traslet(Graphics g) {
    }

    public void draw(Graphics g) { 
        
        // Puts the focus body at the centre of the clip. For a body at (100,200) with a 240x320
        // clip and yIcesser 0, transx = -100+120 = 20 and transy = -200+160 = -40, so the body
        // lands on screen at (120,160).
        transy = -WorldInfo.world.findBodyById(focusBodyId).positionFX().yAsInt() + g.getClipHeight() / 2 + yIcesser;
        transx = -WorldInfo.world.findBodyById(focusBodyId).positionFX().xAsInt() + g.getClipWidth() / 2;
   
        if (LoadLavel.IsDisplayed()==false) {
            g.translate(transx, transy);
            int bodylenght = WorldInfo.BodyCount;
            if (LoadLavel.IsDisplayed()==false) {
                for (int i = 0; i < bodylenght; i++) {
                    // Records the camera body for the next frame's offsets; shape 6 has no image
                    // of its own.
                    if (WorldInfo.body[i].shape().getId() == 6) {
                        focusBodyId = WorldInfo.body[i].getId();
                     }
                    radius = WorldInfo.body[i].shape().getBoundingRadiusSquare();
                    radius = (int) Math.sqrt(radius);
                    // The menu entry whose shape id equals MenuCanvas.selectedIndex gets the
                    // selected background. Anchor 3 is Graphics.HCENTER|VCENTER, which centres the
                    // image on the body position.
                    if (WorldInfo.body[i].shape().getId() == MenuCanvas.selectedIndex) {
                        g.setColor(255, 0, 255);
                        // A shape 4 body gets no background, and no label below, on devices where
                        // isNokiaAsha501 returns true.
                        if (WorldInfo.body[i].shape().getId() == 4 && GameMidlet.isNokiaAsha501()) {
                        }else{
                         g.drawImage(MenuCanvas.selected, WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt()+displacment, 3);
                        }
                    } else if (WorldInfo.body[i].shape().getId() < 5) {
                        g.setColor(Color.BLACK);
                         if (WorldInfo.body[i].shape().getId() == 4 && GameMidlet.isNokiaAsha501()) {
                        }else{
                         g.drawImage(MenuCanvas.unselected, WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt()+displacment, 3);
                        }
                    }
                    // The label image index equals the shape id and is drawn after the background,
                    // so it lies on top.
                    if (WorldInfo.body[i].shape().getId() == 0) {
                        g.drawImage(MenuCanvas.menuImage[0], WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt()+displacment, 3);
                    } else if (WorldInfo.body[i].shape().getId() == 1) {
                        g.drawImage(MenuCanvas.menuImage[1], WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt()+displacment, 3);
                    } else if (WorldInfo.body[i].shape().getId() == 2) {
                        g.drawImage(MenuCanvas.menuImage[2], WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt()+displacment, 3);
                    } else if (WorldInfo.body[i].shape().getId() == 3) {
                        g.drawImage(MenuCanvas.menuImage[3], WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt()+displacment, 3);
                    } else if (WorldInfo.body[i].shape().getId() == 4) {
                        if (GameMidlet.isNokiaAsha501()) {
                        }else{
                      g.drawImage(MenuCanvas.menuImage[4], WorldInfo.body[i].positionFX().xAsInt(), WorldInfo.body[i].positionFX().yAsInt()+displacment, 3);
                        }
                    }
                }
            }
            g.translate((WorldInfo.world.findBodyById(focusBodyId).positionFX().xAsInt()+ (g.getClipWidth() / 2)), (WorldInfo.world.findBodyById(5).positionFX().yAsInt() + g.getClipHeight() / 2)- transy);
            g.setColor(Color.WHITE);
         }


        g.setColor(Color.WHITE);
        int bodylenght = WorldInfo.BodyCount;
        // In level mode each body is drawn by the routine matching its shape id; ids without a
        // branch, such as 22 and 23, are not drawn.
        if (LoadLavel.IsDisplayed()) {
            for (int i = 0; i < bodylenght; i++) {
                if (WorldInfo.body[i].shape().getId() == 1) {
                    SaticTery.staticStone(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 0) {
                    player.draw(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 2) {
                    SaticTery.fallStone(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 3) {
                    RightLaftMovingTrey.RightLaftMovingTrey(g, WorldInfo.body[i]);
                    Body body = WorldInfo.body[i];
                    int x = 0;
                    int y = 0;
                    // The counter is shared by every shape 3 and shape 4 body and rises once per
                    // such body per frame. Counts 1–500 move the body +2 in x, counts 501–1000
                    // move it -2, and at 1001 the counter resets to 0 with no move on that frame.
                    // With one moving body, that gives 500 frames right and then 500 frames left.
                    if (++RightLaftMovingTrey.cont <= 500) {
                        x = FXUtil.toFX(2);
                        y = FXUtil.toFX(0);
                    } else {
                        if (RightLaftMovingTrey.cont > 100 && RightLaftMovingTrey.cont <= 1000) {
                            x = FXUtil.toFX(-2);
                            y = FXUtil.toFX(0);
                        } else {
                            RightLaftMovingTrey.cont = 0;
                        }
                    }
                    translateBody(body, x, y);
                } else if (WorldInfo.body[i].shape().getId() == 4) {
                    RightLaftMovingTrey.UpDonneMovingtreyDraw(g, WorldInfo.body[i]);
                    Body body = WorldInfo.body[i];
                    int x = 0;
                    int y = 0;
                    // Same cycle as the horizontal tray, applied to y: +2 and then -2, where
                    // positive y points down the screen.
                    if (++RightLaftMovingTrey.cont <= 500) {
                        y = FXUtil.toFX(2);
                        x = FXUtil.toFX(0);
                    } else {
                        if (RightLaftMovingTrey.cont > 100 && RightLaftMovingTrey.cont <= 1000) {
                            y = FXUtil.toFX(-2);
                            x = FXUtil.toFX(0);
                        } else {
                            RightLaftMovingTrey.cont = 0;
                        }
                    }
                    translateBody(body, x, y);
                } else if (WorldInfo.body[i].shape().getId() == 5) {
                    saticTery.MovingTrey(g, WorldInfo.body[i]);
                }else if (WorldInfo.body[i].shape().getId() == 6) {
                    // camera focus body, not drawn
                } else if (WorldInfo.body[i].shape().getId() == 7) {
                    enemmyThorn.DrawThorn(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 8) {
                    coince.draw(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 9) {
                    enemmyThorn.DrawCaught(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 10) {
                    power.DrawdubelPower(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 11) {
                    power.DrawBotePower(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 12) {
                    power.DrawShildPower(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 13) {
                    bote.DrawBoteAferTakePawer(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 14) {
                    decorator.D0(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 15) {
                    decorator.D1(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 16) {
                    decorator.D2(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 17) {
                    decorator.D3(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 18) {
                    decorator.D4(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 19) {
                    decorator.D5(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 20) {
                    decorator.D6(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 21) {
                    decorator.D7(g, WorldInfo.body[i]);
                } else if (WorldInfo.body[i].shape().getId() == 24) {
                    power.DrawHome(g, WorldInfo.body[i]);
                }
            }
        }
    }

    /**
     * Wraps the fixed-point offset in an FXVector and passes it, with the fixed-point timestep of
     * WorldInfo.world, to Body.translate.
     */
    private static void translateBody(Body body, int x, int y) {
        body.translate(new FXVector(x, y), WorldInfo.world.getTimestepFX());
    }
}
