// Stand-in for Minecraft's ClientLevel (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() { super(true, 0L); }
}
