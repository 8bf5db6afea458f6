// Stand-in for Forge's ForgeSpawnEggItem (not the real class): only what Pumped Desert 2 calls.
package net.minecraftforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

// A spawn egg whose type comes from a supplier (the type is registered after the item).
public class ForgeSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties props) {
        super(null, backgroundColor, highlightColor, props);
        this.typeSupplier = type;
    }

    /**
     * The stack is ignored; Forge first checks its entity data.
     */
    @Override
    public EntityType<?> getType(ItemStack stack) { return typeSupplier.get(); }
}
