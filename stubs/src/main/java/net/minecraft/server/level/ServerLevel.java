// Stand-in for Minecraft's ServerLevel (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.server.level;

import java.util.UUID;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

// Stand-in: a run or a test makes one with new ServerLevel() (or with a seed for its random).
public class ServerLevel extends Level implements ServerLevelAccessor {
    private final StructureTemplateManager structureManager = new StructureTemplateManager();

    public ServerLevel() { this(0L); }
    public ServerLevel(long seed) { super(false, seed); }

    public ServerLevel getLevel() { return this; }
    public StructureTemplateManager getStructureManager() { return structureManager; }

    public Entity getEntity(UUID id) {
        for (Entity e : getEntitiesOfClass(Entity.class, null)) if (e.getUUID().equals(id)) return e;
        return null;
    }
}
