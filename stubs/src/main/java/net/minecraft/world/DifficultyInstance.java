// Stand-in for Minecraft's DifficultyInstance (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world;

// Stand-in: only the level's difficulty (no regional scaling by time or moon).
public class DifficultyInstance {
    private final Difficulty base;

    public DifficultyInstance(Difficulty base) { this.base = base; }

    public Difficulty getDifficulty() { return base; }
}
