// Stand-in for Minecraft's LivingEntity: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new LinkedHashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private float health;
    public boolean fallFlying, f_20890_;
    public InteractionHand usedHand = InteractionHand.MAIN_HAND;
    public final List<InteractionHand> swings = new ArrayList<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.SUPPLIERS.get(type);
        if (supplier != null) supplier.bases.forEach((a, v) -> m_21051_(a).m_22100_(v));
        health = m_21233_();
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }

    public float m_21223_() { return health; }

    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).value(); }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public void m_5634_(float amount) {
        if (health > 0) m_21153_(health + amount);
    }

    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public boolean m_6087_() { return super.m_6084_(); }

    public MobType m_6336_() { return MobType.UNDEFINED; }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }

    public ItemStack m_21206_() { return m_21120_(InteractionHand.OFF_HAND); }

    public boolean m_21055_(Item item) { return m_21205_().m_41720_() == item || m_21206_().m_41720_() == item; }

    public InteractionHand m_7655_() { return usedHand; }

    public void m_6674_(InteractionHand hand) { swings.add(hand); }

    /**
     * The hand slots give 47 and 48 as in the game, but the armour slots take 49 to 52 in this
     * enum's order with FEET first, where the game runs from HEAD at 49 to FEET at 52.
     */
    public void m_21166_(EquipmentSlot slot) { m_9236_().m_7605_(this, (byte) (47 + slot.ordinal())); }

    public void m_21190_(InteractionHand hand) { m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }

    public void m_21335_(Entity entity) {}

    public boolean m_21255_() { return fallFlying; }

    /**
     * This skips the game's check on whether the entity can take the effect and the Forge
     * applicable and added events; an existing instance is merged through m_19558_.
     */
    public boolean m_7292_(MobEffectInstance effect) {
        MobEffectInstance old = effects.putIfAbsent(effect.m_19544_(), effect);
        return old == null || old.m_19558_(effect);
    }

    public boolean m_21023_(MobEffect effect) { return effects.containsKey(effect); }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance instance = effects.get(effect);
        if (instance == null || MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Remove(this, instance))) return false;
        effects.remove(effect);
        return true;
    }

    public boolean m_21219_() {
        boolean removed = false;
        for (MobEffect effect : new ArrayList<>(effects.keySet())) removed |= m_21195_(effect);
        return removed;
    }

    protected SoundEvent m_7975_(DamageSource source) { return null; }

    protected SoundEvent m_5592_() { return null; }

    /**
     * There is no armour, resistance, absorption, knockback or hurt-invulnerability window here:
     * the event-adjusted amount comes straight off health.
     */
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_9236_().f_46443_ || !m_6084_()) return false;
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt)) return false;
        LivingDamageEvent damage = new LivingDamageEvent(this, source, hurt.getAmount());
        if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() <= 0) return true;
        m_21153_(health - damage.getAmount());
        if (health > 0) playSound(m_7975_(source));
        else die(source);
        return true;
    }

    private void playSound(SoundEvent sound) {
        if (sound != null) m_5496_(sound, 1.0F, 1.0F);
    }

    /**
     * Only the held stacks drop, with no loot table, armour or experience, unlike the game.
     */
    private void die(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        f_20890_ = true;
        playSound(m_5592_());
        if (this instanceof Player) return;
        List<ItemEntity> drops = new ArrayList<>();
        for (ItemStack stack : hands) if (!stack.m_41619_()) drops.add(new ItemEntity(m_9236_(), m_20185_(), m_20186_(), m_20189_(), stack.m_41777_()));
        if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source, drops, 0, source.m_7639_() != null))) drops.forEach(m_9236_()::m_7967_);
        m_146870_();
    }

    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this))) return;
        super.m_8119_();
        for (MobEffectInstance instance : new ArrayList<>(effects.values())) {
            MobEffect effect = instance.m_19544_();
            if (effects.get(effect) != instance) continue;
            if (effect.m_6584_(instance.m_19557_(), instance.m_19564_())) effect.m_6742_(this, instance.m_19564_());
            if (effects.get(effect) == instance && instance.tickDown() <= 0) {
                MinecraftForge.EVENT_BUS.post(new MobEffectEvent.Expired(this, instance));
                effects.remove(effect);
            }
        }
    }

    /**
     * Base values go into an Attributes compound keyed by name and modifiers are not saved, unlike
     * the game's list of attribute entries.
     */
    protected void saveData(CompoundTag tag) {
        super.saveData(tag);
        CompoundTag bases = new CompoundTag();
        attributes.forEach((a, i) -> bases.m_128347_(a.name, i.m_22115_()));
        tag.m_128365_("Attributes", bases);
        tag.m_128350_("Health", health);
    }

    protected void loadData(CompoundTag tag) {
        CompoundTag bases = tag.m_128469_("Attributes");
        for (Attribute a : Attributes.ALL) if (bases.m_128441_(a.name)) m_21051_(a).m_22100_(bases.m_128459_(a.name));
        m_21153_(tag.m_128457_("Health"));
    }
}
