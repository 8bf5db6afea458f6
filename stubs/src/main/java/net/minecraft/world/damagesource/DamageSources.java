// Stand-in for Minecraft's DamageSources (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    /**
     * A new source on every call, where the game hands back one shared source each for cactus,
     * onFire, magic and wither.
     */
    private DamageSource of(String id) { return new DamageSource(id, null, null); }

    public DamageSource cactus() { return of("cactus"); }
    public DamageSource onFire() { return of("onFire"); }
    public DamageSource magic() { return of("magic"); }
    public DamageSource wither() { return of("wither"); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    public DamageSource thrown(Entity projectile, Entity thrower) { return new DamageSource("thrown", projectile, thrower); }
    public DamageSource spit(Entity spit, LivingEntity owner) { return new DamageSource("mob", spit, owner); }
    public DamageSource fireball(Entity fireball, Entity owner) { return new DamageSource(owner == null ? "onFire" : "fireball", fireball, owner); }
}
