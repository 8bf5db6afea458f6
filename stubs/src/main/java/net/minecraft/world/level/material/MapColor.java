// Stand-in for Minecraft's MapColor (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0), SAND = new MapColor(2), PLANT = new MapColor(7), STONE = new MapColor(11), WOOD = new MapColor(13),
            COLOR_ORANGE = new MapColor(15), COLOR_MAGENTA = new MapColor(16), COLOR_YELLOW = new MapColor(18), COLOR_LIGHT_GREEN = new MapColor(19),
            COLOR_CYAN = new MapColor(23), COLOR_BLUE = new MapColor(25), COLOR_BROWN = new MapColor(26), COLOR_GREEN = new MapColor(27),
            COLOR_RED = new MapColor(28), COLOR_BLACK = new MapColor(29);

    /**
     * Only the id is kept, whereas Minecraft's MapColor also holds an RGB colour.
     */
    public final int id;

    private MapColor(int id) { this.id = id; }
}
