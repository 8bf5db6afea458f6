// Stand-in for Minecraft's VaultState (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.entity.vault;

public enum VaultState { INACTIVE, ACTIVE, UNLOCKING, EJECTING }
