/* Stand-in for the at.emini.physics2D engine: the base the game's collision handler extends. */
package at.emini.physics2D;

public class Collision {
}
