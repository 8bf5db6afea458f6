/*
 * A plain item; its settings come only from the Properties given.
 */
package com.garvania.pumpeddesert2.item;

import net.minecraft.world.item.Item;

public class AncientRingItem extends Item {
    public AncientRingItem(Properties pProperties) {
        super(pProperties);
    }
}
