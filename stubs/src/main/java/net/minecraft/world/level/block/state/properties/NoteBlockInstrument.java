// Stand-in for Minecraft's NoteBlockInstrument (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument { HARP, BASEDRUM }
