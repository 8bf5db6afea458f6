// Stand-in for Minecraft's LocalPlayer (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class LocalPlayer extends Player {
    public GameType gameMode = GameType.SURVIVAL;

    public LocalPlayer(ClientLevel level, String name) { super(level, name); }

    @Override
    public boolean isCreative() { return gameMode == GameType.CREATIVE; }

    @Override
    public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
}
