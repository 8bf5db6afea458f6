// Stand-in for Minecraft's VoxelShape (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

// Stand-in: a shape is the list of its boxes (no voxel maths).
public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) { this.boxes = boxes; }

    public boolean isEmpty() { return boxes.isEmpty(); }
}
