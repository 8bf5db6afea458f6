// Stand-in for Minecraft's EquipmentSlotGroup (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup { MAINHAND }
