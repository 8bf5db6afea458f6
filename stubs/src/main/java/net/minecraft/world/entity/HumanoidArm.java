// Stand-in for Minecraft's HumanoidArm (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

public enum HumanoidArm { LEFT, RIGHT }
