package com.garvania.pumpeddesert2.item;

import net.minecraft.world.item.Item;

// Opens the desert vault (DesertVaultBlock) and vanilla vaults (VaultServerMixin)
public class DesertKeyItem extends Item {
    public DesertKeyItem(Properties pProperties) {
        super(pProperties);
    }
}
