// Stand-in for Minecraft's Player (not the real class): only what Pumped Desert 2 calls.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	protected FoodData foodData = new FoodData();
	private final String name;

	public Player(Level level, String name) { super(EntityType.PLAYER, level); this.name = name; }

	public static AttributeSupplier.Builder createAttributes() { return createLivingAttributes().add(Attributes.ATTACK_DAMAGE, 1).add(Attributes.MOVEMENT_SPEED, 0.1).add(Attributes.ATTACK_SPEED); }

	public abstract boolean isCreative();
	public abstract boolean isSpectator();
	public Inventory getInventory() { return inventory; }
	public Abilities getAbilities() { return abilities; }
	public FoodData getFoodData() { return foodData; }
	public Component getName() { return Component.literal(name); }
	public SoundSource getSoundSource() { return SoundSource.PLAYERS; }
	/**
	 * Unlike Minecraft, creative invulnerability here blocks every source, and the drowning, fall,
	 * fire and freeze game rules are unchecked.
	 */
	public boolean isInvulnerableTo(DamageSource s) { return super.isInvulnerableTo(s) || abilities.invulnerable; }
	public boolean canBeSeenAsEnemy() { return !abilities.invulnerable && super.canBeSeenAsEnemy(); }
	public void displayClientMessage(Component message, boolean actionBar) {}

	// The game's use of a hand on an entity: the entity's own interaction, else the held item's (on a copy in creative);
	// a held stack that this used up leaves the hand empty.
	public InteractionResult interactOn(Entity entity, InteractionHand hand) {
		// Unlike Minecraft, spectators reach the entity's interaction here; Minecraft only opens
		// the entity's menu for them.
		InteractionResult result = entity.interact(this, hand);
		if (result == InteractionResult.SUCCESS || result == InteractionResult.CONSUME) return result;
		ItemStack held = abilities.instabuild ? getItemInHand(hand).copy() : getItemInHand(hand);
		if (held.isEmpty() || !(entity instanceof LivingEntity living)) return InteractionResult.PASS;
		result = held.interactLivingEntity(this, living, hand);
		if (result != InteractionResult.SUCCESS && result != InteractionResult.CONSUME) return InteractionResult.PASS;
		if (held.isEmpty() && !abilities.instabuild) setItemInHand(hand, ItemStack.EMPTY);
		return result;
	}

	public boolean addItem(ItemStack stack) { return inventory.add(stack); }
	public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
		// includeThrowerName is ignored, and an empty stack still spawns an entity, where
		// Minecraft returns null.
		ItemEntity e = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
		e.setPickUpDelay(40);
		if (!level().isClientSide) level().addFreshEntity(e);
		return e;
	}

	public boolean canEat(boolean canAlwaysEat) { return abilities.invulnerable || canAlwaysEat || foodData.needsFood(); }
	public ItemStack eat(Level level, ItemStack stack, FoodProperties food) { foodData.eat(food); return super.eat(level, stack, food); }

	// Hands and armour are the inventory's slots.
	private NonNullList<ItemStack> list(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.items : s == EquipmentSlot.OFFHAND ? inventory.offhand : inventory.armor; }
	private int index(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.selected : s == EquipmentSlot.OFFHAND ? 0 : s.getIndex(); }
	public ItemStack getItemBySlot(EquipmentSlot s) { return s == EquipmentSlot.BODY ? ItemStack.EMPTY : list(s).get(index(s)); }
	public void setItemSlot(EquipmentSlot s, ItemStack stack) { if (s != EquipmentSlot.BODY) list(s).set(index(s), stack); }
}
