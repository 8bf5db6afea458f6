// Stand-in for Minecraft's EntityRenderDispatcher (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
}
