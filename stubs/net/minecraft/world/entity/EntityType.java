// Stand-in for Minecraft's EntityType: only what this mod calls, with plain behaviour.
package net.minecraft.world.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.SpectralArrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<LightningBolt> f_20465_ = vanilla("lightning_bolt", LightningBolt::new, 0, 0);
    public static final EntityType<Turtle> f_20490_ = vanilla("turtle", Turtle::new, 1.2F, 0.4F);
    public static final EntityType<Zombie> f_20501_ = vanilla("zombie", Zombie::new, 0.6F, 1.95F);
    /**
     * The enderman is built as a plain Monster, not as the game's own enderman class.
     */
    public static final EntityType<Monster> f_20566_ = vanilla("enderman", Monster::new, 0.6F, 2.9F);
    public static final EntityType<Wolf> f_20499_ = vanilla("wolf", Wolf::new, 0.6F, 0.85F);
    public static final EntityType<Villager> VILLAGER = vanilla("villager", Villager::new, 0.6F, 1.95F);
    public static final EntityType<ZombieVillager> ZOMBIE_VILLAGER = vanilla("zombie_villager", ZombieVillager::new, 0.6F, 1.95F);
    public static final EntityType<Pillager> PILLAGER = vanilla("pillager", Pillager::new, 0.6F, 1.95F);
    public static final EntityType<AbstractHorse> HORSE = vanilla("horse", AbstractHorse::new, 1.4F, 1.6F);
    public static final EntityType<Player> PLAYER = vanilla("player", (t, l) -> null, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = vanilla("item", ItemEntity::new, 0.25F, 0.25F);
    public static final EntityType<Arrow> ARROW = vanilla("arrow", Arrow::new, 0.5F, 0.5F);
    public static final EntityType<SpectralArrow> SPECTRAL_ARROW = vanilla("spectral_arrow", SpectralArrow::new, 0.5F, 0.5F);

    private final EntityFactory<T> factory;
    public final float width, height;
    public final String id;

    private EntityType(EntityFactory<T> factory, float width, float height, String id) {
        this.factory = factory;
        this.width = width;
        this.height = height;
        this.id = new ResourceLocation(id).toString();
    }

    /**
     * Every type is built with MISC, and the builder drops the category anyway, whereas the game
     * files hostile mobs such as the zombie under MONSTER.
     */
    private static <T extends Entity> EntityType<T> vanilla(String name, EntityFactory<T> factory, float width, float height) {
        EntityType<T> type = Builder.m_20704_(factory, MobCategory.MISC).m_20699_(width, height).m_20712_(name);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(name), type);
        return type;
    }

    public T m_20615_(Level level) { return factory.create(this, level); }

    public String toString() { return "entity." + id.replace(':', '.'); }

    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F, height = 1.8F;

        private Builder(EntityFactory<T> factory) { this.factory = factory; }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory); }

        public Builder<T> m_20699_(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * The argument is dropped here and in the next method, whereas the game keeps both values
         * on the built type.
         */
        public Builder<T> m_20702_(int range) { return this; }

        public Builder<T> m_20717_(int interval) { return this; }

        public EntityType<T> m_20712_(String id) { return new EntityType<>(factory, width, height, id); }
    }
}
