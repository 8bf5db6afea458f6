// Stand-in for Minecraft's ServerPlayer (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.GameType;

// Stand-in addition: a plain constructor, so a run or a test can put a player in a level.
public class ServerPlayer extends Player {
	private GameType gameMode = GameType.SURVIVAL;

	public ServerPlayer(ServerLevel level, String name) { super(level, name); }

	public boolean setGameMode(GameType type) {
		gameMode = type;
		Abilities a = getAbilities();
		a.instabuild = type == GameType.CREATIVE;
		a.invulnerable = a.mayfly = type == GameType.CREATIVE || type == GameType.SPECTATOR;
		return true;
	}

	public boolean isCreative() { return getAbilities().instabuild; }
	public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }
}
